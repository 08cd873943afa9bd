/*
 * Carries a list of card ids, a purpose and an mpaId. The list and the purpose have setters, while
 * mpaId can only be read.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.ArrayList;

public class ServiceStatusChangeMessage {
    private ArrayList<String> cardIdList;
    private String purpose;
    private String mpaId;

    /**
     * Returns the stored list itself, so changes made through it alter this message.
     */
    public ArrayList<String> getCardIdList() {
        return cardIdList;
    }

    public void setCardIdList(ArrayList<String> cardIdList) {
        this.cardIdList = cardIdList;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
