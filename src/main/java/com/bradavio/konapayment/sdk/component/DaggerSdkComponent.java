/*
 * Every service's setupComponent builds a fresh instance through the builder and calls the inject
 * overload for its own type, so one component serves one injection. Each overload assigns fields
 * directly, so the target fields must stay visible to this class. The KonaPaymentComponent given
 * to the builder supplies the platform client, the wallet, service-model and service-profile
 * stores, and the validation, message-conversion and key-replenishment services. The DAO factory
 * supplies the other stores, and the service locator supplies the other services. Passing a
 * different KonaPaymentComponent changes only the first group.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStore;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStoreImpl;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.CsrGenerator;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;
import com.bradavio.konapayment.sdk.service.contract.SeModelService;
import com.bradavio.konapayment.sdk.service.contract.TransactionDataGeneratorService;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

/**
 * The SDK's component (hand-kept, in the form Dagger generates from SdkComponent): fills each service's injected
 * fields from the SDK's KonaPaymentComponent, its local stores and its service locator.
 */
public final class DaggerSdkComponent implements SdkComponent {
    /**
     * Null when the builder was never given one; every inject method that reads it then throws
     * NullPointerException on its first read.
     */
    private final KonaPaymentComponent konaPaymentComponent;
    /**
     * Both singletons are fetched once, when this component is constructed, so each injection uses
     * the factory and locator instances current at build time.
     */
    private final KonaPaymentDaoFactory daos = KonaPaymentDaoFactory.getInstance();
    private final ServiceLocator services = ServiceLocator.getInstance();

    private DaggerSdkComponent(KonaPaymentComponent konaPaymentComponent) {
        this.konaPaymentComponent = konaPaymentComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private KonaPaymentComponent konaPaymentComponent;

        private Builder() {
        }

        /**
         * Returns the builder for chaining; calling it again replaces the earlier value.
         */
        public Builder konaPaymentComponent(KonaPaymentComponent konaPaymentComponent) {
            this.konaPaymentComponent = konaPaymentComponent;
            return this;
        }

        /**
         * Passes the held component on without checking it, null included.
         */
        public DaggerSdkComponent build() {
            return new DaggerSdkComponent(konaPaymentComponent);
        }
    }

    /**
     * Assigns no fields on the store.
     */
    @Override
    public void inject(FcmRnsStoreImpl instance) {

    }

    /**
     * Fills exactly the two injected fields BalanceInquiryServiceImpl declares, both from the
     * passed component.
     */
    @Override
    public void inject(BalanceInquiryServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.requestValidationService = konaPaymentComponent.getRequestValidationService();
    }

    /**
     * Assigns nothing, which matches MobileKeyReplenishServiceImpl declaring no injected fields.
     */
    @Override
    public void inject(MobileKeyReplenishServiceImpl instance) {

    }

    /**
     * walletPropertiesDao is filled from getWalletInitializationDao, the component's getter for
     * the wallet properties store; a new JsonProcessor is created for each injection.
     */
    @Override
    public void inject(TransactionKeyReplenishmentServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
        instance.remoteManagementService = services.getRemoteManagementService();
        instance.jsonProcessor = new JsonProcessor();
    }

    /**
     * Sets all six fields NotificationService declares; the queue and user stores come straight
     * from the DAO factory, so they do not depend on the component passed in.
     */
    @Override
    public void inject(NotificationService instance) {
        instance.jsonProcessor = new JsonProcessor();
        instance.messagingService = services.getMessagingService();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.notificationQueueDao = daos.getNotificationQueueDao();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
    }

    /**
     * The transaction log and old card stores come from the DAO factory; the platform client,
     * wallet store and message converter come from the component.
     */
    @Override
    public void inject(TransactionLogInquiryService instance) {
        instance.transactionLogDao = daos.getTransactionLogDao();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.oldCardInfoDao = daos.getOldCardInfoDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
    }

    /**
     * Twelve fields, drawn from all three sources; the messaging, wallet information and remote
     * management services come from the locator.
     */
    @Override
    public void inject(CardDownloadService instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.requestValidationService = konaPaymentComponent.getRequestValidationService();
        instance.serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
        instance.messagingService = services.getMessagingService();
        instance.walletInformationService = services.getWalletInformationService();
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.oldCardInfoDao = daos.getOldCardInfoDao();
        instance.jsonProcessor = new JsonProcessor();
        instance.remoteManagementService = services.getRemoteManagementService();
    }

