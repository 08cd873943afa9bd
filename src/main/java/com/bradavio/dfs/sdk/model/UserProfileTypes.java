/*
 * Serializable holder of four type values for a user profile: gender, transaction purpose,
 * occupation and interest. Each is a free string with a getter and setter, with no check against
 * allowed values, and each stays null until it is set.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;

/**
 * Model class for User Profile type
 */

public class UserProfileTypes implements Serializable {

    private String genderType;
    private String txPurposeType;
    private String occupationType;
    private String interestType;

    public String getGenderType() {
        return genderType;
    }

    public String getInterestType() {
        return interestType;
    }

    public String getOccupationType() {
        return occupationType;
    }

    public String getTxPurposeType() {
        return txPurposeType;
    }

    public void setGenderType(String genderType) {
        this.genderType = genderType;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }

    public void setTxPurposeType(String txPurposeType) {
        this.txPurposeType = txPurposeType;
    }
}
