package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;

import java.util.List;

/**
 * The app's side of the SDK: profile settings the SDK stores after login and the app reads, plus
 * the app's request headers. Set with KonaPaymentSdk.setWallet.
 */
public interface AppConfigProvider {
    TransactionManager getTransactionManager(String alias, boolean isPending);

    boolean isDebugBuild();

    String getCustomerSegment();

    void setCustomerSegment(String segment);

    void setIsInterestBearingAccount(boolean interestBearingAccount);

    boolean isUpdatedProfile();

    void setIsUpdatedProfile(boolean isUpdatedProfile);

    void setProfileType(int profileType);

    int getProfileType();

    void setOperator(String operator);

    String getOperator();

    void setMerchantType(String merchantType);

    String getMerchantType();

    HeaderProvider getRequestHeaderCallback();

    void setTpoicList(List<String> topicList);

    List<String> getTopicList();
}
