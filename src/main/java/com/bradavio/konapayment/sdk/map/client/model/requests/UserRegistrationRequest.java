/*
 * Carries 22 values describing one registration, mostly strings plus a typed aspAdditionalData
 * object. Of these, 19 can be set and 7 read back; every field starts null and nothing is
 * validated or converted on the way in.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;

public class UserRegistrationRequest {
    private String aspId;
    private String registeredBy;
    private AspAdditionalData aspAdditionalData;
    private String photoId;
    private String name;
    private String locale;
    private String username;
    private String mnoName;
    private String msisdn;
    private String customerSegment;
    private String interestBearingAccount;
    private String gender;
    private String dateOfBirth;
    private String fatherName;
    private String motherName;
    private String photoIdType;
    private String userType;
    private String kycTrackingNo;
    private String email;
    private String nationality;
    private String registrationUserId;
    private String registrationPurpose;

    /**
     * Stores the AspAdditionalData reference itself, so later changes to that object show up in
     * this request.
     */
    public void setAspAdditionalData(AspAdditionalData aspAdditionalData) {
        this.aspAdditionalData = aspAdditionalData;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    /**
     * dateOfBirth is a plain string; this class imposes no date format, so whatever text went into
     * setDateOfBirth comes back unchanged.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * No setter exists for email, nationality or registrationUserId, so these three can only be
     * read here and hold null unless assigned by some means other than this class's methods.
     */
    public String getEmail() {
        return email;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Takes the flag as a String, unlike the boolean in SetPinRequest, so values such as "true" or
     * "yes" are stored as given without parsing.
     */
    public void setInterestBearingAccount(String interestBearingAccount) {
        this.interestBearingAccount = interestBearingAccount;
    }

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getMnoName() {
        return mnoName;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setPhotoIdType(String photoIdType) {
        this.photoIdType = photoIdType;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setRegisteredBy(String registeredBy) {
        this.registeredBy = registeredBy;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRegistrationPurpose(String registrationPurpose) {
        this.registrationPurpose = registrationPurpose;
    }
}
