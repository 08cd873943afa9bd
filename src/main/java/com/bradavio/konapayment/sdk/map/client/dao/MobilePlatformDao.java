/*
 * Declares calls to the mobile platform gateway, one method per operation. All but one return
 * nothing and deliver their outcome later through the callback passed last, whose type parameter
 * names the model the response is read into; login alone takes a LoginApiCallback instead of an
 * ApiGateWayCallback. getNewXAuthTokenSynchronously is the exception, handing a Response back to
 * its caller with no callback. Several operations share request or response types, so a change to
 * one of those models reaches every method listed with it.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.CardExpireDateExtendData;
import com.bradavio.konapayment.sdk.map.client.model.CustomerData;
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData;
import com.bradavio.konapayment.sdk.map.client.model.MerchantData;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountValidationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AgentListByLocationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.B2bRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BaseConversionActivationOtpRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardExpireDateExtendRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashAcknowlwdgementRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashInRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashOutRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeDfsPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChildAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CustomerInfoRetrievalRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DfsCardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DkycResubmissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.Dmo2Request;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoCreateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DmoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleByRangeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoSaleRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpoVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsRechargeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsRedeemRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteAgentUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteMerchantListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavouriteMerchantUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateDeviceChangeTokenRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycDataStatusUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KycListInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.LogoutRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.M2BRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.M2MRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MerchantInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoBundleRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.P2pRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ParentPartnerInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.PaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ReferralEligibilityRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RequisitionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RobiOtpVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TokenForOcrRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TopUpRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateDeviceInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.UserRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInitializationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountValidationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillReceiptResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerCategoryListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ChildAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsCardDownloadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsChargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsKycListInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DisbursementTypeTitleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpoListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsProductListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsPurchaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRechargeResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRedeemResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferralListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FavoriteBillResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MnoBundleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductRechargeHistoryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferRejectResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityCheckResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.SetPinResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TokenForOcrResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserAccountResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserBasicInfo;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserRegistrationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDmoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.VerifyDpoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInfoUpdateResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInitializationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.PushNotificationRequest;
import com.bradavio.konapayment.sdk.model.data.PushNotificationResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit.mime.TypedFile;

public interface MobilePlatformDao {
    /**
     * Looks up one agent; the result arrives as a single AgentData through the callback, not as a
     * list.
     */
    void getAgentInfo(AgentInfoRequest agentInfoRequest, ApiGateWayCallback<AgentData> callback);

    /**
     * Shares AgentListResponse with getFavoriteAgentList, so both lists are read into the same
     * model.
     */
    void getAgentListByLocation(AgentListByLocationRequest request, ApiGateWayCallback<AgentListResponse> callback);

    /**
     * Takes the same FavoriteAgentUpdateRequest as removeAgentFromFavorite; the callback gets only
     * the gateway's reason and message.
     */
    void addAgentToFavorite(FavoriteAgentUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The lang argument goes beside the user id; all favourites come back in one
     * FavoriteBillResponse.
     */
    void getAllFavoriteBillList(String userId, String lang, ApiGateWayCallback<FavoriteBillResponse> callback);

    void getAllTouchPoint(ApiGateWayCallback<TouchPointResponse> callback);

    /**
     * Takes a free-text query and a language; matches arrive as a BillerListResponse, the same
     * model getBillerList fills.
     */
    void getBillByQuery(String query, String lang, ApiGateWayCallback<BillerListResponse> callback);

    void getBillDetail(String billerId, String accountNumber, ApiGateWayCallback<BillDetailResponse> callback);

    /**
     * size is a long here, while the other paged calls take int page sizes.
     */
    void getBillPayCategoryList(long size, String status, String lang, ApiGateWayCallback<BillerCategoryListResponse> callback);

    /**
     * Paged by pageNo and pageSize and filtered by status and productType; results share
     * BillerListResponse with getBillByQuery.
     */
    void getBillerList(String tenantId, String userId, String lang, int pageNo, int pageSize, Object /*null*/ categoryId, Object /*null*/ billerType, String status, String productType, ApiGateWayCallback<BillerListResponse> callback);

    /**
     * receiptDate goes as text, while page and size page the receipt list.
     */
    void getBillerReceiptList(String userId, String receiptDate, int page, int size, String language, ApiGateWayCallback<BillerReceiptListResponse> callback);

    /**
     * One of the money-moving calls answered with TxResponse, as are p2pTransaction, topUp,
     * cashIn, cashOut, dmoRedeem and dpoRedeem.
     */
    void payBill(BillPayRequest request, ApiGateWayCallback<TxResponse> callback);

    /**
     * The mobile number is a separate argument beside ChangeDfsPinRequest.
     */
    void dfsChangePin(String mobileNumber, ChangeDfsPinRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Takes the same ChildAccountListRequest and answers with the same ChildAccountListResponse as
     * getTaggedDhList.
     */
    void getChildAccountList(ChildAccountListRequest request, ApiGateWayCallback<ChildAccountListResponse> callback);

    /**
     * Creating a DMO answers with TxResponse, while dmoVerify and dmoRedeem are separate calls
     * with their own request types.
     */
    void dmoCreate(DmoCreateRequest request, ApiGateWayCallback<TxResponse> callback);

    /**
     * Customer data arrive as CustomerData, the same model resubmitKYC sends back.
     */
    void getCustomerData(CustomerInfoRetrievalRequest request, ApiGateWayCallback<CustomerData> callback);

    void getDfsCharge(String chargeId, ApiGateWayCallback<DfsChargeResponse> callback);

    void getDisbursementTypeTitles(ApiGateWayCallback<DisbursementTypeTitleResponse> callback);

    void getDpoList(DpoListRequest request, ApiGateWayCallback<DpoListResponse> callback);

    /**
     * Filters DPS accounts by status and pages them with page and size.
     */
    void getDpsAccountList(String mobileNumber, String status, int page, int size, ApiGateWayCallback<DpsAccountListResponse> callback);

    /**
     * Returns a single product by id, read into DpsProductData rather than a list response.
     */
    void getDpsProductByProductId(String productId, ApiGateWayCallback<DpsProductData> callback);

    void getDpsProductList(String productType, String status, ApiGateWayCallback<DpsProductListResponse> callback);

    void getFavoriteAgentList(FavoriteAgentListRequest request, ApiGateWayCallback<AgentListResponse> callback);

    void getFavoriteMerchantList(FavoriteMerchantListRequest favoriteMerchantListRequest, ApiGateWayCallback<MerchantListResponse> callback);

    /**
     * Every argument, the amount included, is a String; eight Strings sit side by side, so the
     * order must follow the declaration, since the compiler cannot catch a swap.
     */
    void getFeeCommissionBalance(String mobileNo, String destinationMobileNo, String amount, String transactionType, String merchantId, String productId, String depositAccNo, String m2MType, ApiGateWayCallback<FeeCommissionResponse> callback);

    void getKycList(KycListInquiryRequest request, ApiGateWayCallback<DfsKycListInquiryResponse> callback);

    /**
     * Takes only the transaction type; the limits come back as LimitInquiryResponse.
     */
    void getLimit(String tranType, ApiGateWayCallback<LimitInquiryResponse> callback);

    void getMerchantInfo(MerchantInfoRequest merchantInfoRequest, ApiGateWayCallback<MerchantData> callback);

    /**
     * Shares FavouriteMerchantUpdateRequest with removeMerchantFromFavorite.
     */
    void addMerchantToFavorite(FavouriteMerchantUpdateRequest req, ApiGateWayCallback<ApiGateWayResponse> callback);

    void getMnoBundle(MnoBundleRequest request, ApiGateWayCallback<MnoBundleResponse> callback);

    /**
     * The only call that returns its result instead of using a callback; it takes just the refresh
     * token and gives back a Response the caller reads itself.
     */
    Response getNewXAuthTokenSynchronously(String refreshToken);

    void getParentPartnerInfo(ParentPartnerInfoRequest parentPartnerInfoRequest, ApiGateWayCallback<PartnerInfoResponse> callback);

    /**
     * Both partner lookups answer with PartnerInfoResponse; this one takes a user id, while
     * getParentPartnerInfo takes a request object.
     */
    void getPartnerInfo(String userId, ApiGateWayCallback<PartnerInfoResponse> callback);

    /**
     * Shares SetPinRequest and SetPinResponse with robiBaseSetPinAndRegister.
     */
    void setPin(SetPinRequest setPinRequest, ApiGateWayCallback<SetPinResponse> callback);

    void dpsProductPurchase(DpsPurchaseRequest request, ApiGateWayCallback<DpsPurchaseResponse> callback);

    /**
     * Query parameters go as a name-to-value map, so the set of filters is open rather than fixed
     * by the signature.
     */
    void getProductRechargeHistory(Map<String,String> queryParams, ApiGateWayCallback<ProductRechargeHistoryResponse> callback);

    void dmoRedeem(DmoRedeemRequest request, ApiGateWayCallback<TxResponse> callback);

    void dpoRedeem(DpoRedeemRequest request, ApiGateWayCallback<TxResponse> callback);

    void dpsRedeem(DpsRedeemRequest request, ApiGateWayCallback<DpsRedeemResponse> callback);

    /**
     * statusList is typed ArrayList, not List, so callers must pass that class; pageSize sets the
     * page length.
     */
    void getReferralList(String userId, ArrayList<String> statusList, int pageSize, ApiGateWayCallback<DpsReferralListResponse> callback);

    /**
     * receiptId is a boxed Long, so null compiles here, unlike the int and long paging arguments
     * elsewhere.
     */
    void getSpecificBillReceipt(String userId, Long receiptId, String language, ApiGateWayCallback<BillReceiptResponse> callback);

    void getSpecificDpsAccountInfo(String productId, String dpsAccountNo, ApiGateWayCallback<DpsAccountResponse> callback);

    void getTaggedDhList(ChildAccountListRequest childAccountListRequest, ApiGateWayCallback<ChildAccountListResponse> callback);

    /**
     * b2bToChild and b2bToParent take identical arguments, so the method called is all that tells
     * them apart.
     */
    void b2bToChild(B2bRequest b2bRequest, ApiGateWayCallback<TxResponse> callback);

    void b2bToParent(B2bRequest b2bRequest, ApiGateWayCallback<TxResponse> callback);

    void getTokenForOcr(TokenForOcrRequest request, ApiGateWayCallback<TokenForOcrResponse> callback);

    void m2bTransaction(M2BRequest m2BRequest, ApiGateWayCallback<TxResponse> apiCallback);

    void m2mTransaction(M2MRequest m2MRequest, ApiGateWayCallback<TxResponse> callback);

    /**
     * P2pRequest is also what referralTransaction sends, and both answer with TxResponse.
     */
    void p2pTransaction(P2pRequest request, ApiGateWayCallback<TxResponse> callback);

    void topUp(TopUpRequest topUpRequest, ApiGateWayCallback<TxResponse> callback);

    /**
     * The three user lookups here each take one mobile number and each answer with its own
     * response model.
     */
    void getUserAccountInfo(String mobileNumber, ApiGateWayCallback<UserAccountResponse> callback);

    void getUserBasicInfo(String sourceMSISDN, ApiGateWayCallback<UserBasicInfo> callback);

    void getUserInfo(String phoneNumber, ApiGateWayCallback<UserInfoResponse> callback);

    void dmoVerify(DmoVerifyRequest request, ApiGateWayCallback<VerifyDmoResponse> callback);

    void dpoVerify(DpoVerifyRequest request, ApiGateWayCallback<VerifyDpoResponse> callback);

    void updateDeviceInfo(UpdateDeviceInfoRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    void updateKycDataAsReceived(KycDataStatusUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    void updateMnoInfo(MnoInfoUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Answers with WalletInfoUpdateResponse rather than the bare gateway response that
     * updateDeviceInfo, updateKycDataAsReceived and updateMnoInfo use.
     */
    void updateWalletInfo(WalletInfoUpdateRequest request, ApiGateWayCallback<WalletInfoUpdateResponse> callback);

    void checkAccountStatus(String mobileNumber, ApiGateWayCallback<CheckAccountStatusResponse> callback);

    /**
     * The requestor id, event type and OTP are plain Strings; success or failure comes back as the
     * bare gateway response.
     */
    void checkOtp(String requestorId, String otpEventType, String otp, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * par is passed through as given; the balance arrives as BalanceInfo, the model
     * inquiryChildBalance also fills.
     */
    void getDfsBalance(String par, ApiGateWayCallback<BalanceInfo> callback);

    /**
     * Takes a list of account numbers at once, and one BalanceInfo answers for the whole list.
     */
    void inquiryChildBalance(List<String> accountNoList, ApiGateWayCallback<BalanceInfo> callback);

    void getPushNotificationList(PushNotificationRequest request, ApiGateWayCallback<PushNotificationResponse> callback);

    void checkReferralEligibility(ReferralEligibilityRequest request, ApiGateWayCallback<ReferralEligibilityResponse> callback);

    void checkReferralRecipientEligibility(String customerMobile, ApiGateWayCallback<ReferralEligibilityCheckResponse> callback);

    /**
     * Answers with CheckAccountResponse, not the bare gateway response the OTP generators use.
     */
    void sendActivationOtpForBaseConversion(BaseConversionActivationOtpRequest activationOtpRequest, ApiGateWayCallback<CheckAccountResponse> callback);

    void sendRequisition(RequisitionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * makeDonation and makePayment take the same PaymentRequest and both answer with TxResponse.
     */
    void makeDonation(PaymentRequest paymentRequest, ApiGateWayCallback<TxResponse> callback);

    void makePayment(PaymentRequest paymentRequest, ApiGateWayCallback<TxResponse> callback);

    /**
     * The referral id is a separate argument beside the DpsReferRequest that referDps also sends.
     */
    void rejectReferral(String referralId, DpsReferRequest request, ApiGateWayCallback<ReferRejectResponse> callback);

    void extendCardsExpiryDate(CardExpireDateExtendRequest carpReq, ApiGateWayCallback<CardExpireDateExtendData> callback);

    void referDps(DpsReferRequest request, ApiGateWayCallback<DpsReferResponse> callback);

    /**
     * The three OTP generators share one signature, mobile number then channel, and differ only in
     * the method called.
     */
    void generateBlinkOtp(String mobileNumber, String channel, ApiGateWayCallback<ApiGateWayResponse> callback);

    void generateGpOtp(String mobileNumber, String channel, ApiGateWayCallback<ApiGateWayResponse> callback);

    void generateRobiOtp(String mobileNumber, String channel, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Besides the request, userId, secret and nonce go as separate Strings; their order must match
     * the declaration, since all three are Strings.
     */
    void generateSecurityTokenV2(GenerateDeviceChangeTokenRequestV2 request, String userId, String secret, String nonce, ApiGateWayCallback<ApiGateWayResponse> callback);

    void referralTransaction(P2pRequest request, ApiGateWayCallback<TxResponse> callback);

    void reSetPin(ResetPinRequest resetPinRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    void performDMO2(Dmo2Request dmo2Request, ApiGateWayCallback<TxResponse> callback);

    void cashIn(CashInRequest request, ApiGateWayCallback<TxResponse> callback);

    void cashOut(CashOutRequest cashOutRequest, ApiGateWayCallback<TxResponse> callback);

    void rechargeDpsProduct(DpsRechargeRequest request, ApiGateWayCallback<DpsRechargeResponse> callback);

    void robiBaseSetPinAndRegister(SetPinRequest setPinRequest, ApiGateWayCallback<SetPinResponse> callback);

    void robiOtpVerifyAndUpdateProfile(RobiOtpVerifyRequest robiOtpVerifyRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    void validateAccount(AccountValidationRequest request, ApiGateWayCallback<AccountValidationResponse> callback);

    /**
     * Besides the request, userId, mobileNumber and channelId travel as separate arguments; the
     * result is the same LoginBaseResponse model that login yields.
     */
    void verifyAuthCode(VerifyAuthCodeRequest requestModel, String userId, String mobileNumber, String channelId, ApiGateWayCallback<LoginBaseResponse> callback);

    /**
     * billId is a separate argument from the request body.
     */
    void verifyBill(String billId, BillPayVerifyRequest request, ApiGateWayCallback<BillPayVerifyResponse> callback);

    /**
     * The only method with a LoginApiCallback instead of an ApiGateWayCallback.
     */
    void login(LoginRequest loginRequest, LoginApiCallback<LoginBaseResponse> callback);

    /**
     * Shares UserRegistrationRequest and UserRegistrationResponse with customerSelfRegistration.
     */
    void registerDFSUserPhysical(UserRegistrationRequest registrationRequest, ApiGateWayCallback<UserRegistrationResponse> callback);

    /**
     * sellDpoByRange and sellDpo both answer with the bare gateway response, carrying no sale
     * details.
     */
    void sellDpoByRange(DpoSaleByRangeRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    void sellDpo(DpoSaleRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    void downloadDfsCard(DfsCardDownloadRequest request, ApiGateWayCallback<DfsCardDownloadResponse> callback);

    void acknowledgeCash(CashAcknowlwdgementRequest dto, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The file goes as a Retrofit TypedFile and its metadata as a separate String.
     */
    void uploadRegistrationDocument(TypedFile file, String jsonMetaData, ApiGateWayCallback<RegistrationDocumentUploadResponse> callback);

    void logout(LogoutRequest logoutRequest, ApiGateWayCallback<ApiGateWayResponse> callback);

    void removeAgentFromFavorite(FavoriteAgentUpdateRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The only call whose callback is typed String, so the response is not read into a model.
     */
    void removeFavoriteProduct(String favouriteProductId, ApiGateWayCallback<String> callback);

    void removeMerchantFromFavorite(FavouriteMerchantUpdateRequest req, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Takes the mobile number and the owner account number; the result is one
     * ProductFeeCommissionResponse.
     */
    void getpProductFeeCommissionWithBalance(String mobileNumber, String ownerAcctNo, ApiGateWayCallback<ProductFeeCommissionResponse> callback);

    /**
     * initSign and tokenCode travel beside the request as separate Strings, so swapping them still
     * compiles.
     */
    void initializeWallet(WalletInitializationRequest walletInitRequest, String initSign, String tokenCode, ApiGateWayCallback<WalletInitializationResponse> callback);

    void customerSelfRegistration(UserRegistrationRequest request, ApiGateWayCallback<UserRegistrationResponse> callback);

    /**
     * resubmitCustomerData sends a DkycResubmissionRequest, while resubmitKYC sends a whole
     * CustomerData, the model getCustomerData returns.
     */
    void resubmitCustomerData(DkycResubmissionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    void resubmitKYC(CustomerData data, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The request is passed as a String rather than a request model.
     */
    void inquiryDfsTransactionLog(String apiRequest, ApiGateWayCallback<DfsTransactionLogInquiryResponse> apiGateWayCallback);
}
