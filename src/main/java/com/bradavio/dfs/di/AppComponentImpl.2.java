package com.bradavio.dfs.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.DfsApplicationMembersInjector;
import com.bradavio.dfs.component.AboutActivitySubcomponent;
import com.bradavio.dfs.component.AccountPickerSubcomponent;
import com.bradavio.dfs.component.AccountTypeActivitySubcomponent;
import com.bradavio.dfs.component.ActivationSuccessActivitySubcomponent;
import com.bradavio.dfs.component.AdditionalInfoActivitySubcomponent;
import com.bradavio.dfs.component.AgentBillPayTxActivitySubcomponent;
import com.bradavio.dfs.component.AgentDmoActivitySubcomponent;
import com.bradavio.dfs.component.AgentDpsDepositActivitySubcomponent;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.AppSessionManagerFactory;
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
import com.bradavio.dfs.di.component.CheckUserStatusSubcomponent;
import com.bradavio.dfs.component.CollectedKycSubcomponent;
import com.bradavio.dfs.component.ContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerLoginActivitySubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DeeplinkProviderServiceFactory;
import com.bradavio.dfs.component.DeviceChangePinInputActivitySubcomponent;
import com.bradavio.dfs.component.DfsDataRepositoryFactory;
import com.bradavio.dfs.component.DfsLocalDataRepositoryFactory;
import com.bradavio.dfs.di.component.DfsSdkFactory;
import com.bradavio.dfs.component.DfsServiceProviderFactory;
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
import com.bradavio.dfs.di.component.DpsReferConfirmationSubcomponent;
import com.bradavio.dfs.di.component.DpsTransactionHistorySubcomponent;
import com.bradavio.dfs.component.DpsTransactionSubcomponent;
import com.bradavio.dfs.component.DsoInfoActivitySubcomponent;
import com.bradavio.dfs.component.EasyLoadListSubcomponent;
import com.bradavio.dfs.component.FaceTrackerSubcomponent;
import com.bradavio.dfs.component.GpOtpVerificationSubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.di.component.IdCardCaptureSubcomponent;
import com.bradavio.dfs.di.component.IdCardDetailEditSubcomponent;
import com.bradavio.dfs.di.component.IdCardInputSubcomponent;
import com.bradavio.dfs.component.KonaPaymentDataFactory;
import com.bradavio.dfs.di.component.LimitSubcomponent;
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
import com.bradavio.dfs.di.component.PeoplesDetailsSubcomponent;
import com.bradavio.dfs.component.PendingKycSubcomponent;
import com.bradavio.dfs.component.PinInputSubcomponent;
import com.bradavio.dfs.di.component.PrivacyPolicySubcomponent;
import com.bradavio.dfs.component.ProductDetailsSubcomponent;
import com.bradavio.dfs.component.ProfitStatusSubcomponent;
import com.bradavio.dfs.component.RecipientPickerSubcomponent;
import com.bradavio.dfs.component.RedeemDpoSubcomponent;
import com.bradavio.dfs.component.RemoteAppConfigFactory;
import com.bradavio.dfs.component.RequisitionSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.component.ScanFrontIdSubcomponent;
import com.bradavio.dfs.component.ScannedDataBackSubcomponent;
import com.bradavio.dfs.component.ScannedDataFrontSubcomponent;
import com.bradavio.dfs.component.SecureKeyboardConfigFactory;
import com.bradavio.dfs.component.SecureKeyboardKeyFactory;
import com.bradavio.dfs.di.component.SelfRegistrationSubcomponent;
import com.bradavio.dfs.component.SelfieInstructionSubcomponent;
import com.bradavio.dfs.component.SettingsActivitySubcomponent;
import com.bradavio.dfs.component.SimBinderServiceFactory;
import com.bradavio.dfs.component.SmsContentExtractorFactory;
import com.bradavio.dfs.component.SplashActivitySubcomponent;
import com.bradavio.dfs.component.StoreLocatorActivitySubcomponent;
import com.bradavio.dfs.component.SuccessActivitySubcomponent;
import com.bradavio.dfs.component.TempDataProviderServiceFactory;
import com.bradavio.dfs.component.TransactionActivitySubcomponent;
import com.bradavio.dfs.component.TransactionSuccessActivitySubcomponent;
import com.bradavio.dfs.component.TxHistorySubcomponent;
import com.bradavio.dfs.component.TxLogActivitySubcomponent;
import com.bradavio.dfs.component.UiVisibilityTrackerFactory;
import com.bradavio.dfs.component.UpdateProfileActivitySubcomponent;
import com.bradavio.dfs.component.UploadPhotoActivitySubcomponent;
import com.bradavio.dfs.component.UploadSignatureActivitySubcomponent;
import com.bradavio.dfs.component.UploadStatusActivitySubcomponent;
import com.bradavio.dfs.component.UploadTradeLicenseSubcomponent;
import com.bradavio.dfs.component.VerifyDpoSubcomponent;
import com.bradavio.dfs.di2.SessionManager;
import com.bradavio.dfs.di2.SessionManagerFactory;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.di2.UiVisibilityTracker;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.DeeplinkProviderService;
import com.bradavio.dfs.service.OtpExtractor;
import com.bradavio.dfs.service.ServiceFactory;
import com.bradavio.dfs.service.SharedPreferenceStore;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity;
import com.bradavio.dfs.ui.simbind.SimBindService;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity;
import com.bradavio.konapayment.sdk.data.KonaPaymentDataProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Application component: holds the activity injector factories and the app-wide singletons.
public final class AppComponentImpl implements AppComponent {
  /**
   * There is one provider per activity type. Each get() returns a new factory object, and none of
   * them is cached.
   */
  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentBuilder;
  private Provider<BlinkOtpVerificationSubcomponent.Factory> blinkOtpVerificationActivitySubcomponentBuilder;
  private Provider<UpdateProfileActivitySubcomponent.Factory> updateProfileActivitySubcomponentBuilder;
  private Provider<DpsHomeActivitySubcomponent.Factory> dpsHomeActivitySubcomponentBuilder;
  private Provider<PrivacyPolicySubcomponent.Factory> privacyPolicyActivitySubcomponentBuilder;
  private Provider<ProductDetailsSubcomponent.Factory> productDetailsActivitySubcomponentBuilder;
  private Provider<ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentBuilder;
  private Provider<DpsAccountDetailsActivitySubcomponent.Factory> dpsAccountDetailsActivitySubcomponentBuilder;
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentBuilder;
  private Provider<DpsTransactionSubcomponent.Factory> dpsTransactionActivitySubcomponentBuilder;
  private Provider<StoreLocatorActivitySubcomponent.Factory> storeLocatorActivitySubcomponentBuilder;
  private Provider<DpsRedeemSubcomponent.Factory> dpsRedeemActivitySubcomponentBuilder;
  private Provider<OtpVerificationActivitySubcomponent.Factory> otpVerificationActivitySubcomponentBuilder;
  private Provider<BillReceiptListSubcomponent.Factory> billReceiptListActivitySubcomponentBuilder;
  private Provider<SelfRegistrationSubcomponent.Factory> selfRegistrationActivitySubcomponentBuilder;
  private Provider<BillReceiptSubcomponent.Factory> billReceiptActivitySubcomponentBuilder;
  private Provider<MnoBaseSelectionActivitySubcomponent.Factory> mnoBaseSelectionActivitySubcomponentBuilder;
  private Provider<MfiCategoryActivitySubcomponent.Factory> mfiCategoryActivitySubcomponentBuilder;
  private Provider<MnoSelectionActivitySubcomponent.Factory> mnoSelectionActivitySubcomponentBuilder;
  private Provider<MfiBillerActivitySubcomponent.Factory> mfiBillerActivitySubcomponentBuilder;
  private Provider<NewMnoSelectionActivitySubcomponent.Factory> newMnoSelectionActivitySubcomponentBuilder;
  private Provider<MyBillsActivitySubcomponent.Factory> myBillsActivitySubcomponentBuilder;
  private Provider<AboutActivitySubcomponent.Factory> aboutActivitySubcomponentBuilder;
  private Provider<DsoInfoActivitySubcomponent.Factory> dsoInfoActivitySubcomponentBuilder;
  private Provider<AccountTypeActivitySubcomponent.Factory> accountTypeActivitySubcomponentBuilder;
  private Provider<DistributorListActivitySubcomponent.Factory> distributorListActivitySubcomponentBuilder;
  private Provider<DeviceChangePinInputActivitySubcomponent.Factory> deviceChangePinInputActivitySubcomponentBuilder;
  /**
   * InstanceFactory around the constructor's application. Every provider that needs the
   * application reads this one.
   */
  private Provider<DfsApplication> applicationProvider;
  private Provider<CustomerLoginActivitySubcomponent.Factory> customerLoginActivitySubcomponentBuilder;
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private Provider<TransactionActivitySubcomponent.Factory> transactionActivitySubcomponentBuilder;
  /**
   * Holds the SharedPreferenceStore factory unwrapped. The cached view of the same factory is
   * preferenceRepositoryProvider.
   */
  private Provider<SharedPreferenceStore> serviceProvider;
  private Provider<DpsReferConfirmationSubcomponent.Factory> dpsReferConfirmationActivitySubcomponentBuilder;
  private Provider<UserPreferences> preferenceRepositoryProvider;
  private Provider<TransactionSuccessActivitySubcomponent.Factory> transactionSuccessActivitySubcomponentBuilder;
  private Provider<UiVisibilityTracker> uiVisibilityTrackerProvider;
  private Provider<SuccessActivitySubcomponent.Factory> successActivitySubcomponentBuilder;
  /**
   * Holds the unwrapped DfsServiceProviderFactory. The same object is passed to
   * SessionManagerFactory.
   */
  private Provider<DfsApiService> sessionProvider;
  private Provider<DpsTransactionHistorySubcomponent.Factory> dpsTransactionHistoryActivitySubcomponentBuilder;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<CheckUserStatusSubcomponent.Factory> checkUserStatusActivitySubcomponentBuilder;
  private Provider<SessionTracker> uiSessionManagerProvider;
  private Provider<ActivationSuccessActivitySubcomponent.Factory> activationSuccessActivitySubcomponentBuilder;
  private Provider<DeeplinkProviderService> deeplinkProviderServiceProvider;
  private Provider<PeoplesDetailsSubcomponent.Factory> peoplesDetailsActivitySubcomponentBuilder;
  /**
   * Despite its name, this holds the LocalDataRepository provider.
   */
  private Provider<LocalDataRepository> clientProvider;
  private Provider<LimitSubcomponent.Factory> limitActivitySubcomponentBuilder;
  private Provider<KonaPaymentDataProvider> konaPaymentProvider;
  private Provider<CustomerContactUsActivitySubcomponent.Factory> customerContactUsActivitySubcomponentBuilder;
  private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;
  private Provider<IdCardInputSubcomponent.Factory> idCardInputActivitySubcomponentBuilder;
  private Provider<IdCardDetailEditSubcomponent.Factory> idCardDetailEditActivitySubcomponentBuilder;
  private Provider<SimBindService> simBindServiceProvider;
  private Provider<HomeSubcomponent.Factory> homeActivitySubcomponentBuilder;
  private Provider<IdCardCaptureSubcomponent.Factory> idCardCaptureActivitySubcomponentBuilder;
  private Provider<KycRepository> dfsRepositoryProvider;
  private Provider<TxLogActivitySubcomponent.Factory> txLogActivitySubcomponentBuilder;
  private Provider<ScanFrontIdSubcomponent.Factory> scanFrontIdActivitySubcomponentBuilder;
  /**
   * Despite its name, this holds the CustomerDataService provider built by DkycServiceFactory.
   */
  private Provider<CustomerDataService> appConfigProvider;
  private Provider<LoginSubcomponent.Factory> loginActivitySubcomponentBuilder;
  private Provider<ScannedDataFrontSubcomponent.Factory> scannedDataFrontActivitySubcomponentBuilder;
  private Provider<OtpExtractor> smsContentExtractorProvider;
  private Provider<CashInSubcomponent.Factory> cashInActivitySubcomponentBuilder;
  private Provider<ScannedDataBackSubcomponent.Factory> scannedDataBackActivitySubcomponentBuilder;
  /**
   * Despite its name, this holds the cached DataCleaner provider built by
   * TempDataProviderServiceFactory.
   */
  private Provider<DataCleaner> settingsService;
  private Provider<AgentReferralSubcomponent.Factory> agentReferralActivitySubcomponentBuilder;
  private Provider<AdditionalInfoActivitySubcomponent.Factory> additionalInfoActivitySubcomponentBuilder;
  private Provider<AgentDpsDepositActivitySubcomponent.Factory> agentDpsDepositActivitySubcomponentBuilder;
  private Provider<UploadPhotoActivitySubcomponent.Factory> uploadPhotoActivitySubcomponentBuilder;
  private Provider<CustomerRegistrationSubcomponent.Factory> customerRegistrationActivitySubcomponentBuilder;
  private Provider<UploadSignatureActivitySubcomponent.Factory> uploadSignatureActivitySubcomponentBuilder;
  private Provider<PinInputSubcomponent.Factory> pinInputActivitySubcomponentBuilder;
  private Provider<ScanBackIdSubcomponent.Factory> scanBackIdActivitySubcomponentBuilder;
  private Provider<ChangePinSubcomponent.Factory> changePinActivitySubcomponentBuilder;
  private Provider<UploadStatusActivitySubcomponent.Factory> uploadStatusActivitySubcomponentBuilder;
  private Provider<TxHistorySubcomponent.Factory> txHistoryActivitySubcomponentBuilder;
  private Provider<DkycConfirmationActivitySubcomponent.Factory> dkycConfirmationActivitySubcomponentBuilder;
  private Provider<PendingKycSubcomponent.Factory> pendingKycActivitySubcomponentBuilder;
  private Provider<ChannelAppTxSuccessSubcomponent.Factory> channelAppTxSuccessActivitySubcomponentBuilder;
  private Provider<VerifyDpoSubcomponent.Factory> verifyDpoActivitySubcomponentBuilder;
  private Provider<AgentDmoActivitySubcomponent.Factory> agentDmoActivitySubcomponentBuilder;
  private Provider<DmoActivitySubcomponent.Factory> dmoActivitySubcomponentBuilder;
  private Provider<UploadTradeLicenseSubcomponent.Factory> uploadTradeLicenseActivitySubcomponentBuilder;
  private Provider<RedeemDpoSubcomponent.Factory> redeemDpoActivitySubcomponentBuilder;
  private Provider<BillerListSubcomponent.Factory> billerListActivitySubcomponentBuilder;
  private Provider<B2bSubcomponent.Factory> b2bActivitySubcomponentBuilder;
  private Provider<AgentBillPayTxActivitySubcomponent.Factory> agentBillPayTxActivitySubcomponentBuilder;
  private Provider<RequisitionSubcomponent.Factory> requisitionActivitySubcomponentBuilder;
  private Provider<BillPayTxSubcomponent.Factory> billPayTxActivitySubcomponentBuilder;
  private Provider<DpsAccountActivitySubcomponent.Factory> dpsAccountActivitySubcomponentBuilder;
  private Provider<EasyLoadListSubcomponent.Factory> easyLoadListActivitySubcomponentBuilder;
  private Provider<NotificationListActivitySubcomponent.Factory> notificationListActivitySubcomponentBuilder;
  private Provider<SelfieInstructionSubcomponent.Factory> selfieInstructionActivitySubcomponentBuilder;
  private Provider<CashAcknowledgementSubcomponent.Factory> cashAcknowledgementActivitySubcomponentBuilder;
  private Provider<ProfitStatusSubcomponent.Factory> profitStatusActivitySubcomponentBuilder;
  private Provider<CollectedKycSubcomponent.Factory> collectedKycActivitySubcomponentBuilder;
  private Provider<FaceTrackerSubcomponent.Factory> faceTrackerActivitySubcomponentBuilder;
  private Provider<AccountPickerSubcomponent.Factory> accountPickerActivitySubcomponentBuilder;
  private Provider<CapturedPhotoViewSubcomponent.Factory> capturedPhotoViewActivitySubcomponentBuilder;
  private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentBuilder;
  private Provider<MnoUpdateActivitySubcomponent.Factory> mnoUpdateActivitySubcomponentBuilder;
  private Provider<BarcodeScannerSubcomponent.Factory> barcodeScannerActivitySubcomponentBuilder;
  private Provider<NewsActivitySubcomponent.Factory> newsActivitySubcomponentBuilder;
  private Provider<DpoSaleActivitySubcomponent.Factory> dpoSaleActivitySubcomponentBuilder;
  private Provider<RecipientPickerSubcomponent.Factory> recipientPickerActivitySubcomponentBuilder;
  private Provider<NfDetailActivitySubcomponent.Factory> nfDetailActivitySubcomponentBuilder;
  private Provider<GpOtpVerificationSubcomponent.Factory> gpOtpVerificationActivitySubcomponentBuilder;
  private final DfsApplication application;

