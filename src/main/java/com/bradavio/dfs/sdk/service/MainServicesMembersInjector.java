/*
 * Static setters that wire the dependencies of a DfsServiceFacade by assigning straight to its
 * package-visible fields, one field per method with no checks. Many method names do not match the
 * field they fill, so the field written is noted on each setter below; go by the assignment when
 * tracing which dependency ends up where.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.Lazy;

public final class MainServicesMembersInjector {

    /**
     * Writes the initializationService field.
     */
    public static void injectKonaPaymentDataProvider(DfsServiceFacade instance, KonaPaymentDataProvider initializationService) {
        instance.initializationService = initializationService;
    }

    /**
     * Stores the Dagger Lazy wrapper itself, so the DataClearer is created only when get() is
     * first called on it, then reused.
     */
    public static void injectDataClearingService(DfsServiceFacade instance, Lazy<DataClearer> persistedDataHolder) {
        instance.persistedDataHolder = persistedDataHolder;
    }

    /**
     * Writes the cardRepository field with a KycRepository.
     */
    public static void injectDfsRepository(DfsServiceFacade instance, KycRepository cardRepository) {
        instance.cardRepository = cardRepository;
    }

    public static void injectUpdateDeviceInfoService(DfsServiceFacade instance, DeviceInfoUpdater deviceInfoService) {
        instance.deviceInfoService = deviceInfoService;
    }

    /**
     * Writes the dfsClient field.
     */
    public static void injectKonaPaymentServiceProvider(DfsServiceFacade instance, DfsClient konaPaymentServiceProvider) {
        instance.dfsClient = konaPaymentServiceProvider;
    }

    public static void injectUserAccountService(DfsServiceFacade instance, UserAccountApi userAccountService) {
        instance.userAccountService = userAccountService;
    }

    /**
     * Writes the balanceService field.
     */
    public static void injectLinkAccountService(DfsServiceFacade instance, DfsServiceMarker balanceService) {
        instance.balanceService = balanceService;
    }

    public static void injectCheckOtpService(DfsServiceFacade instance, CheckOtpService checkOtpService) {
        instance.checkOtpService = checkOtpService;
    }

    /**
     * Writes the childAccountService field.
     */
    public static void injectTaggedMerchantService(DfsServiceFacade instance, ExtraService accountService) {
        instance.childAccountService = accountService;
    }

    /**
     * Writes the partnerInfoService field, not requisitionService.
     */
    public static void injectRequisitionService(DfsServiceFacade instance, RequisitionService requisitionService) {
        instance.partnerInfoService = requisitionService;
    }

    public static void injectLogOutService(DfsServiceFacade instance, LogoutService logOutService) {
        instance.logoutService = logOutService;
    }

    /**
     * Writes the pinOtpService field.
     */
    public static void injectFavoriteAgentService(DfsServiceFacade instance, FavoriteAgentApi favoriteAgentService) {
        instance.pinOtpService = favoriteAgentService;
    }

    /**
     * Writes the merchantService field.
     */
    public static void injectFavoriteMerchantService(DfsServiceFacade instance, MerchantFavoritesService favoriteAgentService) {
        instance.merchantService = favoriteAgentService;
    }

    /**
     * Writes the cashInService field with an AgentService.
     */
    public static void injectAgentLocatorService(DfsServiceFacade instance, AgentService agentService) {
        instance.cashInService = agentService;
    }

    /**
     * Writes the userProfileService field.
     */
    public static void injectUserInfoService(DfsServiceFacade instance, UserInfoService userInfoService) {
        instance.userProfileService = userInfoService;
    }

    public static void injectM2BService(DfsServiceFacade instance, M2bTransactionApi m2bTransactionService) {
        instance.m2bTransactionService = m2bTransactionService;
    }

    /**
     * Writes the requisitionService field with a DpsSupportContract.
     */
    public static void injectB2mService(DfsServiceFacade instance, DpsSupportContract b2mTransactionService) {
        instance.requisitionService = b2mTransactionService;
    }

    /**
     * Writes the b2bService field.
     */
    public static void injectB2bService(DfsServiceFacade instance, B2bTransactionApi b2bTransactionService) {
        instance.b2bService = b2bTransactionService;
    }

    /**
     * Writes the billService field.
     */
    public static void injectBillPayService(DfsServiceFacade instance, BillService billPayService) {
        instance.billService = billPayService;
    }

    public static void injectMnoBundleService(DfsServiceFacade instance, MnoBundleService mnoBundleService) {
        instance.mnoBundleService = mnoBundleService;
    }

    /**
     * Writes the favoriteAgentService field with a CashAcknowledgementService.
     */
    public static void injectCashAcknowledgementService(DfsServiceFacade instance, CashAcknowledgementService cashAcknowledgementService) {
        instance.favoriteAgentService = cashAcknowledgementService;
    }

    /**
     * Writes the otpService field with an OtpApi.
     */
    public static void injectBaseConversionService(DfsServiceFacade instance, OtpApi baseConversionService) {
        instance.otpService = baseConversionService;
    }

    /**
     * Writes the donationPaymentService field.
     */
    public static void injectMerchantPayService(DfsServiceFacade instance, PaymentService merchantPayService) {
        instance.donationPaymentService = merchantPayService;
    }

    public static void injectTopUpService(DfsServiceFacade instance, TopUpService topUpService) {
        instance.topUpService = topUpService;
    }

    /**
     * Writes the cashService field, separate from cashInService.
     */
    public static void injectCashInService(DfsServiceFacade instance, CashInService cashInService) {
        instance.cashService = cashInService;
    }

    /**
     * Sets dpsService, which is separate from dpoService, set by
     * injectDpoInventoryService.
     */
    public static void injectDpsService(DfsServiceFacade instance, DpsApi dpsService) {
        instance.dpsService = dpsService;
    }

    public static void injectDisbursementTypeService(DfsServiceFacade instance, DisbursementApi disbursementApi) {
        instance.disbursementTypeService = disbursementApi;
    }

    /**
     * Writes the deviceService field.
     */
    public static void injectCustomerRegistrationService(DfsServiceFacade instance, ServiceMarker customerRegistrationService) {
        instance.deviceService = customerRegistrationService;
    }

    /**
     * Writes the dpoSalesService field.
     */
    public static void injectDpoService(DfsServiceFacade instance, DpoService dpoSalesService) {
        instance.dpoSalesService = dpoSalesService;
    }

    public static void injectCashOutService(DfsServiceFacade instance, CashOutService cashOutService) {
        instance.cashOutService = cashOutService;
    }

    public static void injectReferralService(DfsServiceFacade instance, ReferralApi referralService) {
        instance.referralService = referralService;
    }

    /**
     * Writes the parentPartnerService field.
     */
    public static void injectPartnerInfoService(DfsServiceFacade instance, PartnerInfoApi partnerInfoService) {
        instance.parentPartnerService = partnerInfoService;
    }

    /**
     * Writes the chargeService field.
     */
    public static void injectChargeInfoService(DfsServiceFacade instance, ChargeInfoApi chargeInfoService) {
        instance.chargeService = chargeInfoService;
    }

    /**
     * Writes the referralTransactionService field with a P2pService.
     */
    public static void injectP2pService(DfsServiceFacade instance, P2pService p2PService) {
        instance.referralTransactionService = p2PService;
    }

    /**
     * Writes the agentListService field with a ChildAccountApi.
     */
    public static void injectAccountService(DfsServiceFacade instance, ChildAccountApi accountService) {
        instance.agentListService = accountService;
    }

    /**
     * Writes the partnerService field with a UserDataContract.
     */
    public static void injectCheckInService(DfsServiceFacade instance, UserDataContract checkInService) {
        instance.partnerService = checkInService;
    }

    /**
     * Writes the limitService field.
     */
    public static void injectLimitInquiryService(DfsServiceFacade instance, LimitService limitInquiryService) {
        instance.limitService = limitInquiryService;
    }

    /**
     * Writes the cardService field with an AuxiliaryService.
     */
    public static void injectWalletRechargeService(DfsServiceFacade instance, AuxiliaryService cardWrapperService) {
        instance.cardService = cardWrapperService;
    }

    /**
     * Writes the serviceTag field.
     */
    public static void injectTransactionSummaryService(DfsServiceFacade instance, DfsServiceTag transactionSummaryService) {
        instance.serviceTag = transactionSummaryService;
    }

    public static void injectFeeCommissionService(DfsServiceFacade instance, FeeCommissionApi feeAndCommissionRateService) {
        instance.feeCommissionService = feeAndCommissionRateService;
    }

    /**
     * Writes m2mTransactionService, whose type here is M2bTransactionService.
     */
    public static void injectM2mService(DfsServiceFacade instance, M2bTransactionService m2mTransactionService) {
        instance.m2mTransactionService = m2mTransactionService;
    }

    /**
     * Writes the dmoTransactionService field.
     */
    public static void injectDmoService(DfsServiceFacade instance, DmoService dmoService) {
        instance.dmoTransactionService = dmoService;
    }

    /**
     * Writes the dmoService field, distinct from dmoTransactionService.
     */
    public static void injectDmo2Service(DfsServiceFacade instance, Dmo2Service dmo2Service) {
        instance.dmoService = dmo2Service;
    }

    /**
     * Writes the dhAccountService field.
     */
    public static void injectSuperDhService(DfsServiceFacade instance, ChildAccountApi2 superDhService) {
        instance.dhAccountService = superDhService;
    }

    /**
     * Takes a DpoService2.
     */
    public static void injectDpoInventoryService(DfsServiceFacade instance, DpoService2 dpoInventoryService) {
        instance.dpoService = dpoInventoryService;
    }

    /**
     * Writes the agentService field with a CustomerDataService.
     */
    public static void injectDKycService(DfsServiceFacade instance, CustomerDataService dKycService) {
        instance.agentService = dKycService;
    }
}
