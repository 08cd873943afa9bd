package com.bradavio.dfs.di;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerActivity;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryActivity;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadListActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinInputActivity;
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionActivity;
import com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity;
import com.bradavio.dfs.customer.ui.mnoselection.NewMnoSelectionActivity;
import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.dfs.component.AboutActivitySubcomponent;
import com.bradavio.dfs.component.AccountPickerSubcomponent;
import com.bradavio.dfs.component.AccountTypeActivitySubcomponent;
import com.bradavio.dfs.component.ActivationSuccessActivitySubcomponent;
import com.bradavio.dfs.component.AdditionalInfoActivitySubcomponent;
import com.bradavio.dfs.component.AgentBillPayTxActivitySubcomponent;
import com.bradavio.dfs.component.AgentDmoActivitySubcomponent;
import com.bradavio.dfs.component.AgentDpsDepositActivitySubcomponent;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.B2bSubcomponent;
import com.bradavio.dfs.component.BarcodeScannerSubcomponent;
import com.bradavio.dfs.component.BillPayTxSubcomponent;
import com.bradavio.dfs.component.BillReceiptListSubcomponent;
import com.bradavio.dfs.component.BillReceiptSubcomponent;
import com.bradavio.dfs.component.BillerListSubcomponent;
import com.bradavio.dfs.component.BlinkOtpVerificationSubcomponent;
import com.bradavio.dfs.component.CapturedPhotoViewSubcomponent;
import com.bradavio.dfs.component.CashAcknowledgementSubcomponent;
import com.bradavio.dfs.component.CashInSubcomponent;
import com.bradavio.dfs.component.ChangePinSubcomponent;
import com.bradavio.dfs.component.ChannelAppTxSuccessSubcomponent;
import com.bradavio.dfs.di.module.CheckUserStatusSubcomponent;
import com.bradavio.dfs.component.CollectedKycSubcomponent;
import com.bradavio.dfs.component.ContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerLoginActivitySubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DeviceChangePinInputActivitySubcomponent;
import com.bradavio.dfs.component.DfsDataRepositoryFactory;
import com.bradavio.dfs.component.DfsSdkFactory;
import com.bradavio.dfs.component.DistributorListActivitySubcomponent;
import com.bradavio.dfs.component.DkycConfirmationActivitySubcomponent;
import com.bradavio.dfs.component.DkycServiceFactory;
import com.bradavio.dfs.component.DmoActivitySubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.DpoSaleActivitySubcomponent;
import com.bradavio.dfs.component.DpsAccountActivitySubcomponent;
import com.bradavio.dfs.component.DpsAccountDetailsActivitySubcomponent;
import com.bradavio.dfs.component.DpsHomeActivitySubcomponent;
import com.bradavio.dfs.component.DpsRedeemSubcomponent;
import com.bradavio.dfs.di.module.DpsReferConfirmationSubcomponent;
import com.bradavio.dfs.di.module.DpsTransactionHistorySubcomponent;
import com.bradavio.dfs.component.DpsTransactionSubcomponent;
import com.bradavio.dfs.component.DsoInfoActivitySubcomponent;
import com.bradavio.dfs.component.EasyLoadListSubcomponent;
import com.bradavio.dfs.component.FaceTrackerSubcomponent;
import com.bradavio.dfs.component.GpOtpVerificationSubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.di.module.IdCardCaptureSubcomponent;
import com.bradavio.dfs.di.module.IdCardDetailEditSubcomponent;
import com.bradavio.dfs.di.module.IdCardInputSubcomponent;
import com.bradavio.dfs.di.module.LimitSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.MfiBillerActivitySubcomponent;
import com.bradavio.dfs.component.MfiCategoryActivitySubcomponent;
import com.bradavio.dfs.component.MnoBaseSelectionActivitySubcomponent;
import com.bradavio.dfs.component.MnoSelectionActivitySubcomponent;
import com.bradavio.dfs.component.MnoUpdateActivitySubcomponent;
import com.bradavio.dfs.component.MyBillsActivitySubcomponent;
import com.bradavio.dfs.component.NewMnoSelectionActivitySubcomponent;
import com.bradavio.dfs.component.NewsActivitySubcomponent;
import com.bradavio.dfs.component.NfDetailActivitySubcomponent;
import com.bradavio.dfs.component.NotificationListActivitySubcomponent;
import com.bradavio.dfs.component.OtpVerificationActivitySubcomponent;
import com.bradavio.dfs.component.PendingKycSubcomponent;
import com.bradavio.dfs.di.module.PeoplesDetailsSubcomponent;
import com.bradavio.dfs.component.PinInputSubcomponent;
import com.bradavio.dfs.di.module.PrivacyPolicySubcomponent;
import com.bradavio.dfs.component.ProductDetailsSubcomponent;
import com.bradavio.dfs.component.ProfitStatusSubcomponent;
import com.bradavio.dfs.component.RecipientPickerSubcomponent;
import com.bradavio.dfs.component.RedeemDpoSubcomponent;
import com.bradavio.dfs.component.RequisitionSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.component.ScanFrontIdSubcomponent;
import com.bradavio.dfs.component.ScannedDataBackSubcomponent;
import com.bradavio.dfs.component.ScannedDataFrontSubcomponent;
import com.bradavio.dfs.di.module.SelfRegistrationSubcomponent;
import com.bradavio.dfs.component.SelfieInstructionSubcomponent;
import com.bradavio.dfs.component.SettingsActivitySubcomponent;
import com.bradavio.dfs.component.SplashActivitySubcomponent;
import com.bradavio.dfs.component.StoreLocatorActivitySubcomponent;
import com.bradavio.dfs.component.SuccessActivitySubcomponent;
import com.bradavio.dfs.component.TransactionActivitySubcomponent;
import com.bradavio.dfs.component.TransactionSuccessActivitySubcomponent;
import com.bradavio.dfs.component.TxHistorySubcomponent;
import com.bradavio.dfs.component.TxLogActivitySubcomponent;
import com.bradavio.dfs.component.UpdateProfileActivitySubcomponent;
import com.bradavio.dfs.component.UploadPhotoActivitySubcomponent;
import com.bradavio.dfs.component.UploadSignatureActivitySubcomponent;
import com.bradavio.dfs.component.UploadStatusActivitySubcomponent;
import com.bradavio.dfs.component.UploadTradeLicenseSubcomponent;
import com.bradavio.dfs.component.VerifyDpoSubcomponent;
import com.bradavio.dfs.manager.CacheManager;
import com.bradavio.dfs.manager.ConfigManager;
import com.bradavio.dfs.di2.SessionManager;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.repository.DfsDataRepository;
import com.bradavio.dfs.sdk.repository.DfsLocalRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.AppService;
import com.bradavio.dfs.service.BackgroundService;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.OtpExtractor;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.ui.about.AboutActivity;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementActivity;
import com.bradavio.dfs.ui.agentdmo.AgentDmoActivity;
import com.bradavio.dfs.ui.b2b.B2bActivity;
import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity;
import com.bradavio.dfs.ui.cashin.CashInActivity;
import com.bradavio.dfs.ui.contactus.ContactUsActivity;
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity;
import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity;
import com.bradavio.dfs.ui.dkyc.confirmationdetails.DkycConfirmationActivity;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusActivity;
import com.bradavio.dfs.ui.dkyc.scanid.ScanBackIdActivity;
import com.bradavio.dfs.ui.dkyc.scanid.ScanFrontIDActivity;
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataBackActivity;
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataFrontActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.CapturedPhotoViewActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.SelfieInstructionActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadSignatureActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadStatusActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadTradeLicenseActivity;
import com.bradavio.dfs.ui.dmo.DmoActivity;
import com.bradavio.dfs.ui.dpo.RedeemDpoActivity;
import com.bradavio.dfs.ui.dpo.VerifyDpoActivity;
import com.bradavio.dfs.ui.dps.DpsHomeActivity;
import com.bradavio.dfs.ui.dps.account.DpsAccountActivity;
import com.bradavio.dfs.ui.dps.confirmation.AgentReferralActivity;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationActivity;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositActivity;
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsActivity;
import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryActivity;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemActivity;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity;
import com.bradavio.dfs.ui.facetracker.FaceTrackerActivity;
import com.bradavio.dfs.ui.gp.GpOtpVerificationActivity;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureActivity;
import com.bradavio.dfs.ui.id.card.detail.IdCardDetailEditActivity;
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity;
import com.bradavio.dfs.ui.kyc.CollectedKycActivity;
import com.bradavio.dfs.ui.kyc.PendingKycActivity;
import com.bradavio.dfs.ui.limit.LimitActivity;
import com.bradavio.dfs.ui.list.dpo.DpoListActivity;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleActivity;
import com.bradavio.dfs.ui.login.LoginActivity;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionActivity;
import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.bradavio.dfs.ui.news.NewsActivity;
import com.bradavio.dfs.ui.notification.NfDetailActivity;
import com.bradavio.dfs.ui.notification.NotificationListActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.ui.peopledetails.PeoplesDetailsActivity;
import com.bradavio.dfs.ui.picker.account.AccountPickerActivity;
import com.bradavio.dfs.ui.pin.change.ChangePinActivity;
import com.bradavio.dfs.ui.pin.set.PinInputActivity;
import com.bradavio.dfs.ui.policy.PrivacyPolicyActivity;
import com.bradavio.dfs.ui.profile.UpdateProfileActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity;
import com.bradavio.dfs.ui.register.CustomerRegistrationActivity;
import com.bradavio.dfs.ui.requisition.RequisitionActivity;
import com.bradavio.dfs.ui.setting.SettingsActivity;
import com.bradavio.dfs.ui.splash.SplashActivity;
import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity;
import com.bradavio.dfs.ui.transaction.TransactionActivity;
import com.bradavio.dfs.ui.txhistory.TxHistoryActivity;
import com.bradavio.dfs.ui.txlog.TxLogActivity;
import com.bradavio.dfs.ui.view.ViewUtils;
import com.bradavio.konapayment.sdk.core.PaymentManager;
import com.bradavio.secure.keyboard.KeyboardManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. It holds one provider per activity subcomponent
 * factory and one per app-wide service. It also builds the class-keyed injector map that activity
 * injection dispatches through. Instances are created only through builder(), which requires a
 * non-null DfsApplication.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Although these fields are named "Builder", each holds a provider of a subcomponent Factory.
   * activityInjectorMap() reads them by these names, so a rename has to be made there as well.
   */
  private Provider<TxLogActivitySubcomponent.Factory> txLogActivitySubcomponentBuilder;

  private Provider<DpsHomeActivitySubcomponent.Factory> dpsHomeActivitySubcomponentBuilder;

  private Provider<SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentBuilder;

  /**
   * The field is named after ProductDetailsActivity, while its type is ProductDetailsSubcomponent.
   * The map entry for ProductDetailsActivity reads this field.
   */
  private Provider<ProductDetailsSubcomponent.Factory>
      productDetailsActivitySubcomponentBuilder;

  private Provider<UpdateProfileActivitySubcomponent.Factory>
      updateProfileActivitySubcomponentBuilder;

  private Provider<DpsTransactionSubcomponent.Factory>
      dpsTransactionActivitySubcomponentBuilder;

  /**
   * Serves PrivacyPolicyActivity in the injector map. Its subcomponent type is imported from
   * di.module.
   */
  private Provider<PrivacyPolicySubcomponent.Factory>
      privacyPolicyActivitySubcomponentBuilder;

  private Provider<DpsAccountDetailsActivitySubcomponent.Factory>
      dpsAccountDetailsActivitySubcomponentBuilder;

  private Provider<ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentBuilder;

  private Provider<DpsRedeemSubcomponent.Factory> dpsRedeemActivitySubcomponentBuilder;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentBuilder;

  private Provider<BillReceiptListSubcomponent.Factory>
      billReceiptListActivitySubcomponentBuilder;

  private Provider<AboutActivitySubcomponent.Factory> aboutActivitySubcomponentBuilder;

  private Provider<BillReceiptSubcomponent.Factory> billReceiptActivitySubcomponentBuilder;

  private Provider<StoreLocatorActivitySubcomponent.Factory>
      storeLocatorActivitySubcomponentBuilder;

  private Provider<MnoBaseSelectionActivitySubcomponent.Factory>
      mnoBaseSelectionActivitySubcomponentBuilder;

  /**
   * SelfRegistrationActivity is keyed to this provider. Its subcomponent type lives in the
   * di.module package.
   */
  private Provider<SelfRegistrationSubcomponent.Factory>
      selfRegistrationActivitySubcomponentBuilder;

  private Provider<MfiCategoryActivitySubcomponent.Factory>
      mfiCategoryActivitySubcomponentBuilder;

  private Provider<MnoSelectionActivitySubcomponent.Factory>
      mnoSelectionActivitySubcomponentBuilder;

  private Provider<MfiBillerActivitySubcomponent.Factory>
      mfiBillerActivitySubcomponentBuilder;

  private Provider<NewMnoSelectionActivitySubcomponent.Factory>
      newMnoSelectionActivitySubcomponentBuilder;

  private Provider<MyBillsActivitySubcomponent.Factory> myBillsActivitySubcomponentBuilder;

  private Provider<AccountTypeActivitySubcomponent.Factory>
      accountTypeActivitySubcomponentBuilder;

  private Provider<DsoInfoActivitySubcomponent.Factory> dsoInfoActivitySubcomponentBuilder;

  /**
   * CheckUserStatusSubcomponent is imported from di.module, not component. Moving it between
   * packages means updating the import along with this field.
   */
  private Provider<CheckUserStatusSubcomponent.Factory>
      checkUserStatusActivitySubcomponentBuilder;

  private Provider<DistributorListActivitySubcomponent.Factory>
      distributorListActivitySubcomponentBuilder;

  private Provider<DeviceChangePinInputActivitySubcomponent.Factory>
      deviceChangePinInputActivitySubcomponentBuilder;

  /**
   * Provider form of the application for bindings that take it through a Provider. The plain field
   * below holds the same application directly.
   */
  private Provider<DfsApplication> applicationProvider;

  private Provider<CustomerLoginActivitySubcomponent.Factory>
      customerLoginActivitySubcomponentBuilder;

  private Provider<com.google.firebase.remoteconfig.a> remoteConfigProvider;

  private Provider<TransactionActivitySubcomponent.Factory>
      transactionActivitySubcomponentBuilder;

  private Provider<BackgroundService> backgroundServiceProvider;

  /**
   * Serves DpsReferConfirmationActivity in the injector map. Its subcomponent type is imported
   * from di.module.
   */
  private Provider<DpsReferConfirmationSubcomponent.Factory>
      dpsReferConfirmationActivitySubcomponentBuilder;

  /**
   * The field name says repository, but the bound type is UserPreferences. Code injecting
   * UserPreferences receives whatever this provider supplies.
   */
  private Provider<UserPreferences> preferenceRepositoryProvider;

  private Provider<TransactionSuccessActivitySubcomponent.Factory>
      transactionSuccessActivitySubcomponentBuilder;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<SuccessActivitySubcomponent.Factory> successActivitySubcomponentBuilder;

  private Provider<DfsApiService> dfsApiServiceProvider;

  /**
   * Serves DpsTransactionHistoryActivity in the injector map. Its subcomponent type is imported
   * from di.module.
   */
  private Provider<DpsTransactionHistorySubcomponent.Factory>
      dpsTransactionHistoryActivitySubcomponentBuilder;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ActivationSuccessActivitySubcomponent.Factory>
      activationSuccessActivitySubcomponentBuilder;

  private Provider<CacheManager> cacheManagerProvider;

  /**
   * Serves PeoplesDetailsActivity in the injector map. Its subcomponent type is imported from
   * di.module.
   */
  private Provider<PeoplesDetailsSubcomponent.Factory>
      peoplesDetailsActivitySubcomponentBuilder;

  private Provider<AppService> appServiceProvider;

  /**
   * Serves LimitActivity in the injector map. Its subcomponent type is imported from di.module.
   */
  private Provider<LimitSubcomponent.Factory> limitActivitySubcomponentBuilder;

  private Provider<DfsLocalRepository> dfsLocalRepositoryProvider;

  private Provider<CustomerContactUsActivitySubcomponent.Factory>
      customerContactUsActivitySubcomponentBuilder;

  private Provider<PaymentManager> paymentManagerProvider;

  /**
   * Serves IdCardCaptureActivity in the injector map. Its subcomponent type is imported from
   * di.module.
   */
  private Provider<IdCardCaptureSubcomponent.Factory> idCardCaptureActivitySubcomponentBuilder;

  private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;

  /**
   * Serves IdCardInputActivity in the injector map. Its subcomponent type is imported from
   * di.module.
   */
  private Provider<IdCardInputSubcomponent.Factory> idCardInputActivitySubcomponentBuilder;

  private Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Feeds IdCardDetailEditActivity in the injector map. Its subcomponent type comes from the
   * di.module package, unlike most of the others.
   */
  private Provider<IdCardDetailEditSubcomponent.Factory> idCardDetailEditActivitySubcomponentBuilder;

  private Provider<ViewUtils> viewUtilsProvider;

  private Provider<HomeSubcomponent.Factory> homeActivitySubcomponentBuilder;

  private Provider<ScanFrontIdSubcomponent.Factory> scanFrontIdActivitySubcomponentBuilder;

  /**
   * Provider counterpart of dfsDataRepository(). Injection through this field should be preferred
   * when one repository instance must be shared.
   */
  private Provider<DfsDataRepository> dfsDataRepositoryProvider;

  private Provider<LoginSubcomponent.Factory> loginActivitySubcomponentBuilder;

  private Provider<ScanBackIdSubcomponent.Factory> scanBackIdActivitySubcomponentBuilder;

  /**
   * The binding type is CustomerDataService, the same type that dkycService() returns. Injection
   * points asking for CustomerDataService are served from here.
   */
  private Provider<CustomerDataService> dkycServiceProvider;

  private Provider<CashInSubcomponent.Factory> cashInActivitySubcomponentBuilder;

  private Provider<ScannedDataFrontSubcomponent.Factory>
      scannedDataFrontActivitySubcomponentBuilder;

  private Provider<OtpExtractor> otpExtractorProvider;

  private Provider<CustomerRegistrationSubcomponent.Factory>
      customerRegistrationActivitySubcomponentBuilder;

  private Provider<ScannedDataBackSubcomponent.Factory> scannedDataBackActivitySubcomponentBuilder;

  private Provider<DataCleaner> dataCleanerProvider;

  private Provider<AgentReferralSubcomponent.Factory> agentReferralActivitySubcomponentBuilder;

  private Provider<AdditionalInfoActivitySubcomponent.Factory>
      additionalInfoActivitySubcomponentBuilder;

  private Provider<AgentDpsDepositActivitySubcomponent.Factory>
      agentDpsDepositActivitySubcomponentBuilder;

  private Provider<UploadPhotoActivitySubcomponent.Factory>
      uploadPhotoActivitySubcomponentBuilder;

  private Provider<PinInputSubcomponent.Factory> pinInputActivitySubcomponentBuilder;

  private Provider<UploadSignatureActivitySubcomponent.Factory>
      uploadSignatureActivitySubcomponentBuilder;

  private Provider<ChangePinSubcomponent.Factory> changePinActivitySubcomponentBuilder;

  private Provider<UploadStatusActivitySubcomponent.Factory>
      uploadStatusActivitySubcomponentBuilder;

  private Provider<B2bSubcomponent.Factory> b2bActivitySubcomponentBuilder;

  private Provider<DkycConfirmationActivitySubcomponent.Factory>
      dkycConfirmationActivitySubcomponentBuilder;

  private Provider<TxHistorySubcomponent.Factory> txHistoryActivitySubcomponentBuilder;

  private Provider<UploadTradeLicenseSubcomponent.Factory>
      uploadTradeLicenseActivitySubcomponentBuilder;

  private Provider<PendingKycSubcomponent.Factory> pendingKycActivitySubcomponentBuilder;

  private Provider<ChannelAppTxSuccessSubcomponent.Factory>
      channelAppTxSuccessActivitySubcomponentBuilder;

  private Provider<VerifyDpoSubcomponent.Factory> verifyDpoActivitySubcomponentBuilder;

  private Provider<AgentDmoActivitySubcomponent.Factory> agentDmoActivitySubcomponentBuilder;

  private Provider<DmoActivitySubcomponent.Factory> dmoActivitySubcomponentBuilder;

  private Provider<BillerListSubcomponent.Factory> billerListActivitySubcomponentBuilder;

  private Provider<RedeemDpoSubcomponent.Factory> redeemDpoActivitySubcomponentBuilder;

  private Provider<BillPayTxSubcomponent.Factory> billPayTxActivitySubcomponentBuilder;

  private Provider<DpsAccountActivitySubcomponent.Factory>
      dpsAccountActivitySubcomponentBuilder;

  private Provider<AgentBillPayTxActivitySubcomponent.Factory>
      agentBillPayTxActivitySubcomponentBuilder;

  private Provider<RequisitionSubcomponent.Factory> requisitionActivitySubcomponentBuilder;

  private Provider<EasyLoadListSubcomponent.Factory> easyLoadListActivitySubcomponentBuilder;

  private Provider<NotificationListActivitySubcomponent.Factory>
      notificationListActivitySubcomponentBuilder;

  private Provider<SelfieInstructionSubcomponent.Factory>
      selfieInstructionActivitySubcomponentBuilder;

  private Provider<CollectedKycSubcomponent.Factory> collectedKycActivitySubcomponentBuilder;

  private Provider<ProfitStatusSubcomponent.Factory> profitStatusActivitySubcomponentBuilder;

  private Provider<CashAcknowledgementSubcomponent.Factory>
      cashAcknowledgementActivitySubcomponentBuilder;

  private Provider<FaceTrackerSubcomponent.Factory> faceTrackerActivitySubcomponentBuilder;

  private Provider<OtpVerificationActivitySubcomponent.Factory>
      otpVerificationActivitySubcomponentBuilder;

  private Provider<CapturedPhotoViewSubcomponent.Factory>
      capturedPhotoViewActivitySubcomponentBuilder;

  private Provider<AccountPickerSubcomponent.Factory>
      accountPickerActivitySubcomponentBuilder;

  private Provider<MnoUpdateActivitySubcomponent.Factory>
      mnoUpdateActivitySubcomponentBuilder;

  private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentBuilder;

  private Provider<NewsActivitySubcomponent.Factory> newsActivitySubcomponentBuilder;

  private Provider<BarcodeScannerSubcomponent.Factory>
      barcodeScannerActivitySubcomponentBuilder;

  private Provider<RecipientPickerSubcomponent.Factory>
      recipientPickerActivitySubcomponentBuilder;

  private Provider<DpoSaleActivitySubcomponent.Factory> dpoSaleActivitySubcomponentBuilder;

  private Provider<GpOtpVerificationSubcomponent.Factory>
      gpOtpVerificationActivitySubcomponentBuilder;

  private Provider<NfDetailActivitySubcomponent.Factory> nfDetailActivitySubcomponentBuilder;

  private Provider<BlinkOtpVerificationSubcomponent.Factory>
      blinkOtpVerificationActivitySubcomponentBuilder;

  /**
   * Set once through the builder and never reassigned. It is distinct from applicationProvider,
   * which hands the application to dependent bindings.
   */
  private final DfsApplication application;

  /**
   * The only way to create this component. Every call returns a new, empty builder, and
   * application(...) must be set on it before build().
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * The SDK is obtained through DfsSdkFactory on every call and passed to the DKYC binding.
   * Nothing in this method keeps the result, so two calls do not share state unless the factories
   * return the same object. Code that needs one shared instance should go through
   * dkycServiceProvider instead.
   */
  private CustomerDataService dkycService() {
    return DkycServiceFactory.bindDkycService(DfsSdkFactory.bindDfsSdk());
  }

  /**
   * Same pattern as dkycService(): it asks DfsSdkFactory for the SDK on every call and caches
   * nothing here. dfsDataRepositoryProvider is the field meant for injection through a provider.
   */
  private DfsDataRepository dfsDataRepository() {
    return DfsDataRepositoryFactory.bindDfsDataRepository(DfsSdkFactory.bindDfsSdk());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // Each call builds a new DispatchingAndroidInjector and a new activity map; nothing here
    // caches either one. The second argument is an empty map, so no injector is registered under a
    // class-name string. Lookups succeed only for the class keys in activityInjectorMap().
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Maps each activity class to the provider of its injector factory.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    // The size hint of 90 is only an initial capacity and equals the number of put calls below.
    // Adding or removing an activity means editing this chain and keeping the hint in step. Every
    // value is cast to a raw Provider because Java generics are invariant: a Provider of a
    // specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. That is why the
    // method suppresses unchecked and raw warnings. The field values are read when this method
    // runs, not when the fields are declared, so the map holds whatever providers are assigned at
    // that moment. Each class may appear only once as a key. A second put for the same class would
    // leave just one injector for it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(90)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilder)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilder)
        .put(CashInActivity.class, (Provider) cashInActivitySubcomponentBuilder)
        .put(CustomerRegistrationActivity.class, (Provider) customerRegistrationActivitySubcomponentBuilder)
        .put(AgentReferralActivity.class, (Provider) agentReferralActivitySubcomponentBuilder)
        .put(AgentDpsDepositActivity.class, (Provider) agentDpsDepositActivitySubcomponentBuilder)
        .put(PinInputActivity.class, (Provider) pinInputActivitySubcomponentBuilder)
        .put(ChangePinActivity.class, (Provider) changePinActivitySubcomponentBuilder)
        .put(B2bActivity.class, (Provider) b2bActivitySubcomponentBuilder)
        .put(TxHistoryActivity.class, (Provider) txHistoryActivitySubcomponentBuilder)
        .put(PendingKycActivity.class, (Provider) pendingKycActivitySubcomponentBuilder)
        .put(VerifyDpoActivity.class, (Provider) verifyDpoActivitySubcomponentBuilder)
        .put(DmoActivity.class, (Provider) dmoActivitySubcomponentBuilder)
        .put(RedeemDpoActivity.class, (Provider) redeemDpoActivitySubcomponentBuilder)
        .put(DpsAccountActivity.class, (Provider) dpsAccountActivitySubcomponentBuilder)
        .put(RequisitionActivity.class, (Provider) requisitionActivitySubcomponentBuilder)
        .put(NotificationListActivity.class, (Provider) notificationListActivitySubcomponentBuilder)
        .put(CollectedKycActivity.class, (Provider) collectedKycActivitySubcomponentBuilder)
        .put(CashAcknowledgementActivity.class, (Provider) cashAcknowledgementActivitySubcomponentBuilder)
        .put(OtpVerificationActivity.class, (Provider) otpVerificationActivitySubcomponentBuilder)
        .put(AccountPickerActivity.class, (Provider) accountPickerActivitySubcomponentBuilder)
        .put(DpoListActivity.class, (Provider) dpoListActivitySubcomponentBuilder)
        .put(BarcodeScannerActivity.class, (Provider) barcodeScannerActivitySubcomponentBuilder)
        .put(DpoSaleActivity.class, (Provider) dpoSaleActivitySubcomponentBuilder)
        .put(NfDetailActivity.class, (Provider) nfDetailActivitySubcomponentBuilder)
        .put(TxLogActivity.class, (Provider) txLogActivitySubcomponentBuilder)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilder)
        .put(UpdateProfileActivity.class, (Provider) updateProfileActivitySubcomponentBuilder)
        .put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilder)
        .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentBuilder)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilder)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilder)
        .put(StoreLocatorActivity.class, (Provider) storeLocatorActivitySubcomponentBuilder)
        .put(SelfRegistrationActivity.class, (Provider) selfRegistrationActivitySubcomponentBuilder)
        .put(MnoSelectionActivity.class, (Provider) mnoSelectionActivitySubcomponentBuilder)
        .put(NewMnoSelectionActivity.class, (Provider) newMnoSelectionActivitySubcomponentBuilder)
        .put(AccountTypeActivity.class, (Provider) accountTypeActivitySubcomponentBuilder)
        .put(CheckUserStatusActivity.class, (Provider) checkUserStatusActivitySubcomponentBuilder)
        .put(DeviceChangePinInputActivity.class, (Provider) deviceChangePinInputActivitySubcomponentBuilder)
        .put(CustomerLoginActivity.class, (Provider) customerLoginActivitySubcomponentBuilder)
        .put(TransactionActivity.class, (Provider) transactionActivitySubcomponentBuilder)
        .put(DpsReferConfirmationActivity.class, (Provider) dpsReferConfirmationActivitySubcomponentBuilder)
        .put(TransactionSuccessActivity.class, (Provider) transactionSuccessActivitySubcomponentBuilder)
        .put(SuccessActivity.class, (Provider) successActivitySubcomponentBuilder)
        .put(
            DpsTransactionHistoryActivity.class, (Provider) dpsTransactionHistoryActivitySubcomponentBuilder)
        .put(ActivationSuccessActivity.class, (Provider) activationSuccessActivitySubcomponentBuilder)
        .put(PeoplesDetailsActivity.class, (Provider) peoplesDetailsActivitySubcomponentBuilder)
        .put(LimitActivity.class, (Provider) limitActivitySubcomponentBuilder)
        .put(CustomerContactUsActivity.class, (Provider) customerContactUsActivitySubcomponentBuilder)
        .put(IdCardCaptureActivity.class, (Provider) idCardCaptureActivitySubcomponentBuilder)
        .put(IdCardInputActivity.class, (Provider) idCardInputActivitySubcomponentBuilder)
        .put(IdCardDetailEditActivity.class, (Provider) idCardDetailEditActivitySubcomponentBuilder)
        .put(ScanFrontIDActivity.class, (Provider) scanFrontIdActivitySubcomponentBuilder)
        .put(ScanBackIdActivity.class, (Provider) scanBackIdActivitySubcomponentBuilder)
        .put(ScannedDataFrontActivity.class, (Provider) scannedDataFrontActivitySubcomponentBuilder)
        .put(ScannedDataBackActivity.class, (Provider) scannedDataBackActivitySubcomponentBuilder)
        .put(AdditionalInfoActivity.class, (Provider) additionalInfoActivitySubcomponentBuilder)
        .put(UploadPhotoActivity.class, (Provider) uploadPhotoActivitySubcomponentBuilder)
        .put(UploadSignatureActivity.class, (Provider) uploadSignatureActivitySubcomponentBuilder)
        .put(UploadStatusActivity.class, (Provider) uploadStatusActivitySubcomponentBuilder)
        .put(DkycConfirmationActivity.class, (Provider) dkycConfirmationActivitySubcomponentBuilder)
        .put(UploadTradeLicenseActivity.class, (Provider) uploadTradeLicenseActivitySubcomponentBuilder)
        .put(ChannelAppTxSuccessActivity.class, (Provider) channelAppTxSuccessActivitySubcomponentBuilder)
        .put(AgentDmoActivity.class, (Provider) agentDmoActivitySubcomponentBuilder)
        .put(BillerListActivity.class, (Provider) billerListActivitySubcomponentBuilder)
        .put(BillPayTxActivity.class, (Provider) billPayTxActivitySubcomponentBuilder)
        .put(AgentBillPayTxActivity.class, (Provider) agentBillPayTxActivitySubcomponentBuilder)
        .put(EasyLoadListActivity.class, (Provider) easyLoadListActivitySubcomponentBuilder)
        .put(SelfieInstructionActivity.class, (Provider) selfieInstructionActivitySubcomponentBuilder)
        .put(ProfitStatusActivity.class, (Provider) profitStatusActivitySubcomponentBuilder)
        .put(FaceTrackerActivity.class, (Provider) faceTrackerActivitySubcomponentBuilder)
        .put(CapturedPhotoViewActivity.class, (Provider) capturedPhotoViewActivitySubcomponentBuilder)
        .put(MnoUpdateActivity.class, (Provider) mnoUpdateActivitySubcomponentBuilder)
        .put(NewsActivity.class, (Provider) newsActivitySubcomponentBuilder)
        .put(RecipientPickerActivity.class, (Provider) recipientPickerActivitySubcomponentBuilder)
        .put(GpOtpVerificationActivity.class, (Provider) gpOtpVerificationActivitySubcomponentBuilder)
        .put(BlinkOtpVerificationActivity.class, (Provider) blinkOtpVerificationActivitySubcomponentBuilder)
        .put(DpsHomeActivity.class, (Provider) dpsHomeActivitySubcomponentBuilder)
        .put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentBuilder)
        .put(DpsTransactionActivity.class, (Provider) dpsTransactionActivitySubcomponentBuilder)
        .put(DpsAccountDetailsActivity.class, (Provider) dpsAccountDetailsActivitySubcomponentBuilder)
        .put(DpsRedeemActivity.class, (Provider) dpsRedeemActivitySubcomponentBuilder)
        .put(BillReceiptListActivity.class, (Provider) billReceiptListActivitySubcomponentBuilder)
        .put(BillReceiptActivity.class, (Provider) billReceiptActivitySubcomponentBuilder)
        .put(MnoBaseSelectionActivity.class, (Provider) mnoBaseSelectionActivitySubcomponentBuilder)
        .put(MfiCategoryActivity.class, (Provider) mfiCategoryActivitySubcomponentBuilder)
        .put(MfiBillerActivity.class, (Provider) mfiBillerActivitySubcomponentBuilder)
        .put(MyBillsActivity.class, (Provider) myBillsActivitySubcomponentBuilder)
        .put(DsoInfoActivity.class, (Provider) dsoInfoActivitySubcomponentBuilder)
        .put(DistributorListActivity.class, (Provider) distributorListActivitySubcomponentBuilder)
        .build();
  }

  /**
   * An inner, non-static class, so every factory instance is bound to this component instance and
   * can reach its providers. Each create call makes a new subcomponent for the activity passed in.
   * Nothing is reused between calls.
   */
  private final class AboutActivitySubcomponentBuilder
      implements AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivitySubcomponent create(AboutActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      // Injection therefore never proceeds without a target.
      Preconditions.checkNotNull(activity);
      // The subcomponent keeps the given activity. A new object is made per activity instance, so
      // two launches of the screen never share one.
      return new AboutSubcomponent(activity);
    }
  }

  /**
   * Static nested class, because the builder has to exist before any component instance does. It
   * holds only the application. Each build() call creates a separate AppComponentImpl that shares
   * that same application object.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private DfsApplication application;

    @Override
    public AppComponentBuilder application(DfsApplication application) {
      // A null application is rejected right away, with a NullPointerException at this call rather
      // than later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() fails with an IllegalStateException naming DfsApplication if application(...) was
      // never called. A component therefore cannot exist without its application.
      Preconditions.checkBuilderRequirement(application, DfsApplication.class);
      return new AppComponentImpl(application);
    }
  }
}