  /**
   * Each create call builds a new subcomponent bound to the activity it is given. As a non-static
   * inner class, it holds a reference to this component.
   */
  private final class DistributorListActivitySubcomponentFactory implements DistributorListActivitySubcomponent.Factory {
    @Override
    public DistributorListActivitySubcomponent create(DistributorListActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new DistributorListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create call builds a new subcomponent bound to the activity it is given. As a non-static
   * inner class, it holds a reference to this component.
   */
  private final class DsoInfoActivitySubcomponentFactory implements DsoInfoActivitySubcomponent.Factory {
    @Override
    public DsoInfoActivitySubcomponent create(DsoInfoActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new DsoInfoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Assigns every provider field. DoubleCheck providers build their object lazily, on the first
   * get(), not here. Each activity factory provider below returns a new factory object on every
   * get() and keeps no cache. They are anonymous inner classes, so each holds a reference to this
   * component.
   */
  private void initialize(DfsApplication application) {
    homeActivitySubcomponentBuilder = new Provider<HomeSubcomponent.Factory>() {
      @Override
      public HomeSubcomponent.Factory get() {
        return new HomeSubcomponentBuilderImpl();
      }
    };
    txLogActivitySubcomponentBuilder = new Provider<TxLogActivitySubcomponent.Factory>() {
      @Override
      public TxLogActivitySubcomponent.Factory get() {
        return new TxLogSubcomponentFactory();
      }
    };
    loginActivitySubcomponentBuilder = new Provider<LoginSubcomponent.Factory>() {
      @Override
      public LoginSubcomponent.Factory get() {
        return new LoginSubcomponentBuilderImpl();
      }
    };
    cashInActivitySubcomponentBuilder = new Provider<CashInSubcomponent.Factory>() {
      @Override
      public CashInSubcomponent.Factory get() {
        return new CashInSubcomponentBuilderImpl();
      }
    };
    agentReferralActivitySubcomponentBuilder = new Provider<AgentReferralSubcomponent.Factory>() {
      @Override
      public AgentReferralSubcomponent.Factory get() {
        return new AgentReferralSubcomponentBuilderImpl();
      }
    };
    agentDpsDepositActivitySubcomponentBuilder = new Provider<AgentDpsDepositActivitySubcomponent.Factory>() {
      @Override
      public AgentDpsDepositActivitySubcomponent.Factory get() {
        return new AgentDpsDepositSubcomponentBuilderImpl();
      }
    };
    customerRegistrationActivitySubcomponentBuilder = new Provider<CustomerRegistrationSubcomponent.Factory>() {
      @Override
      public CustomerRegistrationSubcomponent.Factory get() {
        return new CustomerRegistrationSubcomponentBuilderImpl();
      }
    };
    pinInputActivitySubcomponentBuilder = new Provider<PinInputSubcomponent.Factory>() {
      @Override
      public PinInputSubcomponent.Factory get() {
        return new PinInputSubcomponentBuilderImpl();
      }
    };
    changePinActivitySubcomponentBuilder = new Provider<ChangePinSubcomponent.Factory>() {
      @Override
      public ChangePinSubcomponent.Factory get() {
        return new ChangePinActivitySubcomponentFactory();
      }
    };
    txHistoryActivitySubcomponentBuilder = new Provider<TxHistorySubcomponent.Factory>() {
      @Override
      public TxHistorySubcomponent.Factory get() {
        return new TxHistoryActivitySubcomponentFactory();
      }
    };
    pendingKycActivitySubcomponentBuilder = new Provider<PendingKycSubcomponent.Factory>() {
      @Override
      public PendingKycSubcomponent.Factory get() {
        return new PendingKycActivitySubcomponentFactory();
      }
    };
    verifyDpoActivitySubcomponentBuilder = new Provider<VerifyDpoSubcomponent.Factory>() {
      @Override
      public VerifyDpoSubcomponent.Factory get() {
        return new VerifyDpoActivitySubcomponentFactory();
      }
    };
    dmoActivitySubcomponentBuilder = new Provider<DmoActivitySubcomponent.Factory>() {
      @Override
      public DmoActivitySubcomponent.Factory get() {
        return new DmoActivitySubcomponentFactory();
      }
    };
    redeemDpoActivitySubcomponentBuilder = new Provider<RedeemDpoSubcomponent.Factory>() {
      @Override
      public RedeemDpoSubcomponent.Factory get() {
        return new RedeemDpoActivitySubcomponentFactory();
      }
    };
    b2bActivitySubcomponentBuilder = new Provider<B2bSubcomponent.Factory>() {
      @Override
      public B2bSubcomponent.Factory get() {
        return new B2bActivitySubcomponentFactory();
      }
    };
    requisitionActivitySubcomponentBuilder = new Provider<RequisitionSubcomponent.Factory>() {
      @Override
      public RequisitionSubcomponent.Factory get() {
        return new RequisitionSubcomponentBuilder();
      }
    };
    dpsAccountActivitySubcomponentBuilder = new Provider<DpsAccountActivitySubcomponent.Factory>() {
      @Override
      public DpsAccountActivitySubcomponent.Factory get() {
        return new DpsAccountActivitySubcomponentFactory();
      }
    };
    notificationListActivitySubcomponentBuilder = new Provider<NotificationListActivitySubcomponent.Factory>() {
      @Override
      public NotificationListActivitySubcomponent.Factory get() {
        return new NotificationListSubcomponentBuilder();
      }
    };
    cashAcknowledgementActivitySubcomponentBuilder = new Provider<CashAcknowledgementSubcomponent.Factory>() {
      @Override
      public CashAcknowledgementSubcomponent.Factory get() {
        return new CashAcknowledgementSubcomponentBuilder();
      }
    };
    collectedKycActivitySubcomponentBuilder = new Provider<CollectedKycSubcomponent.Factory>() {
      @Override
      public CollectedKycSubcomponent.Factory get() {
        return new CollectedKycSubcomponentBuilder();
      }
    };
    accountPickerActivitySubcomponentBuilder = new Provider<AccountPickerSubcomponent.Factory>() {
      @Override
      public AccountPickerSubcomponent.Factory get() {
        return new AccountPickerSubcomponentBuilder();
      }
    };
    dpoListActivitySubcomponentBuilder = new Provider<DpoListActivitySubcomponent.Factory>() {
      @Override
      public DpoListActivitySubcomponent.Factory get() {
        return new DpoListSubcomponentBuilder();
      }
    };
    barcodeScannerActivitySubcomponentBuilder = new Provider<BarcodeScannerSubcomponent.Factory>() {
      @Override
      public BarcodeScannerSubcomponent.Factory get() {
        return new BarcodeScannerSubcomponentBuilder();
      }
    };
    dpoSaleActivitySubcomponentBuilder = new Provider<DpoSaleActivitySubcomponent.Factory>() {
      @Override
      public DpoSaleActivitySubcomponent.Factory get() {
        return new DpoSaleSubcomponentBuilder();
      }
    };
    nfDetailActivitySubcomponentBuilder = new Provider<NfDetailActivitySubcomponent.Factory>() {
      @Override
      public NfDetailActivitySubcomponent.Factory get() {
        return new NfDetailSubcomponentFactory();
      }
    };
    settingsActivitySubcomponentBuilder = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    updateProfileActivitySubcomponentBuilder = new Provider<UpdateProfileActivitySubcomponent.Factory>() {
      @Override
      public UpdateProfileActivitySubcomponent.Factory get() {
        return new UpdateProfileActivitySubcomponentFactory();
      }
    };
    privacyPolicyActivitySubcomponentBuilder = new Provider<PrivacyPolicySubcomponent.Factory>() {
      @Override
      public PrivacyPolicySubcomponent.Factory get() {
        return new PrivacyPolicySubcomponentFactory();
      }
    };
    contactUsActivitySubcomponentBuilder = new Provider<ContactUsActivitySubcomponent.Factory>() {
      @Override
      public ContactUsActivitySubcomponent.Factory get() {
        return new ContactUsActivitySubcomponentFactory();
      }
    };
    splashActivitySubcomponentBuilder = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    storeLocatorActivitySubcomponentBuilder = new Provider<StoreLocatorActivitySubcomponent.Factory>() {
      @Override
      public StoreLocatorActivitySubcomponent.Factory get() {
        return new StoreLocatorActivitySubcomponentFactory();
      }
    };
    otpVerificationActivitySubcomponentBuilder = new Provider<OtpVerificationActivitySubcomponent.Factory>() {
      @Override
      public OtpVerificationActivitySubcomponent.Factory get() {
        return new OtpVerificationSubcomponentBuilder();
      }
    };
    selfRegistrationActivitySubcomponentBuilder = new Provider<SelfRegistrationSubcomponent.Factory>() {
      @Override
      public SelfRegistrationSubcomponent.Factory get() {
        return new SelfRegistrationSubcomponentFactory();
      }
    };
    mnoBaseSelectionActivitySubcomponentBuilder = new Provider<MnoBaseSelectionActivitySubcomponent.Factory>() {
      @Override
      public MnoBaseSelectionActivitySubcomponent.Factory get() {
        return new MnoBaseSelectionActivitySubcomponentFactory();
      }
    };
    mnoSelectionActivitySubcomponentBuilder = new Provider<MnoSelectionActivitySubcomponent.Factory>() {
      @Override
      public MnoSelectionActivitySubcomponent.Factory get() {
        return new MnoSelectionActivitySubcomponentFactory();
      }
    };
    newMnoSelectionActivitySubcomponentBuilder = new Provider<NewMnoSelectionActivitySubcomponent.Factory>() {
      @Override
      public NewMnoSelectionActivitySubcomponent.Factory get() {
        return new NewMnoSelectionActivitySubcomponentFactory();
      }
    };
    aboutActivitySubcomponentBuilder = new Provider<AboutActivitySubcomponent.Factory>() {
      @Override
      public AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentBuilder();
      }
    };
    accountTypeActivitySubcomponentBuilder = new Provider<AccountTypeActivitySubcomponent.Factory>() {
      @Override
      public AccountTypeActivitySubcomponent.Factory get() {
        return new AccountTypeSubcomponentFactory();
      }
    };
    deviceChangePinInputActivitySubcomponentBuilder = new Provider<DeviceChangePinInputActivitySubcomponent.Factory>() {
      @Override
      public DeviceChangePinInputActivitySubcomponent.Factory get() {
        return new DeviceChangePinInputActivitySubcomponentFactory();
      }
    };
    customerLoginActivitySubcomponentBuilder = new Provider<CustomerLoginActivitySubcomponent.Factory>() {
      @Override
      public CustomerLoginActivitySubcomponent.Factory get() {
        return new CustomerLoginActivitySubcomponentFactory();
      }
    };
    transactionActivitySubcomponentBuilder = new Provider<TransactionActivitySubcomponent.Factory>() {
      @Override
      public TransactionActivitySubcomponent.Factory get() {
        return new TransactionActivitySubcomponentFactory();
      }
    };
    dpsReferConfirmationActivitySubcomponentBuilder = new Provider<DpsReferConfirmationSubcomponent.Factory>() {
      @Override
      public DpsReferConfirmationSubcomponent.Factory get() {
        return new DpsReferConfirmationSubcomponentFactory();
      }
    };
    transactionSuccessActivitySubcomponentBuilder = new Provider<TransactionSuccessActivitySubcomponent.Factory>() {
      @Override
      public TransactionSuccessActivitySubcomponent.Factory get() {
        return new TransactionSuccessActivitySubcomponentFactory();
      }
    };
    successActivitySubcomponentBuilder = new Provider<SuccessActivitySubcomponent.Factory>() {
      @Override
      public SuccessActivitySubcomponent.Factory get() {
        return new SuccessActivitySubcomponentFactory();
      }
    };
    dpsTransactionHistoryActivitySubcomponentBuilder = new Provider<DpsTransactionHistorySubcomponent.Factory>() {
      @Override
      public DpsTransactionHistorySubcomponent.Factory get() {
        return new DpsTransactionHistorySubcomponentFactory();
      }
    };
    checkUserStatusActivitySubcomponentBuilder = new Provider<CheckUserStatusSubcomponent.Factory>() {
      @Override
      public CheckUserStatusSubcomponent.Factory get() {
        return new CheckUserStatusSubcomponentFactory();
      }
    };
    activationSuccessActivitySubcomponentBuilder = new Provider<ActivationSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivationSuccessActivitySubcomponent.Factory get() {
        return new ActivationSuccessActivitySubcomponentFactory();
      }
    };
    peoplesDetailsActivitySubcomponentBuilder = new Provider<PeoplesDetailsSubcomponent.Factory>() {
      @Override
      public PeoplesDetailsSubcomponent.Factory get() {
        return new PeoplesDetailsSubcomponentFactory();
      }
    };
    limitActivitySubcomponentBuilder = new Provider<LimitSubcomponent.Factory>() {
      @Override
      public LimitSubcomponent.Factory get() {
        return new LimitSubcomponentFactory();
      }
    };
    customerContactUsActivitySubcomponentBuilder = new Provider<CustomerContactUsActivitySubcomponent.Factory>() {
      @Override
      public CustomerContactUsActivitySubcomponent.Factory get() {
        return new CustomerContactUsActivitySubcomponentFactory();
      }
    };
    idCardInputActivitySubcomponentBuilder = new Provider<IdCardInputSubcomponent.Factory>() {
      @Override
      public IdCardInputSubcomponent.Factory get() {
        return new IdCardInputSubcomponentFactory();
      }
    };
    idCardDetailEditActivitySubcomponentBuilder = new Provider<IdCardDetailEditSubcomponent.Factory>() {
      @Override
      public IdCardDetailEditSubcomponent.Factory get() {
        return new IdCardDetailEditSubcomponentFactory();
      }
    };
    idCardCaptureActivitySubcomponentBuilder = new Provider<IdCardCaptureSubcomponent.Factory>() {
      @Override
      public IdCardCaptureSubcomponent.Factory get() {
        return new IdCardCaptureSubcomponentFactory();
      }
    };
    scanFrontIdActivitySubcomponentBuilder = new Provider<ScanFrontIdSubcomponent.Factory>() {
      @Override
      public ScanFrontIdSubcomponent.Factory get() {
        return new ScanFrontIdSubcomponentFactory();
      }
    };
    scannedDataFrontActivitySubcomponentBuilder = new Provider<ScannedDataFrontSubcomponent.Factory>() {
      @Override
      public ScannedDataFrontSubcomponent.Factory get() {
        return new ScannedDataFrontSubcomponentBuilder();
      }
    };
    scannedDataBackActivitySubcomponentBuilder = new Provider<ScannedDataBackSubcomponent.Factory>() {
      @Override
      public ScannedDataBackSubcomponent.Factory get() {
        return new ScannedDataBackSubcomponentBuilder();
      }
    };
    additionalInfoActivitySubcomponentBuilder = new Provider<AdditionalInfoActivitySubcomponent.Factory>() {
      @Override
      public AdditionalInfoActivitySubcomponent.Factory get() {
        return new AdditionalInfoSubcomponentBuilder();
      }
    };
    uploadPhotoActivitySubcomponentBuilder = new Provider<UploadPhotoActivitySubcomponent.Factory>() {
      @Override
      public UploadPhotoActivitySubcomponent.Factory get() {
        return new UploadPhotoSubcomponentBuilder();
      }
    };
    uploadSignatureActivitySubcomponentBuilder = new Provider<UploadSignatureActivitySubcomponent.Factory>() {
      @Override
      public UploadSignatureActivitySubcomponent.Factory get() {
        return new UploadSignatureSubcomponentBuilder();
      }
    };
    scanBackIdActivitySubcomponentBuilder = new Provider<ScanBackIdSubcomponent.Factory>() {
      @Override
      public ScanBackIdSubcomponent.Factory get() {
        return new ScanBackIdSubcomponentFactory();
      }
    };
    uploadStatusActivitySubcomponentBuilder = new Provider<UploadStatusActivitySubcomponent.Factory>() {
      @Override
      public UploadStatusActivitySubcomponent.Factory get() {
        return new UploadStatusActivitySubcomponentFactory();
      }
    };
    dkycConfirmationActivitySubcomponentBuilder = new Provider<DkycConfirmationActivitySubcomponent.Factory>() {
      @Override
      public DkycConfirmationActivitySubcomponent.Factory get() {
        return new DkycConfirmationActivitySubcomponentFactory();
      }
    };
    channelAppTxSuccessActivitySubcomponentBuilder = new Provider<ChannelAppTxSuccessSubcomponent.Factory>() {
      @Override
      public ChannelAppTxSuccessSubcomponent.Factory get() {
        return new ChannelAppTxSuccessSubcomponentBuilder();
      }
    };
    agentDmoActivitySubcomponentBuilder = new Provider<AgentDmoActivitySubcomponent.Factory>() {
      @Override
      public AgentDmoActivitySubcomponent.Factory get() {
        return new AgentDmoSubcomponentBuilder();
      }
    };
    uploadTradeLicenseActivitySubcomponentBuilder = new Provider<UploadTradeLicenseSubcomponent.Factory>() {
      @Override
      public UploadTradeLicenseSubcomponent.Factory get() {
        return new UploadTradeLicenseSubcomponentFactory();
      }
    };
    billerListActivitySubcomponentBuilder = new Provider<BillerListSubcomponent.Factory>() {
      @Override
      public BillerListSubcomponent.Factory get() {
        return new BillerListSubcomponentFactory();
      }
    };
    agentBillPayTxActivitySubcomponentBuilder = new Provider<AgentBillPayTxActivitySubcomponent.Factory>() {
      @Override
      public AgentBillPayTxActivitySubcomponent.Factory get() {
        return new AgentBillPayTxSubcomponentBuilder();
      }
    };
    billPayTxActivitySubcomponentBuilder = new Provider<BillPayTxSubcomponent.Factory>() {
      @Override
      public BillPayTxSubcomponent.Factory get() {
        return new BillPayTxSubcomponentFactory();
      }
    };
    easyLoadListActivitySubcomponentBuilder = new Provider<EasyLoadListSubcomponent.Factory>() {
      @Override
      public EasyLoadListSubcomponent.Factory get() {
        return new EasyLoadListSubcomponentFactory();
      }
    };
    selfieInstructionActivitySubcomponentBuilder = new Provider<SelfieInstructionSubcomponent.Factory>() {
      @Override
      public SelfieInstructionSubcomponent.Factory get() {
        return new SelfieInstructionSubcomponentFactory();
      }
    };
    profitStatusActivitySubcomponentBuilder = new Provider<ProfitStatusSubcomponent.Factory>() {
      @Override
      public ProfitStatusSubcomponent.Factory get() {
        return new ProfitStatusSubcomponentFactory();
      }
    };
    faceTrackerActivitySubcomponentBuilder = new Provider<FaceTrackerSubcomponent.Factory>() {
      @Override
      public FaceTrackerSubcomponent.Factory get() {
        return new FaceTrackerSubcomponentFactory();
      }
    };
    capturedPhotoViewActivitySubcomponentBuilder = new Provider<CapturedPhotoViewSubcomponent.Factory>() {
      @Override
      public CapturedPhotoViewSubcomponent.Factory get() {
        return new CapturedPhotoViewSubcomponentFactory();
      }
    };
    mnoUpdateActivitySubcomponentBuilder = new Provider<MnoUpdateActivitySubcomponent.Factory>() {
      @Override
      public MnoUpdateActivitySubcomponent.Factory get() {
        return new MnoUpdateActivitySubcomponentFactory();
      }
    };
    newsActivitySubcomponentBuilder = new Provider<NewsActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitySubcomponent.Factory get() {
        return new NewsActivitySubcomponentFactory();
      }
    };
    recipientPickerActivitySubcomponentBuilder = new Provider<RecipientPickerSubcomponent.Factory>() {
      @Override
      public RecipientPickerSubcomponent.Factory get() {
        return new RecipientPickerSubcomponentFactory();
      }
    };
    gpOtpVerificationActivitySubcomponentBuilder = new Provider<GpOtpVerificationSubcomponent.Factory>() {
      @Override
      public GpOtpVerificationSubcomponent.Factory get() {
        return new GpOtpVerificationSubcomponentFactory();
      }
    };
    blinkOtpVerificationActivitySubcomponentBuilder = new Provider<BlinkOtpVerificationSubcomponent.Factory>() {
      @Override
      public BlinkOtpVerificationSubcomponent.Factory get() {
        return new BlinkOtpVerificationSubcomponentFactory();
      }
    };
    dpsHomeActivitySubcomponentBuilder = new Provider<DpsHomeActivitySubcomponent.Factory>() {
      @Override
      public DpsHomeActivitySubcomponent.Factory get() {
        return new DpsHomeActivitySubcomponentFactory();
      }
    };
    productDetailsActivitySubcomponentBuilder = new Provider<ProductDetailsSubcomponent.Factory>() {
      @Override
      public ProductDetailsSubcomponent.Factory get() {
        return new ProductDetailsSubcomponentFactory();
      }
    };
    dpsAccountDetailsActivitySubcomponentBuilder = new Provider<DpsAccountDetailsActivitySubcomponent.Factory>() {
      @Override
      public DpsAccountDetailsActivitySubcomponent.Factory get() {
        return new DpsAccountDetailsComponentBuilder();
      }
    };
    dpsTransactionActivitySubcomponentBuilder = new Provider<DpsTransactionSubcomponent.Factory>() {
      @Override
      public DpsTransactionSubcomponent.Factory get() {
        return new DpsTransactionSubcomponentFactory();
      }
    };
    dpsRedeemActivitySubcomponentBuilder = new Provider<DpsRedeemSubcomponent.Factory>() {
      @Override
      public DpsRedeemSubcomponent.Factory get() {
        return new DpsRedeemSubcomponentFactory();
      }
    };
    billReceiptListActivitySubcomponentBuilder = new Provider<BillReceiptListSubcomponent.Factory>() {
      @Override
      public BillReceiptListSubcomponent.Factory get() {
        return new BillReceiptListSubcomponentFactory();
      }
    };
    billReceiptActivitySubcomponentBuilder = new Provider<BillReceiptSubcomponent.Factory>() {
      @Override
      public BillReceiptSubcomponent.Factory get() {
        return new BillReceiptSubcomponentFactory();
      }
    };
    mfiCategoryActivitySubcomponentBuilder = new Provider<MfiCategoryActivitySubcomponent.Factory>() {
      @Override
      public MfiCategoryActivitySubcomponent.Factory get() {
        return new MfiCategoryActivitySubcomponentFactory();
      }
    };
    mfiBillerActivitySubcomponentBuilder = new Provider<MfiBillerActivitySubcomponent.Factory>() {
      @Override
      public MfiBillerActivitySubcomponent.Factory get() {
        return new MfiBillerActivitySubcomponentFactory();
      }
    };
    myBillsActivitySubcomponentBuilder = new Provider<MyBillsActivitySubcomponent.Factory>() {
      @Override
      public MyBillsActivitySubcomponent.Factory get() {
        return new MyBillsActivitySubcomponentFactory();
      }
    };
    dsoInfoActivitySubcomponentBuilder = new Provider<DsoInfoActivitySubcomponent.Factory>() {
      @Override
      public DsoInfoActivitySubcomponent.Factory get() {
        return new DsoInfoActivitySubcomponentFactory();
      }
    };
    distributorListActivitySubcomponentBuilder = new Provider<DistributorListActivitySubcomponent.Factory>() {
      @Override
      public DistributorListActivitySubcomponent.Factory get() {
        return new DistributorListActivitySubcomponentFactory();
      }
    };
    // applicationProvider is assigned inside this expression, and every later provider in this
    // method and in initialize2 reads it. This line must stay first: anything moved above it would
    // pass a null Provider into its factory. InstanceFactory.create rejects a null application
    // with a NullPointerException, so a null application fails here, while the component is being
    // built.
    remoteConfigProvider = DoubleCheck.provider(RemoteAppConfigFactory.create(applicationProvider = InstanceFactory.create(application)));
    // serviceProvider keeps the unwrapped ServiceFactory, while preferenceRepositoryProvider is
    // the DoubleCheck view of that same factory, cached once per component. The raw Provider cast
    // bypasses the generic type of applicationProvider. Because generics are erased, a type
    // mismatch would only surface as a ClassCastException when a value is actually used.
    preferenceRepositoryProvider = DoubleCheck.provider(serviceProvider = ServiceFactory.create((Provider) applicationProvider));
    // Cached once per component. It depends only on the application, and the session manager
    // receives this same instance.
    uiVisibilityTrackerProvider = DoubleCheck.provider(UiVisibilityTrackerFactory.create(applicationProvider));
    // sessionProvider keeps the bare factory, and that same object is cast back to
    // DfsServiceProviderFactory so SessionManagerFactory gets the concrete type. The cast holds
    // only while DfsServiceProviderFactory.create returns a DfsServiceProviderFactory; otherwise
    // the constructor throws ClassCastException. No DoubleCheck wraps it here, so whether the
    // DfsApiService is reused is up to that factory.
    DfsServiceProviderFactory apiServiceFactory = (DfsServiceProviderFactory) (sessionProvider = DfsServiceProviderFactory.create(DfsSdkFactory.create()));
    // Only the outer AppSessionManagerFactory is wrapped in DoubleCheck, so
    // uiSessionManagerProvider yields one SessionTracker for the life of the component.
    // sessionManagerProvider is stored unwrapped: each get() on it goes straight to
    // SessionManagerFactory, and any caching is that factory's.
    uiSessionManagerProvider = DoubleCheck.provider(AppSessionManagerFactory.create(sessionManagerProvider = SessionManagerFactory.create(applicationProvider, remoteConfigProvider, uiVisibilityTrackerProvider, apiServiceFactory)));
    // Takes no dependencies and is cached once per component.
    deeplinkProviderServiceProvider = DoubleCheck.provider(DeeplinkProviderServiceFactory.create());
    // Not wrapped in DoubleCheck, so whether repeated get() calls share one LocalDataRepository
    // depends on DfsLocalDataRepositoryFactory and DfsSdkFactory.
    clientProvider = DfsLocalDataRepositoryFactory.create(DfsSdkFactory.create());
  }

