/*
 * Gathers the inputs of one payment: customer and merchant mobile numbers, a counter number,
 * userId, a user reference message, a donation type and a poiMethod string, plus two JSON trees,
 * txData and qrCodeInfo, whose shape this class leaves open. All nine fields are write-only and
 * start null, and no setter validates, so nothing here enforces which fields a given payment must
 * carry.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class PaymentRequest {
    private String customerMobileNo;
    private String counterNo;
    private String merchantMobileNo;
    private JsonElement txData;
    private String userId;
    private String userRefMessage;
    private String donationType;
    private JsonElement qrCodeInfo;
    private String poiMethod;

    public void setCounterNo(String counterNo) {
        this.counterNo = counterNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public void setDonationType(String donationType) {
        this.donationType = donationType;
    }

    public void setMerchantMobileNo(String merchantMobileNo) {
        this.merchantMobileNo = merchantMobileNo;
    }

    /**
     * Accepts any JsonElement, including a JSON null or a bare primitive, since no type check is
     * made.
     */
    public void setQrCodeInfo(JsonElement qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRefMessage(String userRefMessage) {
        this.userRefMessage = userRefMessage;
    }

    public void setPoiMethod(String poiMethod) {
        this.poiMethod = poiMethod;
    }
}