    /**
     * Device information comes from the locator, the user store from the DAO factory, and the rest
     * from the component.
     */
    @Override
    public void inject(DfsUserRegistrar instance) {
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.mobileDeviceInfoService = services.getMobileDeviceInfoService();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
        instance.userInfoDao = daos.getUserInfoDao();
    }

    /**
     * connectedCardSeServiceMappingDao and transactionDataGeneratorService are assigned by no
     * other inject method; transactionKeyReplenishmentService comes from the component's
     * getKeyReplenishmentService.
     */
    @Override
    public void inject(CardExpiryExtender instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.transactionDataGeneratorService = services.getTransactionDataGeneratorService();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.connectedCardSeServiceMappingDao = daos.getConnectedCardSeServiceMappingDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
        instance.jsonProcessor = new JsonProcessor();
        instance.serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
        instance.transactionKeyReplenishmentService = konaPaymentComponent.getKeyReplenishmentService();
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.oldCardInfoDao = daos.getOldCardInfoDao();
    }

    /**
     * Only the wallet store and the platform client are set.
     */
    @Override
    public void inject(RnsIdUpdater instance) {
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
    }

    /**
     * Gets stores and a JsonProcessor but no platform client; dbModelHelper is assigned only here
     * and for PushNotificationHandler.
     */
    @Override
    public void inject(ServiceProvisioner instance) {
        instance.serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
        instance.jsonProcessor = new JsonProcessor();
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.dbModelHelper = daos.getDbModelHelper();
    }

    /**
     * The user store comes from the DAO factory; the other four fields come from the component.
     */
    @Override
    public void inject(MobileSessionService instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.requestValidationService = konaPaymentComponent.getRequestValidationService();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
        instance.userInfoDao = daos.getUserInfoDao();
    }

    /**
     * The SE model and user stores come from the DAO factory, device information from the locator,
     * and the rest from the component.
     */
    @Override
    public void inject(ApkVersionService instance) {
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
        instance.requestValidationService = konaPaymentComponent.getRequestValidationService();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.seModelDao = daos.getSeModelDao();
        instance.mobileDeviceInfoService = services.getMobileDeviceInfoService();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
        instance.userInfoDao = daos.getUserInfoDao();
    }

    /**
     * Only the wallet store and the platform client are set.
     */
    @Override
    public void inject(WalletStatusChecker instance) {
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
    }

    /**
     * keyReplenisher is filled from getKeyReplenishmentService, the same source as the
     * transactionKeyReplenishmentService fields of other targets.
     */
    @Override
    public void inject(DfsPinService instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.keyReplenisher = konaPaymentComponent.getKeyReplenishmentService();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
    }

    /**
     * Several field names differ from their sources: sdkPreferences gets a new JsonProcessor,
     * deviceInfoProvider gets getMobileDeviceInfoService, cardManager gets
     * getWalletInformationService, sdkHelper gets getMessageCodeToMessageConverterService,
     * rnsTopicManager gets getRnsMessageProviderService, fcmRnsStore gets
     * getFcmRnsIdUpdateService, and csrGenerator gets getSoftSeCsrGeneratorService. Matching a
     * field to a getter by name alone would pick the wrong source.
     */
    @Override
    public void inject(WalletInitializer instance) {
        instance.seModelDao = daos.getSeModelDao();
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.oldCardInfoDao = daos.getOldCardInfoDao();
        instance.sdkPreferences = new JsonProcessor();
        instance.deviceInfoProvider = services.getMobileDeviceInfoService();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.cardManager = services.getWalletInformationService();
        instance.sdkHelper = konaPaymentComponent.getMessageCodeToMessageConverterService();
        instance.rnsTopicManager = services.getRnsMessageProviderService();
        instance.fcmRnsStore = services.getFcmRnsIdUpdateService();
        instance.csrGenerator = services.getSoftSeCsrGeneratorService();
    }

