/*
 * Gathers the customer details for a registration or profile request: name, contact, locale,
 * gender, birth date, identity type, segment and who registered them, with extra KYC data nested
 * in AspAdditionalData. Several fields, such as the parents' names, locale, username, user type
 * and requester, have setters but no getters here, so this class only takes them in.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class CustomerData {
    private String photoId;
    private String name;
    private String locale;
    private String username;
    private String mnoName;
    private String phoneNumber;
    private String requestPurpose;
    /**
     * The interest flag is a string, not a boolean, so its values are whatever the caller sets.
     */
    private String interestBearingAccount;
    private String gender;
    /**
     * Birth date is plain text; no format is checked here.
     */
    private String dob;
    private String userId;
    private String fatherName;
    private String motherName;
    /**
     * The nested object is stored by reference; changes made to it after setting remain visible
     * through this record.
     */
    private AspAdditionalData aspAdditionalData;
    /**
     * idType is plain text as well; nothing here ties it to DocumentType or KycDocumentIdType.
     */
    private String idType;
    private String userType;
    private String registeredBy;
    /**
     * Segment is kept as a string; CustomerSegment.getCustomerSegment turns it into the enum and
     * falls back to BASIC for an unknown or null code.
     */
    private String customerSegment;

    public AspAdditionalData getAspAdditionalData() {
        return aspAdditionalData;
    }

    public void setAspAdditionalData(AspAdditionalData aspAdditionalData) {
        this.aspAdditionalData = aspAdditionalData;
    }

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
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

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getInterestBearingAccount() {
        return interestBearingAccount;
    }

    public void setInterestBearingAccount(String interestBearingAccount) {
        this.interestBearingAccount = interestBearingAccount;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setRegisteredBy(String registeredBy) {
        this.registeredBy = registeredBy;
    }

    public void setRequestPurpose(String requestPurpose) {
        this.requestPurpose = requestPurpose;
    }

    public String getUserId() {
        return userId;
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
