/*
 * Holds a cardId and an mpaId. mpaId can be set but has no getter, while cardId has both.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class SoftSeReplenishMessage {
    private String cardId;
    private String mpaId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}
