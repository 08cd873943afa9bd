package com.bradavio.konapayment.sdk.image;

import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;

import java.util.List;

import retrofit.client.Header;

/**
 * Reads what the platform sends back in response headers: the session tokens and the user type.
 */
public class HeaderParser {
    public static final String AUTH_TOKEN = "X-KM-AUTH-TOKEN";
    public static final String REFRESH_TOKEN = "X-KM-REFRESH-TOKEN";
    public static final String SESSION = "X-KM-SESSION";
    public static final String USER_TYPE = "X-KM-USER-TYPE";

    /** The token pair of the headers, or null when they carry no auth token. */
    public static TokenPair getTokenPair(List<Header> headers) {
        String authToken = getValue(headers, AUTH_TOKEN);
        if (authToken == null) {
            return null;
        }
        return new TokenPair(authToken, getValue(headers, REFRESH_TOKEN), getValue(headers, SESSION));
    }

    /** The user type named by the headers, or null when it is absent or unknown. */
    public static UserType getUserType(List<Header> headers) {
        String code = getValue(headers, USER_TYPE);
        if (code == null) {
            return null;
        }
        for (UserType userType : UserType.values()) {
            if (userType.getApplicationCode().equalsIgnoreCase(code.trim())) {
                return userType;
            }
        }
        return null;
    }

    private static String getValue(List<Header> headers, String name) {
        String value = null;
        if (headers != null) {
            for (Header header : headers) {
                if (header.getName() != null && header.getName().equalsIgnoreCase(name)) {
                    value = header.getValue();
                }
            }
        }
        return value;
    }
}
