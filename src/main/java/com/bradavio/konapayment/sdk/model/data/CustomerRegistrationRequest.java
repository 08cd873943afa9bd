/*
 * Holds the details of a user that DfsClient.registerDFSUser takes for registration, all as
 * Strings stored exactly as given, with no format, length or null checks. Every field has a
 * getter, but name and registeredBy have no setter, so through this class they stay null unless
 * filled from outside it.
 */
package com.bradavio.konapayment.sdk.model.data;

public class CustomerRegistrationRequest {
    /**
     * Held as a plain String; no date format is checked or parsed here.
     */
    private String dateOfBirth;
    /**
     * Independent of the mobileNumber argument that several DfsClient methods take separately;
     * nothing in this class links the two.
     */
    private String msisdn;
    private String registeredBy;
    private String photoId;
    private String photoIdType;
    private String userType;
    private String username;
    private String name;
    private String kycTrackingNo;
    private String locale;
    /**
     * Kept as text, unlike the boolean isInterestBearingAccount that DfsClient.registerAndSetPin
     * takes; this class does no conversion between them.
     */
    private String interestBearingAccount;
    private String mnoName;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getInterestBearingAccount() {
        return interestBearingAccount;
    }

    public String getKycTrackingNo() {
        return kycTrackingNo;
    }

    public String getLocale() {
        return locale;
    }

    public String getMnoName() {
        return mnoName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getPhotoIdType() {
        return photoIdType;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getRegisteredBy() {
        return registeredBy;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPhotoIdType(String photoIdType) {
        this.photoIdType = photoIdType;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setInterestBearingAccount(String interestBearingAccount) {
        this.interestBearingAccount = interestBearingAccount;
    }
}
