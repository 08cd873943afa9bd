/*
 * Hands out the SDK's service implementations behind their contract interfaces from one shared
 * locator. getInstance walks the current stack, finds the class that called it, and returns the
 * singleton only to callers in the SDK package; any other caller gets UnprivilegedAccessException.
 * Most getters create their implementation on first use and cache it in a field.
 * getMobileDeviceInfoService instead builds a new object on every call, and
 * getKonaTransactionService delegates to KonaTransactionServiceProvider. Some getters are
 * synchronized methods, two use double-checked locking on volatile fields, and the rest do a plain
 * null check.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.enums.TransactionServiceType;
import com.bradavio.konapayment.sdk.exceptions.NoServiceFoundException;
import com.bradavio.konapayment.sdk.exceptions.UnprivilegedAccessException;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStore;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStoreImpl;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.konatransaction.provider.impl.KonaTransactionServiceProvider;
import com.bradavio.konapayment.sdk.service.CsrGenerator;
import com.bradavio.konapayment.sdk.service.card.CardExpiryService;
import com.bradavio.konapayment.sdk.service.contract.AccountStatusService;
import com.bradavio.konapayment.sdk.service.contract.BalanceInquiryService;
import com.bradavio.konapayment.sdk.service.contract.CardDownloadContract;
import com.bradavio.konapayment.sdk.service.contract.DeviceChangeTokenService;
import com.bradavio.konapayment.sdk.service.contract.DfsPinServiceContract;
import com.bradavio.konapayment.sdk.service.contract.DfsUserRegistrationService;
import com.bradavio.konapayment.sdk.service.contract.LoginService;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;
import com.bradavio.konapayment.sdk.service.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.contract.MobileSessionServiceContract;
import com.bradavio.konapayment.sdk.service.contract.NotificationServiceContract;
import com.bradavio.konapayment.sdk.service.contract.PayloadDispatchService;
import com.bradavio.konapayment.sdk.service.contract.PinService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.service.contract.RnsIdUpdateService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;
import com.bradavio.konapayment.sdk.service.contract.SeModelService;
import com.bradavio.konapayment.sdk.service.contract.ServiceRequestService;
import com.bradavio.konapayment.sdk.service.contract.ServiceStateChangeService;
import com.bradavio.konapayment.sdk.service.contract.TouchPointService;
import com.bradavio.konapayment.sdk.service.contract.TransactionDataGeneratorService;
import com.bradavio.konapayment.sdk.service.contract.TransactionLogInquirer;
import com.bradavio.konapayment.sdk.service.contract.WalletInitContract;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.contract.WalletInitializerService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.SessionKeyProvider;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;

public class ServiceLocator {

    /**
     * One cached instance per service. Each field stays null until its getter first runs and is
     * never reset after that.
     */
    private TransactionLogInquirer transactionLogInquiryService;
    private RnsIdUpdateService walletInfoUpdateService;
    private FcmRnsStore fcmRnsIdUpdateService;
    private RnsMessageProvider rnsMessageProviderService;
    private PayloadDispatchService rnsPayloadDispatcher;
    private TouchPointService touchPointService;
    private MobileSessionServiceContract changeCredentialService;
    private DeviceChangeTokenService deviceChangeService;
    private MessagingService messagingService;
    private NotificationServiceContract notificationService;
    private DfsUserRegistrationService registrationService;
    private RemoteManagementService remoteManagementService;
    private ServiceRequestService serviceRequestService;
    private ServiceStateChangeService serviceStateChangeService;
    private SeModelService transactionService;
    private WalletInformationService walletInformationService;
    private WalletInitContract walletInitializationService;
    private RequestValidationService requestValidationService;
    private TransactionKeyReplenishmentService transactionKeyReplenishmentService;
    private CsrGenerator softSeCsrGeneratorService;
    private MessageCodeToMessageConverterService messageCodeToMessageConverterService;
    private SessionKeyProvider credentialService;
    private WalletInitializerService resendAuthenticationDataService;
    private MobileKeyReplenishService mobileKeyReplenishService;
    private LoginService loginService;
    private AccountStatusService checkAccountStatusService;
    private PinService setPinService;
    private BalanceInquiryService balanceInquiryService;
    private DfsPinServiceContract changePinService;
    /**
     * These two are volatile because their getters read them outside the lock. volatile makes the
     * object built inside the lock fully visible to threads that skip the lock.
     */
    private volatile TransactionDataGeneratorService transactionDataGeneratorService;
    private volatile CardExpiryService cardSeService;
    private CardDownloadContract cardIssuanceService;


    /**
     * Assigned only while the lock on ServiceLocator.class is held in getInstance.
     */
    private static ServiceLocator instance;

    /**
     * Private, so getInstance is the only way to obtain the locator.
     */
    private ServiceLocator() {

    }

    /**
     * get instance of current class. This is designed to be a singleton.
     *
     * NOTE: this instance is accessible only through SDK classes
     *
     * @return the shared instance of current class
     */
    public static ServiceLocator getInstance() {
        // Frames run from the innermost call outward, so the caller of getInstance is the frame
        // just after the first ServiceLocator frame.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // If no ServiceLocator frame is found, the index stays 0 and the class of that frame is
        // tested instead.
        int callerIndex = 0;
        // The search starts at 1 to pass over the frame of the stack-capturing call. For a trace
        // of [Thread, ServiceLocator, LoginServiceImpl, ...], the match at i = 1 gives callerIndex
        // 2, so LoginServiceImpl is the class checked.
        for (int i = 1; i < stackTrace.length; i++) {
            if (stackTrace[i].getClassName().equals(ServiceLocator.class.getName())) {
                callerIndex = i + 1;
                break;
            }
        }

        // The name comes from the class object, so the check follows the SDK class if its package
        // is renamed.
        String sdkName = KonaPaymentSdk.class.getName();
        // Strips the simple class name. For com.bradavio.konapayment.sdk.KonaPaymentSdk this gives
        // com.bradavio.konapayment.sdk.
        String sdkPackage = sdkName.substring(0, sdkName.lastIndexOf("."));

        String callerClassName = stackTrace[callerIndex].getClassName();

        // Logs on every call, whether access is then allowed or refused.
        KonaLogger.debugLog("-----------------", "SDK Package: " + sdkPackage + " Caller Class: " + callerClassName + " " + callerIndex);
        // Access is decided by a plain string prefix, so any class in that package or below it
        // passes, for example com.bradavio.konapayment.sdk.component.LoginServiceImpl.
        if (callerClassName.startsWith(sdkPackage)) {
            // The lock covers both the null check and the creation, so two callers racing here
            // still share one instance. The stack walk runs on every call, before the lock is
            // taken.
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
                return instance;
            }
        }
        // Thrown for any caller whose class name lacks the prefix; no instance is created or
        // returned in that case.
        throw new UnprivilegedAccessException("Access restricted. Instance of this class can not be created");
    }

    /**
     * Created on the first call and cached. Unlike getCardSeService, this getter takes no lock.
     */
    public BalanceInquiryService getBalanceInquiryService() {
        if (balanceInquiryService == null) {
            balanceInquiryService = new BalanceInquiryServiceImpl();
        }
        return balanceInquiryService;
    }

    /**
     * Returns a CardDownloadService behind the CardDownloadContract type, cached in
     * cardIssuanceService.
     */
    public CardDownloadContract getCardIssuenceService() {
        if (cardIssuanceService == null) {
            cardIssuanceService = new CardDownloadService();
        }
        return cardIssuanceService;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the field is set, and the inner
     * check stops a thread that waited on the lock from building a second CardExpiryExtender.
     */
    public CardExpiryService getCardSeService() {
        if (cardSeService == null) {
            synchronized (this) {
                if (cardSeService == null) {
                    cardSeService = new CardExpiryExtender();
                }
            }
        }
        return cardSeService;
    }

    public MobileSessionServiceContract getChangeCredentialService() {
        if (changeCredentialService == null) {
            changeCredentialService = new MobileSessionService();
        }
        return changeCredentialService;
    }

    public DfsPinServiceContract getChangePinService() {
        if (changePinService == null) {
            changePinService = new DfsPinService();
        }
        return changePinService;
    }

    public AccountStatusService getCheckAccountStatusService() {
        if (checkAccountStatusService == null) {
            checkAccountStatusService = new AccountStatusChecker();
        }
        return checkAccountStatusService;
    }

    /**
     * The locator caches a single SessionKeyStore, so every caller of this getter gets the same
     * store object.
     */
    public SessionKeyProvider getCredentialService() {
        if (credentialService == null) {
            credentialService = new SessionKeyStore();
        }
        return credentialService;
    }

    /**
     * Returns a DeviceChangeTokenGenerator, the class whose fields
     * DeviceChangeServiceMembersInjector sets.
     */
    public DeviceChangeTokenService getDeviceChangeService() {
        if (deviceChangeService == null) {
            deviceChangeService = new DeviceChangeTokenGenerator();
        }
        return deviceChangeService;
    }

    public FcmRnsStore getFcmRnsIdUpdateService() {
        if (fcmRnsIdUpdateService == null) {
            fcmRnsIdUpdateService = new FcmRnsStoreImpl();
        }
        return fcmRnsIdUpdateService;
    }

    /**
     * Nothing is cached here. Each call asks KonaTransactionServiceProvider, and a
     * NoServiceFoundException from it passes straight to the caller.
     */
    public TransactionService2 getKonaTransactionService(TransactionServiceType transactionServiceType) throws NoServiceFoundException {
        return KonaTransactionServiceProvider.getKonaTransactionService(transactionServiceType);
    }

    /**
     * Returns the LoginServiceImpl from this package, cached for as long as the locator lives.
     */
    public LoginService getLoginService() {
        if (loginService == null) {
            loginService = new LoginServiceImpl();
        }
        return loginService;
    }

    public MessageCodeToMessageConverterService getMessageCodeToMessageConverterService() {
        if (messageCodeToMessageConverterService == null) {
            messageCodeToMessageConverterService = new MessageConverterServiceImpl();
        }
        return messageCodeToMessageConverterService;
    }

    /**
     * A PushNotificationHandler serves as the messaging service.
     */
    public MessagingService getMessagingService() {
        if (messagingService == null) {
            messagingService = new PushNotificationHandler();
        }
        return messagingService;
    }

    /**
     * This getter keeps no field, so every call builds a new DeviceInfoProvider and no two callers
     * share one.
     */
    public MobileDeviceInfoService getMobileDeviceInfoService() {
        return new DeviceInfoProvider();
    }

    public MobileKeyReplenishService getMobileKeyReplenishService() {
        if (mobileKeyReplenishService == null) {
            mobileKeyReplenishService = new MobileKeyReplenishServiceImpl();
        }
        return mobileKeyReplenishService;
    }

    public NotificationServiceContract getNotificationService() {
        if (notificationService == null) {
            notificationService = new NotificationService();
        }
        return notificationService;
    }

    public DfsUserRegistrationService getRegistrationService() {
        if (registrationService == null) {
            registrationService = new DfsUserRegistrar();
        }
        return registrationService;
    }

    public RemoteManagementService getRemoteManagementService() {
        if (remoteManagementService == null) {
            remoteManagementService = new ServiceProvisioner();
        }
        return remoteManagementService;
    }

    /**
     * The request-validation contract is served by a WalletStatusChecker.
     */
    public RequestValidationService getRequestValidationService() {
        if (requestValidationService == null) {
            requestValidationService = new WalletStatusChecker();
        }
        return requestValidationService;
    }

    /**
     * Served by WalletInitializer2, while getWalletInitializationService serves WalletInitializer.
     * The two are separate cached objects.
     */
    public WalletInitializerService getResendAuthenticationDataService() {
        if (resendAuthenticationDataService == null) {
            resendAuthenticationDataService = new WalletInitializer2();
        }
        return resendAuthenticationDataService;
    }

    /**
     * Synchronized on the locator itself, the same monitor that the double-checked getters lock.
     * These calls and those locked blocks therefore wait on each other.
     */
    public synchronized RnsMessageProvider getRnsMessageProviderService() {
        if (rnsMessageProviderService == null) {
            rnsMessageProviderService = new RnsTopicRegistrar();
        }
        return rnsMessageProviderService;
    }

    /**
     * Also synchronized on the locator, so PayloadDispatcher is built at most once.
     */
    public synchronized PayloadDispatchService getRnsPayloadDispatcher() {
        if (rnsPayloadDispatcher == null) {
            rnsPayloadDispatcher = new PayloadDispatcher();
        }
        return rnsPayloadDispatcher;
    }

    public ServiceRequestService getServiceRequestService() {
        if (serviceRequestService == null) {
            serviceRequestService = new ServiceRequestServiceImpl();
        }
        return serviceRequestService;
    }

    public ServiceStateChangeService getServiceStateChangeService() {
        if (serviceStateChangeService == null) {
            serviceStateChangeService = new ServiceStateChangeServiceImpl();
        }
        return serviceStateChangeService;
    }

    public PinService getSetPinService() {
        if (setPinService == null) {
            setPinService = new PinServiceImpl();
        }
        return setPinService;
    }

    /**
     * A CsrGeneratorImpl backs the soft SE CSR generator.
     */
    public CsrGenerator getSoftSeCsrGeneratorService() {
        if (softSeCsrGeneratorService == null) {
            softSeCsrGeneratorService = new CsrGeneratorImpl();
        }
        return softSeCsrGeneratorService;
    }

    public TouchPointService getTouchPointService() {
        if (touchPointService == null) {
            touchPointService = new TouchPointServiceImpl();
        }
        return touchPointService;
    }

    /**
     * Same double-checked pattern as getCardSeService; the object built here is a
     * WalletServiceInjectable.
     */
    public TransactionDataGeneratorService getTransactionDataGeneratorService() {
        if (transactionDataGeneratorService == null) {
            synchronized (this) {
                if (transactionDataGeneratorService == null) {
                    transactionDataGeneratorService = new WalletServiceInjectable();
                }
            }
        }
        return transactionDataGeneratorService;
    }

    public TransactionKeyReplenishmentService getTransactionKeyReplenishmentService() {
        if (transactionKeyReplenishmentService == null) {
            transactionKeyReplenishmentService = new TransactionKeyReplenishmentServiceImpl();
        }
        return transactionKeyReplenishmentService;
    }

    /**
     * Synchronized on the locator like the two RNS getters.
     */
    public synchronized TransactionLogInquirer getTransactionLogInquiryService() {
        if (transactionLogInquiryService == null) {
            transactionLogInquiryService = new TransactionLogInquiryService();
        }
        return transactionLogInquiryService;
    }

    /**
     * A SeModelInitializer is cached in the field named transactionService.
     */
    public SeModelService getTransactionService() {
        if (transactionService == null) {
            transactionService = new SeModelInitializer();
        }
        return transactionService;
    }

    /**
     * An RnsIdUpdater backs the RnsIdUpdateService contract.
     */
    public RnsIdUpdateService getWalletInfoUpdateService() {
        if (walletInfoUpdateService == null) {
            walletInfoUpdateService = new RnsIdUpdater();
        }
        return walletInfoUpdateService;
    }

    public WalletInformationService getWalletInformationService() {
        if (walletInformationService == null) {
            walletInformationService = new ApkVersionService();
        }
        return walletInformationService;
    }

    public WalletInitContract getWalletInitializationService() {
        if (walletInitializationService == null) {
            walletInitializationService = new WalletInitializer();
        }
        return walletInitializationService;
    }
}
