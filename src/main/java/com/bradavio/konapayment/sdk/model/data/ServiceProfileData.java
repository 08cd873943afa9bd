/*
 * Pairs a card id with its expiry date, both as Strings stored as given; no date format is checked
 * or parsed here.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ServiceProfileData {
    private String expiryDate;
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
