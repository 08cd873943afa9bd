/*
 * Pairs a mobile number with its MNO type as two independent Strings; nothing ties or checks them,
 * and both are null until set.
 */
package com.bradavio.dfs.sdk.model2;

public class MnoTypeInfo {
    private String mnoType;
    private String mobileNumber;

    public String getMnoType() {
        return this.mnoType;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public void setMnoType(String mnoType) {
        this.mnoType = mnoType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
