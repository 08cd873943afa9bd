/*
 * Wraps a single mobile number String with a plain getter and setter; it is null until set.
 */
package com.bradavio.dfs.sdk.model2;

public class MobileNumberInfo {
    private String mobileNumber;

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
