/*
 * Declares the full set of asynchronous operations the DFS SDK exposes: login and registration,
 * PIN and OTP handling, transfers and payments, bill pay, history browsing, favourites, voucher
 * and DPS product handling, and account inquiries. Every method returns void. Those that take a
 * callback or listener deliver their outcome through it, while performLogOut,
 * clearInitDataIfNotConsistentWithAppState, clearPersistedData and updateDeviceInfo take none.
 * Several groups repeat the exact signatures of B2bTransactionApi, ChargeInfoApi and
 * PartnerInfoApi, so an implementation can delegate to those smaller services.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.AccountListCallback;
import com.bradavio.dfs.sdk.callback.AgentDataCallback;
import com.bradavio.dfs.sdk.callback.DfsChargeCallback;
import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback;
import com.bradavio.dfs.sdk.callback.DocumentUploadCallback;
import com.bradavio.dfs.sdk.callback.FavoriteBillListCallback;
import com.bradavio.dfs.sdk.callback.FeeCommissionCallback;
import com.bradavio.dfs.sdk.callback.LimitListener;
import com.bradavio.dfs.sdk.callback.MerchantInfoCallback;
import com.bradavio.dfs.sdk.callback.MnoBundleCallback;
import com.bradavio.dfs.sdk.callback.RemoveFavoriteCallback;
import com.bradavio.dfs.sdk.enums.OtpEventType;
import com.bradavio.dfs.sdk.enums.RequisitionType;
import com.bradavio.dfs.sdk.model.BillPayDraft;
import com.bradavio.dfs.sdk.model.DpoRedeemData;
import com.bradavio.dfs.sdk.model.DpsRechargeData;
import com.bradavio.dfs.sdk.model.DpsRedeemRequest2;
import com.bradavio.dfs.sdk.model.MerchantTransferData;
import com.bradavio.dfs.sdk.model.P2pData;
import com.bradavio.dfs.sdk.model.QrPaymentData;
import com.bradavio.dfs.sdk.model.RedeemDmoRequest;
import com.bradavio.dfs.sdk.model.SendDmoRequest;
import com.bradavio.dfs.sdk.model.SendMoneyRequest;
import com.bradavio.dfs.sdk.model.TransferData;
import com.bradavio.dfs.sdk.model.TransferDetails;
import com.bradavio.dfs.sdk.model.TransferInfo;
import com.bradavio.dfs.sdk.model.UssdRequestData;
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.BillDetailCallback;
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback;
import com.bradavio.konapayment.sdk.callback.BillReceiptCallback;
import com.bradavio.konapayment.sdk.callback.BillerCategoryListCallback;
import com.bradavio.konapayment.sdk.callback.BillerListCallback;
import com.bradavio.konapayment.sdk.callback.BillerReceiptListCallback;
import com.bradavio.konapayment.sdk.callback.CheckAccountCallback;
import com.bradavio.konapayment.sdk.callback.CompletionCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback;
import com.bradavio.konapayment.sdk.callback.DpoListCallback;
import com.bradavio.konapayment.sdk.callback.DpsAccountCallback;
import com.bradavio.konapayment.sdk.callback.DpsAccountListCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductDataCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductListCallback;
import com.bradavio.konapayment.sdk.callback.DpsPurchaseCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferralListCallback;
import com.bradavio.konapayment.sdk.callback.DpsRechargeCallback;
import com.bradavio.konapayment.sdk.callback.DpsRedeemCallback;
import com.bradavio.konapayment.sdk.callback.MerchantListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback;
import com.bradavio.konapayment.sdk.callback.ProductFeeCommissionCallback;
import com.bradavio.konapayment.sdk.callback.ProductRechargeHistoryCallback;
import com.bradavio.konapayment.sdk.callback.ReferRejectCallback;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCallback;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCheckCallback;
import com.bradavio.konapayment.sdk.callback.StringPairCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.TouchPointCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.callback.UserAccountCallback;
import com.bradavio.konapayment.sdk.callback.UserBasicInfoCallback;
import com.bradavio.konapayment.sdk.callback.VerifyDmoCallback;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.DocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.bradavio.konapayment.sdk.model.data.CustomerRegistrationRequest;

import java.util.List;
import java.util.Map;

import retrofit.mime.TypedFile;

public interface DfsApiService {

  /**
   * Performs login operation for DFS SDK
   */
  void login(String appType, String accessToken, LoginCallback callback);
  
  /**
   * Completes through LoginCallback, the same type as login, so both sign-in paths can share one
   * handler.
   */
  void verifyAuthCode(VerifyAuthCodeRequest verifyAuthCodeRequest, String defaultPin, String language,
                      String mobileNumber, LoginCallback callback);
  
  /**
   * otpNeeded is a flag chosen by the caller. pin and verifyingPin are both passed on, and the
   * signature itself enforces no match between them.
   */
  void registerAndSetPin(boolean otpNeeded, String mobileNumber, String pin,
                         String verifyingPin, String accountType, String fullLegalName,
                         String referralCode, StringPairCallback callback);
  
  /**
   * The AspAdditionalData form travels beside the registration request, and the outcome comes
   * through a NoResultCallback rather than a typed result.
   */
  void registerCustomer(CustomerRegistrationRequest data, AspAdditionalData form,
                        NoResultCallback callback);
  
  /**
   * Reports through StringPairCallback, as registerAndSetPin does, and also takes a token string.
   */
  void setPin(String pin, String mobileNumber, String token, StringPairCallback callback);

  /**
   * Performs logout operation for DFS SDK
   */
  void performLogOut();

  /**
   * Takes no callback, so whatever it clears is not reported back to the caller.
   */
  void clearInitDataIfNotConsistentWithAppState();

  /********************************************************************************************************
   * Perform / Factory API
   ********************************************************************************************************/

  /**
   * Generates an OTP for GP Transfer
   */
  void generateGpOtp(NoResultCallback callback);

  /**
   * Generates an OTP for Robi Transfer
   */
  void generateRobiOtp(NoResultCallback callback);

  /**
   * Generates an OTP for Blink Transfer
   */
  void generateBlinkOtp(NoResultCallback callback);

  /**
   * performDmo2, createDmo and redeemDmo all finish through TxCallback, while verifyDmo uses
   * VerifyDmoCallback and is keyed by a DMO id and an OTP.
   */
  void performDmo2(SendMoneyRequest moneyRequest, TxCallback txCallback);

  void createDmo(SendDmoRequest moneyRequest, TxCallback txCallback);

  void redeemDmo(RedeemDmoRequest redeemDmoRequest, TxCallback txCallbackT);

  void verifyDmo(String dmoId, String otp, VerifyDmoCallback callback);


  /********************************************************************************************************
   * User Account Information API
   ********************************************************************************************************/


  void updateMnoInfo(String mno, NoResultCallback callback);

  /**
   * Pairs with getUserBasicInfo; the two differ in the callback type that receives the result.
   */
  void getUserAccountInfo(UserAccountCallback callback);

  void getUserBasicInfo(UserBasicInfoCallback callback);

  /********************************************************************************************************
   * DE G2G API
   ********************************************************************************************************/

  /**
   * Interface to perform parent to child transfer.
   *
   * @param transferData
   *          contains necessary information
   */
  void b2bToChild(TransferData transferData, TxCallback txCallback);

  /**
   * Takes an OtpEventType, so one method serves OTP checks for several kinds of event.
   */
  void checkOtp(String otp, OtpEventType otpEventType, NoResultCallback callback);

  void changePin(String existingPin, String newPin, NoResultCallback callback);

  /**
   * Unlike changePin it takes no existing PIN; it takes the mobile number and an OTP instead.
   */
  void resetPin(String mobileNumber, String pin, String otp, NoResultCallback callback);

  void generateDeviceChangeToken(String mobileNumber, String deviceUUID, NoResultCallback callback);

  /**
   * The only method here that takes ActivationParams, passed together with the device uuid and a
   * device token.
   */
  void initializeWallet(String uuid, String deviceToken, ActivationParams activationParams, NoResultCallback callback);

  void otpVerifyAndUpdateProfile(String otp, String url, NoResultCallback callback);

  /********************************************************************************************************
   * Withdraw and recharge for agent(Parents and Child)
   ********************************************************************************************************/

  /**
   * Interface to perform child to parent transfer.
   *
   * @param transferData
   *          contains necessary information
   */
  void b2bToParent(TransferData transferData, TxCallback txCallback);

  /**
   * cashOut and m2bTransaction share the TransferDetails plus TxCallback shape, while cashIn takes
   * TransferInfo instead.
   */
  void cashOut(TransferDetails transferDetails, TxCallback callback);
  
  /**
   * The final modifier on an interface parameter has no effect on implementers.
   */
  void downloadDfsPaymentCard(final StringResultCallback callback);
  
  /**
   * Paged by pageOffset and pageSize. Results come through DfsTransactionLogInquiryCallback, the
   * same type used by every history method in this interface.
   */
  void getDistributorTxLog(int pageOffset, int pageSize, DfsTransactionLogInquiryCallback callback);
  
  /**
   * Overload of checkReferralEligibility. This form takes only a mobile number and reports through
   * ReferralEligibilityCheckCallback, while the three-argument form adds an account type and uses
   * ReferralEligibilityCallback.
   */
  void checkReferralEligibility(String mobileNo, ReferralEligibilityCheckCallback callback);

  void m2bTransaction(TransferDetails transferDetails, TxCallback callback);
  
  /**
   * userType is a String here, whereas getTransactionHistory and getTargetedTxLog take
   * targetedUserType as an int.
   */
  void checkUserAccountStatus(String mobileNo, String userType, AccountStatusCallback callback);

  void cashIn(TransferInfo data, TxCallback callback);

  /********************************************************************************************************
   * Pay and donation related APi.
   ********************************************************************************************************/

  void pay(QrPaymentData paymentData, TxCallback txCallback);

  /**
   * The amount is a separate String next to QrPaymentData, unlike pay, which takes the payment
   * data alone.
   */
  void makeDonation(QrPaymentData paymentData, String amount, TxCallback txCallback);

  void topUp(UssdRequestData topUpData, TxCallback txCallback);

  /**
   * p2pTransaction and referralTransaction take the same P2pData and TxCallback, so the caller
   * picks the flow by choosing the method, not through the data.
   */
  void p2pTransaction(P2pData p2pData, TxCallback txCallback);

  void referralTransaction(P2pData p2pData, TxCallback txCallback);



  /********************************************************************************************************
   * Browsing API (Transactions, statements)
   ********************************************************************************************************/

  /**
   * Interface to get any user's transaction list.
   */
  void getTransactionHistory(String userId, int targetedUserType,
                             List<String> txTypes, DfsTransactionLogInquiryCallback callback);

  /**
   * Interface to get the transaction list of the given DSOs.
   */
  void getDsoTransactionHistory(List<String> dsoList, DfsTransactionLogInquiryCallback callback);

  /**
   * statementType is a plain String, and the signature fixes no set of allowed values.
   */
  void getDsoTransactionHistoryByAgentId(
          String agentId, String statementType, DfsTransactionLogInquiryCallback callback);

  /**
   * Unlike getDistributorTxLog, it takes a page size but no offset.
   */
  void getTargetedTxLog(String targetNo, int targetedUserType, int pageSize,
                        DfsTransactionLogInquiryCallback callback);


  /********************************************************************************************************
   * Touch points
   ********************************************************************************************************/

  void getAllTouchPoint(TouchPointCallback callback);

  /********************************************************************************************************
   * User Account Inquiry
   ********************************************************************************************************/

  /**
   * Returns balance details for user
   *
   * @param balanceCallback
   */
  void getBalance(BalanceCallback balanceCallback);
  
  /**
   * Takes a request object rather than separate parameters, and reports through
   * FeeCommissionCallback instead of the BalanceCallback used by getBalance.
   */
  void getFeeCommissionBalance(FeeCommissionRequest feeCommissionRequest, FeeCommissionCallback callback);

  /********************************************************************************************************
   * Dfs charge
   ********************************************************************************************************/
  
  void getDfsChargeInfo(String transactionType, DfsChargeCallback callback);
  
  /**
   * mnoType is a plain String, as are the MNO values passed to updateMnoInfo and getAllBillerList.
   */
  void getMnoBundle(String mnoType, MnoBundleCallback callback);

  /**
   * The document is a Retrofit TypedFile, which pairs the file with its MIME type;
   * DocumentMetaData travels beside it.
   */
  void uploadCustomerDocument(TypedFile document, DocumentMetaData metaData,
                              DocumentUploadCallback callback);
  
  /********************************************************************************************************
   * Agent List
   ********************************************************************************************************/
  
  /**
   * Returns list of agents for the given location
   *
   * @param lat
   * @param lng
   * @param agentListCallback
   */
  void getAgentListByLocation(double lat, double lng, AgentListCallback agentListCallback);

  /********************************************************************************************************
   * Bill Pay
   ********************************************************************************************************/

  void getBillerListByQuery(String billName, String searchString, BillerListCallback callback);

  /**
   * Offset paging with ordering given by orderName and orderType; these, match and mnoType are all
   * plain Strings.
   */
  void getAllBillerList(int pageOffset, int pageSize, String orderName,
                        String orderType, String match, String mnoType, BillerListCallback callback);

  /**
   * Takes a locale String, as getSpecificBillReceipt does.
   */
  void getBillerCategoryList(String locale, BillerCategoryListCallback callback);

  /**
   * Takes an sdkKey and a targetedServiceType in addition to offset paging.
   */
  void getBillReceiptList(String sdkKey, int pageOffset, int pageSize,
                          String targetedServiceType, BillerReceiptListCallback callback);

  /**
   * invoiceNo is a boxed Long, so the signature admits null.
   */
  void getSpecificBillReceipt(Long invoiceNo, String locale, BillReceiptCallback callback);

  void getBillDetail(
      String consumerNumber, String serviceId, BillDetailCallback callback
  );
  
  /**
   * Extra values go in optionalParam as a String-to-String map, next to the transaction reference
   * number.
   */
  void verifyBill(String transactionReferenceNumber, Map<String, String> optionalParam,
                  BillPayVerifyCallback callback);
  
  /**
   * clientType is passed beside the BillPayDraft, and the result comes through TxCallback like the
   * other money-moving calls.
   */
  void payBill(BillPayDraft billPayDraft, String clientType, TxCallback callback);

  /********************************************************************************************************
   * Favorite bill list
   ********************************************************************************************************/

  /**
   * @param targetedUserId  mobileNumber of the userID
   * @param targetedUserType accountType ID of the userId
   */
  void getAllFavoriteBillList(String targetedUserId, String targetedUserType, FavoriteBillListCallback listener);

  void removeFavoriteProduct(String productId, RemoveFavoriteCallback callback);


  /********************************************************************************************************
   * Life cycle Callback
   ********************************************************************************************************/

  /**
   * clearing temporary persisted data
   **/
  void clearPersistedData(boolean memory);

  /********************************************************************************************************
   * Show voucher
   ********************************************************************************************************/
  
  /**
   * performing dpo redemption operation
   */
  void redeemDpo(DpoRedeemData dpoRedeemData, TxCallback callback);
  
  /**
   * fetch the list of vouchers
   * @param from
   * @param to
   * @param callback
   */
  void getDpoList(Long from, Long to, DpoListCallback callback);
  
  /**
   * Reports through CompletionCallback, unlike sellDpo and sellDpoByRange, which use
   * NoResultCallback.
   */
  void verifyDpo(String dpoId, CompletionCallback callback);
  
  /**
   * Identifies the DPOs by a list of ids; sellDpoByRange gives bounds as from and to Strings
   * instead. Both tie the sale to one touch point id.
   */
  void sellDpo(List<String> dpoIds, String touchPointId, NoResultCallback callback);
  
  void sellDpoByRange(String from, String to, String touchPointId, NoResultCallback callback);
  
  /********************************************************************************************************
   * Referral Service
   ********************************************************************************************************/

  void checkReferralEligibility(String mobileNumber, String accountType, ReferralEligibilityCallback referralEligibilityCallback);

  /********************************************************************************************************
   * Favorites agents
   ********************************************************************************************************/

  void addAgentToFavorites(String agentId, NoResultCallback callback);

  /**
   * Agent favourites mirror the merchant favourites. Add and remove use NoResultCallback, and the
   * list comes through AgentListCallback, the same type getAgentListByLocation uses.
   */
  void removeAgentFromFavorites(String agentId, NoResultCallback callback);

  void getFavoriteAgentList(AgentListCallback callback);

  void getFavoriteAgentInfo(String agentId, AgentDataCallback callback);

  /********************************************************************************************************
   * Favorites m2m
   ********************************************************************************************************/

  void m2mTransaction(MerchantTransferData data, TxCallback callback);

  /**
   * Merchant favourites follow the agent pattern, but the list and the lookup use
   * MerchantListCallback and MerchantInfoCallback.
   */
  void addMerchantToFavorites(String merchantId, NoResultCallback callback);

  void removeMerchantFromFavorites(String merchantId, NoResultCallback callback);

  void getFavoriteMerchantList(MerchantListCallback callback);

  void getMerchantInfo(String merchantId, MerchantInfoCallback callback);
  
  /********************************************************************************************************
   * Request Money api
   ********************************************************************************************************/

  void sendRequisition(Long valueDenomination, RequisitionType requestType, NoResultCallback callback);
  
 /********************************************************************************************************
  * [DPS:DPO] interfaces for defining inter operability between Dfs and Dpo
  * 
  * @param productId product id defined inside dps service adapter
  ********************************************************************************************************/

  void getDpsProductByProductId(String productId, DpsProductDataCallback callback);
  
  
  /**
   * Takes DpsReferRequest from the konapayment model, while redeemDps and rechargeDpsProduct take
   * DFS-side model types.
   */
  void referDps(DpsReferRequest referDpsInfo, DpsReferCallback callback);
  
  
  /**
   * Paged by pageNo and pageSize, and reported through AccountListCallback, the same callback type
   * as getChildAccountList.
   */
  void getTaggedDhList(int pageNo, int pageSize, AccountListCallback callback);
  
  
  void rejectReferredDps(String transactionId, ReferRejectCallback callback);
  
  
  void getDisbursementTypeData(DisbursementTypeCallback callback);
  
  /**
   * get list of products
   */
  void getProductList(DpsProductListCallback callback);

  void getProductRechargeHistory(String productId, ProductRechargeHistoryCallback callback);

  void redeemDps(DpsRedeemRequest2 dpsRedeemRequest2, DpsRedeemCallback callback);

  void getpProductFeeCommissionWithBalance(String accountId,
                                           ProductFeeCommissionCallback callback);

  /**
   * Needs both the DPS account id and the product id.
   */
  void getSpecificDpsAccountInfo(String dpsAccountId, String productId, DpsAccountCallback callback);

  void getOwnDpsAccountList(DpsAccountListCallback callback);

  void rechargeDpsProduct(DpsRechargeData dpsRechargeData, DpsRechargeCallback callback);

  /**
   * purchases a specific product
   * @param dpsPurchaseCallback
   * @param dpsPurchaseRequest
   */
  void purchaseDpsProduct(DpsPurchaseRequest dpsPurchaseRequest,
                          DpsPurchaseCallback dpsPurchaseCallback);

  void getDpsReferralList(DpsReferralListCallback dpsReferralListCallback);

  /**
   * amount is a boxed Long, so the signature admits null.
   */
  void acknowledgeCash(Long amount, String sentTo, NoResultCallback callback);

  /**
   * Offset paging, as in getDistributorTxLog.
   */
  void getChildAccountList(int pageOffset, int pageSize, AccountListCallback callback);

  /********************************************************************************************************
   *  DSO AGENT HANDSHAKE.
   ********************************************************************************************************/
  void inquiryChildBalance(String childMobileNo, BalanceCallback callback);

  /********************************************************************************************************
   *  Debugging services
   ********************************************************************************************************/

  void updateDeviceInfo(String conditionListJson);

  /********************************************************************************************************
   * Application Limit
   ********************************************************************************************************/
  void getLimit(LimitListener listener);


  /********************************************************************************************************
   * Generate Base Conversion OTP
   ********************************************************************************************************/
  void generateBaseConversionActivationOtp(String mobileNumber, String accountType, String baseUserType, CheckAccountCallback checkAccountCallback);

  /********************************************************************************************************
   * Get parent partner info
   ********************************************************************************************************/
  void getParentPartnerInfo(PartnerInfoCallback callback);
  /********************************************************************************************************
   * Extend validity for expired account
   ********************************************************************************************************/
  void extendExpiryDateIfCardExpiredOnDeviceChanged(int attemptCount, NoResultCallback callback);


  /**
   * getParentPartnerInfo and getPartnerInfo both report through PartnerInfoCallback, matching
   * PartnerInfoApi.
   */
  void getPartnerInfo(PartnerInfoCallback callback);
}
