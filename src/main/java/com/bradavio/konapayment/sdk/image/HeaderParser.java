package com.bradavio.konapayment.sdk.image;

import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;

public class HeaderParser {
    public static TokenPair getTokenPair(String headers) {
        // TODO
        return null;
    }

    public static UserType getUserType(String headers) {
        // TODO
        return null;
    }
}
