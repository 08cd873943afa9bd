/*
 * Declares the Dagger component that fills the @Inject fields of the SDK's service classes, taking
 * its bindings from the KonaPaymentComponent it depends on. Services such as LoginServiceImpl
 * build one in setupComponent and pass themselves to the inject overload for their own class.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStoreImpl;

import dagger.Component;

@Component(dependencies = KonaPaymentComponent.class)
public interface SdkComponent {

    /**
     * Dagger chooses the overload by the argument's static type and injects that class's members
     * and those of its supertypes. A new injectable service therefore needs its own method here,
     * because a subclass passed through a supertype's overload keeps its own fields null.
     */
    void inject(FcmRnsStoreImpl fcmRnsIdUpdateServiceImpl);

    void inject(BalanceInquiryServiceImpl balanceInquiryService);

    void inject(MobileKeyReplenishServiceImpl mobileKeyReplenishServiceImpl);

    void inject(TransactionKeyReplenishmentServiceImpl transactionKeyReplenishmentServiceImpl);

    void inject(NotificationService notificationService);

    void inject(TransactionLogInquiryService transactionLogInquiryService);

    void inject(CardDownloadService cardDownloadService);

    void inject(DfsUserRegistrar dfsUserRegistrar);

    void inject(CardExpiryExtender cardExpiryExtender);

    void inject(RnsIdUpdater rnsIdUpdater);

    void inject(ServiceProvisioner serviceProvisioner);

    void inject(MobileSessionService mobileSessionService);

    void inject(ApkVersionService apkVersionService);

    void inject(WalletStatusChecker walletStatusChecker);

    void inject(DfsPinService dfsPinService);

    void inject(WalletInitializer walletInitializer);

    void inject(WalletInitializer2 walletInitializer2);

    void inject(AccountStatusChecker accountStatusChecker);

    void inject(RnsTopicRegistrar rnsTopicRegistrar);

    void inject(SessionKeyStore sessionKeyStore);

    void inject(ServiceRequestServiceImpl serviceRequestServiceImpl);

    void inject(DeviceChangeTokenGenerator deviceChangeTokenGeneratorImpl);

    void inject(ServiceStateChangeServiceImpl serviceStateChangeServiceImpl);

    void inject(PinServiceImpl pinServiceImpl);

    void inject(LoginServiceImpl loginServiceImpl);

    void inject(MessageConverterServiceImpl messageConverterServiceImpl);

    void inject(TouchPointServiceImpl touchPointServiceImpl);

    void inject(PushNotificationHandler pushNotificationHandler);

    void inject(WalletServiceInjectable walletServiceInjectable);
}
