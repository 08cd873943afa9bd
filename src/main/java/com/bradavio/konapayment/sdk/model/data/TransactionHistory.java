/*
 * Records one transaction of a card (card id, atc, UTC timestamp, amount and type) through setters
 * only.
 */
package com.bradavio.konapayment.sdk.model.data;

public class TransactionHistory {
    private String cardId;
    /**
     * The only numeric field; it is 0 until setAtc is called.
     */
    private int atc;
    private String utcTimeStamp;
    /**
     * Kept as text, so no parsing or rounding happens here; the timestamp and type are likewise
     * plain Strings.
     */
    private String transactionAmount;
    private String transactionType;

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUtcTimeStamp(String utcTimeStamp) {
        this.utcTimeStamp = utcTimeStamp;
    }
}
