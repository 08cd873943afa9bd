package com.bradavio.konapayment.sdk.model.data;

public class CustomerRegistrationRequest {
    private String dateOfBirth;
    private String msisdn;
    private String registeredBy;
    private String photoId;
    private String photoIdType;
    private String userType;
    private String username;
    private String name;
    private String kycTrackingNo;
    private String locale;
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
}