  private void initialize2(DfsApplication application) {
    // This provider, and the KycRepository and CustomerDataService providers below, are left
    // unwrapped, each over its own DfsSdkFactory.create() call. Whether instances are shared
    // across get() calls depends on those factories.
    konaPaymentProvider = KonaPaymentDataFactory.create(DfsSdkFactory.create());
    // The secure keyboard key is cached by DoubleCheck and shared by everything that asks for it.
    // The config provider built on top of it is not wrapped, so whether the config is cached is up
    // to SecureKeyboardConfigFactory.
    secureKeyboardProvider = SecureKeyboardConfigFactory.create(secureKeyboardKeyProvider = DoubleCheck.provider(SecureKeyboardKeyFactory.create((Provider) applicationProvider)),
        (Provider) applicationProvider, remoteConfigProvider);
    // Receives serviceProvider, the unwrapped factory, not the cached
    // preferenceRepositoryProvider. The SimBindService itself is built on the first get() and
    // reused after that.
    simBindServiceProvider = DoubleCheck.provider(SimBinderServiceFactory.create((Provider) applicationProvider, remoteConfigProvider, serviceProvider));
    dfsRepositoryProvider = DfsDataRepositoryFactory.create(DfsSdkFactory.create());
    appConfigProvider = DkycServiceFactory.create(DfsSdkFactory.create());
    // Cached once per component. It depends only on the application.
    smsContentExtractorProvider = DoubleCheck.provider(SmsContentExtractorFactory.create(applicationProvider));
    // Cached once per component. It takes no dependencies.
    settingsService = DoubleCheck.provider(TempDataProviderServiceFactory.create());
  }

