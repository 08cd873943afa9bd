/*
 * Holds a QR payment's destination account, amount, pin, user reference, counter number and
 * poiMethod. It also carries merchant QR code data, which is attached later through a setter.
 */
package com.bradavio.dfs.sdk.model;

import com.bradavio.dfs.sdk.enums.PoiMethod;
import com.bradavio.konapayment.sdk.map.client.model.MerchantQrCodeData;

public class QrPaymentData {
    private String destinationAccountNumber;
    private String txAmount;
    private String pin;
    private String userRef;
    private String counterNo;
    private PoiMethod poiMethod;

    /**
     * Neither constructor sets this, so it is null until setMerchantQrCodeData is called.
     */
    private MerchantQrCodeData merchantQrCodeData;

    /**
     * The full form sets every field except merchantQrCodeData. Its parameters put counterNo
     * before userRef, which is the reverse of the field order.
     */
    public QrPaymentData( String destinationAccountNumber, String txAmount, String pin, String counterNo, String userRef, PoiMethod poiMethod) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txAmount = txAmount;
        this.pin = pin;
        this.counterNo = counterNo;
        this.userRef = userRef;
        this.poiMethod = poiMethod;
    }

    public String getCounterNo() {
        return counterNo;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public MerchantQrCodeData getMerchantQrCodeData() {
        return merchantQrCodeData;
    }

    public String getPin() {
        return pin;
    }

    public PoiMethod getPoiMethod() {
        return poiMethod;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setMerchantQrCodeData(MerchantQrCodeData merchantQrCodeData) {
        this.merchantQrCodeData = merchantQrCodeData;
    }

    public void setPoiMethod(PoiMethod poiMethod) {
        this.poiMethod = poiMethod;
    }

    /**
     * The short form leaves counterNo and poiMethod null. poiMethod can be filled in afterwards
     * with setPoiMethod, but counterNo has no setter, so it stays null on objects built this way.
     */
    public QrPaymentData(String destinationAccountNumber, String txAmount, String pin, String userRef) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txAmount = txAmount;
        this.pin = pin;
        this.userRef = userRef;
    }
}
