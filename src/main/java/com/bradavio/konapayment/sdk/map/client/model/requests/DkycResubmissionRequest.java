/*
 * Gathers a user's identity details for resubmission: sixteen String fields plus a nested
 * AspAdditionalData, each with only a setter and null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;

public class DkycResubmissionRequest {
    private String photoId;
    private String name;
    private String locale;
    private String username;
    private String mnoName;
    private String phoneNumber;
    /**
     * interestBearingAccount is a String, not a boolean, and no setter here validates it or any
     * other value.
     */
    private String interestBearingAccount;
    private String gender;
    private String otp;
    /**
     * dob is free text; no date parsing or format check happens here.
     */
    private String dob;
    private String userId;
    private String fatherName;
    private String motherName;
    /**
     * This is the same type UserInformationData exposes, so a value read there can be passed
     * straight to setAspAdditionalData.
     */
    private AspAdditionalData aspAdditionalData;
    private String idType;
    private String userType;
    private String registeredBy;

    /**
     * Stores the nested object by reference, so changes made to it after this call appear in the
     * request.
     */
    public void setAspAdditionalData(AspAdditionalData aspAdditionalData) {
        this.aspAdditionalData = aspAdditionalData;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInterestBearingAccount(String interestBearingAccount) {
        this.interestBearingAccount = interestBearingAccount;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setRegisteredBy(String registeredBy) {
        this.registeredBy = registeredBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
