/*
 * Read-only profile of one user: eight String fields plus a nested AspAdditionalData, each exposed
 * by a getter and none assigned in this class.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class UserInformationData {
    /**
     * dateOfBirth is a String, so its format is whatever text was stored; nothing here parses or
     * checks it.
     */
    private String dateOfBirth;
    private String gender;
    private String msisdn;
    private String name;
    private String email;
    private String nationality;
    private String mapUserId;
    private String registrationUserIdType;
    private AspAdditionalData aspAdditionalData;

    /**
     * Returns the nested object itself, or null when none was stored.
     */
    public AspAdditionalData getAspAdditionalData() {
        return aspAdditionalData;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMapUserId() {
        return mapUserId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRegistrationUserIdType() {
        return registrationUserIdType;
    }
}
