/*
 * Holds a read-only account record: name, mobile and account numbers, status and user type, with
 * the stored address text wrapped on request.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class Account implements Serializable {
    private String mapUserId;
    private String mobileNo;
    private String orgName;
    private String name;
    private String address;
    private String status;
    private String accountNo;
    private String userType;

    public String getMapUserId() {
        return mapUserId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Wraps the stored text in a fresh Address on each call, so a null address still yields an
     * object whose text prints as empty.
     */
    public Address getAddress() {
        return new Address(address);
    }

    public String getStatus() {
        return status;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }
}
