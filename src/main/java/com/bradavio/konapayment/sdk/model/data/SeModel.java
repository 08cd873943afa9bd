/*
 * Records whether an SE is initialized, its type and a card name; the fields have setters only, so
 * nothing here reads them back.
 */
package com.bradavio.konapayment.sdk.model.data;

public class SeModel {
    /**
     * Defaults to false until setIsInitialized is called.
     */
    private boolean isInitialized;
    private String seType;
    private String cardName;

    public void setIsInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
