/*
 * Declares the DPS product operations: lookup, listing, fee and recharge history, purchase,
 * recharge, redeem, refer, and rejecting a referral. Each method returns void and reports through
 * its own callback type. All but rejectFeferredDps share a signature with a method in
 * DfsApiService, so one class can satisfy both.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.DpsRechargeData;
import com.bradavio.dfs.sdk.model.DpsRedeemRequest2;
import com.bradavio.konapayment.sdk.callback.DpsAccountCallback;
import com.bradavio.konapayment.sdk.callback.DpsAccountListCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductDataCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductListCallback;
import com.bradavio.konapayment.sdk.callback.DpsPurchaseCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferralListCallback;
import com.bradavio.konapayment.sdk.callback.DpsRechargeCallback;
import com.bradavio.konapayment.sdk.callback.DpsRedeemCallback;
import com.bradavio.konapayment.sdk.callback.ProductFeeCommissionCallback;
import com.bradavio.konapayment.sdk.callback.ProductRechargeHistoryCallback;
import com.bradavio.konapayment.sdk.callback.ReferRejectCallback;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest;

public interface DpsApi {
  void getDpsProductByProductId(String productId, DpsProductDataCallback callback);

  void getDpsReferralList(DpsReferralListCallback callback);

  void getOwnDpsAccountList(DpsAccountListCallback callback);

  void getProductList(DpsProductListCallback callback);

  void getProductRechargeHistory(String productId, ProductRechargeHistoryCallback callback);

  /**
   * Needs both the account id and the product id to select one account.
   */
  void getSpecificDpsAccountInfo(String accountId, String productId, DpsAccountCallback callback);

  /**
   * Keyed by account id, while the product lookups here are keyed by product id.
   */
  void getpProductFeeCommissionWithBalance(String accountId, ProductFeeCommissionCallback callback);

  void purchaseDpsProduct(DpsPurchaseRequest dpsPurchaseRequest, DpsPurchaseCallback callback);

  void rechargeDpsProduct(DpsRechargeData dpsRechargeData, DpsRechargeCallback callback);

  void redeemDps(DpsRedeemRequest2 request, DpsRedeemCallback callback);

  void referDps(DpsReferRequest referDpsRequest, DpsReferCallback callback);
  
  void rejectFeferredDps(String productId, ReferRejectCallback callback);

}
