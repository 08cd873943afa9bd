/*
 * Collects the data items of one card transaction, all as Strings, through setters only; nothing
 * here reads them back.
 */
package com.bradavio.konapayment.sdk.model.data;

public class TxData {
    private String psn;
    private String additionalData;
    private String iccData;
    private String expDate;
    /**
     * Each setter stores its value as given, with no length, format or null check, and the setters
     * may be called in any order.
     */
    private String pan;
    private String track2Data;
    /**
     * Amount and terminal currency code are separate strings; this class does not combine, convert
     * or check them.
     */
    private String amountTransaction;
    private String terminalCurrencyCode;

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmountTransaction(String amountTransaction) {
        this.amountTransaction = amountTransaction;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIccData(String iccData) {
        this.iccData = iccData;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPsn(String psn) {
        this.psn = psn;
    }

    public void setTerminalCurrencyCode(String terminalCurrencyCode) {
        this.terminalCurrencyCode = terminalCurrencyCode;
    }

    public void setTrack2Data(String track2Data) {
        this.track2Data = track2Data;
    }
}
