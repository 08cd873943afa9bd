/*
 * Builds and holds the SDK's object graph. The Builder takes a Context and a KonaPaymentSdk, build
 * returns a component, and inject fills a DfsSdk from it. Each private accessor checks its cached
 * field; on the first call it creates the object, stores it, then passes in what it needs by
 * calling other accessors. In this way the graph grows on demand from the SdkModule provisions at
 * its leaves. Services that ask for the DAO, data provider, generator or JSON service all receive
 * the same cached instance. Accessors take no lock of their own; inject and the data-clearer
 * provider both lock the component.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.DfsSdkMembersInjector;
import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.kyc.KycListDelegate;
import com.bradavio.dfs.sdk.kyc.KycListDelegateFactory;
import com.bradavio.dfs.sdk.kyc.KycListDelegateMembersInjector;
import com.bradavio.dfs.sdk.kyc.data.KycListRemoteDataSource;
import com.bradavio.dfs.sdk.kyc.data.KycListRemoteDataSourceFactory;
import com.bradavio.dfs.sdk.kyc.data.KycListRemoteDataSourceMembersInjector;
import com.bradavio.dfs.sdk.repository.KycRepositoryImpl;
import com.bradavio.dfs.sdk.repository.KycRepositoryMembersInjector;
import com.bradavio.dfs.sdk.repository.LocalDataRepositoryImpl;
import com.bradavio.dfs.sdk.service.AccountInfoServiceImpl;
import com.bradavio.dfs.sdk.service.AccountInfoServiceFactory;
import com.bradavio.dfs.sdk.service.AccountInfoServiceInjector;
import com.bradavio.dfs.sdk.service.ActivationOtpServiceImpl;
import com.bradavio.dfs.sdk.service.ActivationOtpServiceInjector;
import com.bradavio.dfs.sdk.service.AgentDataStoreInjector;
import com.bradavio.dfs.sdk.service.AgentServiceImpl;
import com.bradavio.dfs.sdk.service.AgentServiceMembersInjector;
import com.bradavio.dfs.sdk.service.AppDataCleaner;
import com.bradavio.dfs.sdk.service.AppDataCleanerMembersInjector;
import com.bradavio.dfs.sdk.service.AuxiliaryServiceImpl;
import com.bradavio.dfs.sdk.service.B2bTransactionService;
import com.bradavio.dfs.sdk.service.BaseServiceMembersInjector;
import com.bradavio.dfs.sdk.service.BillPayService;
import com.bradavio.dfs.sdk.service.BillPayServiceInjector;
import com.bradavio.dfs.sdk.service.CashAcknowledgementServiceImpl;
import com.bradavio.dfs.sdk.service.CashInServiceImpl;
import com.bradavio.dfs.sdk.service.CashOutServiceImpl;
import com.bradavio.dfs.sdk.service.CheckOtpServiceImpl;
import com.bradavio.dfs.sdk.service.CheckOtpServiceFactory;
import com.bradavio.dfs.sdk.service.ChildAccountService;
import com.bradavio.dfs.sdk.service.ChildAccountServiceImpl;
import com.bradavio.dfs.sdk.service.ChildAccountServiceInjector;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.CustomerRegistrationManager;
import com.bradavio.dfs.sdk.service.DaoMembersInjector;
import com.bradavio.dfs.sdk.service.DataClearer;
import com.bradavio.dfs.sdk.service.DataServiceInjector;
import com.bradavio.dfs.sdk.service.DeviceInfoUpdaterImpl;
import com.bradavio.dfs.sdk.service.DfsChargeServiceImpl;
import com.bradavio.dfs.sdk.service.DfsServiceFacade;
import com.bradavio.dfs.sdk.service.DfsServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DfsServicesMembersInjector;
import com.bradavio.dfs.sdk.service.DfsTxDataProviderInjector;
import com.bradavio.dfs.sdk.service.DfsTxDataProviderInjector2;
import com.bradavio.dfs.sdk.service.DfsTxDataServiceInjector;
import com.bradavio.dfs.sdk.service.DfsTxServiceImpl;
import com.bradavio.dfs.sdk.service.DfsTxServiceMembersInjector;
import com.bradavio.dfs.sdk.service.DisbursementTypeServiceImpl;
import com.bradavio.dfs.sdk.service.DisbursementTypeServiceInjector;
import com.bradavio.dfs.sdk.service.Dmo2LegacyServiceInjector;
import com.bradavio.dfs.sdk.service.Dmo2Service2;
import com.bradavio.dfs.sdk.service.Dmo2ServiceInjector;
import com.bradavio.dfs.sdk.service.DmoServiceImpl;
import com.bradavio.dfs.sdk.service.DpoServiceImpl;
import com.bradavio.dfs.sdk.service.DpoServiceImpl2;
import com.bradavio.dfs.sdk.service.DpsServiceImpl;
import com.bradavio.dfs.sdk.service.DpsSupportImpl;
import com.bradavio.dfs.sdk.service.FavoriteAgentService;
import com.bradavio.dfs.sdk.service.FavoriteAgentServiceMembersInjector;
import com.bradavio.dfs.sdk.service.FeeCommissionBalanceProvider;
import com.bradavio.dfs.sdk.service.FeeCommissionBalanceProviderMembersInjector;
import com.bradavio.dfs.sdk.service.GsonJsonService;
import com.bradavio.dfs.sdk.service.LegacyPaymentServiceInjector;
import com.bradavio.dfs.sdk.service.LimitServiceImpl;
import com.bradavio.dfs.sdk.service.LocalDataServiceInjector;
import com.bradavio.dfs.sdk.service.LogoutServiceImpl;
import com.bradavio.dfs.sdk.service.M2bServiceInjector;
import com.bradavio.dfs.sdk.service.M2bTransactionServiceImpl;
import com.bradavio.dfs.sdk.service.M2bTransactionServiceImpl2;
import com.bradavio.dfs.sdk.service.M2bTransactionServiceInjector;
import com.bradavio.dfs.sdk.service.MainServicesMembersInjector;
import com.bradavio.dfs.sdk.service.MerchantFavoritesService2;
import com.bradavio.dfs.sdk.service.MerchantFavoritesServiceFactory;
import com.bradavio.dfs.sdk.service.MerchantServiceMembersInjector;
import com.bradavio.dfs.sdk.service.MnoBundleServiceImpl;
import com.bradavio.dfs.sdk.service.MobilePlatformDaoInjector;
import com.bradavio.dfs.sdk.service.MobilePlatformDaoMembersInjector;
import com.bradavio.dfs.sdk.service.MobilePlatformServiceImpl;
import com.bradavio.dfs.sdk.service.P2pServiceImpl;
import com.bradavio.dfs.sdk.service.PartnerInfoServiceImpl;
import com.bradavio.dfs.sdk.service.PaymentDaoHolder;
import com.bradavio.dfs.sdk.service.PaymentDataHolderInjector;
import com.bradavio.dfs.sdk.service.PaymentDataRepository;
import com.bradavio.dfs.sdk.service.PaymentDataRepositoryInjector;
import com.bradavio.dfs.sdk.service.PaymentProviderDaoInjector;
import com.bradavio.dfs.sdk.service.PaymentServiceImpl;
import com.bradavio.dfs.sdk.service.PaymentServiceImplFactory;
import com.bradavio.dfs.sdk.service.PlatformManagerMembersInjector;
import com.bradavio.dfs.sdk.service.ProviderDaoInjector;
import com.bradavio.dfs.sdk.service.ProviderInjector;
import com.bradavio.dfs.sdk.service.ProviderMembersInjector;
import com.bradavio.dfs.sdk.service.ReferralService;
import com.bradavio.dfs.sdk.service.ReferralServiceMembersInjector;
import com.bradavio.dfs.sdk.service.RequisitionServiceImpl;
import com.bradavio.dfs.sdk.service.SecondaryManagerMembersInjector;
import com.bradavio.dfs.sdk.service.TopUpService2;
import com.bradavio.dfs.sdk.service.TopUpServiceMembersInjector;
import com.bradavio.dfs.sdk.service.TxDataGeneratorImpl;
import com.bradavio.dfs.sdk.service.TxDataGeneratorInjector;
import com.bradavio.dfs.sdk.service.TxDataMembersInjector;
import com.bradavio.dfs.sdk.service.TxDataMembersInjector2;
import com.bradavio.dfs.sdk.service.TxDataServiceImplInjector;
import com.bradavio.dfs.sdk.service.TxDataServiceInjector;
import com.bradavio.dfs.sdk.service.UserDataProvider;
import com.bradavio.dfs.sdk.service.UserDataProviderMembersInjector;
import com.bradavio.dfs.sdk.service.UserInfoServiceImpl;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The SdkComponent as Dagger would build it: one instance of each service for the component,
 * created on first use and filled through its members injector. The SdkModule provisions are
 * checked for null, so an SDK that is not initialised fails the build of the graph.
 */
