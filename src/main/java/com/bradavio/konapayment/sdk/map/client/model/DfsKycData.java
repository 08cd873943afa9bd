/*
 * Reads out a KYC record: tracking number, mobile number, username, status, the identity document
 * and birth date, whether the state can be reverted, and an interest value.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DfsKycData implements Serializable {
    private String kycTrackingNo;
    private String mobileNo;
    private String username;
    private String status;
    private boolean revertibleToPrevState;
    private String idType;
    private String idValue;
    private String dateOfBirth;
    /**
     * Interest is a boxed Integer, so it can be null when absent; unboxing it without a check
     * would throw.
     */
    private Integer interest;

    public String getKycTrackingNo() {
        return kycTrackingNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }

    public boolean isRevertibleToPrevState() {
        return revertibleToPrevState;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Integer getInterest() {
        return interest;
    }
}