    /**
     * Four fields, a subset of those WalletInitializer receives, under their usual names.
     */
    @Override
    public void inject(WalletInitializer2 instance) {
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
    }

    /**
     * rnsMessageProviderService comes from the locator, and the user store from the DAO factory.
     */
    @Override
    public void inject(AccountStatusChecker instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.rnsMessageProviderService = services.getRnsMessageProviderService();
        instance.requestValidationService = konaPaymentComponent.getRequestValidationService();
    }

    /**
     * fcmRnsIdUpdateService comes from getFcmRnsIdUpdateService, the getter that also fills
     * WalletInitializer's fcmRnsStore.
     */
    @Override
    public void inject(RnsTopicRegistrar instance) {
        instance.fcmRnsIdUpdateService = services.getFcmRnsIdUpdateService();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
    }

    /**
     * Only the wallet properties store is set.
     */
    @Override
    public void inject(SessionKeyStore instance) {
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
    }

    /**
     * cardInformationService is filled from getWalletInformationService; requestedServiceListDao
     * is assigned only here.
     */
    @Override
    public void inject(ServiceRequestServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.mobileDeviceInfoService = services.getMobileDeviceInfoService();
        instance.requestValidationService = konaPaymentComponent.getRequestValidationService();
        instance.cardInformationService = services.getWalletInformationService();
        instance.requestedServiceListDao = daos.getRequestedServiceListDao();
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.serviceProfileDao = konaPaymentComponent.getServiceProfileDao();
        instance.jsonProcessor = new JsonProcessor();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
    }

    /**
     * The user store comes from the DAO factory; the other three fields come from the component.
     */
    @Override
    public void inject(DeviceChangeTokenGenerator instance) {
        instance.userInfoDao = daos.getUserInfoDao();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.requestValidationService = konaPaymentComponent.getRequestValidationService();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
    }

    /**
     * remoteManagementService comes from the locator, as it does for the key replenishment, card
     * download and push handling targets.
     */
    @Override
    public void inject(ServiceStateChangeServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.remoteManagementService = services.getRemoteManagementService();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
    }

    /**
     * transactionKeyReplenishmentService comes from getKeyReplenishmentService, the same source as
     * DfsPinService's keyReplenisher.
     */
    @Override
    public void inject(PinServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.transactionKeyReplenishmentService = konaPaymentComponent.getKeyReplenishmentService();
    }

    /**
     * mobileKeyReplenishService is assigned only here, from the locator.
     */
    @Override
    public void inject(LoginServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.messageCodeToMessageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.mobileKeyReplenishService = services.getMobileKeyReplenishService();
        instance.userInfoDao = daos.getUserInfoDao();
        instance.rnsMessageProviderService = services.getRnsMessageProviderService();
    }

    /**
     * messageBundleDao is assigned only here, from the DAO factory.
     */
    @Override
    public void inject(MessageConverterServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.messageBundleDao = daos.getMessageBundleDao();
    }

    /**
     * Only the platform client is set.
     */
    @Override
    public void inject(TouchPointServiceImpl instance) {
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
    }

    /**
     * messageConverterService is filled from getMessageCodeToMessageConverterService;
     * rnsMessageDao is assigned only here.
     */
    @Override
    public void inject(PushNotificationHandler instance) {
        instance.remoteManagementService = services.getRemoteManagementService();
        instance.rnsMessageDao = daos.getRnsMessageDao();
        instance.mobilePlatformDao = konaPaymentComponent.getMobilePlatformDao();
        instance.serviceModelDao = konaPaymentComponent.getServiceModelDao();
        instance.walletPropertiesDao = konaPaymentComponent.getWalletInitializationDao();
        instance.notificationQueueDao = daos.getNotificationQueueDao();
        instance.jsonProcessor = new JsonProcessor();
        instance.dbModelHelper = daos.getDbModelHelper();
        instance.messageConverterService = konaPaymentComponent.getMessageCodeToMessageConverterService();
    }

    /**
     * The only overload that assigns a field while reading neither the component nor the DAO
     * factory; walletService comes from the locator's getTransactionService.
     */
    @Override
    public void inject(WalletServiceInjectable instance) {
        instance.walletService = services.getTransactionService();
    }
}
