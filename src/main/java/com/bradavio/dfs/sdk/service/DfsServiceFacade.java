package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.enums.AccountNoType;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.enums.EcomMessageType;
import com.bradavio.dfs.sdk.enums.OtpEventType;
import com.bradavio.dfs.sdk.enums.RequisitionType;
import com.bradavio.dfs.sdk.enums.TransactionCode;
import com.bradavio.dfs.sdk.enums.TransactionType3;
import com.bradavio.dfs.sdk.listener.AgentInfoListener;
import com.bradavio.dfs.sdk.listener.ChargeInfoListener;
import com.bradavio.dfs.sdk.listener.ChildAccountListListener;
import com.bradavio.dfs.sdk.listener.DisbursementTypeListener;
import com.bradavio.dfs.sdk.listener.DocumentUploadListener;
import com.bradavio.dfs.sdk.listener.FavoriteBillListListener;
import com.bradavio.dfs.sdk.listener.FavoriteProductRemovalListener;
import com.bradavio.dfs.sdk.listener.FeeCommissionBalanceListener;
import com.bradavio.dfs.sdk.listener.LimitListener;
import com.bradavio.dfs.sdk.listener.MerchantInfoListener;
import com.bradavio.dfs.sdk.listener.MnoBundleListener;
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
import com.bradavio.dfs.sdk.repository.CardRepository;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.konapayment.sdk.core.DfsClient;
import com.bradavio.konapayment.sdk.core.InitializationManager;
import com.bradavio.konapayment.sdk.enums.TransactionCategory;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.listener.ActionResultListener;
import com.bradavio.konapayment.sdk.listener.AgentListListener;
import com.bradavio.konapayment.sdk.listener.BalanceListener;
import com.bradavio.konapayment.sdk.listener.BillDetailListener;
import com.bradavio.konapayment.sdk.listener.BillReceiptListListener;
import com.bradavio.konapayment.sdk.listener.BillReceiptListener;
import com.bradavio.konapayment.sdk.listener.BillVerificationListener;
import com.bradavio.konapayment.sdk.listener.BillerCategoryListener;
import com.bradavio.konapayment.sdk.listener.BillerListListener;
import com.bradavio.konapayment.sdk.listener.CardDownloadListener;
import com.bradavio.konapayment.sdk.listener.DmoVerificationListener;
import com.bradavio.konapayment.sdk.listener.DpoListListener;
import com.bradavio.konapayment.sdk.listener.DpoVerificationListener;
import com.bradavio.konapayment.sdk.listener.DpsAccountInfoListener;
import com.bradavio.konapayment.sdk.listener.DpsAccountListListener;
import com.bradavio.konapayment.sdk.listener.DpsProductListener;
import com.bradavio.konapayment.sdk.listener.DpsPurchaseListener;
import com.bradavio.konapayment.sdk.listener.DpsRechargeListener;
import com.bradavio.konapayment.sdk.listener.DpsRedeemListener;
import com.bradavio.konapayment.sdk.listener.DpsReferListener;
import com.bradavio.konapayment.sdk.listener.DpsReferralListListener;
import com.bradavio.konapayment.sdk.listener.DpsReferralRejectListener;
import com.bradavio.konapayment.sdk.listener.MerchantListListener;
import com.bradavio.konapayment.sdk.listener.OtpGenerationListener;
import com.bradavio.konapayment.sdk.listener.PartnerInfoListener;
import com.bradavio.konapayment.sdk.listener.PinSetupListener;
import com.bradavio.konapayment.sdk.listener.ProductFeeCommissionListener;
import com.bradavio.konapayment.sdk.listener.ProductListListener;
import com.bradavio.konapayment.sdk.listener.RechargeHistoryListener;
import com.bradavio.konapayment.sdk.listener.ReferralEligibilityListener;
import com.bradavio.konapayment.sdk.listener.ReferralEligibilityResponseListener;
import com.bradavio.konapayment.sdk.listener.TouchPointListener;
import com.bradavio.konapayment.sdk.listener.TransactionLogListener;
import com.bradavio.konapayment.sdk.listener.TransactionResultListener;
import com.bradavio.konapayment.sdk.listener.UserAccountInfoListener;
import com.bradavio.konapayment.sdk.listener.UserAccountStatusListener;
import com.bradavio.konapayment.sdk.listener.UserBasicInfoListener;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.DocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.model.data.DfsUserRegistrationData;
import com.bradavio.konapayment.sdk.model.data.LoginRequest;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

/**
 * Facade behind DfsApiService. Almost every method passes its arguments unchanged to one injected
 * collaborator. The transaction-log methods build their search criteria here from the basic card
 * PAR held in CardRepository. Field names do not always follow their types (pinOtpService is a
 * FavoriteAgentApi, cashInService an AgentService), so check a field's declared type before
 * assuming which service a call reaches.
 */
