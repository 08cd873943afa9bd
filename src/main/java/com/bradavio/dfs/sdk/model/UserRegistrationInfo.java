/*
 * Serializable set of registration details: customer segment, mobile number, operator name, photo
 * ID type, a previous user id and the request purpose. All are plain strings with no validation,
 * so the mobile number keeps whatever formatting the caller gives it.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;

/**
 * Model class for User Registration Information
 */
public class UserRegistrationInfo implements Serializable {

    private String customerSegment;
    private String mobileNumber;
    private String operatorName;
    private String photoIdType;
    /**
     * Null unless it is set, and nothing in this class requires it to be present.
     */
    private String previousUserId;
    private String requestPurpose;

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPhotoIdType() {
        return photoIdType;
    }

    public String getPreviousUserId() {
        return previousUserId;
    }

    public String getRequestPurpose() {
        return requestPurpose;
    }

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPhotoIdType(String photoIdType) {
        this.photoIdType = photoIdType;
    }

    public void setPreviousUserId(String previousUserId) {
        this.previousUserId = previousUserId;
    }

    public void setRequestPurpose(String requestPurpose) {
        this.requestPurpose = requestPurpose;
    }
}