  /**
   * Field injection into an application object that already exists. Every get() below is on a
   * DoubleCheck provider: the first call builds the singleton, and later calls return that same
   * object. Calling this twice therefore injects the same instances again. Getting the session
   * tracker here also builds what it depends on: remote config, the visibility tracker and the
   * session manager.
   */
  private DfsApplication injectDfsApplication(DfsApplication instance) {
    DfsApplicationMembersInjector.injectDispatchingActivityInjector(instance, dispatchingAndroidInjector());
    // This is the same remote config instance that the session manager, secure keyboard config and
    // SIM binding service receive.
    DfsApplicationMembersInjector.injectFirebaseRemoteConfig(instance, remoteConfigProvider.get());
    DfsApplicationMembersInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    DfsApplicationMembersInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
    DfsApplicationMembersInjector.injectDeeplinkProviderService(instance, deeplinkProviderServiceProvider.get());
    return instance;
  }

  /**
   * Both initialize passes finish before the constructor returns, so every provider field is set
   * before inject can be called. The application is fixed for the life of the component.
   */
  private AppComponentImpl(DfsApplication applicationParam) {
    application = applicationParam;
    initialize(applicationParam);
    // initialize2 reads applicationProvider, remoteConfigProvider and serviceProvider, which only
    // initialize assigns. Swapping these two calls would hand null providers to
    // SecureKeyboardKeyFactory, SecureKeyboardConfigFactory and SimBinderServiceFactory.
    initialize2(applicationParam);
  }

  @Override
  public void inject(DfsApplication dfsApplication) {
    // The singletons were built from the application given to the constructor, not from
    // dfsApplication. Injecting a different instance still hands it those same objects. The
    // returned instance is discarded.
    injectDfsApplication(dfsApplication);
  }
}