public final class DaggerSdkComponent implements SdkComponent {
  /**
   * Used by the database provision, AppDataCleaner, DeviceInfoUpdaterImpl and the DfsSdk itself.
   * The Builder refuses null, so it is never null here.
   */
  private final Context context;

  /**
   * Source of the mobilePlatformDao, konaPaymentDataProvider and dfsClient provisions, and also
   * handed straight to TxDataGeneratorImpl and to DfsSdk.
   */
  private final KonaPaymentSdk konaPaymentSdk;

  /**
   * Hands out the cached AppDataCleaner through the Lazy given to the facade, so the cleaner and
   * the database it needs are built only on that Lazy's first get. It locks the component because
   * the get can come after inject has returned and from another thread, while the accessors hold
   * no lock. inject is a synchronized method, so it takes the same monitor.
   */
  private final Provider<DataClearer> appDataCleanerProvider = new Provider<DataClearer>() {
    @Override
    public DataClearer get() {
      synchronized (DaggerSdkComponent.this) {
        return appDataCleaner();
      }
    }
  };

  /**
   * Cache of built objects. Null means not built yet, and each field is written only by its own
   * accessor below.
   */
  private KycRepositoryImpl kycRepositoryImpl;
  private LocalDataRepositoryImpl localDataRepositoryImpl;
  private KycListDelegate kycListDelegate;
  private KycListRemoteDataSource kycListRemoteDataSource;
  private DfsServiceFacade dfsServiceFacade;
  private DfsChargeServiceImpl dfsChargeServiceImpl;
  private FeeCommissionBalanceProvider feeCommissionBalanceProvider;
  private AccountInfoServiceImpl accountInfoServiceImpl;
  private MerchantFavoritesService2 merchantFavoritesService2;
  private PaymentServiceImpl paymentServiceImpl;
  private TxDataGeneratorImpl txDataGeneratorImpl;
  private GsonJsonService gsonJsonService;
  private ChildAccountService childAccountService;
  private PaymentDataRepository paymentDataRepository;
  private DpsSupportImpl dpsSupportImpl;
  private MnoBundleServiceImpl mnoBundleServiceImpl;
  private UserInfoServiceImpl userInfoServiceImpl;
  private BillPayService billPayService;
  private Dmo2Service2 dmo2Service2;
  private ReferralService referralService;
  private ActivationOtpServiceImpl activationOtpServiceImpl;
  private AuxiliaryServiceImpl auxiliaryServiceImpl;
  private DpsServiceImpl dpsServiceImpl;
  private MobilePlatformServiceImpl mobilePlatformServiceImpl;
  private DfsTxServiceImpl dfsTxServiceImpl;
  private DisbursementTypeServiceImpl disbursementTypeServiceImpl;
  private PaymentDaoHolder paymentDaoHolder;
  private CashInServiceImpl cashInServiceImpl;
  private B2bTransactionService b2bTransactionService;
  private DmoServiceImpl dmoServiceImpl;
  private DpoServiceImpl2 dpoServiceImpl2;
  private UserDataProvider userDataProvider;
  private ChildAccountServiceImpl childAccountServiceImpl;
  private AppDataCleaner appDataCleaner;
  private CashAcknowledgementServiceImpl cashAcknowledgementServiceImpl;
  private RequisitionServiceImpl requisitionServiceImpl;
  private PartnerInfoServiceImpl partnerInfoServiceImpl;
  private CheckOtpServiceImpl checkOtpServiceImpl;
  private DpoServiceImpl dpoServiceImpl;
  private DeviceInfoUpdaterImpl deviceInfoUpdaterImpl;
  private P2pServiceImpl p2pServiceImpl;
  private CashOutServiceImpl cashOutServiceImpl;
  private M2bTransactionServiceImpl m2bTransactionServiceImpl;
  private M2bTransactionServiceImpl2 m2bTransactionServiceImpl2;
  private TopUpService2 topUpService2;
  private LogoutServiceImpl logoutServiceImpl;
  private LimitServiceImpl limitServiceImpl;
  private FavoriteAgentService favoriteAgentService;
  private AgentServiceImpl agentServiceImpl;
  private CustomerRegistrationManager customerRegistrationManager;
  /**
   * The leaf objects come from SdkModule and are cached the same way. A null result throws before
   * the field is written, so a later call asks the provision again.
   */
  private DfsDatabase dfsDatabase;
  private MobilePlatformDao mobilePlatformDao;
  private KonaPaymentDataProvider konaPaymentDataProvider;
  private DfsClient dfsClient;
  private CustomerDataService customerDataService;

