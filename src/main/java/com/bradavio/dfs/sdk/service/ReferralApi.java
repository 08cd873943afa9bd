/*
 * Contract for referrals: two eligibility-check overloads, one by customer number alone and one by
 * agent and customer numbers with its own callback type, plus two referral transfers that take
 * P2pData and report through TxCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.P2pData;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCallback;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCheckCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;

public interface ReferralApi {
  void checkReferralEligibility(String customerMobile, ReferralEligibilityCheckCallback callback);
  void checkReferralEligibility(String agentMobileNo, String customerMobileNo, ReferralEligibilityCallback callback);
  void referralTransaction(P2pData p2pData, TxCallback callback);
  void referralTransactionForAgent(P2pData p2pData, TxCallback callback);

}