public class DfsServiceFacade implements DfsApiService {
    @Inject
    ChargeInfoApi chargeService;
    @Inject
    FeeCommissionApi feeCommissionService;
    @Inject
    UserAccountApi userAccountService;
    @Inject
    CustomerDataService agentService;
    @Inject
    MerchantFavoritesService merchantService;
    @Inject
    PaymentService donationPaymentService;
    @Inject
    ChildAccountApi2 dhAccountService;
    @Inject
    ExtraService childAccountService;
    @Inject
    DpsSupportContract requisitionService;
    @Inject
    MnoBundleService mnoBundleService;
    @Inject
    UserInfoService userProfileService;
    @Inject
    BillService billService;
    @Inject
    Dmo2Service dmoService;
    @Inject
    ReferralApi referralService;
    @Inject
    OtpApi otpService;
    @Inject
    AuxiliaryService cardService;
    @Inject
    DpsApi dpsService;
    @Inject
    DfsServiceTag serviceTag;
    @Inject
    DfsServiceMarker balanceService;
    @Inject
    DisbursementApi disbursementTypeService;
    @Inject
    InitializationManager initializationService;
    @Inject
    DfsClient dfsClient;
    @Inject
    CardRepository cardRepository;
    @Inject
    ServiceMarker deviceService;
    @Inject
    CashInService cashService;
    @Inject
    B2bTransactionApi b2bService;
    @Inject
    DmoService dmoTransactionService;
    @Inject
    DpoService2 dpoService;
    @Inject
    UserDataContract partnerService;
    @Inject
    ChildAccountApi agentListService;
    /**
     * Wrapped in Lazy so DataClearer is only created when clearPersistedData first runs, and later
     * calls reuse that same instance.
     */
    @Inject
    Lazy<DataClearer> persistedDataHolder;
    @Inject
    CashAcknowledgementService favoriteAgentService;
    @Inject
    RequisitionService partnerInfoService;
    @Inject
    PartnerInfoApi parentPartnerService;
    @Inject
    CheckOtpService checkOtpService;
    @Inject
    DpoService dpoSalesService;
    @Inject
    DeviceInfoUpdater deviceInfoService;
    @Inject
    P2pService referralTransactionService;
    @Inject
    CashOutService cashOutService;
    @Inject
    M2bTransactionApi m2bTransactionService;
    @Inject
    M2bTransactionService m2mTransactionService;
    @Inject
    TopUpService topUpService;
    @Inject
    LogoutService logoutService;
    @Inject
    LimitService limitService;
    @Inject
    FavoriteAgentApi pinOtpService;
    @Inject
    AgentService cashInService;

    @Inject
    public DfsServiceFacade() {
    }

