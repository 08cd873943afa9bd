package com.bradavio.konapayment.sdk.exceptions;

/** The card has no transaction key left; keys must be replenished first. */
public class NoTransactionKeyFoundException extends Exception {
    private final String cardId;

    public NoTransactionKeyFoundException(String cardId) {
        super("No transaction key found for card " + cardId);
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
