/*
 * Gateway response describing a partner by name, organisation name, mobile number, photo URL and
 * account number, all plain strings with no setters, so each reads null until populated from
 * outside.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class PartnerInfoResponse extends ApiGateWayResponse {
    private String name;
    private String orgName;
    private String mobileNo;
    private String photoUrl;
    private String accountNo;

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
