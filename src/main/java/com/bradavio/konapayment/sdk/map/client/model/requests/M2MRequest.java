/*
 * Collects the fields of one M2M request: from and to merchant types, a destination account
 * number, a free-form txData JSON tree, a user reference message and an m2MType string. All six
 * are write-only and start null, and no setter checks its input, so a missing or malformed value
 * is kept exactly as given.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class M2MRequest {
    private String fromMerchantType;
    private String toMerchantType;
    private String destinationAccountNo;
    private JsonElement txData;
    private String userRefMessage;
    private String m2MType;

    public void setDestinationAccountNo(String destinationAccountNo) {
        this.destinationAccountNo = destinationAccountNo;
    }

    public void setFromMerchantType(String fromMerchantType) {
        this.fromMerchantType = fromMerchantType;
    }

    public void setM2MType(String m2MType) {
        this.m2MType = m2MType;
    }

    public void setToMerchantType(String toMerchantType) {
        this.toMerchantType = toMerchantType;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setUserRefMessage(String userRefMessage) {
        this.userRefMessage = userRefMessage;
    }
}
