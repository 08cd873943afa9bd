/*
 * All four fields are final and set once by the constructor, with getters only and no setters.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.enums.TransactionServiceType;

/** What a payment needs of a card's profile: its scheme and its card data (the scheme's data class). */
public class BasicServiceProfileData {
    private final boolean validProfile;
    private final TransactionServiceType serviceProfileType;
    /**
     * Typed as Object, so callers must cast it to the class matching serviceProfileType; a wrong
     * cast throws ClassCastException at the caller.
     */
    private final Object transactionData;
    private final String cardId;

    /**
     * Argument order is cardId, type, data, validProfile, which differs from the order the fields
     * are declared in.
     */
    public BasicServiceProfileData(String cardId, TransactionServiceType serviceProfileType, Object transactionData,
            boolean validProfile) {
        this.cardId = cardId;
        this.serviceProfileType = serviceProfileType;
        this.transactionData = transactionData;
        this.validProfile = validProfile;
    }

    public String getCardId() {
        return cardId;
    }

    public TransactionServiceType getServiceProfileType() {
        return serviceProfileType;
    }

    public Object getTransactionData() {
        return transactionData;
    }

    public boolean isValidProfile() {
        return validProfile;
    }
}
