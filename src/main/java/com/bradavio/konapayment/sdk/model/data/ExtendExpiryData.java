/*
 * Carries one cardId with a getter only; it is null unless filled from outside this class.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ExtendExpiryData {
    private String cardId;

    public String getCardId() {
        return cardId;
    }
}
