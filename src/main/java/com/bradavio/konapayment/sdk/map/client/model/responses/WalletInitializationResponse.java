/*
 * Gateway response to wallet initialization, bundling user info, registration time, customer
 * segment, profile type, interest-bearing flag, merchant type, operator, urlRm, an authentication
 * id, mobile keys details, a registered RNS id and a card info list. Every field is read-only here
 * and holds its Java default until filled from outside.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.MobileKeysDetails;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import com.bradavio.konapayment.sdk.map.client.model.UserInformationData;
import java.util.List;

public class WalletInitializationResponse extends ApiGateWayResponse {
    private List<String> topicList;
    private UserInformationData userInfo;
    /**
     * Boxed Long, unlike the primitive profileType, so an absent registration time is null, and
     * unboxing it into a long throws NullPointerException.
     */
    private Long registeredAt;
    private String customerSegment;
    /**
     * Primitive int, like the boolean below: a missing value reads 0 or false.
     */
    private int profileType;
    private boolean interestBearingAccount;
    private String merchantType;
    private String operator;
    private String urlRm;
    private String authenticationId;
    private MobileKeysDetails mobileKeysDetails;
    private String registeredRnsId;
    /**
     * May be null or empty; callers should handle both before iterating.
     */
    private List<OldDeviceCardInfo> cardInfoList;

    public String getAuthenticationId() {
        return authenticationId;
    }

    public List<OldDeviceCardInfo> getCardInfoList() {
        return cardInfoList;
    }

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public MobileKeysDetails getMobileKeysDetails() {
        return mobileKeysDetails;
    }

    public String getOperator() {
        return operator;
    }

    public int getProfileType() {
        return profileType;
    }

    public Long getRegisteredAt() {
        return registeredAt;
    }

    public String getRegisteredRnsId() {
        return registeredRnsId;
    }

    public List<String> getTopicList() {
        return topicList;
    }

    public String getUrlRm() {
        return urlRm;
    }

    public UserInformationData getUserInfo() {
        return userInfo;
    }

    public boolean isInterestBearingAccount() {
        return interestBearingAccount;
    }
}
