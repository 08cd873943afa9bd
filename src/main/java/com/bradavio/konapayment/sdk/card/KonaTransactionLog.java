package com.bradavio.konapayment.sdk.card;

public class KonaTransactionLog implements ConversationVerificationLog {
    private int aTC;
    private String utcTimeStamp;
    private String currencyCode;
    private String transactionAmount;

    public int getATC() {
        return aTC;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getUtcTimeStamp() {
        return utcTimeStamp;
    }
    // TODO manual: class Builder
}
