/*
 * Implements DfsApiService by handing each call to one of the injected services or to DfsClient.
 * Every method returns void, and results come back only through the callback argument where one
 * exists. A few methods do work of their own first. The transaction-log queries build
 * TransactionLogSearchCriteriaContent lists around the basic card PAR read from KycRepository.
 * downloadDfsPaymentCard passes the returned card id and request number to KycRepository before
 * reporting success. referralTransaction picks one of two referral calls from the transaction
 * sub-type, and updateMnoInfo fills its request from stored user data. The facade assigns none of
 * its fields, so KycRepository is the only shared state, and all fields are set by Dagger field
 * injection.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.enums.AccountNoType;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.enums.EcomMessageType;
import com.bradavio.dfs.sdk.enums.OtpEventType;
import com.bradavio.dfs.sdk.enums.RequisitionType;
import com.bradavio.dfs.sdk.enums.TransactionCode;
import com.bradavio.dfs.sdk.enums.TransactionType3;
import com.bradavio.dfs.sdk.callback.AgentDataCallback;
import com.bradavio.dfs.sdk.callback.DfsChargeCallback;
import com.bradavio.dfs.sdk.callback.AccountListCallback;
import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback;
import com.bradavio.dfs.sdk.callback.DocumentUploadCallback;
import com.bradavio.dfs.sdk.callback.FavoriteBillListCallback;
import com.bradavio.dfs.sdk.callback.RemoveFavoriteCallback;
import com.bradavio.dfs.sdk.callback.FeeCommissionCallback;
import com.bradavio.dfs.sdk.callback.LimitListener;
import com.bradavio.dfs.sdk.callback.MerchantInfoCallback;
import com.bradavio.dfs.sdk.callback.MnoBundleCallback;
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
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.konapayment.sdk.enums.TransactionCategory;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.BillDetailCallback;
import com.bradavio.konapayment.sdk.callback.BillerReceiptListCallback;
import com.bradavio.konapayment.sdk.callback.BillReceiptCallback;
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback;
import com.bradavio.konapayment.sdk.callback.BillerCategoryListCallback;
import com.bradavio.konapayment.sdk.callback.BillerListCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VerifyDmoCallback;
import com.bradavio.konapayment.sdk.callback.DpoListCallback;
import com.bradavio.konapayment.sdk.callback.CompletionCallback;
import com.bradavio.konapayment.sdk.callback.DpsAccountCallback;
import com.bradavio.konapayment.sdk.callback.DpsAccountListCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductDataCallback;
import com.bradavio.konapayment.sdk.callback.DpsPurchaseCallback;
import com.bradavio.konapayment.sdk.callback.DpsRechargeCallback;
import com.bradavio.konapayment.sdk.callback.DpsRedeemCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferCallback;
import com.bradavio.konapayment.sdk.callback.DpsReferralListCallback;
import com.bradavio.konapayment.sdk.callback.ReferRejectCallback;
import com.bradavio.konapayment.sdk.callback.MerchantListCallback;
import com.bradavio.konapayment.sdk.callback.CheckAccountCallback;
import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback;
import com.bradavio.konapayment.sdk.callback.StringPairCallback;
import com.bradavio.konapayment.sdk.callback.ProductFeeCommissionCallback;
import com.bradavio.konapayment.sdk.callback.DpsProductListCallback;
import com.bradavio.konapayment.sdk.callback.ProductRechargeHistoryCallback;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCheckCallback;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCallback;
import com.bradavio.konapayment.sdk.callback.TouchPointCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.callback.UserAccountCallback;
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.callback.UserBasicInfoCallback;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.DocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsPurchaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.bradavio.konapayment.sdk.model.data.CustomerRegistrationRequest;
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
 * PAR held in KycRepository. Field names do not always follow their types (pinOtpService is a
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
    /**
     * Handles merchant favourites (add, remove, list) and the merchant info lookup.
     */
    @Inject
    MerchantFavoritesService merchantService;
    @Inject
    PaymentService donationPaymentService;
    /**
     * Serves getTaggedDhList, which calls its getChildAccountList with a start position and an
     * upper bound. getChildAccountList in this class uses agentListService with page and size
     * instead.
     */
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
    /**
     * Besides billers, bill details, verification and payment, this service also removes favourite
     * bill products and uploads customer documents.
     */
    @Inject
    BillService billService;
    @Inject
    Dmo2Service dmoService;
    /**
     * Handles both referral eligibility checks and both referral transaction paths chosen in
     * referralTransaction.
     */
    @Inject
    ReferralApi referralService;
    /**
     * Serves OTP generation for the GP, Robi and Blink flows, the base conversion activation OTP
     * and otpVerifyAndUpdateProfile. checkOtp uses checkOtpService instead.
     */
    @Inject
    OtpApi otpService;
    @Inject
    AuxiliaryService cardService;
    /**
     * Receives every DPS call in this class: products, accounts, recharge history, purchase,
     * recharge, redeem, refer and reject.
     */
    @Inject
    DpsApi dpsService;
    @Inject
    DfsServiceTag serviceTag;
    @Inject
    DfsServiceMarker balanceService;
    @Inject
    DisbursementApi disbursementTypeService;
    /**
     * Used here in three ways: clearing initialization data when the app state is VOID, extending
     * card expiry on device change, and supplying the stored mobile number that updateMnoInfo
     * sends.
     */
    @Inject
    KonaPaymentDataProvider initializationService;
    /**
     * Takes the calls that have no dedicated service here: login, registration, PIN set, change
     * and reset, wallet initialization, balance, touch points, card download, device change token,
     * auth-code verification and every transaction-log inquiry in this class.
     */
    @Inject
    DfsClient dfsClient;
    /**
     * Holds the basic card PAR and the application state. The PAR is looked up again on each call
     * that needs it (balance, limit, bill receipts and each log query) rather than kept in the
     * facade, so a value stored by downloadDfsPaymentCard applies from the next call on.
     */
    @Inject
    KycRepository cardRepository;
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
     * Wrapped in dagger.Lazy, so the DataClearer is only obtained when clearPersistedData first
     * calls get(). Lazy then returns that same instance on later calls.
     */
    @Inject
    Lazy<DataClearer> persistedDataHolder;
    /**
     * Receives cash acknowledgements, identified by transaction timestamp and PIN.
     */
    @Inject
    CashAcknowledgementService favoriteAgentService;
    /**
     * Sends requisitions. Both partner info queries go through parentPartnerService instead.
     */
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
    /**
     * m2mTransaction forwards to this service's m2bTransaction method, passing
     * MerchantTransferData. The TransferDetails variant, m2bTransaction, goes through
     * m2bTransactionService instead.
     */
    @Inject
    M2bTransactionService m2mTransactionService;
    @Inject
    TopUpService topUpService;
    @Inject
    LogoutService logoutService;
    @Inject
    LimitService limitService;
    /**
     * Handles the favourite-agent list and adding agents to it or removing them.
     */
    @Inject
    FavoriteAgentApi pinOtpService;
    /**
     * Used for the agent lookups by location and by mobile number.
     */
    @Inject
    AgentService cashInService;

    @Inject
    public DfsServiceFacade() {
    }

    // One criteria per counterpart type; when both directions are requested for the same
    // counterpart, the transaction type filter is cleared. An empty code list selects all.
    private List<TransactionLogSearchCriteriaContent> toSearchCriteria(List<String> collectRequiredTransactionCodes) {
      // All four slots start null. A slot is left out of the result unless a code for it is seen
      // or the input list is empty.
      List<TransactionLogSearchCriteriaContent> requiredSearchCritias = null;
      TransactionLogSearchCriteriaContent criteriaContent = null;
      TransactionLogSearchCriteriaContent b2bAgentCriteria = null;
      TransactionLogSearchCriteriaContent b2bDhCriteria = null;
      TransactionLogSearchCriteriaContent b2bMerCriteria = null;
      TransactionLogSearchCriteriaContent b2mMerCriteria = null;

      // The list must not be null, because size() is called on it directly. An empty list takes
      // the else branch and queries all four counterpart slots.
      if (collectRequiredTransactionCodes.size()> 0) {
        Iterator<String> iterator =  collectRequiredTransactionCodes.iterator();
        while(iterator.hasNext()){
          // Example with codes B2B_RECEIVED_AGENT, B2B_SENT_AGENT, M2B_SENT_MERCHANT. The first
          // creates the agent slot with CREDIT and the second clears its type to null. The third
          // creates the B2M merchant slot with DEBIT. The result is the agent criteria with no
          // direction filter, followed by the B2M criteria limited to DEBIT. Codes that match no
          // branch are skipped, so a list of only unknown codes yields an empty result.
          String trxCode = iterator.next();

         // Agent and distributor each own one criteria slot, and merchant one per category. The first matching code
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
           // Received merchant codes are created under the M2B category in the b2bMerCriteria slot,
           // and sent ones under B2M in the b2mMerCriteria slot.
           if (b2bMerCriteria == null) {
             b2bMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.M2B.getValue(),
                  TransactionType3.CREDIT.getCode());
           } else{
             b2bMerCriteria.setTransactionType(null);
           }
         } else if (TransactionCode.M2B_SENT_MERCHANT.getCode().equals(trxCode)){
           if (b2mMerCriteria == null) {
             b2mMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.B2M.getValue(),
                  TransactionType3.DEBIT.getCode());
           } else {
             b2mMerCriteria.setTransactionType(null);
           }
         }
      }
      } else {
        // With no codes given, every counterpart gets a criteria with a null transaction type, so
        // both directions come back.
        b2bAgentCriteria = createCriteria(UserType.AG.name(), TransactionCategory.B2B.getValue(), null);
        b2bDhCriteria = createCriteria(UserType.DH.name(), TransactionCategory.B2B.getValue(), null);
        b2bMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.M2B.getValue(), null);
        b2mMerCriteria = createCriteria(UserType.MC.name(), TransactionCategory.B2M.getValue(), null);
      }

      // The result order is fixed (agent, distributor, M2B merchant, B2M merchant) and does not
      // depend on the order of the input codes.
      requiredSearchCritias = new ArrayList<TransactionLogSearchCriteriaContent>();
      if(b2bAgentCriteria != null){
        // Each created slot gets response code "00" here, after the loop, so criteria from both
        // the matched-code path and the empty-list path carry it.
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

      // Never null, but possibly empty when no input code matched a branch.
      return requiredSearchCritias;
    }

    /**
     * Builds one criteria for the basic card PAR, where a null transactionType leaves
     * the direction unfiltered. The PAR is read from KycRepository again on every call, so four
     * criteria mean four reads.
     */
    private TransactionLogSearchCriteriaContent createCriteria(String targetAccountType, String transactionCategory, String transactionType) {
        TransactionLogSearchCriteriaContent b2bCriteria = new TransactionLogSearchCriteriaContent();
        // Each criteria is bound to the basic card PAR and marks that number with the PAR
        // account-number type.
        b2bCriteria.setAccountNo(cardRepository.findBasicCardPar());
        b2bCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        // Counterpart type and category are each sent as a one-element list holding the single
        // value given.
        b2bCriteria.setTargetAccountType(Arrays.asList(targetAccountType));
        b2bCriteria.setTransactionCategory(Arrays.asList(transactionCategory));
        b2bCriteria.setTransactionType(transactionType);
        return b2bCriteria;
    }

    @Override
    public void acknowledgeCash(Long transactionTimestamp, String pin, NoResultCallback resultCallback) {
        favoriteAgentService.acknowledgeCash(transactionTimestamp, pin, resultCallback);
    }

    @Override
    public void addAgentToFavorites(String mobileNo, NoResultCallback resultCallback) {
        pinOtpService.addAgentToFavorites(mobileNo, resultCallback);

    }

    @Override
    public void addMerchantToFavorites(String merchantId, NoResultCallback resultCallback) {
        merchantService.addMerchantToFavorites(merchantId, resultCallback);
    }

    @Override
    public void b2bToChild(TransferData transferData, TxCallback resultCallback) {
        b2bService.b2bToChild(transferData, resultCallback);
    }

    @Override
    public void b2bToParent(TransferData transferData, TxCallback resultCallback) {
        b2bService.b2bToParent(transferData, resultCallback);

    }

    @Override
    public void cashIn(TransferInfo transferInfo, TxCallback responseCallback) {
        // Cash-in uses cashService, the CashInService. It does not use the field named
        // cashInService, which is an AgentService used for agent lookups.
        cashService.cashIn(transferInfo, responseCallback);
    }

    @Override
    public void cashOut(TransferDetails transferInfo, TxCallback resultCallback) {
        cashOutService.cashOut(transferInfo, resultCallback);
    }

    @Override
    public void changePin(String pin, String passcode, NoResultCallback listener) {
        // DfsClient.changeDfsPin takes passcode first and pin second, the reverse of this method's
        // parameters. Keep the order in line when editing either signature.
        dfsClient.changeDfsPin(passcode, pin, listener);
    }

    @Override
    public void checkOtp(String pin, OtpEventType otpEventType, NoResultCallback resultCallback) {
        checkOtpService.checkOtp(pin, otpEventType, resultCallback);
    }

    @Override
    public void checkReferralEligibility(String mobileNumber, ReferralEligibilityCheckCallback listener) {
        referralService.checkReferralEligibility(mobileNumber, listener);
    }

    @Override
    public void checkUserAccountStatus(String accountNo, String reportingError, AccountStatusCallback responseCallback) {
        dfsClient.checkUserAccountStatus(accountNo, responseCallback);
    }

    @Override
    public void clearInitDataIfNotConsistentWithAppState() {
        final ApplicationState appState = cardRepository.getApplicationState();
        // Only VOID triggers the clear. Any other state, including null, leaves initialization
        // data in place.
        if (appState == ApplicationState.VOID) {
            initializationService.clearInitDataForInitialization();
        }
    }

    @Override
    public void clearPersistedData(boolean clearSetting) {
        // clearSetting is passed unchanged to DataClearer.clearData. The first call here is what
        // makes Dagger provide the DataClearer.
        persistedDataHolder.get().clearData(clearSetting);
    }

    @Override
    public void createDmo(SendDmoRequest dmoRequestData, TxCallback resultCallback) {
        dmoTransactionService.createDmo(dmoRequestData, resultCallback);
    }

    @Override
    public void downloadDfsPaymentCard(final StringResultCallback responseCallback) {
        // The caller's callback is wrapped so that a successful download is recorded in
        // KycRepository before the caller is notified.
        dfsClient.downloadDfsCard(new StringResultCallback() {
           @Override
           public void onFailure(String code, String message) {
               // Failures are passed through unchanged and leave KycRepository untouched.
               responseCallback.onFailure(code, message);
           }

           @Override
           public void onSuccess(String cardId, String requestNo) {
               // This runs before responseCallback.onSuccess, so any code that reacts to success
               // already reads the updated repository.
               cardRepository.updateBasicCardIdAndPar(cardId, requestNo);
               responseCallback.onSuccess(cardId, requestNo);
           }
       });
    }

    @Override
    public void extendExpiryDateIfCardExpiredOnDeviceChanged(int paymentCardValidityDaysForDeviceChange,
            NoResultCallback resultCallback) {
        initializationService.extendExpiryDateIfCardExpiredOnDeviceChanged(paymentCardValidityDaysForDeviceChange,
                resultCallback);
    }

    @Override
    public void generateBaseConversionActivationOtp(String paymentCardToken, String userId, String mobileNo,
            CheckAccountCallback responseCallback) {
        otpService.generateBaseConversionActivationOtp(paymentCardToken, userId, mobileNo, responseCallback);
    }

    @Override
    public void generateBlinkOtp(NoResultCallback responseCallback) {
        otpService.generateBlinkOtp(responseCallback);
    }

    @Override
    public void generateDeviceChangeToken(String paymentCardToken, String reportingError, NoResultCallback responseCallback) {
        dfsClient.generateDeviceChangeTokenDfs(paymentCardToken, reportingError, responseCallback);
    }

    @Override
    public void generateGpOtp(NoResultCallback responseCallback) {
        otpService.generateGpOtp(responseCallback);
    }

    @Override
    public void generateRobiOtp(NoResultCallback responseCallback) {
        otpService.generateRobiOtp(responseCallback);
    }

    @Override
    public void getAgentListByLocation(double latitude, double longitude, AgentListCallback agentResponseCallback) {
        cashInService.getAgentListByLocation(latitude, longitude, agentResponseCallback);
    }

    @Override
    public void getAllBillerList(int moduleType, int paymentChanelId, String filterValue, String sortBy,
            String rowsPerPage, String page, BillerListCallback responseCallback) {
        // All six filter, sort and paging values are passed in the given order. rowsPerPage and
        // page stay strings as given.
        billService.getAllBillerList(moduleType, paymentChanelId, filterValue, sortBy, rowsPerPage, page,
                responseCallback);
    }

    @Override
    public void getAllFavoriteBillList(String paymentChannelGroup, String paymentChannel, FavoriteBillListCallback responseHandler) {
        billService.getAllFavoriteBillList(paymentChannelGroup, paymentChannel, responseHandler);
    }

    @Override
    public void getAllTouchPoint(TouchPointCallback responseCallback) {
      dfsClient.getAllTouchpoint(responseCallback);
    }

    @Override
    public void getBalance(BalanceCallback listener) {
        // The caller never supplies the account. It is the basic card PAR read at call time.
        String accountPar = cardRepository.findBasicCardPar();
        dfsClient.getDfsBalance(accountPar, listener);
    }

    @Override
    public void getBillDetail(String billNo, String billerId, BillDetailCallback responseCallback) {
        billService.getBillDetail(billNo, billerId, responseCallback);
    }

    @Override
    public void getBillReceiptList(String billerId, int startPosition, int upTo, String rowsPerPage, BillerReceiptListCallback responseCallback) {
        // Receipts are scoped to the basic card PAR and then to the biller. startPosition, upTo
        // and rowsPerPage go through unchanged.
        String accountPar = cardRepository.findBasicCardPar();
        billService.getBillReceiptList(accountPar, billerId, startPosition, upTo, rowsPerPage, responseCallback);
    }

    @Override
    public void getBillerCategoryList(String filterValue, BillerCategoryListCallback listener) {
        billService.getBillerCategoryList(filterValue, listener);
    }

    @Override
    public void getBillerListByQuery(String filterQuery, String queryValue, BillerListCallback responseCallback) {
        billService.getBillerListByQuery(filterQuery, queryValue, responseCallback);
    }

    @Override
    public void getChildAccountList(int page, int size, AccountListCallback responseCallback) {
        // Paged by page and size through agentListService (ChildAccountApi). Compare
        // getTaggedDhList, which uses a different service.
        agentListService.getChildAccountList(page, size, responseCallback);
    }

    @Override
    public void getDfsChargeInfo(String requestType, DfsChargeCallback listener) {
        chargeService.getDfsChargeInfo(requestType, listener);
    }

    @Override
    public void getDisbursementTypeData(DisbursementTypeCallback responseCallback) {
        disbursementTypeService.getDisbursementType(responseCallback);
    }

    @Override
    public void getDistributorTxLog(int page, int size, DfsTransactionLogInquiryCallback responseCallback) {
        // Builds a single criteria with only the PAR, its type and response code "00". No
        // category, counterpart, user or direction is set, so the query is bounded only by the
        // card and that code, paged by the caller's page and size.
        List<TransactionLogSearchCriteriaContent> searchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        TransactionLogSearchCriteriaContent b2bCriteria = new TransactionLogSearchCriteriaContent();
        b2bCriteria.setAccountNo(cardRepository.findBasicCardPar());
        b2bCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        b2bCriteria.setResponseCode("00");
        searchCriteria.add(b2bCriteria);
        dfsClient.inquiryDfsTransactionLog(searchCriteria, page, size, responseCallback);
    }

    @Override
    public void getDpoList(Long lastId, Long dpoStatus, DpoListCallback responseCallback) {
        dpoSalesService.getDpoList(lastId, dpoStatus, responseCallback);
    }

    @Override
    public void getDpsProductByProductId(String productId, DpsProductDataCallback responseCallback) {
        dpsService.getDpsProductByProductId(productId, responseCallback);
    }

    @Override
    public void getDpsReferralList(DpsReferralListCallback responseCallback) {
        dpsService.getDpsReferralList(responseCallback);
    }

    @Override
    public void getDsoTransactionHistory(List<String> requiredTransactionCodes, DfsTransactionLogInquiryCallback responseCallback) {
      // Always asks for page 0 with 20 entries. An empty code list yields four criteria, one per
      // counterpart slot, none with a direction filter.
      dfsClient.inquiryDfsTransactionLog(toSearchCriteria(requiredTransactionCodes), 0, 20, responseCallback);
    }

    @Override
    public void getDsoTransactionHistoryByAgentId(String agentId, String event, DfsTransactionLogInquiryCallback responseCallback) {
        // Unlike the other log queries, the counterpart is filtered by user id (agentId), and
        // event is used as the transaction category. Paging is fixed at page 0 with size 20.
        String accountNo = cardRepository.findBasicCardPar();
        List<TransactionLogSearchCriteriaContent> transactionLogSearchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        TransactionLogSearchCriteriaContent requiredSearchCriteria = new TransactionLogSearchCriteriaContent();
        requiredSearchCriteria.setAccountNo(accountNo);
        requiredSearchCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        requiredSearchCriteria.setTargetUserId(Arrays.asList(agentId));
        requiredSearchCriteria.setTransactionCategory(Arrays.asList(event));
        requiredSearchCriteria.setResponseCode("00");
        transactionLogSearchCriteria.add(requiredSearchCriteria);
        dfsClient.inquiryDfsTransactionLog(transactionLogSearchCriteria, 0, 20, responseCallback);
    }

    @Override
    public void getFavoriteAgentInfo(String mobileNumber, AgentDataCallback responseCallback) {
        // The number goes through FormatUtils.clearFormatting first, and only that result is sent
        // to the AgentService lookup.
        String removeMobileNoFormatting = FormatUtils.clearFormatting(mobileNumber);
        cashInService.getAgentDataByMobileNumber(removeMobileNoFormatting,responseCallback);
    }

    @Override
    public void getFavoriteAgentList(AgentListCallback responseCallback) {
        pinOtpService.getFavoriteAgentList(responseCallback);
    }

    @Override
    public void getFavoriteMerchantList(MerchantListCallback merchantResponseCallback) {
        merchantService.getFavoriteMerchantList(merchantResponseCallback);
    }

    @Override
    public void getFeeCommissionBalance(FeeCommissionRequest feeCommissionRequest, FeeCommissionCallback responseCallback) {
        feeCommissionService.getFeeCommissionBalance(feeCommissionRequest, responseCallback);
    }

    @Override
    public void getLimit(LimitListener listener) {
        // Limits are fetched for the basic card PAR read at call time, not for an account chosen
        // by the caller.
        String accountPar = cardRepository.findBasicCardPar();
        limitService.getLimit(accountPar, listener);
    }

    @Override
    public void getMerchantInfo(String merchantNo, MerchantInfoCallback responseCallback) {
        merchantService.getMerchantInfo(merchantNo, responseCallback);
    }

    @Override
    public void getMnoBundle(String mobileNo, MnoBundleCallback responseHandler) {
        mnoBundleService.getMnoBundle(mobileNo, responseHandler);
    }

    @Override
    public void getOwnDpsAccountList(DpsAccountListCallback responseCallback) {
        dpsService.getOwnDpsAccountList(responseCallback);
    }

    @Override
    public void getParentPartnerInfo(PartnerInfoCallback responseCallback) {
        // Both partner info calls go to parentPartnerService. getPartnerInfo below differs only in
        // which of its methods is called.
        parentPartnerService.getParentPartnerInfo(responseCallback);
    }

    @Override
    public void getPartnerInfo(PartnerInfoCallback responseCallback) {
        parentPartnerService.getPartnerInfo(responseCallback);
    }

    @Override
    public void getProductList(DpsProductListCallback listner) {
        dpsService.getProductList(listner);
    }

    @Override
    public void getProductRechargeHistory(String productId, ProductRechargeHistoryCallback responseCallback) {
        dpsService.getProductRechargeHistory(productId, responseCallback);
    }

    @Override
    public void getSpecificBillReceipt(Long rowOfReceipt, String billerId, BillReceiptCallback responseCallback) {
        // Same PAR scoping as getBillReceiptList. rowOfReceipt and billerId are forwarded with the
        // PAR placed first.
        String accountPar = cardRepository.findBasicCardPar();
        billService.getSpecificBillReceipt(accountPar, rowOfReceipt, billerId, responseCallback);
    }

    @Override
    public void getSpecificDpsAccountInfo(String dpsId, String currentDate, DpsAccountCallback responseCallback) {
        dpsService.getSpecificDpsAccountInfo(dpsId, currentDate, responseCallback);
    }

    @Override
    public void getTaggedDhList(int startPosition, int upTo, AccountListCallback responseCallback) {
        // Goes to dhAccountService (ChildAccountApi2) and calls its getChildAccountList with
        // startPosition and upTo in place of page and size.
        dhAccountService.getChildAccountList(startPosition, upTo, responseCallback);
    }

    @Override
    public void getTargetedTxLog(String userId, int page, int size, DfsTransactionLogInquiryCallback responseCallback) {
        List<TransactionLogSearchCriteriaContent> searchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        TransactionLogSearchCriteriaContent b2bCriteria = new TransactionLogSearchCriteriaContent();
        b2bCriteria.setAccountNo(cardRepository.findBasicCardPar());
        b2bCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        // Filters by target user id only, with the caller's page and size. The DSO history queries
        // fix paging at 0 and 20 instead.
        b2bCriteria.setTargetUserId(Arrays.asList(userId));
        b2bCriteria.setResponseCode("00");
        searchCriteria.add(b2bCriteria);
        dfsClient.inquiryDfsTransactionLog(searchCriteria, page, size, responseCallback);
    }

    @Override
    public void getTransactionHistory(String userType, int categorySelected, List<String> txnCategories, DfsTransactionLogInquiryCallback responseCallback) {
        // userType is written into the criteria as txnMonth, and categorySelected is sent as the
        // page argument with a page size fixed at 20. txnCategories must not be null, because
        // size() is read before any other use.
        String cardPar = cardRepository.findBasicCardPar();
        TransactionLogSearchCriteriaContent paymentCardCriteria = new TransactionLogSearchCriteriaContent();
        paymentCardCriteria.setAccountNo(cardPar);
        paymentCardCriteria.setAccountNoType(AccountNoType.PAR.getCode());
        // An empty category list is sent as null rather than as an empty list, and a non-empty
        // list is set as given.
        if (txnCategories.size() == 0) {
            paymentCardCriteria.setTransactionCategory(null);
        } else paymentCardCriteria.setTransactionCategory(txnCategories);
        paymentCardCriteria.setResponseCode("00");
        paymentCardCriteria.setTxnMonth(userType);
        List<TransactionLogSearchCriteriaContent> cardSearchCriteria = new ArrayList<TransactionLogSearchCriteriaContent>();
        cardSearchCriteria.add(paymentCardCriteria);
        dfsClient.inquiryDfsTransactionLog(cardSearchCriteria, categorySelected, 20, responseCallback);
    }

    @Override
    public void getUserAccountInfo(UserAccountCallback userAccountCallback) {
        userAccountService.getUserAccountInfo(userAccountCallback);
    }

    @Override
    public void getUserBasicInfo(UserBasicInfoCallback responseCallback) {
        userProfileService.getUserBasicInfo(responseCallback);
    }

    @Override
    public void getpProductFeeCommissionWithBalance(String accountId, ProductFeeCommissionCallback responseCallback) {
        dpsService.getpProductFeeCommissionWithBalance(accountId, responseCallback);
    }

    @Override
    public void initializeWallet(String userId, String previousTransactionId, ActivationParams activationParams,
            NoResultCallback initializationCallback) {
        dfsClient.performInitializationDfs(userId, previousTransactionId, activationParams, initializationCallback);
    }

    @Override
    public void inquiryChildBalance(String accNum, BalanceCallback responseCallback) {
        // DfsClient takes a list of account numbers, so the single number is wrapped in a
        // one-element list.
        List<String> accountNoList = Arrays.asList(accNum);
        dfsClient.inquiryChildBalance(accountNoList, responseCallback);
    }

    @Override
    public void login(String userId, String password, LoginCallback responseCallback) {
        // Only the registration user id and password are set on the request before it is sent.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setRegistrationUserId(userId);
        loginRequest.setPassword(password);
        dfsClient.login(loginRequest, responseCallback);
    }

    @Override
    public void m2bTransaction(TransferDetails transferInfo, TxCallback resultCallback) {
        m2bTransactionService.m2bTransaction(transferInfo, resultCallback);
    }

    @Override
    public void m2mTransaction(MerchantTransferData merchantTransferData, TxCallback resultCallback) {
        m2mTransactionService.m2bTransaction(merchantTransferData, resultCallback);

    }

    @Override
    public void makeDonation(QrPaymentData qrPaymentData, String donationType, TxCallback paymentCallback) {
        // Donations and QR payments share donationPaymentService. A donation also forwards
        // donationType.
        donationPaymentService.makeDonation(qrPaymentData, donationType, paymentCallback);
    }

    @Override
    public void otpVerifyAndUpdateProfile(String paymentCardToken, String retryType, NoResultCallback responseCallback) {
        otpService.otpVerifyAndUpdateProfile(paymentCardToken, retryType, responseCallback);
    }

    @Override
    public void p2pTransaction(P2pData p2pData, TxCallback resultCallback) {
        // P2P transfers go through referralTransactionService, a P2pService. referralTransaction
        // uses referralService instead.
        referralTransactionService.p2pTransaction(p2pData, resultCallback);
    }

    @Override
    public void pay(QrPaymentData qrPaymentData, TxCallback responseCallback) {
        donationPaymentService.pay(qrPaymentData, responseCallback);
    }

    @Override
    public void payBill(BillPayDraft billPayDraft, String txnPin, TxCallback responseCallback) {
        billService.payBill(billPayDraft, txnPin, responseCallback);
    }

    @Override
    public void performDmo2(SendMoneyRequest sendMoneyRequest, TxCallback responseCallback) {
        // Uses Dmo2Service with a SendMoneyRequest. createDmo, redeemDmo and verifyDmo use
        // dmoTransactionService instead.
        dmoService.performDmo2(sendMoneyRequest, responseCallback);
    }

    @Override
    public void performLogOut() {
        // Takes no callback, so this facade reports nothing back about the logout.
        logoutService.logout();
    }

    @Override
    public void purchaseDpsProduct(DpsPurchaseRequest purchaseRequest, DpsPurchaseCallback responseCallback) {
        dpsService.purchaseDpsProduct(purchaseRequest, responseCallback);
    }

    @Override
    public void rechargeDpsProduct(DpsRechargeData rechargeData, DpsRechargeCallback responseCallback) {
        dpsService.rechargeDpsProduct(rechargeData, responseCallback);
    }

    @Override
    public void redeemDmo(RedeemDmoRequest request, TxCallback resultCallback) {
        dmoTransactionService.redeemDmo(request, resultCallback);
    }

    @Override
    public void redeemDpo(DpoRedeemData dpoRedeemData, TxCallback responseCallback) {
        // DPO redemption and verification use dpoService, while listing and selling DPOs use
        // dpoSalesService.
        dpoService.redeemDpo(dpoRedeemData, responseCallback);
    }

    @Override
    public void redeemDps(DpsRedeemRequest2 redeemRequest, DpsRedeemCallback redeemDpsCallback) {
        dpsService.redeemDps(redeemRequest, redeemDpsCallback);
    }

    @Override
    public void referDps(DpsReferRequest dpsReferRequest, DpsReferCallback responseCallback) {
        dpsService.referDps(dpsReferRequest, responseCallback);
    }

    @Override
    public void referralTransaction(P2pData p2pData, TxCallback resultCallback) {
        // The constant is on the left of equals, so a null sub-type falls through to the regular
        // referral call. Only an exact AGENT_REFERRAL code takes the agent path. A null p2pData
        // throws NullPointerException here.
        if (EcomMessageType.AGENT_REFERRAL.getCode().equals(p2pData.getTxnSubType())) {
            referralService.referralTransactionForAgent(p2pData, resultCallback);
        } else {
            referralService.referralTransaction(p2pData, resultCallback);
        }

    }

    @Override
    public void registerAndSetPin(boolean resendOtpWhenActivating, String password, String registrationUserId, String authCode,
            String userName, String email, String sharingTnC, StringPairCallback responseCallback) {
        dfsClient.registerAndSetPin(resendOtpWhenActivating, password, registrationUserId, authCode,
                userName, email, sharingTnC, responseCallback);
    }

    @Override
    public void registerCustomer(CustomerRegistrationRequest registrationRequest, AspAdditionalData aspAdditionalData, NoResultCallback resultCallback) {
        dfsClient.registerDFSUser(registrationRequest, aspAdditionalData, resultCallback);
    }

    @Override
    public void rejectReferredDps(String referralId, ReferRejectCallback responseCallback) {
        dpsService.rejectFeferredDps( referralId,  responseCallback);
    }

    @Override
    public void removeAgentFromFavorites(String mobileNo, NoResultCallback resultCallback) {
        pinOtpService.removeAgentFromFavorites(mobileNo, resultCallback);
    }

    @Override
    public void removeFavoriteProduct(String basicProductId, RemoveFavoriteCallback responseCallback) {
        // Favourite bill products are removed through billService, not through a separate
        // favourites service.
        billService.removeFavoriteProduct(basicProductId, responseCallback);
    }

    @Override
    public void removeMerchantFromFavorites(String mobileNo, NoResultCallback resultCallback) {
        merchantService.removeMerchantFromFavorites(mobileNo, resultCallback);

    }

    @Override
    public void resetPin(String userId, String passcode, String fcmToken, NoResultCallback responseCallback) {
        dfsClient.resetPin(userId, passcode, fcmToken, responseCallback);
    }

    @Override
    public void sellDpo(List<String> serialList, String pin, NoResultCallback resultCallback) {
        // Sells the listed serial numbers with the PIN. sellDpoByRange below takes a from-to pair
        // of serials instead.
        dpoSalesService.sellDpo(serialList, pin, resultCallback);

    }

    @Override
    public void sellDpoByRange(String serialFrom, String serialTo, String pin, NoResultCallback resultCallback) {
        dpoSalesService.sellDpoByRange(serialFrom, serialTo, pin, resultCallback);
    }

    @Override
    public void sendRequisition(Long payDate, RequisitionType requisitionType, NoResultCallback resultCallback) {
        // Requisitions go through partnerInfoService, whose declared type is RequisitionService.
        partnerInfoService.sendRequisition(payDate, requisitionType, resultCallback);
    }

    @Override
    public void setPin(String userId, String passcode, String fcmToken, StringPairCallback responseCallback) {
        // setPin reports through a StringPairCallback, while resetPin uses a NoResultCallback.
        // Both pass userId, passcode and fcmToken in that order.
        dfsClient.setUserPin(userId, passcode, fcmToken, responseCallback);
    }

    @Override
    public void topUp(UssdRequestData ussdRequestData, TxCallback resultCallback) {
        topUpService.topUp(ussdRequestData, resultCallback);
    }

    @Override
    public void updateDeviceInfo(String deviceInfo) {
        // Takes no callback and returns nothing, so the caller gets no outcome from this call.
        deviceInfoService.updateDeviceInfo(deviceInfo);
    }

    @Override
    public void updateMnoInfo(String targetMno, NoResultCallback updateMnoResponseCallback) {
        // The mobile number comes from the basic user data held by KonaPaymentDataProvider, not from
        // the caller, so only that stored number is ever sent for update.
        String mobileNumber = initializationService.getUserBasicData().getMobileNumber();
        // The request carries only the stored mobile number and the caller's target operator.
        MnoInfoUpdateRequest updateRequest = new MnoInfoUpdateRequest();
        updateRequest.setMobileNo(mobileNumber);
        updateRequest.setTargetOperator(targetMno);
        userProfileService.updateMnoInfo(updateRequest, updateMnoResponseCallback);
    }

    @Override
    public void uploadCustomerDocument(TypedFile typedFile, DocumentMetaData metaData, DocumentUploadCallback responseCallback) {
        // Document uploads go through billService, with the Retrofit TypedFile and metadata passed
        // as given.
        billService.uploadCustomerDocument(typedFile, metaData, responseCallback);
    }

    @Override
    public void verifyAuthCode(VerifyAuthCodeRequest verifyAuthCodeRequest, String reportingError,
            String paymentCardToken, String paymentCardTokenType, LoginCallback responseCallback) {
        dfsClient.verifyAuthCode(verifyAuthCodeRequest, reportingError, paymentCardToken, paymentCardTokenType,
                responseCallback);
    }

    @Override
    public void verifyBill(String billerId, Map<String, String> billReferenceMap, BillPayVerifyCallback responseCallback) {
        billService.verifyBill(billerId, billReferenceMap, responseCallback);
    }

    @Override
    public void verifyDmo(String dmoTransactionId, String pin, VerifyDmoCallback resultCallback) {
        dmoTransactionService.verifyDmo(dmoTransactionId, pin, resultCallback);
    }

    @Override
    public void verifyDpo(String serialNo, CompletionCallback responseCallback) {
        dpoService.verifyDpo(serialNo, responseCallback);
    }

    @Override
    public void checkReferralEligibility(String mobileNumber, String reportingError, ReferralEligibilityCallback listener) {
        // Overload of checkReferralEligibility that also forwards reportingError and reports
        // through a ReferralEligibilityCallback instead of a ReferralEligibilityCheckCallback.
        referralService.checkReferralEligibility(mobileNumber, reportingError, listener);
    }

}