  /**
   * Only stores the two builder inputs. Nothing in the graph is created until inject or the
   * cleaner provider first asks for it.
   */
  private DaggerSdkComponent(Context context, KonaPaymentSdk konaPaymentSdk) {
    this.context = context;
    this.konaPaymentSdk = konaPaymentSdk;
  }

  /**
   * Callers set both inputs on the returned Builder, then call build.
   */
  public static SdkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needs only the database, so the first call here is what triggers SdkModule.provideDfsDatabase.
   * KycRepositoryImpl, DeviceInfoUpdaterImpl and DfsSdk all receive this one instance.
   */
  private LocalDataRepositoryImpl localDataRepositoryImpl() {
    if (localDataRepositoryImpl == null) {
      localDataRepositoryImpl = new LocalDataRepositoryImpl(dfsDatabase());
    }
    return localDataRepositoryImpl;
  }

  /**
   * Created by its factory, then given the DAO and data provider. The field is set before the
   * members are filled, so any later call gets this same object.
   */
  private KycListRemoteDataSource kycListRemoteDataSource() {
    if (kycListRemoteDataSource == null) {
      KycListRemoteDataSource instance = KycListRemoteDataSourceFactory.newInstance();
      kycListRemoteDataSource = instance;
      KycListRemoteDataSourceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      KycListRemoteDataSourceMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return kycListRemoteDataSource;
  }

  /**
   * Wraps kycListRemoteDataSource, so its first call also builds that source and the two
   * provisions it takes.
   */
  private KycListDelegate kycListDelegate() {
    if (kycListDelegate == null) {
      KycListDelegate instance = KycListDelegateFactory.newInstance();
      kycListDelegate = instance;
      KycListDelegateMembersInjector.injectKycListDao(instance, kycListRemoteDataSource());
    }
    return kycListDelegate;
  }

  /**
   * Its local side is localDataRepositoryImpl and its remote side is kycListDelegate. inject calls
   * this first, so on a fresh component it triggers the database, MobilePlatformDao and
   * KonaPaymentDataProvider provisions before the facade is built.
   */
  private KycRepositoryImpl kycRepositoryImpl() {
    if (kycRepositoryImpl == null) {
      KycRepositoryImpl instance = new KycRepositoryImpl();
      kycRepositoryImpl = instance;
      KycRepositoryMembersInjector.injectLocalDataRepository(instance, localDataRepositoryImpl());
      KycRepositoryMembersInjector.injectRemoteDataRepository(instance, kycListDelegate());
    }
    return kycRepositoryImpl;
  }

  /**
   * Needs only the DAO. The facade takes it as its charge-info service.
   */
  private DfsChargeServiceImpl dfsChargeServiceImpl() {
    if (dfsChargeServiceImpl == null) {
      DfsChargeServiceImpl instance = new DfsChargeServiceImpl();
      dfsChargeServiceImpl = instance;
      DaoMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return dfsChargeServiceImpl;
  }

  /**
   * Needs only the DAO. The facade takes it as its fee-commission service.
   */
  private FeeCommissionBalanceProvider feeCommissionBalanceProvider() {
    if (feeCommissionBalanceProvider == null) {
      FeeCommissionBalanceProvider instance = new FeeCommissionBalanceProvider();
      feeCommissionBalanceProvider = instance;
      FeeCommissionBalanceProviderMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return feeCommissionBalanceProvider;
  }

  /**
   * Factory-created, then given the DAO and the data provider. The facade uses it as the
   * user-account service.
   */
  private AccountInfoServiceImpl accountInfoServiceImpl() {
    if (accountInfoServiceImpl == null) {
      AccountInfoServiceImpl instance = AccountInfoServiceFactory.newInstance();
      accountInfoServiceImpl = instance;
      AccountInfoServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      AccountInfoServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return accountInfoServiceImpl;
  }

  /**
   * Filled through Dmo2LegacyServiceInjector with the DAO and the data provider. The facade takes
   * it as its favorite-merchant service.
   */
  private MerchantFavoritesService2 merchantFavoritesService2() {
    if (merchantFavoritesService2 == null) {
      MerchantFavoritesService2 instance = MerchantFavoritesServiceFactory.newInstance();
      merchantFavoritesService2 = instance;
      Dmo2LegacyServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      Dmo2LegacyServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return merchantFavoritesService2;
  }

  /**
   * Every injectDfsTxDataProviderService call below passes this one instance. It needs the KYC
   * repository, the DfsClient and the SDK itself, so its first call can also build the KYC chain,
   * the database and the DfsClient provision.
   */
  private TxDataGeneratorImpl txDataGeneratorImpl() {
    if (txDataGeneratorImpl == null) {
      TxDataGeneratorImpl instance = new TxDataGeneratorImpl();
      txDataGeneratorImpl = instance;
      TxDataGeneratorInjector.injectDfsRepository(instance, kycRepositoryImpl());
      TxDataGeneratorInjector.injectKonaPaymentServiceProvider(instance, dfsClient());
      TxDataGeneratorInjector.injectKonaPayment(instance, konaPaymentSdk);
    }
    return txDataGeneratorImpl;
  }

  /**
   * Has no dependencies, so creating it is just the constructor. Every service given a JSON
   * service shares this instance.
   */
  private GsonJsonService gsonJsonService() {
    if (gsonJsonService == null) {
      GsonJsonService instance = new GsonJsonService();
      gsonJsonService = instance;
    }
    return gsonJsonService;
  }

  /**
   * The facade's merchant-pay service, created by its factory. Building it pulls in the generator,
   * so a first call also reaches the KYC chain and the DfsClient.
   */
  private PaymentServiceImpl paymentServiceImpl() {
    if (paymentServiceImpl == null) {
      PaymentServiceImpl instance = PaymentServiceImplFactory.newInstance();
      paymentServiceImpl = instance;
      DfsTxDataProviderInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      DfsTxDataProviderInjector.injectJsonService(instance, gsonJsonService());
      DfsTxDataProviderInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      DfsTxDataProviderInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return paymentServiceImpl;
  }

  /**
   * Given the data provider and the DAO. The facade takes it as its SuperDh service, and it is a
   * different object from ChildAccountServiceImpl.
   */
  private ChildAccountService childAccountService() {
    if (childAccountService == null) {
      ChildAccountService instance = new ChildAccountService();
      childAccountService = instance;
      PlatformManagerMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      PlatformManagerMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return childAccountService;
  }

  /**
   * The facade's tagged-merchant service, holding the DAO and the data provider.
   */
  private PaymentDataRepository paymentDataRepository() {
    if (paymentDataRepository == null) {
      PaymentDataRepository instance = new PaymentDataRepository();
      paymentDataRepository = instance;
      PaymentDataRepositoryInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      PaymentDataRepositoryInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return paymentDataRepository;
  }

  /**
   * The facade's B2m service. It takes the DAO, the generator, the JSON service and the data
   * provider.
   */
  private DpsSupportImpl dpsSupportImpl() {
    if (dpsSupportImpl == null) {
      DpsSupportImpl instance = new DpsSupportImpl();
      dpsSupportImpl = instance;
      DfsTxDataServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      DfsTxDataServiceInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      DfsTxDataServiceInjector.injectJsonService(instance, gsonJsonService());
      DfsTxDataServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return dpsSupportImpl;
  }

  /**
   * The facade's MNO bundle service, with the DAO and the data provider.
   */
  private MnoBundleServiceImpl mnoBundleServiceImpl() {
    if (mnoBundleServiceImpl == null) {
      MnoBundleServiceImpl instance = new MnoBundleServiceImpl();
      mnoBundleServiceImpl = instance;
      ProviderDaoInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      ProviderDaoInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return mnoBundleServiceImpl;
  }

  /**
   * The facade's user-info service, with the DAO and the data provider.
   */
  private UserInfoServiceImpl userInfoServiceImpl() {
    if (userInfoServiceImpl == null) {
      UserInfoServiceImpl instance = new UserInfoServiceImpl();
      userInfoServiceImpl = instance;
      ProviderInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      ProviderInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return userInfoServiceImpl;
  }

  /**
   * Given the DAO, the generator and the JSON service, but not the data provider. The facade uses
   * it for bill payment.
   */
  private BillPayService billPayService() {
    if (billPayService == null) {
      BillPayService instance = new BillPayService();
      billPayService = instance;
      BillPayServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      BillPayServiceInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      BillPayServiceInjector.injectJsonService(instance, gsonJsonService());
    }
    return billPayService;
  }

  /**
   * The facade's Dmo2 service, with the same three members as BillPayService.
   */
  private Dmo2Service2 dmo2Service2() {
    if (dmo2Service2 == null) {
      Dmo2Service2 instance = new Dmo2Service2();
      dmo2Service2 = instance;
      Dmo2ServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      Dmo2ServiceInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      Dmo2ServiceInjector.injectJsonService(instance, gsonJsonService());
    }
    return dmo2Service2;
  }

  /**
   * The facade's referral service, with the generator, the JSON service and the DAO.
   */
  private ReferralService referralService() {
    if (referralService == null) {
      ReferralService instance = new ReferralService();
      referralService = instance;
      ReferralServiceMembersInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      ReferralServiceMembersInjector.injectJsonService(instance, gsonJsonService());
      ReferralServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return referralService;
  }

  /**
   * Given the DAO and the data provider. It reaches the facade as its base-conversion service.
   */
  private ActivationOtpServiceImpl activationOtpServiceImpl() {
    if (activationOtpServiceImpl == null) {
      ActivationOtpServiceImpl instance = new ActivationOtpServiceImpl();
      activationOtpServiceImpl = instance;
      ActivationOtpServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      ActivationOtpServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return activationOtpServiceImpl;
  }

  /**
   * Filled through PaymentDataHolderInjector. It reaches the facade as the wallet-recharge
   * service.
   */
  private AuxiliaryServiceImpl auxiliaryServiceImpl() {
    if (auxiliaryServiceImpl == null) {
      AuxiliaryServiceImpl instance = new AuxiliaryServiceImpl();
      auxiliaryServiceImpl = instance;
      PaymentDataHolderInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      PaymentDataHolderInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return auxiliaryServiceImpl;
  }

  /**
   * Takes five members, including the DfsClient, so its first call may also trigger
   * provideKonaPaymentServiceProvider.
   */
  private DpsServiceImpl dpsServiceImpl() {
    if (dpsServiceImpl == null) {
      DpsServiceImpl instance = new DpsServiceImpl();
      dpsServiceImpl = instance;
      DfsTxDataProviderInjector2.injectMobilePlatformDao(instance, mobilePlatformDao());
      DfsTxDataProviderInjector2.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      DfsTxDataProviderInjector2.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      DfsTxDataProviderInjector2.injectKonaPaymentServiceProvider(instance, dfsClient());
      DfsTxDataProviderInjector2.injectJsonService(instance, gsonJsonService());
    }
    return dpsServiceImpl;
  }

  /**
   * Needs only the DAO. The facade uses it as the transaction-summary service.
   */
  private MobilePlatformServiceImpl mobilePlatformServiceImpl() {
    if (mobilePlatformServiceImpl == null) {
      MobilePlatformServiceImpl instance = new MobilePlatformServiceImpl();
      mobilePlatformServiceImpl = instance;
      MobilePlatformDaoMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return mobilePlatformServiceImpl;
  }

  /**
   * Same five members as DpsServiceImpl. The facade takes it as its link-account service.
   */
  private DfsTxServiceImpl dfsTxServiceImpl() {
    if (dfsTxServiceImpl == null) {
      DfsTxServiceImpl instance = new DfsTxServiceImpl();
      dfsTxServiceImpl = instance;
      DfsTxServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      DfsTxServiceMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      DfsTxServiceMembersInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      DfsTxServiceMembersInjector.injectKonaPaymentServiceProvider(instance, dfsClient());
      DfsTxServiceMembersInjector.injectJsonService(instance, gsonJsonService());
    }
    return dfsTxServiceImpl;
  }

  /**
   * Needs only the DAO. The facade uses it as the disbursement-type service.
   */
  private DisbursementTypeServiceImpl disbursementTypeServiceImpl() {
    if (disbursementTypeServiceImpl == null) {
      DisbursementTypeServiceImpl instance = new DisbursementTypeServiceImpl();
      disbursementTypeServiceImpl = instance;
      DisbursementTypeServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return disbursementTypeServiceImpl;
  }

  /**
   * Injected into the facade as its customer-registration service. It is a separate object from
   * CustomerRegistrationManager, which only feeds customerDataService.
   */
  private PaymentDaoHolder paymentDaoHolder() {
    if (paymentDaoHolder == null) {
      PaymentDaoHolder instance = new PaymentDaoHolder();
      paymentDaoHolder = instance;
      SecondaryManagerMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      SecondaryManagerMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return paymentDaoHolder;
  }

  /**
   * The facade's cash-in service, with the DAO, the generator and the JSON service.
   */
  private CashInServiceImpl cashInServiceImpl() {
    if (cashInServiceImpl == null) {
      CashInServiceImpl instance = new CashInServiceImpl();
      cashInServiceImpl = instance;
      TxDataMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      TxDataMembersInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      TxDataMembersInjector.injectJsonService(instance, gsonJsonService());
    }
    return cashInServiceImpl;
  }

  /**
   * The facade's B2b service. It has the data provider besides the DAO, the generator and the JSON
   * service.
   */
  private B2bTransactionService b2bTransactionService() {
    if (b2bTransactionService == null) {
      B2bTransactionService instance = new B2bTransactionService();
      b2bTransactionService = instance;
      DfsServicesMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      DfsServicesMembersInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      DfsServicesMembersInjector.injectJsonService(instance, gsonJsonService());
      DfsServicesMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return b2bTransactionService;
  }

  /**
   * The facade's Dmo service, with the generator, the JSON service, the DAO and the data provider.
   */
  private DmoServiceImpl dmoServiceImpl() {
    if (dmoServiceImpl == null) {
      DmoServiceImpl instance = new DmoServiceImpl();
      dmoServiceImpl = instance;
      TxDataServiceImplInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      TxDataServiceImplInjector.injectJsonService(instance, gsonJsonService());
      TxDataServiceImplInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      TxDataServiceImplInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return dmoServiceImpl;
  }

  /**
   * The facade's DPO inventory service. It is not the same object as dpoServiceImpl, which fills
   * the plain DPO slot.
   */
  private DpoServiceImpl2 dpoServiceImpl2() {
    if (dpoServiceImpl2 == null) {
      DpoServiceImpl2 instance = new DpoServiceImpl2();
      dpoServiceImpl2 = instance;
      DfsServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      DfsServiceMembersInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      DfsServiceMembersInjector.injectJsonService(instance, gsonJsonService());
      DfsServiceMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return dpoServiceImpl2;
  }

  /**
   * Given the DAO and the data provider. The facade takes it as its check-in service.
   */
  private UserDataProvider userDataProvider() {
    if (userDataProvider == null) {
      UserDataProvider instance = new UserDataProvider();
      userDataProvider = instance;
      UserDataProviderMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      UserDataProviderMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return userDataProvider;
  }

  /**
   * The facade's account service. It is distinct from ChildAccountService, which fills the SuperDh
   * slot.
   */
  private ChildAccountServiceImpl childAccountServiceImpl() {
    if (childAccountServiceImpl == null) {
      ChildAccountServiceImpl instance = new ChildAccountServiceImpl();
      childAccountServiceImpl = instance;
      ChildAccountServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      ChildAccountServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return childAccountServiceImpl;
  }

  /**
   * Reached only through appDataCleanerProvider, never directly from inject or from the facade
   * accessor. It needs the Context, the database and the data provider, so its first use may be
   * what creates the database.
   */
  private AppDataCleaner appDataCleaner() {
    if (appDataCleaner == null) {
      AppDataCleaner instance = new AppDataCleaner();
      appDataCleaner = instance;
      AppDataCleanerMembersInjector.injectContext(instance, context);
      AppDataCleanerMembersInjector.injectDfsDatabase(instance, dfsDatabase());
      AppDataCleanerMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return appDataCleaner;
  }

  /**
   * The facade's cash-acknowledgement service, filled through AgentDataStoreInjector.
   */
  private CashAcknowledgementServiceImpl cashAcknowledgementServiceImpl() {
    if (cashAcknowledgementServiceImpl == null) {
      CashAcknowledgementServiceImpl instance = new CashAcknowledgementServiceImpl();
      cashAcknowledgementServiceImpl = instance;
      AgentDataStoreInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      AgentDataStoreInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return cashAcknowledgementServiceImpl;
  }

  /**
   * The facade's requisition service, with the DAO and the data provider.
   */
  private RequisitionServiceImpl requisitionServiceImpl() {
    if (requisitionServiceImpl == null) {
      RequisitionServiceImpl instance = new RequisitionServiceImpl();
      requisitionServiceImpl = instance;
      MerchantServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      MerchantServiceMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return requisitionServiceImpl;
  }

  /**
   * The facade's partner-info service, with the DAO and the data provider.
   */
  private PartnerInfoServiceImpl partnerInfoServiceImpl() {
    if (partnerInfoServiceImpl == null) {
      PartnerInfoServiceImpl instance = new PartnerInfoServiceImpl();
      partnerInfoServiceImpl = instance;
      ProviderMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      ProviderMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return partnerInfoServiceImpl;
  }

  /**
   * Factory-created, then filled through LegacyPaymentServiceInjector. The facade takes it as its
   * check-OTP service.
   */
  private CheckOtpServiceImpl checkOtpServiceImpl() {
    if (checkOtpServiceImpl == null) {
      CheckOtpServiceImpl instance = CheckOtpServiceFactory.newInstance();
      checkOtpServiceImpl = instance;
      LegacyPaymentServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      LegacyPaymentServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return checkOtpServiceImpl;
  }

  /**
   * Fills the facade's plain DPO slot, with the DAO and the data provider.
   */
  private DpoServiceImpl dpoServiceImpl() {
    if (dpoServiceImpl == null) {
      DpoServiceImpl instance = new DpoServiceImpl();
      dpoServiceImpl = instance;
      PaymentProviderDaoInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      PaymentProviderDaoInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return dpoServiceImpl;
  }

  /**
   * Needs the Context and localDataRepositoryImpl, so it shares the repository, and through it the
   * database, with KycRepositoryImpl and DfsSdk.
   */
  private DeviceInfoUpdaterImpl deviceInfoUpdaterImpl() {
    if (deviceInfoUpdaterImpl == null) {
      DeviceInfoUpdaterImpl instance = new DeviceInfoUpdaterImpl();
      deviceInfoUpdaterImpl = instance;
      LocalDataServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      LocalDataServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      LocalDataServiceInjector.injectLocalDataRepository(instance, localDataRepositoryImpl());
      LocalDataServiceInjector.injectContext(instance, context);
    }
    return deviceInfoUpdaterImpl;
  }

  /**
   * The facade's P2p service, with the DAO, the generator and the JSON service.
   */
  private P2pServiceImpl p2pServiceImpl() {
    if (p2pServiceImpl == null) {
      P2pServiceImpl instance = new P2pServiceImpl();
      p2pServiceImpl = instance;
      TxDataMembersInjector2.injectMobilePlatformDao(instance, mobilePlatformDao());
      TxDataMembersInjector2.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      TxDataMembersInjector2.injectJsonService(instance, gsonJsonService());
    }
    return p2pServiceImpl;
  }

  /**
   * The facade's cash-out service, with the same three members as P2pServiceImpl.
   */
  private CashOutServiceImpl cashOutServiceImpl() {
    if (cashOutServiceImpl == null) {
      CashOutServiceImpl instance = new CashOutServiceImpl();
      cashOutServiceImpl = instance;
      BaseServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      BaseServiceMembersInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      BaseServiceMembersInjector.injectJsonService(instance, gsonJsonService());
    }
    return cashOutServiceImpl;
  }

  /**
   * The facade's M2B service, with the DAO, the generator, the data provider and the JSON service.
   */
  private M2bTransactionServiceImpl m2bTransactionServiceImpl() {
    if (m2bTransactionServiceImpl == null) {
      M2bTransactionServiceImpl instance = new M2bTransactionServiceImpl();
      m2bTransactionServiceImpl = instance;
      M2bTransactionServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      M2bTransactionServiceInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      M2bTransactionServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      M2bTransactionServiceInjector.injectJsonService(instance, gsonJsonService());
    }
    return m2bTransactionServiceImpl;
  }

  /**
   * Same four members as M2bTransactionServiceImpl, but the facade takes it as its M2m service.
   */
  private M2bTransactionServiceImpl2 m2bTransactionServiceImpl2() {
    if (m2bTransactionServiceImpl2 == null) {
      M2bTransactionServiceImpl2 instance = new M2bTransactionServiceImpl2();
      m2bTransactionServiceImpl2 = instance;
      DataServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      DataServiceInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      DataServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      DataServiceInjector.injectJsonService(instance, gsonJsonService());
    }
    return m2bTransactionServiceImpl2;
  }

  /**
   * The facade's top-up service, with the DAO, the generator and the JSON service.
   */
  private TopUpService2 topUpService2() {
    if (topUpService2 == null) {
      TopUpService2 instance = new TopUpService2();
      topUpService2 = instance;
      TopUpServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      TopUpServiceMembersInjector.injectDfsTxDataProviderService(instance, txDataGeneratorImpl());
      TopUpServiceMembersInjector.injectJsonService(instance, gsonJsonService());
    }
    return topUpService2;
  }

  /**
   * Given only the DAO and the DfsClient. The facade takes it as its log-out service.
   */
  private LogoutServiceImpl logoutServiceImpl() {
    if (logoutServiceImpl == null) {
      LogoutServiceImpl instance = new LogoutServiceImpl();
      logoutServiceImpl = instance;
      M2bServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      M2bServiceInjector.injectKonaPaymentServiceProvider(instance, dfsClient());
    }
    return logoutServiceImpl;
  }

  /**
   * Needs only the DAO. The facade uses it for limit inquiry.
   */
  private LimitServiceImpl limitServiceImpl() {
    if (limitServiceImpl == null) {
      LimitServiceImpl instance = new LimitServiceImpl();
      limitServiceImpl = instance;
      MobilePlatformDaoInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return limitServiceImpl;
  }

  /**
   * The facade's favorite-agent service, with the DAO and the data provider.
   */
  private FavoriteAgentService favoriteAgentService() {
    if (favoriteAgentService == null) {
      FavoriteAgentService instance = new FavoriteAgentService();
      favoriteAgentService = instance;
      FavoriteAgentServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      FavoriteAgentServiceMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return favoriteAgentService;
  }

  /**
   * Needs only the DAO. The facade takes it as its agent-locator service.
   */
  private AgentServiceImpl agentServiceImpl() {
    if (agentServiceImpl == null) {
      AgentServiceImpl instance = new AgentServiceImpl();
      agentServiceImpl = instance;
      AgentServiceMembersInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
    }
    return agentServiceImpl;
  }

  /**
   * On the first call this builds, in statement order, every service that is still null and hands
   * each to the facade. A later call returns the cached facade and injects nothing. Trace on a
   * fresh component after inject's first line: kycRepositoryImpl is already cached, so the lines
   * below build the rest of the graph.
   */
  private DfsServiceFacade dfsServiceFacade() {
    if (dfsServiceFacade == null) {
      DfsServiceFacade instance = new DfsServiceFacade();
      dfsServiceFacade = instance;
      MainServicesMembersInjector.injectChargeInfoService(instance, dfsChargeServiceImpl());
      MainServicesMembersInjector.injectFeeCommissionService(instance, feeCommissionBalanceProvider());
      MainServicesMembersInjector.injectUserAccountService(instance, accountInfoServiceImpl());
      // customerDataService comes from a provision over CustomerRegistrationManager, so this line
      // also builds that manager. DfsSdk later receives the same instance.
      MainServicesMembersInjector.injectDKycService(instance, customerDataService());
      MainServicesMembersInjector.injectFavoriteMerchantService(instance, merchantFavoritesService2());
      MainServicesMembersInjector.injectMerchantPayService(instance, paymentServiceImpl());
      MainServicesMembersInjector.injectSuperDhService(instance, childAccountService());
      MainServicesMembersInjector.injectTaggedMerchantService(instance, paymentDataRepository());
      MainServicesMembersInjector.injectB2mService(instance, dpsSupportImpl());
      MainServicesMembersInjector.injectMnoBundleService(instance, mnoBundleServiceImpl());
      MainServicesMembersInjector.injectUserInfoService(instance, userInfoServiceImpl());
      MainServicesMembersInjector.injectBillPayService(instance, billPayService());
      MainServicesMembersInjector.injectDmo2Service(instance, dmo2Service2());
      MainServicesMembersInjector.injectReferralService(instance, referralService());
      MainServicesMembersInjector.injectBaseConversionService(instance, activationOtpServiceImpl());
      MainServicesMembersInjector.injectWalletRechargeService(instance, auxiliaryServiceImpl());
      MainServicesMembersInjector.injectDpsService(instance, dpsServiceImpl());
      MainServicesMembersInjector.injectTransactionSummaryService(instance, mobilePlatformServiceImpl());
      MainServicesMembersInjector.injectLinkAccountService(instance, dfsTxServiceImpl());
      MainServicesMembersInjector.injectDisbursementTypeService(instance, disbursementTypeServiceImpl());
      // These are the same cached objects the services above already hold, not new copies.
      MainServicesMembersInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
      MainServicesMembersInjector.injectKonaPaymentServiceProvider(instance, dfsClient());
      // The same KYC repository that inject hands to DfsSdk.
      MainServicesMembersInjector.injectDfsRepository(instance, kycRepositoryImpl());
      MainServicesMembersInjector.injectCustomerRegistrationService(instance, paymentDaoHolder());
      MainServicesMembersInjector.injectCashInService(instance, cashInServiceImpl());
      MainServicesMembersInjector.injectB2bService(instance, b2bTransactionService());
      MainServicesMembersInjector.injectDmoService(instance, dmoServiceImpl());
      MainServicesMembersInjector.injectDpoInventoryService(instance, dpoServiceImpl2());
      MainServicesMembersInjector.injectCheckInService(instance, userDataProvider());
      MainServicesMembersInjector.injectAccountService(instance, childAccountServiceImpl());
      // Receives a Lazy, not the cleaner. DoubleCheck.lazy calls the provider only on the first
      // get and returns that result afterwards, so building the facade does not build
      // AppDataCleaner.
      MainServicesMembersInjector.injectDataClearingService(instance, DoubleCheck.lazy(appDataCleanerProvider));
      MainServicesMembersInjector.injectCashAcknowledgementService(instance, cashAcknowledgementServiceImpl());
      MainServicesMembersInjector.injectRequisitionService(instance, requisitionServiceImpl());
      MainServicesMembersInjector.injectPartnerInfoService(instance, partnerInfoServiceImpl());
      MainServicesMembersInjector.injectCheckOtpService(instance, checkOtpServiceImpl());
      MainServicesMembersInjector.injectDpoService(instance, dpoServiceImpl());
      MainServicesMembersInjector.injectUpdateDeviceInfoService(instance, deviceInfoUpdaterImpl());
      MainServicesMembersInjector.injectP2pService(instance, p2pServiceImpl());
      MainServicesMembersInjector.injectCashOutService(instance, cashOutServiceImpl());
      MainServicesMembersInjector.injectM2BService(instance, m2bTransactionServiceImpl());
      MainServicesMembersInjector.injectM2mService(instance, m2bTransactionServiceImpl2());
      MainServicesMembersInjector.injectTopUpService(instance, topUpService2());
      MainServicesMembersInjector.injectLogOutService(instance, logoutServiceImpl());
      MainServicesMembersInjector.injectLimitInquiryService(instance, limitServiceImpl());
      MainServicesMembersInjector.injectFavoriteAgentService(instance, favoriteAgentService());
      MainServicesMembersInjector.injectAgentLocatorService(instance, agentServiceImpl());
    }
    return dfsServiceFacade;
  }

  /**
   * Used only as the argument to the provision in customerDataService. It holds the DAO, the JSON
   * service and the data provider.
   */
  private CustomerRegistrationManager customerRegistrationManager() {
    if (customerRegistrationManager == null) {
      CustomerRegistrationManager instance = new CustomerRegistrationManager();
      customerRegistrationManager = instance;
      TxDataServiceInjector.injectMobilePlatformDao(instance, mobilePlatformDao());
      TxDataServiceInjector.injectJsonService(instance, gsonJsonService());
      TxDataServiceInjector.injectKonaPaymentDataProvider(instance, konaPaymentDataProvider());
    }
    return customerRegistrationManager;
  }

  /**
   * Asks SdkModule for the database with the Context. checkNotNull throws NullPointerException
   * with this message if the result is null, before the field is written.
   */
  private DfsDatabase dfsDatabase() {
    if (dfsDatabase == null) {
      dfsDatabase = Preconditions.checkNotNull(SdkModule.provideDfsDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
    return dfsDatabase;
  }

  /**
   * Same pattern from the KonaPaymentSdk. If the SDK yields no DAO, the first service that needs
   * one throws here.
   */
  private MobilePlatformDao mobilePlatformDao() {
    if (mobilePlatformDao == null) {
      mobilePlatformDao = Preconditions.checkNotNull(SdkModule.provideMobilePlatformDao(konaPaymentSdk), "Cannot return null from a non-@Nullable @Provides method");
    }
    return mobilePlatformDao;
  }

  /**
   * Same pattern. The data provider is shared by most services and by AppDataCleaner.
   */
  private KonaPaymentDataProvider konaPaymentDataProvider() {
    if (konaPaymentDataProvider == null) {
      konaPaymentDataProvider = Preconditions.checkNotNull(SdkModule.provideKonaPaymentDataProvider(konaPaymentSdk), "Cannot return null from a non-@Nullable @Provides method");
    }
    return konaPaymentDataProvider;
  }

  /**
   * Same pattern. The DfsClient reaches the generator, the DPS service, the transaction service,
   * the log-out service and the facade.
   */
  private DfsClient dfsClient() {
    if (dfsClient == null) {
      dfsClient = Preconditions.checkNotNull(SdkModule.provideKonaPaymentServiceProvider(konaPaymentSdk), "Cannot return null from a non-@Nullable @Provides method");
    }
    return dfsClient;
  }

  /**
   * Wraps the manager through SdkModule's provision and keeps that result. The facade and DfsSdk
   * both get this instance.
   */
  private CustomerDataService customerDataService() {
    if (customerDataService == null) {
      customerDataService = Preconditions.checkNotNull(SdkModule.provideDKycService(customerRegistrationManager()), "Cannot return null from a non-@Nullable @Provides method");
    }
    return customerDataService;
  }

  /**
   * Synchronized on the component, like the cleaner provider, so two threads cannot both see a
   * null field and build two copies of a service. Injecting a second DfsSdk hands out the same
   * cached instances. On a fresh component the first line builds the KYC chain, and the second
   * builds the facade and nearly everything else.
   */
  @Override
  public synchronized void inject(DfsSdk dfsSdk) {
    DfsSdkMembersInjector.injectDfsRepository(dfsSdk, kycRepositoryImpl());
    DfsSdkMembersInjector.injectDfsServiceProvider(dfsSdk, dfsServiceFacade());
    // The SDK passes straight through, so DfsSdk and TxDataGeneratorImpl hold the same object that
    // the provisions read from.
    DfsSdkMembersInjector.injectKonaPayment(dfsSdk, konaPaymentSdk);
    DfsSdkMembersInjector.injectLocalDataRepository(dfsSdk, localDataRepositoryImpl());
    DfsSdkMembersInjector.injectDKycService(dfsSdk, customerDataService());
    DfsSdkMembersInjector.injectContext(dfsSdk, context);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects an input
   * that was never set.
   */
  private static final class Builder implements SdkComponent.Builder {
    private Context context;

    private KonaPaymentSdk konaPaymentSdk;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException for a null Context, so a null never reaches
      // build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder konaPaymentSdk(KonaPaymentSdk konaPaymentSdk) {
      // Same null check for the SDK.
      this.konaPaymentSdk = Preconditions.checkNotNull(konaPaymentSdk);
      return this;
    }

    @Override
    public SdkComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when its setter was
      // never called. For example, build after only context fails on KonaPaymentSdk.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(konaPaymentSdk, KonaPaymentSdk.class);
      // Each build gives a new component with empty caches, so each component builds its own
      // graph.
      return new DaggerSdkComponent(context, konaPaymentSdk);
    }
  }
}
