package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.visacard.CardDataStore;

public class BasicServiceProfileData {
    private boolean validProfile;
    private String serviceProfileType;
    private CardDataStore transactionData;
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public String getServiceProfileType() {
        return serviceProfileType;
    }

    public CardDataStore getTransactionData() {
        return transactionData;
    }

    public boolean isValidProfile() {
        return validProfile;
    }
}