    // One criteria per counterpart type; when both directions are requested for the same
    // counterpart, the transaction type filter is cleared. An empty code list selects all.
    private List<TransactionLogSearchCriteriaContent> toSearchCriteria(List<String> collectRequiredTransactionCodes) {
      List<TransactionLogSearchCriteriaContent> requiredSearchCritias = null;
      TransactionLogSearchCriteriaContent criteriaContent = null;
      TransactionLogSearchCriteriaContent b2bAgentCriteria = null;
      TransactionLogSearchCriteriaContent b2bDhCriteria = null;
      TransactionLogSearchCriteriaContent b2bMerCriteria = null;
      TransactionLogSearchCriteriaContent b2mMerCriteria = null;

      // A null list throws here. An empty list takes the else branch and asks for every
      // counterpart. A list holding only unrecognised codes ends with an empty criteria list
      // instead.
      if (collectRequiredTransactionCodes.size()> 0) {
        Iterator<String> iterator =  collectRequiredTransactionCodes.iterator();
        while(iterator.hasNext()){
          // Codes that match none of the branches below are skipped without error.
          String trxCode = iterator.next();

         // Agent, distributor and merchant each own one criteria slot. The first matching code
         // creates the slot with a credit or debit filter, and any later code for the same slot
         // only drops that filter.
         if(TransactionCode.B2B_RECEIVED_AGENT.getCode().equals(trxCode)){
           if (b2bAgentCriteria == null) {
             b2bAgentCriteria = createCriteria(UserType.AG.name(), TransactionCategory.B2B.getValue(),
                  TransactionType3.CREDIT.getCode());
             }else{
               b2bAgentCriteria.setTransactionType(null);
             }
         } else if (TransactionCode.B2B_SENT_AGENT.getCode().equals(trxCode)){
           if (b2bAgentCriteria == null) {
             b2bAgentCriteria = createCriteria(UserType.AG.name(), TransactionCategory.B2B.getValue(),
                  TransactionType3.DEBIT.getCode());
           }else{
             b2bAgentCriteria.setTransactionType(null);
           }
         } else if (TransactionCode.B2B_RECEIVED_DISTRIBUTOR.getCode().equals(trxCode)){
           if (b2bDhCriteria == null) {
             b2bDhCriteria = createCriteria(UserType.DH.name(), TransactionCategory.B2B.getValue(),
                TransactionType3.CREDIT.getCode());
           }else{
             b2bDhCriteria.setTransactionType(null);
           };
         } else if(TransactionCode.B2B_SENT_DISTRIBUTOR.getCode().equals(trxCode)){
           if (b2bDhCriteria == null) {
             b2bDhCriteria = createCriteria(UserType.DH.name(), TransactionCategory.B2B.getValue(),
                  TransactionType3.DEBIT.getCode());
           } else{
             b2bDhCriteria.setTransactionType(null);
           }
         } else if (TransactionCode.M2B_RECEIVED_MERCHANT.getCode().equals(trxCode)){
           // Received merchant codes are created under the M2B category and sent ones under B2M,
           // and both use the b2bMerCriteria slot.
           if (b2bMerCriteria == null) {
             b2bMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.M2B.getValue(),
                  TransactionType3.CREDIT.getCode());
           } else{
             b2bMerCriteria.setTransactionType(null);
           }
         } else if (TransactionCode.M2B_SENT_MERCHANT.getCode().equals(trxCode)){
           if (b2bMerCriteria == null) {
             b2bMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.B2M.getValue(),
                  TransactionType3.DEBIT.getCode());
           } else {
             b2bMerCriteria.setTransactionType(null);
           }
         }
      }
      } else {
        // With no codes given, every counterpart gets a criteria with a null transaction type, so
        // both directions come back. The B2M merchant criteria is only built on this path.
        b2bAgentCriteria = createCriteria(UserType.AG.name(), TransactionCategory.B2B.getValue(), null);
        b2bDhCriteria = createCriteria(UserType.DH.name(), TransactionCategory.B2B.getValue(), null);
        b2bMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.M2B.getValue(), null);
        b2mMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.B2M.getValue(), null);
      }

      // The output order is fixed as agent, distributor, merchant, then B2M merchant, whatever
      // order the codes came in. Every criteria kept is limited to response code "00", as in the
      // other log queries of this class.
      requiredSearchCritias = new ArrayList<TransactionLogSearchCriteriaContent>();
      if(b2bAgentCriteria != null){
        b2bAgentCriteria.setResponseCode("00");
        requiredSearchCritias.add(b2bAgentCriteria);
      }
      if(b2bDhCriteria != null){
        b2bDhCriteria.setResponseCode("00");
        requiredSearchCritias.add(b2bDhCriteria);
      }
      if(b2bMerCriteria != null){
        b2bMerCriteria.setResponseCode("00");
        requiredSearchCritias.add(b2bMerCriteria);
      }
      if(b2mMerCriteria != null){
        b2mMerCriteria.setResponseCode("00");
        requiredSearchCritias.add(b2mMerCriteria);
      }

      return requiredSearchCritias;
    }

    /**
     * Builds one criteria for the basic card PAR. string becomes the single target account type,
     * value the single transaction category, and string2 the transaction type, where null leaves
     * the direction unfiltered. The PAR is read from CardRepository again on every call, so four
     * criteria mean four reads.
     */
    private TransactionLogSearchCriteriaContent createCriteria(String string, String value, String string2) {
        TransactionLogSearchCriteriaContent b2bCriteria = new TransactionLogSearchCriteriaContent();
        b2bCriteria.setAccountNo(cardRepository.findBasicCardPar());
        b2bCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        b2bCriteria.setTargetAccountType(Arrays.asList(string));
        b2bCriteria.setTransactionCategory(Arrays.asList(value));
        b2bCriteria.setTransactionType(string2);
        return b2bCriteria;
    }

    @Override
    public void acknowledgeCash(Long transactionTimestamp, String pin, ActionResultListener resultListener) {
        favoriteAgentService.acknowledgeCash(transactionTimestamp, pin, resultListener);
    }

    @Override
    public void addAgentToFavorites(String mobileNo, ActionResultListener resultListener) {
        pinOtpService.addAgentToFavorites(mobileNo, resultListener);

    }

    @Override
    public void addMerchantToFavorites(String merchantId, ActionResultListener resultListener) {
        merchantService.addMerchantToFavorites(merchantId, resultListener);
    }

    @Override
    public void b2bToChild(TransferData transferData, TransactionResultListener resultListener) {
        b2bService.b2bToChild(transferData, resultListener);
    }

    @Override
    public void b2bToParent(TransferData transferData, TransactionResultListener resultListener) {
        b2bService.b2bToParent(transferData, resultListener);

    }

    @Override
    public void cashIn(TransferInfo transferInfo, TransactionResultListener responseListener) {
        cashService.cashIn(transferInfo, responseListener);
    }

    @Override
    public void cashOut(TransferDetails transferInfo, TransactionResultListener resultListener) {
        cashOutService.cashOut(transferInfo, resultListener);
    }

    @Override
    public void changePin(String pin, String passcode, ActionResultListener listener) {
        // DfsClient takes the passcode first and the pin second, the reverse of this method's
        // parameter order; keep the swap in step if either signature changes.
        dfsClient.changeDfsPin(passcode, pin, listener);
    }

    @Override
    public void checkOtp(String pin, OtpEventType otpEventType, ActionResultListener resultListener) {
        checkOtpService.checkOtp(pin, otpEventType, resultListener);
    }

    @Override
    public void checkReferralEligibility(String mobileNumber, ReferralEligibilityListener listener) {
        referralService.checkReferralEligibility(mobileNumber, listener);
    }

    @Override
    public void checkUserAccountStatus(String accountNo, String reportingError, UserAccountStatusListener responseListener) {
        dfsClient.checkUserAccountStatus(accountNo, responseListener);
    }

    @Override
    public void clearInitDataIfNotConsistentWithAppState() {
        // Init data is cleared only when the stored state is VOID; every other state leaves it as
        // is.
        final ApplicationState appState = cardRepository.getApplicationState();
        if (appState == ApplicationState.VOID) {
            initializationService.clearInitDataForInitialization();
        }
    }

    @Override
    public void clearPersistedData(boolean clearSetting) {
        persistedDataHolder.get().clearData(clearSetting);
    }

    @Override
    public void createDmo(SendDmoRequest dmoRequestData, TransactionResultListener resultListener) {
        dmoTransactionService.createDmo(dmoRequestData, resultListener);
    }

    @Override
    public void downloadDfsPaymentCard(final CardDownloadListener responseListener) {
        // The caller's listener is wrapped so that a successful download is stored before the
        // caller hears of it.
        dfsClient.downloadDfsCard(new CardDownloadListener() {
           @Override
           public void onFailure(String code, String message) {
               // Failures are passed through unchanged and leave CardRepository untouched.
               responseListener.onFailure(code, message);
           }

           @Override
           public void onSuccess(String cardId, String requestNo) {
               // Stored before notifying, so a findBasicCardPar call made from the caller's
               // onSuccess already sees the new value. requestNo is what gets saved alongside
               // cardId.
               cardRepository.updateBasicCardIdAndPar(cardId, requestNo);
               responseListener.onSuccess(cardId, requestNo);
           }
       });
    }

    @Override
    public void extendExpiryDateIfCardExpiredOnDeviceChanged(int paymentCardValidityDaysForDeviceChange,
            ActionResultListener resultListener) {
        initializationService.extendExpiryDateIfCardExpiredOnDeviceChanged(paymentCardValidityDaysForDeviceChange,
                resultListener);
    }

    @Override
    public void generateBaseConversionActivationOtp(String paymentCardToken, String userId, String mobileNo,
            OtpGenerationListener responseListener) {
        otpService.generateBaseConversionActivationOtp(paymentCardToken, userId, mobileNo, responseListener);
    }

    @Override
    public void generateBlinkOtp(ActionResultListener responseListener) {
        otpService.generateBlinkOtp(responseListener);
    }

    @Override
    public void generateDeviceChangeToken(String paymentCardToken, String reportingError, ActionResultListener responseListener) {
        dfsClient.generateDeviceChangeTokenDfs(paymentCardToken, reportingError, responseListener);
    }

    @Override
    public void generateGpOtp(ActionResultListener responseListener) {
        otpService.generateGpOtp(responseListener);
    }

    @Override
    public void generateRobiOtp(ActionResultListener responseListener) {
        otpService.generateRobiOtp(responseListener);
    }

    @Override
    public void getAgentListByLocation(double latitude, double longitude, AgentListListener agentResponseListener) {
        cashInService.getAgentListByLocation(latitude, longitude, agentResponseListener);
    }

    @Override
    public void getAllBillerList(int moduleType, int paymentChanelId, String filterValue, String sortBy,
            String rowsPerPage, String page, BillerListListener responseListener) {
        billService.getAllBillerList(moduleType, paymentChanelId, filterValue, sortBy, rowsPerPage, page,
                responseListener);
    }

    @Override
    public void getAllFavoriteBillList(String paymentChannelGroup, String paymentChannel, FavoriteBillListListener responseHandler) {
        billService.getAllFavoriteBillList(paymentChannelGroup, paymentChannel, responseHandler);
    }

    @Override
    public void getAllTouchPoint(TouchPointListener responseListener) {
      dfsClient.getAllTouchpoint(responseListener);
    }

    @Override
    public void getBalance(BalanceListener listener) {
        // The balance is always asked for the basic card PAR; this method cannot query any other
        // account.
        String accountPar = cardRepository.findBasicCardPar();
        dfsClient.getDfsBalance(accountPar, listener);
    }

    @Override
    public void getBillDetail(String billNo, String billerId, BillDetailListener responseListener) {
        billService.getBillDetail(billNo, billerId, responseListener);
    }

    @Override
    public void getBillReceiptList(String billerId, int startPosition, int upTo, String rowsPerPage, BillReceiptListListener responseListener) {
        // The receipt list is scoped to the basic card PAR, which is put in front of the caller's
        // arguments.
        String accountPar = cardRepository.findBasicCardPar();
        billService.getBillReceiptList(accountPar, billerId, startPosition, upTo, rowsPerPage, responseListener);
    }

    @Override
    public void getBillerCategoryList(String filterValue, BillerCategoryListener listener) {
        billService.getBillerCategoryList(filterValue, listener);
    }

    @Override
    public void getBillerListByQuery(String filterQuery, String queryValue, BillerListListener responseListener) {
        billService.getBillerListByQuery(filterQuery, queryValue, responseListener);
    }

    @Override
    public void getChildAccountList(int page, int size, ChildAccountListListener responseListener) {
        agentListService.getChildAccountList(page, size, responseListener);
    }

    @Override
    public void getDfsChargeInfo(String requestType, ChargeInfoListener listener) {
        chargeService.getDfsChargeInfo(requestType, listener);
    }

    @Override
    public void getDisbursementTypeData(DisbursementTypeListener responseListener) {
        disbursementTypeService.getDisbursementType(responseListener);
    }

    @Override
    public void getDistributorTxLog(int page, int size, TransactionLogListener responseListener) {
        // Only the account and the response code are set, so every category and counterpart of
        // this account comes back, paged by the caller.
        List<TransactionLogSearchCriteriaContent> searchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        TransactionLogSearchCriteriaContent b2bCriteria = new TransactionLogSearchCriteriaContent();
        b2bCriteria.setAccountNo(cardRepository.findBasicCardPar());
        b2bCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        b2bCriteria.setResponseCode("00");
        searchCriteria.add(b2bCriteria);
        dfsClient.inquiryDfsTransactionLog(searchCriteria, page, size, responseListener);
    }

    @Override
    public void getDpoList(Long lastId, Long dpoStatus, DpoListListener responseListener) {
        dpoSalesService.getDpoList(lastId, dpoStatus, responseListener);
    }

    @Override
    public void getDpsProductByProductId(String productId, DpsProductListener responseListener) {
        dpsService.getDpsProductByProductId(productId, responseListener);
    }

    @Override
    public void getDpsReferralList(DpsReferralListListener responseListener) {
        dpsService.getDpsReferralList(responseListener);
    }

    @Override
    public void getDsoTransactionHistory(List<String> requiredTransactionCodes, TransactionLogListener responseListener) {
      // Always asks for the first page of 20 records; callers cannot page further through this
      // method.
      dfsClient.inquiryDfsTransactionLog(toSearchCriteria(requiredTransactionCodes), 0, 20, responseListener);
    }

    @Override
    public void getDsoTransactionHistoryByAgentId(String agentId, String event, TransactionLogListener responseListener) {
        String accountNo = cardRepository.findBasicCardPar();
        List<TransactionLogSearchCriteriaContent> transactionLogSearchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        TransactionLogSearchCriteriaContent requiredSearchCriteria = new TransactionLogSearchCriteriaContent();
        requiredSearchCriteria.setAccountNo(accountNo);
        requiredSearchCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        requiredSearchCriteria.setTargetUserId(Arrays.asList(agentId));
        // event is used as the sole transaction category and agentId as the sole target user id,
        // on the first page of 20.
        requiredSearchCriteria.setTransactionCategory(Arrays.asList(event));
        requiredSearchCriteria.setResponseCode("00");
        transactionLogSearchCriteria.add(requiredSearchCriteria);
        dfsClient.inquiryDfsTransactionLog(transactionLogSearchCriteria, 0, 20, responseListener);
    }

    @Override
    public void getFavoriteAgentInfo(String mobileNumber, AgentInfoListener responseListener) {
        // Formatting is stripped from the mobile number before lookup, so callers may pass it as
        // displayed.
        String removeMobileNoFormatting = FormatUtils.clearFormatting(mobileNumber);
        cashInService.getAgentDataByMobileNumber(removeMobileNoFormatting,responseListener);
    }

    @Override
    public void getFavoriteAgentList(AgentListListener responseListener) {
        pinOtpService.getFavoriteAgentList(responseListener);
    }

    @Override
    public void getFavoriteMerchantList(MerchantListListener merchantResponseListener) {
        merchantService.getFavoriteMerchantList(merchantResponseListener);
    }

    @Override
    public void getFeeCommissionBalance(FeeCommissionRequest feeCommissionRequest, FeeCommissionBalanceListener responseListener) {
        feeCommissionService.getFeeCommissionBalance(feeCommissionRequest, responseListener);
    }

    @Override
    public void getLimit(LimitListener listener) {
        // Limits are always fetched for the basic card PAR.
        String accountPar = cardRepository.findBasicCardPar();
        limitService.getLimit(accountPar, listener);
    }

    @Override
    public void getMerchantInfo(String merchantNo, MerchantInfoListener responseListener) {
        merchantService.getMerchantInfo(merchantNo, responseListener);
    }

    @Override
    public void getMnoBundle(String mobileNo, MnoBundleListener responseHandler) {
        mnoBundleService.getMnoBundle(mobileNo, responseHandler);
    }

    @Override
    public void getOwnDpsAccountList(DpsAccountListListener responseListener) {
        dpsService.getOwnDpsAccountList(responseListener);
    }

    @Override
    public void getParentPartnerInfo(PartnerInfoListener responseListener) {
        parentPartnerService.getParentPartnerInfo(responseListener);
    }

    @Override
    public void getPartnerInfo(PartnerInfoListener responseListener) {
        parentPartnerService.getPartnerInfo(responseListener);
    }

    @Override
    public void getProductList(ProductListListener listner) {
        dpsService.getProductList(listner);
    }

    @Override
    public void getProductRechargeHistory(String productId, RechargeHistoryListener responseListener) {
        dpsService.getProductRechargeHistory(productId, responseListener);
    }

    @Override
    public void getSpecificBillReceipt(Long rowOfReceipt, String billerId, BillReceiptListener responseListener) {
        String accountPar = cardRepository.findBasicCardPar();
        billService.getSpecificBillReceipt(accountPar, rowOfReceipt, billerId, responseListener);
    }

    @Override
    public void getSpecificDpsAccountInfo(String dpsId, String currentDate, DpsAccountInfoListener responseListener) {
        dpsService.getSpecificDpsAccountInfo(dpsId, currentDate, responseListener);
    }

    @Override
    public void getTaggedDhList(int startPosition, int upTo, ChildAccountListListener responseListener) {
        // startPosition and upTo are forwarded as the page and size arguments of
        // getChildAccountList.
        dhAccountService.getChildAccountList(startPosition, upTo, responseListener);
    }

    @Override
    public void getTargetedTxLog(String userId, int page, int size, TransactionLogListener responseListener) {
        // Same shape as the distributor log, narrowed to a single target user id; page and size
        // come from the caller.
        List<TransactionLogSearchCriteriaContent> searchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        TransactionLogSearchCriteriaContent b2bCriteria = new TransactionLogSearchCriteriaContent();
        b2bCriteria.setAccountNo(cardRepository.findBasicCardPar());
        b2bCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        b2bCriteria.setTargetUserId(Arrays.asList(userId));
        b2bCriteria.setResponseCode("00");
        searchCriteria.add(b2bCriteria);
        dfsClient.inquiryDfsTransactionLog(searchCriteria, page, size, responseListener);
    }

    @Override
    public void getTransactionHistory(String userType, int categorySelected, List<String> txnCategories, TransactionLogListener responseListener) {
        String cardPar = cardRepository.findBasicCardPar();
        TransactionLogSearchCriteriaContent paymentCardCriteria = new TransactionLogSearchCriteriaContent();
        paymentCardCriteria.setAccountNo(cardPar);
        paymentCardCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        // An empty category list is sent as null rather than as an empty list. A null list throws
        // here.
        if (txnCategories.size() == 0) {
            paymentCardCriteria.setTransactionCategory(null);
        } else paymentCardCriteria.setTransactionCategory(txnCategories);
        paymentCardCriteria.setResponseCode("00");
        // userType is what goes out as the transaction month.
        paymentCardCriteria.setTxnMonth(userType);
        List<TransactionLogSearchCriteriaContent> cardSearchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        cardSearchCriteria.add(paymentCardCriteria);
        // categorySelected is used as the page index, with a fixed page size of 20.
        dfsClient.inquiryDfsTransactionLog(cardSearchCriteria, categorySelected, 20, responseListener);
    }

    @Override
    public void getUserAccountInfo(UserAccountInfoListener userAccountListener) {
        userAccountService.getUserAccountInfo(userAccountListener);
    }

    @Override
    public void getUserBasicInfo(UserBasicInfoListener responseListener) {
        userProfileService.getUserBasicInfo(responseListener);
    }

    @Override
    public void getpProductFeeCommissionWithBalance(String productId, ProductFeeCommissionListener responseListener) {
        dpsService.getpProductFeeCommissionWithBalance(productId, responseListener);
    }

    @Override
    public void initializeWallet(String userId, String previousTransactionId, DeviceInfo deviceInfo,
            ActionResultListener initializationListener) {
        dfsClient.performInitializationDfs(userId, previousTransactionId, deviceInfo, initializationListener);
    }

    @Override
    public void inquiryChildBalance(String accNum, BalanceListener responseListener) {
        // The single account number is wrapped in a one-element, fixed-size list, the form
        // inquiryChildBalance takes.
        List<String> accountNoList = Arrays.asList(accNum);
        dfsClient.inquiryChildBalance(accountNoList, responseListener);
    }

    @Override
    public void login(String userId, String password, LoginCallback responseListener) {
        // Only the registration user id and the password are set on the request before it is sent.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setRegistrationUserId(userId);
        loginRequest.setPassword(password);
        dfsClient.login(loginRequest, responseListener);
    }

    @Override
    public void m2bTransaction(TransferDetails transferInfo, TransactionResultListener resultListener) {
        m2bTransactionService.m2bTransaction(transferInfo, resultListener);
    }

    @Override
    public void m2mTransaction(MerchantTransferData merchantTransferData, TransactionResultListener resultListener) {
        m2mTransactionService.m2bTransaction(merchantTransferData, resultListener);

    }

    @Override
    public void makeDonation(QrPaymentData qrPaymentData, String donationType, TransactionResultListener paymentListener) {
        donationPaymentService.makeDonation(qrPaymentData, donationType, paymentListener);
    }

    @Override
    public void otpVerifyAndUpdateProfile(String paymentCardToken, String retryType, ActionResultListener responseListener) {
        otpService.otpVerifyAndUpdateProfile(paymentCardToken, retryType, responseListener);
    }

    @Override
    public void p2pTransaction(P2pData p2pData, TransactionResultListener resultListener) {
        referralTransactionService.p2pTransaction(p2pData, resultListener);
    }

    @Override
    public void pay(QrPaymentData qrPaymentData, TransactionResultListener responseListener) {
        donationPaymentService.pay(qrPaymentData, responseListener);
    }

    @Override
    public void payBill(BillPayDraft billPayDraft, String txnPin, TransactionResultListener responseListener) {
        billService.payBill(billPayDraft, txnPin, responseListener);
    }

    @Override
    public void performDmo2(SendMoneyRequest sendMoneyRequest, TransactionResultListener responseListener) {
        dmoService.performDmo2(sendMoneyRequest, responseListener);
    }

    @Override
    public void performLogOut() {
        logoutService.logout();
    }

    @Override
    public void purchaseDpsProduct(DpsPurchaseRequest purchaseRequest, DpsPurchaseListener responseListener) {
        dpsService.purchaseDpsProduct(purchaseRequest, responseListener);
    }

    @Override
    public void rechargeDpsProduct(DpsRechargeData rechargeData, DpsRechargeListener responseListener) {
        dpsService.rechargeDpsProduct(rechargeData, responseListener);
    }

    @Override
    public void redeemDmo(RedeemDmoRequest request, TransactionResultListener resultListener) {
        dmoTransactionService.redeemDmo(request, resultListener);
    }

    @Override
    public void redeemDpo(DpoRedeemData dpoRedeemData, TransactionResultListener responseListener) {
        dpoService.redeemDpo(dpoRedeemData, responseListener);
    }

    @Override
    public void redeemDps(DpsRedeemRequest2 redeemRequest, DpsRedeemListener redeemDpsListener) {
        dpsService.redeemDps(redeemRequest, redeemDpsListener);
    }

    @Override
    public void referDps(DpsReferRequest dpsReferRequest, DpsReferListener responseListener) {
        dpsService.referDps(dpsReferRequest, responseListener);
    }

    @Override
    public void referralTransaction(P2pData p2pData, TransactionResultListener resultListener) {
        // Only a txnSubType equal to the AGENT_REFERRAL code takes the agent path. A null or any
        // other subtype goes to referralTransaction, because the constant is the receiver of
        // equals. A null p2pData throws here.
        if (EcomMessageType.AGENT_REFERRAL.getCode().equals(p2pData.getTxnSubType())) {
            referralService.referralTransactionForAgent(p2pData, resultListener);
        } else {
            referralService.referralTransaction(p2pData, resultListener);
        }

    }

    @Override
    public void registerAndSetPin(boolean resendOtpWhenActivating, String password, String registrationUserId, String authCode,
            String userName, String email, String sharingTnC, PinSetupListener responseListener) {
        dfsClient.registerAndSetPin(resendOtpWhenActivating, password, registrationUserId, authCode,
                userName, email, sharingTnC, responseListener);
    }

    @Override
    public void registerCustomer(DfsUserRegistrationData dfsUserRegistrationData, AspAdditionalData aspAdditionalData, ActionResultListener resultListener) {
        dfsClient.registerDFSUser(dfsUserRegistrationData, aspAdditionalData, resultListener);
    }

    @Override
    public void rejectReferredDps(String referralId, DpsReferralRejectListener responseListener) {
        dpsService.rejectFeferredDps( referralId,  responseListener);
    }

    @Override
    public void removeAgentFromFavorites(String mobileNo, ActionResultListener resultListener) {
        pinOtpService.removeAgentFromFavorites(mobileNo, resultListener);
    }

    @Override
    public void removeFavoriteProduct(String basicProductId, FavoriteProductRemovalListener responseListener) {
        billService.removeFavoriteProduct(basicProductId, responseListener);
    }

    @Override
    public void removeMerchantFromFavorites(String mobileNo, ActionResultListener resultListener) {
        merchantService.removeMerchantFromFavorites(mobileNo, resultListener);

    }

    @Override
    public void resetPin(String userId, String passcode, String fcmToken, ActionResultListener responseListener) {
        dfsClient.resetPin(userId, passcode, fcmToken, responseListener);
    }

    @Override
    public void sellDpo(List<String> serialList, String pin, ActionResultListener resultListener) {
        dpoSalesService.sellDpo(serialList, pin, resultListener);

    }

    @Override
    public void sellDpoByRange(String serialFrom, String serialTo, String pin, ActionResultListener resultListener) {
        dpoSalesService.sellDpoByRange(serialFrom, serialTo, pin, resultListener);
    }

    @Override
    public void sendRequisition(Long payDate, RequisitionType requisitionType, ActionResultListener resultListener) {
        partnerInfoService.sendRequisition(payDate, requisitionType, resultListener);
    }

    @Override
    public void setPin(String userId, String passcode, String fcmToken, PinSetupListener responseListener) {
        dfsClient.setUserPin(userId, passcode, fcmToken, responseListener);
    }

    @Override
    public void topUp(UssdRequestData ussdRequestData, TransactionResultListener resultListener) {
        topUpService.topUp(ussdRequestData, resultListener);
    }

    @Override
    public void updateDeviceInfo(String deviceInfo) {
        deviceInfoService.updateDeviceInfo(deviceInfo);
    }

    @Override
    public void updateMnoInfo(String targetMno, ActionResultListener updateMnoResponseListener) {
        // The mobile number comes from the basic user data held by InitializationManager, not from
        // the caller, so only that stored number is ever sent for update.
        String mobileNumber = initializationService.getUserBasicData().getMobileNumber();
        MnoInfoUpdateRequest updateRequest = new MnoInfoUpdateRequest();
        updateRequest.setMobileNo(mobileNumber);
        updateRequest.setTargetOperator(targetMno);
        userProfileService.updateMnoInfo(updateRequest, updateMnoResponseListener);
    }

    @Override
    public void uploadCustomerDocument(TypedFile typedFile, DocumentMetaData metaData, DocumentUploadListener responseListener) {
        billService.uploadCustomerDocument(typedFile, metaData, responseListener);
    }

    @Override
    public void verifyAuthCode(VerifyAuthCodeRequest verifyAuthCodeRequest, String reportingError,
            String paymentCardToken, String paymentCardTokenType, LoginCallback responseListener) {
        dfsClient.verifyAuthCode(verifyAuthCodeRequest, reportingError, paymentCardToken, paymentCardTokenType,
                responseListener);
    }

    @Override
    public void verifyBill(String billerId, Map<String, String> billReferenceMap, BillVerificationListener responseListener) {
        billService.verifyBill(billerId, billReferenceMap, responseListener);
    }

    @Override
    public void verifyDmo(String dmoTransactionId, String pin, DmoVerificationListener resultListener) {
        dmoTransactionService.verifyDmo(dmoTransactionId, pin, resultListener);
    }

    @Override
    public void verifyDpo(String serialNo, DpoVerificationListener responseListener) {
        dpoService.verifyDpo(serialNo, responseListener);
    }

    @Override
    public void checkReferralEligibility(String mobileNumber, String reportingError, ReferralEligibilityResponseListener listener) {
        referralService.checkReferralEligibility(mobileNumber, reportingError, listener);
    }

}
