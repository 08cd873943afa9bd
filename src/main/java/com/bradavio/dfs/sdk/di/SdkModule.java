/*
 * Declares how the SDK's injectable objects are made. Five static @Singleton @Provides methods
 * build the Room database from the bound Context, take three objects from the bound
 * KonaPaymentSdk, and re-expose the registration manager as CustomerDataService. The rest are
 * abstract @Binds methods that map an interface to the class Dagger constructs for it. Each static
 * method is also called by a matching Factory class in this package, which wraps it in a null
 * check.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase.Builder;

import com.bradavio.dfs.sdk.dao.DatabaseMigrations;
import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.CustomerRegistrationManager;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.konapayment.sdk.provider.DfsClient;

import com.bradavio.dfs.sdk.kyc.KycListApi;
import com.bradavio.dfs.sdk.kyc.KycListDelegate;
import com.bradavio.dfs.sdk.kyc.data.KycListDataSource;
import com.bradavio.dfs.sdk.kyc.data.KycListRemoteDataSource;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.KycRepositoryImpl;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepositoryImpl;
import com.bradavio.dfs.sdk.service.AccountInfoServiceImpl;
import com.bradavio.dfs.sdk.service.ActivationOtpServiceImpl;
import com.bradavio.dfs.sdk.service.AgentService;
import com.bradavio.dfs.sdk.service.AgentServiceImpl;
import com.bradavio.dfs.sdk.service.AppDataCleaner;
import com.bradavio.dfs.sdk.service.AuxiliaryService;
import com.bradavio.dfs.sdk.service.AuxiliaryServiceImpl;
import com.bradavio.dfs.sdk.service.B2bTransactionApi;
import com.bradavio.dfs.sdk.service.B2bTransactionService;
import com.bradavio.dfs.sdk.service.BillPayService;
import com.bradavio.dfs.sdk.service.BillService;
import com.bradavio.dfs.sdk.service.CashAcknowledgementService;
import com.bradavio.dfs.sdk.service.CashAcknowledgementServiceImpl;
import com.bradavio.dfs.sdk.service.CashInService;
import com.bradavio.dfs.sdk.service.CashInServiceImpl;
import com.bradavio.dfs.sdk.service.CashOutService;
import com.bradavio.dfs.sdk.service.CashOutServiceImpl;
import com.bradavio.dfs.sdk.service.ChargeInfoApi;
import com.bradavio.dfs.sdk.service.CheckOtpService;
import com.bradavio.dfs.sdk.service.CheckOtpServiceImpl;
import com.bradavio.dfs.sdk.service.ChildAccountApi;
import com.bradavio.dfs.sdk.service.ChildAccountApi2;
import com.bradavio.dfs.sdk.service.ChildAccountService;
import com.bradavio.dfs.sdk.service.ChildAccountServiceImpl;
import com.bradavio.dfs.sdk.service.DataClearer;
import com.bradavio.dfs.sdk.service.DeviceInfoUpdater;
import com.bradavio.dfs.sdk.service.DeviceInfoUpdaterImpl;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.service.DfsChargeServiceImpl;
import com.bradavio.dfs.sdk.service.DfsServiceFacade;
import com.bradavio.dfs.sdk.service.DfsServiceMarker;
import com.bradavio.dfs.sdk.service.DfsServiceTag;
import com.bradavio.dfs.sdk.service.DfsTxServiceImpl;
import com.bradavio.dfs.sdk.service.DisbursementApi;
import com.bradavio.dfs.sdk.service.DisbursementTypeServiceImpl;
import com.bradavio.dfs.sdk.service.Dmo2Service;
import com.bradavio.dfs.sdk.service.Dmo2Service2;
import com.bradavio.dfs.sdk.service.DmoService;
import com.bradavio.dfs.sdk.service.DmoServiceImpl;
import com.bradavio.dfs.sdk.service.DpoService;
import com.bradavio.dfs.sdk.service.DpoService2;
import com.bradavio.dfs.sdk.service.DpoServiceImpl;
import com.bradavio.dfs.sdk.service.DpoServiceImpl2;
import com.bradavio.dfs.sdk.service.DpsApi;
import com.bradavio.dfs.sdk.service.DpsServiceImpl;
import com.bradavio.dfs.sdk.service.DpsSupportContract;
import com.bradavio.dfs.sdk.service.DpsSupportImpl;
import com.bradavio.dfs.sdk.service.ExtraService;
import com.bradavio.dfs.sdk.service.FavoriteAgentApi;
import com.bradavio.dfs.sdk.service.FavoriteAgentService;
import com.bradavio.dfs.sdk.service.FeeCommissionApi;
import com.bradavio.dfs.sdk.service.FeeCommissionBalanceProvider;
import com.bradavio.dfs.sdk.service.GsonJsonService;
import com.bradavio.dfs.sdk.service.JsonService;
import com.bradavio.dfs.sdk.service.LimitService;
import com.bradavio.dfs.sdk.service.LimitServiceImpl;
import com.bradavio.dfs.sdk.service.LogoutService;
import com.bradavio.dfs.sdk.service.LogoutServiceImpl;
import com.bradavio.dfs.sdk.service.M2bTransactionApi;
import com.bradavio.dfs.sdk.service.M2bTransactionService;
import com.bradavio.dfs.sdk.service.M2bTransactionServiceImpl;
import com.bradavio.dfs.sdk.service.M2bTransactionServiceImpl2;
import com.bradavio.dfs.sdk.service.MerchantFavoritesService;
import com.bradavio.dfs.sdk.service.MerchantFavoritesService2;
import com.bradavio.dfs.sdk.service.MnoBundleService;
import com.bradavio.dfs.sdk.service.MnoBundleServiceImpl;
import com.bradavio.dfs.sdk.service.MobilePlatformServiceImpl;
import com.bradavio.dfs.sdk.service.OtpApi;
import com.bradavio.dfs.sdk.service.P2pService;
import com.bradavio.dfs.sdk.service.P2pServiceImpl;
import com.bradavio.dfs.sdk.service.PartnerInfoApi;
import com.bradavio.dfs.sdk.service.PartnerInfoServiceImpl;
import com.bradavio.dfs.sdk.service.PaymentDaoHolder;
import com.bradavio.dfs.sdk.service.PaymentDataRepository;
import com.bradavio.dfs.sdk.service.PaymentService;
import com.bradavio.dfs.sdk.service.PaymentServiceImpl;
import com.bradavio.dfs.sdk.service.ReferralApi;
import com.bradavio.dfs.sdk.service.ReferralService;
import com.bradavio.dfs.sdk.service.RequisitionService;
import com.bradavio.dfs.sdk.service.RequisitionServiceImpl;
import com.bradavio.dfs.sdk.service.ServiceMarker;
import com.bradavio.dfs.sdk.service.TopUpService;
import com.bradavio.dfs.sdk.service.TopUpService2;
import com.bradavio.dfs.sdk.service.TxDataGenerator;
import com.bradavio.dfs.sdk.service.TxDataGeneratorImpl;
import com.bradavio.dfs.sdk.service.UserAccountApi;
import com.bradavio.dfs.sdk.service.UserDataContract;
import com.bradavio.dfs.sdk.service.UserDataProvider;
import com.bradavio.dfs.sdk.service.UserInfoService;
import com.bradavio.dfs.sdk.service.UserInfoServiceImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class SdkModule {

  @Singleton
  @Provides
  static DfsDatabase provideDfsDatabase(Context context) {
    // Room stores the database in a file named "dfs" in the app's database directory and creates
    // it if absent.
    Builder<DfsDatabase> databaseBuilder =
        Room.databaseBuilder(context, DfsDatabase.class, "dfs");
    // Migrations form an unbroken chain from schema version 6 to 12, and Room applies them in
    // sequence: a file at version 8 runs 8 to 9, 9 to 10, 10 to 11 and 11 to 12. A file below
    // version 6 has no path here and no fallback is set, so Room throws IllegalStateException when
    // opening it. A later schema version needs its own step appended.
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_6_7);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_7_8);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_8_9);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_9_10);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_10_11);
    databaseBuilder.addMigrations(DatabaseMigrations.MIGRATION_11_12);
    // Without this, Room throws IllegalStateException for any query made on the main thread; with
    // it, such calls block that thread until they finish.
    databaseBuilder.allowMainThreadQueries();
    // Room opens the file and runs any needed migrations on first access, so migration errors
    // surface there rather than here.
    return databaseBuilder.build();
  }

  @Singleton
  @Provides
  static MobilePlatformDao provideMobilePlatformDao(KonaPaymentSdk konaPaymentSdk) {
    // Hands out the DAO the payment SDK already holds; under @Singleton the first one fetched is
    // kept and reused for the component's lifetime.
    return konaPaymentSdk.getMobilePlatformDao();
  }

  @Singleton
  @Provides
  static KonaPaymentDataProvider provideKonaPaymentDataProvider(KonaPaymentSdk konaPaymentSdk) {
    try {
       // Throws when the payment SDK is not initialized, keeping the original cause.
       return konaPaymentSdk.getKonaPaymentDataProvider();
    } catch (SDKNotInitializedException e) {
      // The unchecked wrapper lets the failure travel up through Dagger's generated code to
      // whatever first needed this binding, such as injection of KycListRemoteDataSource.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Like the data provider above, this needs the payment SDK to be initialized before anything in
   * the graph requests DfsClient.
   */
  @Singleton
  @Provides
  static DfsClient provideKonaPaymentServiceProvider(KonaPaymentSdk konaPaymentSdk) {
    try {
      // Also throws when the payment SDK is not initialized.
      return konaPaymentSdk.getKonaPaymentServiceProvider();
    } catch (SDKNotInitializedException e) {
      throw new IllegalStateException(e);
    }
  }

  @Singleton
  @Provides
  static CustomerDataService provideDKycService(CustomerRegistrationManager customerRegistrationManager) {
    // No adapter is made: the manager object itself is returned as the CustomerDataService, and
    // @Singleton keeps the first one received for the component's lifetime.
    return customerRegistrationManager;
  }

  @Binds
  abstract AgentService bindAgentService(AgentServiceImpl impl);

  @Binds
  abstract AuxiliaryService bindAuxiliaryService(AuxiliaryServiceImpl impl);

  @Binds
  abstract B2bTransactionApi bindB2bTransactionApi(B2bTransactionService impl);

  @Binds
  abstract BillService bindBillService(BillPayService impl);

  @Binds
  abstract CashAcknowledgementService bindCashAcknowledgementService(CashAcknowledgementServiceImpl impl);

  @Binds
  abstract CashInService bindCashInService(CashInServiceImpl impl);

  @Binds
  abstract CashOutService bindCashOutService(CashOutServiceImpl impl);

  @Binds
  abstract ChargeInfoApi bindChargeInfoApi(DfsChargeServiceImpl impl);

  @Binds
  abstract CheckOtpService bindCheckOtpService(CheckOtpServiceImpl impl);

  /**
   * ChildAccountApi and ChildAccountApi2 map to two distinct classes, so injecting one never
   * yields the object behind the other.
   */
  @Binds
  abstract ChildAccountApi bindChildAccountApi(ChildAccountServiceImpl impl);

  @Binds
  abstract ChildAccountApi2 bindChildAccountApi2(ChildAccountService impl);

  @Binds
  abstract DataClearer bindDataClearer(AppDataCleaner impl);

  @Binds
  abstract DeviceInfoUpdater bindDeviceInfoUpdater(DeviceInfoUpdaterImpl impl);

  @Binds
  abstract DfsApiService bindDfsApiService(DfsServiceFacade impl);

  @Binds
  abstract DfsServiceMarker bindDfsServiceMarker(DfsTxServiceImpl impl);

  @Binds
  abstract DfsServiceTag bindDfsServiceTag(MobilePlatformServiceImpl impl);

  @Binds
  abstract DisbursementApi bindDisbursementApi(DisbursementTypeServiceImpl impl);

  @Binds
  abstract Dmo2Service bindDmo2Service(Dmo2Service2 impl);

  @Binds
  abstract DmoService bindDmoService(DmoServiceImpl impl);

  /**
   * DpoService and DpoService2 likewise resolve to separate classes.
   */
  @Binds
  abstract DpoService bindDpoService(DpoServiceImpl impl);

  @Binds
  abstract DpoService2 bindDpoService2(DpoServiceImpl2 impl);

  @Binds
  abstract DpsApi bindDpsApi(DpsServiceImpl impl);

  @Binds
  abstract DpsSupportContract bindDpsSupportContract(DpsSupportImpl impl);

  @Binds
  abstract ExtraService bindExtraService(PaymentDataRepository impl);

  @Binds
  abstract FavoriteAgentApi bindFavoriteAgentApi(FavoriteAgentService impl);

  @Binds
  abstract FeeCommissionApi bindFeeCommissionApi(FeeCommissionBalanceProvider impl);

  /**
   * Every consumer of JsonService receives GsonJsonService, and this line is the single place to
   * change that choice.
   */
  @Binds
  abstract JsonService bindJsonService(GsonJsonService impl);

  /**
   * KycListApi resolves to KycListDelegate, whose dataSource field receives the KycListDataSource
   * binding below, so every KYC list call passes through the delegate to the remote data source.
   */
  @Binds
  abstract KycListApi bindKycListApi(KycListDelegate impl);

  /**
   * KycListRemoteDataSource needs MobilePlatformDao and KonaPaymentDataProvider, both taken from
   * KonaPaymentSdk above, so building it throws IllegalStateException if the payment SDK is not
   * yet initialized.
   */
  @Binds
  abstract KycListDataSource bindKycListDataSource(KycListRemoteDataSource impl);

  @Binds
  abstract KycRepository bindKycRepository(KycRepositoryImpl impl);

  @Binds
  abstract LimitService bindLimitService(LimitServiceImpl impl);

  @Binds
  abstract LocalDataRepository bindLocalDataRepository(LocalDataRepositoryImpl impl);

  @Binds
  abstract LogoutService bindLogoutService(LogoutServiceImpl impl);

  /**
   * M2bTransactionApi and M2bTransactionService are two separate bindings to two different
   * classes.
   */
  @Binds
  abstract M2bTransactionApi bindM2bTransactionApi(M2bTransactionServiceImpl impl);

  @Binds
  abstract M2bTransactionService bindM2bTransactionService(M2bTransactionServiceImpl2 impl);

  @Binds
  abstract MerchantFavoritesService bindMerchantFavoritesService(MerchantFavoritesService2 impl);

  @Binds
  abstract MnoBundleService bindMnoBundleService(MnoBundleServiceImpl impl);

  @Binds
  abstract OtpApi bindOtpApi(ActivationOtpServiceImpl impl);

  @Binds
  abstract P2pService bindP2pService(P2pServiceImpl impl);

  @Binds
  abstract PartnerInfoApi bindPartnerInfoApi(PartnerInfoServiceImpl impl);

  @Binds
  abstract PaymentService bindPaymentService(PaymentServiceImpl impl);

  @Binds
  abstract ReferralApi bindReferralApi(ReferralService impl);

  @Binds
  abstract RequisitionService bindRequisitionService(RequisitionServiceImpl impl);

  @Binds
  abstract ServiceMarker bindServiceMarker(PaymentDaoHolder impl);

  @Binds
  abstract TopUpService bindTopUpService(TopUpService2 impl);

  @Binds
  abstract TxDataGenerator bindTxDataGenerator(TxDataGeneratorImpl impl);

  @Binds
  abstract UserAccountApi bindUserAccountApi(AccountInfoServiceImpl impl);

  @Binds
  abstract UserDataContract bindUserDataContract(UserDataProvider impl);

  @Binds
  abstract UserInfoService bindUserInfoService(UserInfoServiceImpl impl);
}
