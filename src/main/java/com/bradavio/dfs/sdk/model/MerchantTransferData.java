/*
 * Holds a transfer between merchants: the destination account, the amount, the pin, the merchant
 * type on each side, an m2mType value and a user reference message. All fields are free strings
 * with getters and setters, and no checks are made here.
 */
package com.bradavio.dfs.sdk.model;

public class MerchantTransferData {
    private String destinationAccountNumber;
    /**
     * The amount is kept as text, with no parsing or range check here.
     */
    private String txAmount;
    private String pin;
    private String fromMerchantType;
    private String toMerchantType;
    private String m2mType;
    private String userRefMessage;

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getFromMerchantType() {
        return fromMerchantType;
    }

    /**
     * The accessor names use M2M while the field is m2mType. getM2MType and setM2MType read and
     * write that same field.
     */
    public String getM2MType() {
        return m2mType;
    }

    public String getPin() {
        return pin;
    }

    public String getToMerchantType() {
        return toMerchantType;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public String getUserRefMessage() {
        return userRefMessage;
    }

    public void setDestinationAccountNumber(String destinationAccountNumber) {
        this.destinationAccountNumber = destinationAccountNumber;
    }

    public void setFromMerchantType(String fromMerchantType) {
        this.fromMerchantType = fromMerchantType;
    }

    public void setM2MType(String m2mType) {
        this.m2mType = m2mType;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setToMerchantType(String toMerchantType) {
        this.toMerchantType = toMerchantType;
    }

    public void setTxAmount(String txAmount) {
        this.txAmount = txAmount;
    }

    public void setUserRefMessage(String userRefMessage) {
        this.userRefMessage = userRefMessage;
    }
}
