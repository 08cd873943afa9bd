/*
 * Gateway response to a login, giving user type, customer segment, profile type, upgrade and
 * interest-bearing flags, topic list, merchant type, operator and the login attempts left.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import java.util.List;

public class LoginBaseResponse extends ApiGateWayResponse {
    private List<String> topicList;
    private String userType;
    private String customerSegment;
    /**
     * This int and the other primitives default to 0 and false when never set, so an absent value
     * cannot be told from a real 0 or false.
     */
    private int profileType;
    private boolean upgradeProfile;
    private boolean interestBearingAccount;
    private String merchantType;
    private String operator;
    private int loginAttemptLeft;

    public String getCustomerSegment() {
        return customerSegment;
    }

    public int getLoginAttemptLeft() {
        return loginAttemptLeft;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getOperator() {
        return operator;
    }

    public int getProfileType() {
        return profileType;
    }

    public List<String> getTopicList() {
        return topicList;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isInterestBearingAccount() {
        return interestBearingAccount;
    }

    public boolean isUpgradeProfile() {
        return upgradeProfile;
    }
}
