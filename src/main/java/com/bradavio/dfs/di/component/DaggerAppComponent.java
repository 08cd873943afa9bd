package com.bradavio.dfs.di.component;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.di.module.AccountPickerActivitySubcomponent;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.B2bSubcomponent;
import com.bradavio.dfs.di.module.BarcodeScannerActivitySubcomponent;
import com.bradavio.dfs.component.BillPayTxSubcomponent;
import com.bradavio.dfs.component.BillerListSubcomponent;
import com.bradavio.dfs.di.module.CashAcknowledgementActivitySubcomponent;
import com.bradavio.dfs.component.ChangePinSubcomponent;
import com.bradavio.dfs.di.module.CheckUserStatusSubcomponent;
import com.bradavio.dfs.di.module.CollectedKycActivitySubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.DpoSaleActivitySubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.NotificationListActivitySubcomponent;
import com.bradavio.dfs.component.OtpVerificationActivitySubcomponent;
import com.bradavio.dfs.component.PinInputSubcomponent;
import com.bradavio.dfs.di.module.RequisitionActivitySubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.core.DfsAccountManager;
import com.bradavio.dfs.sdk.core.DfsRepository;
import com.bradavio.dfs.sdk.service.DfsService;
import com.bradavio.dfs.sdk.service.VerificationService;
import com.bradavio.dfs.sdk.ui.dialog.DfsDialog;
import com.bradavio.dfs.sdk.ui.dialog.DfsDialog_Factory;
import com.bradavio.dfs.service.PreferenceRepository;
import com.bradavio.dfs.service.SmsContentExtractor;
import com.bradavio.dfs.session.UiSessionManager;
import com.bradavio.dfs.ui.BaseActivity_MembersInjector;
import com.bradavio.dfs.ui.SecureKeyboardActivity_MembersInjector;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementActivity;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementActivity_MembersInjector;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementViewModel;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementViewModel_Factory;
import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity;
import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity_MembersInjector;
import com.bradavio.dfs.ui.barcode.BarcodeScannerModule_ProvideCameraManagerFactory;
import com.bradavio.dfs.ui.barcode.BarcodeScannerViewModel;
import com.bradavio.dfs.ui.barcode.BarcodeScannerViewModel_Factory;
import com.bradavio.dfs.ui.camera.CameraManager;
import com.bradavio.dfs.ui.common.CommonViewModel;
import com.bradavio.dfs.ui.common.CommonViewModel_Factory;
import com.bradavio.dfs.ui.kyc.CollectedKycActivity;
import com.bradavio.dfs.ui.kyc.CollectedKycActivity_MembersInjector;
import com.bradavio.dfs.ui.kyc.CollectedKycViewModel;
import com.bradavio.dfs.ui.kyc.CollectedKycViewModel_Factory;
import com.bradavio.dfs.ui.list.dpo.DpoListActivity;
import com.bradavio.dfs.ui.list.dpo.DpoListViewModel;
import com.bradavio.dfs.ui.list.dpo.DpoListViewModel_Factory;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleActivity;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleViewModel;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleViewModel_Factory;
import com.bradavio.dfs.ui.notification.NotificationListActivity;
import com.bradavio.dfs.ui.notification.NotificationListActivity_MembersInjector;
import com.bradavio.dfs.ui.notification.NotificationListViewModel;
import com.bradavio.dfs.ui.notification.NotificationListViewModel_Factory;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity_MembersInjector;
import com.bradavio.dfs.ui.otp.OtpVerificationModule_ProvideCustomerCareDialNumberFactory;
import com.bradavio.dfs.ui.otp.OtpVerificationModule_ProvideSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.otp.OtpVerificationModule_ProvideSecureKeyboardFactory;
import com.bradavio.dfs.ui.otp.OtpVerificationViewModel;
import com.bradavio.dfs.ui.otp.OtpVerificationViewModel_Factory;
import com.bradavio.dfs.ui.picker.account.AccountPickerActivity;
import com.bradavio.dfs.ui.picker.account.AccountPickerViewModel;
import com.bradavio.dfs.ui.picker.account.AccountPickerViewModel_Factory;
import com.bradavio.dfs.ui.requisition.RequisitionActivity;
import com.bradavio.dfs.ui.requisition.RequisitionViewModel;
import com.bradavio.dfs.ui.requisition.RequisitionViewModel_Factory;
import com.bradavio.dfs.ui.simbind.SimBindActivity_MembersInjector;
import com.bradavio.dfs.ui.simbind.SimBindService;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory_Factory;
import com.bradavio.konapayment.sdk.notification.NotificationService;
import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.cipher.impl.SecureKeyboardCipher;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppression covers the raw MapProviderFactory.Builder that every
 * subcomponent below fills with ViewModel providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    private Provider<DfsApplication> applicationProvider;
    private Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private Provider<PreferenceRepository> preferenceRepositoryProvider;
    private Provider<DfsService> dfsServiceProvider;
    private Provider<UiSessionManager> uiSessionManagerProvider;
    private Provider<DfsAccountManager> accountManagerProvider;
    private Provider<NotificationService> notificationServiceProvider;
    private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;
    private Provider<SecureKeyboardConfig> secureKeyboardConfigProvider;
    private Provider<SimBindService> simBindServiceProvider;
    private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;
    private Provider<DfsRepository> dfsRepositoryProvider;
    private Provider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;
    private Provider<ChangePinSubcomponent.Factory> changePinSubcomponentFactoryProvider;
    private Provider<VerificationService> verificationServiceProvider;
    private Provider<CheckUserStatusSubcomponent.Factory> checkUserStatusSubcomponentFactoryProvider;
    private Provider<SmsContentExtractor> smsContentExtractorProvider;
    private Provider<ScanBackIdSubcomponent.Factory> scanBackIdSubcomponentFactoryProvider;
    private Provider<CustomerRegistrationSubcomponent.Factory> customerRegistrationSubcomponentFactoryProvider;
    private Provider<AgentReferralSubcomponent.Factory> agentReferralSubcomponentFactoryProvider;
    private Provider<B2bSubcomponent.Factory> b2bSubcomponentFactoryProvider;
    private Provider<PinInputSubcomponent.Factory> pinInputSubcomponentFactoryProvider;
    private Provider<BillPayTxSubcomponent.Factory> billPayTxSubcomponentFactoryProvider;
    private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentFactoryProvider;
    private Provider<BarcodeScannerActivitySubcomponent.Factory> barcodeScannerActivitySubcomponentFactoryProvider;
    private Provider<DpoSaleActivitySubcomponent.Factory> dpoSaleActivitySubcomponentFactoryProvider;
    private Provider<BillerListSubcomponent.Factory> billerListSubcomponentFactoryProvider;
    // Injected as-is into activity fields that take the application object itself, with no
    // provider lookup.
    private final DfsApplication application;

    // Per-activity graph for DpoSaleActivity. It keeps no reference to the activity because none
    // of its providers need it.
    private final class DpoSaleActivitySubcomponentImpl implements DpoSaleActivitySubcomponent {
        private Provider<DpoSaleViewModel> dpoSaleViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Order matters: the ViewModel provider, then the map that holds it, then the factory that
         * wraps the map. Each step reads the field set by the step before, so reordering would
         * pass a null provider down the chain.
         */
        private void initialize(DpoSaleActivity activity) {
            // Not wrapped in DoubleCheck, so every get() through this provider builds a new
            // DpoSaleViewModel.
            dpoSaleViewModelProvider = DpoSaleViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
                    DaggerAppComponent.this.dfsServiceProvider);
            // Expected size 1. Only DpoSaleViewModel is put, so it is the only ViewModel class
            // present in the map this activity's factory receives.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpoSaleViewModel.class, dpoSaleViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            // DoubleCheck memoizes thread-safely: the first get() builds the ViewModelFactory, and
            // every later get() on this subcomponent returns that same instance.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        /**
         * Fills the BaseActivity fields. The repository, session manager and remote config come
         * from the outer component and are shared with every other activity.
         */
        private DpoSaleActivity injectDpoSaleActivity(DpoSaleActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Providers are wired once here. Later inject() calls on the same subcomponent reuse them
         * and the memoized factory.
         */
        private DpoSaleActivitySubcomponentImpl(DpoSaleActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpoSaleActivity activity) {
            injectDpoSaleActivity(activity);
        }
    }

    // checkNotNull throws NullPointerException on a null activity, so a subcomponent is never
    // built without one.
    private final class DpoSaleActivitySubcomponentFactory implements DpoSaleActivitySubcomponent.Factory {
        @Override
        public DpoSaleActivitySubcomponent create(DpoSaleActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DpoSaleActivitySubcomponentImpl(activity);
        }
    }

    // Unlike the Dpo subcomponents, this one keeps the activity twice. It is a field for
    // dfsDialog() and an InstanceFactory for providers that take the activity as a dependency.
    private final class BarcodeScannerActivitySubcomponentImpl implements BarcodeScannerActivitySubcomponent {
        private Provider<BarcodeScannerActivity> activityProvider;
        private Provider<CameraManager> cameraManagerProvider;
        private Provider<BarcodeScannerViewModel> barcodeScannerViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private final BarcodeScannerActivity activity;

        /**
         * Called once per injection, so each inject() hands the activity a fresh dialog. The
         * dialog is bound to the activity given at construction, not the argument of inject().
         */
        private DfsDialog<BarcodeScannerActivity> dfsDialog() {
            return DfsDialog_Factory.newInstance(activity);
        }

        private void initialize(BarcodeScannerActivity activity) {
            // InstanceFactory returns this same activity object on every get().
            activityProvider = InstanceFactory.create(activity);
            // Memoized, so one CameraManager is built per subcomponent, and that same instance is
            // the one given to the ViewModel.
            cameraManagerProvider = DoubleCheck.provider(
                    BarcodeScannerModule_ProvideCameraManagerFactory.create(activityProvider));
            // Also memoized. Every lookup of BarcodeScannerViewModel through this subcomponent's
            // map yields the same instance and therefore the same camera manager.
            barcodeScannerViewModelProvider = DoubleCheck.provider(
                    BarcodeScannerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
                            cameraManagerProvider));
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            // Expected size 1 and one put. Only BarcodeScannerViewModel is in this activity's map.
            mapBuilder.put(BarcodeScannerViewModel.class, barcodeScannerViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            // Set after the BaseActivity fields, from a new dialog built for this call.
            BarcodeScannerActivity_MembersInjector.injectDfsDialog(activity, dfsDialog());
            return activity;
        }

        private BarcodeScannerActivitySubcomponentImpl(BarcodeScannerActivity activity) {
            // Stored for dfsDialog(), which reads this field rather than the inject() argument.
            this.activity = activity;
            initialize(activity);
        }

        @Override
        public void inject(BarcodeScannerActivity activity) {
            injectBarcodeScannerActivity(activity);
        }
    }

    private final class BarcodeScannerActivitySubcomponentFactory implements BarcodeScannerActivitySubcomponent.Factory {
        @Override
        public BarcodeScannerActivitySubcomponent create(BarcodeScannerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BarcodeScannerActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for DpoListActivity. It is wired the same way as the DpoSale one, with a
    // single unscoped ViewModel.
    private final class DpoListActivitySubcomponentImpl implements DpoListActivitySubcomponent {
        private Provider<DpoListViewModel> dpoListViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(DpoListActivity activity) {
            // Unscoped: each get() builds a new DpoListViewModel from the application and
            // DfsService providers.
            dpoListViewModelProvider = DpoListViewModel_Factory.create(DaggerAppComponent.this.applicationProvider,
                    DaggerAppComponent.this.dfsServiceProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpoListViewModel.class, dpoListViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private DpoListActivity injectDpoListActivity(DpoListActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            return activity;
        }

        private DpoListActivitySubcomponentImpl(DpoListActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpoListActivity activity) {
            injectDpoListActivity(activity);
        }
    }

    private final class DpoListActivitySubcomponentFactory implements DpoListActivitySubcomponent.Factory {
        @Override
        public DpoListActivitySubcomponent create(DpoListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DpoListActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for AccountPickerActivity. Its only ViewModel depends on DfsService
    // alone.
    private final class AccountPickerActivitySubcomponentImpl implements AccountPickerActivitySubcomponent {
        private Provider<AccountPickerViewModel> accountPickerViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(AccountPickerActivity activity) {
            // Unscoped, so a new AccountPickerViewModel is built on each get().
            accountPickerViewModelProvider = AccountPickerViewModel_Factory.create(DaggerAppComponent.this.dfsServiceProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(AccountPickerViewModel.class, accountPickerViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private AccountPickerActivity injectAccountPickerActivity(AccountPickerActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            return activity;
        }

        private AccountPickerActivitySubcomponentImpl(AccountPickerActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(AccountPickerActivity activity) {
            injectAccountPickerActivity(activity);
        }
    }

    private final class AccountPickerActivitySubcomponentFactory implements AccountPickerActivitySubcomponent.Factory {
        @Override
        public AccountPickerActivitySubcomponent create(AccountPickerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountPickerActivitySubcomponentImpl(activity);
        }
    }

    // Holds the most per-activity state: a dialog for its ViewModel, the secure keyboard and its
    // cipher, a dial number, and the SimBind fields.
    private final class OtpVerificationActivitySubcomponentImpl implements OtpVerificationActivitySubcomponent {
        private Provider<OtpVerificationActivity> activityProvider;
        private Provider<DfsDialog<OtpVerificationActivity>> dfsDialogProvider;
        private Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<SecureKeyboard> secureKeyboardProvider;
        private Provider<SecureKeyboardCipher> secureKeyboardCipherProvider;
        private Provider<String> customerCareDialNumberProvider;

        private void initialize(OtpVerificationActivity activity) {
            // The activity is wrapped so that both the dialog and the secure keyboard factories
            // can depend on it.
            activityProvider = InstanceFactory.create(activity);
            // Unscoped: every new OtpVerificationViewModel gets its own dialog for the same
            // activity.
            dfsDialogProvider = DfsDialog_Factory.create(activityProvider);
            // Not memoized, so each lookup through the map creates a new ViewModel, which in turn
            // gets a new dialog.
            otpVerificationViewModelProvider = OtpVerificationViewModel_Factory.create(
                    DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.accountManagerProvider,
                    DaggerAppComponent.this.dfsServiceProvider, DaggerAppComponent.this.remoteConfigProvider,
                    DaggerAppComponent.this.verificationServiceProvider,
                    DaggerAppComponent.this.preferenceRepositoryProvider, dfsDialogProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(OtpVerificationViewModel.class, otpVerificationViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
            // Built from this activity and the app-wide keyboard config, once per subcomponent.
            secureKeyboardProvider = DoubleCheck.provider(OtpVerificationModule_ProvideSecureKeyboardFactory.create(
                    activityProvider, DaggerAppComponent.this.secureKeyboardConfigProvider));
            // One cipher per subcomponent. Another OtpVerificationActivity gets its own
            // subcomponent and therefore its own cipher.
            secureKeyboardCipherProvider = DoubleCheck.provider(
                    OtpVerificationModule_ProvideSecureKeyboardCipherFactory.create());
            // Memoized: the string from the first get() is kept, and later get() calls on this
            // subcomponent do not consult remote config again.
            customerCareDialNumberProvider = DoubleCheck.provider(
                    OtpVerificationModule_ProvideCustomerCareDialNumberFactory.create(
                            DaggerAppComponent.this.remoteConfigProvider));
        }

        /**
         * Fields are set in this order: BaseActivity, then SecureKeyboardActivity, then
         * SimBindActivity, then OtpVerificationActivity's own.
         */
        private OtpVerificationActivity injectOtpVerificationActivity(OtpVerificationActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            // Keyboard and cipher are per subcomponent. The key comes from the outer component and
            // is shared.
            SecureKeyboardActivity_MembersInjector.injectSecureKeyboard(activity, secureKeyboardProvider.get());
            SecureKeyboardActivity_MembersInjector.injectSecureKeyboardCipher(activity, secureKeyboardCipherProvider.get());
            SecureKeyboardActivity_MembersInjector.injectSecureKeyboardKey(activity,
                    (SecureKeyboardKey) DaggerAppComponent.this.secureKeyboardKeyProvider.get());
            SimBindActivity_MembersInjector.injectSimBindService(activity,
                    (SimBindService) DaggerAppComponent.this.simBindServiceProvider.get());
            // The repository comes from the outer component's accessor, not from
            // dfsRepositoryProvider.
            SimBindActivity_MembersInjector.injectDfsRepository(activity, DaggerAppComponent.this.getDfsRepository());
            OtpVerificationActivity_MembersInjector.injectDfsApp(activity, DaggerAppComponent.this.application);
            OtpVerificationActivity_MembersInjector.injectSmsContentExtractor(activity,
                    (SmsContentExtractor) DaggerAppComponent.this.smsContentExtractorProvider.get());
            // Triggers the single remote config read for this subcomponent if it has not happened
            // yet.
            OtpVerificationActivity_MembersInjector.injectCustomerCareDialNumber(activity,
                    customerCareDialNumberProvider.get());
            return activity;
        }

        private OtpVerificationActivitySubcomponentImpl(OtpVerificationActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(OtpVerificationActivity activity) {
            injectOtpVerificationActivity(activity);
        }
    }

    private final class OtpVerificationActivitySubcomponentFactory implements OtpVerificationActivitySubcomponent.Factory {
        @Override
        public OtpVerificationActivitySubcomponent create(OtpVerificationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OtpVerificationActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for CashAcknowledgementActivity. Its one ViewModel is unscoped, built
    // from the application and DfsService providers.
    private final class CashAcknowledgementActivitySubcomponentImpl implements CashAcknowledgementActivitySubcomponent {
        private Provider<CashAcknowledgementViewModel> cashAcknowledgementViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(CashAcknowledgementActivity activity) {
            // Unscoped: a new CashAcknowledgementViewModel is built on each get().
            cashAcknowledgementViewModelProvider = CashAcknowledgementViewModel_Factory.create(
                    DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.dfsServiceProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(CashAcknowledgementViewModel.class, cashAcknowledgementViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private CashAcknowledgementActivity injectCashAcknowledgementActivity(CashAcknowledgementActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            // Receives the application object directly, in addition to the BaseActivity fields.
            CashAcknowledgementActivity_MembersInjector.injectDfsApp(activity, DaggerAppComponent.this.application);
            return activity;
        }

        private CashAcknowledgementActivitySubcomponentImpl(CashAcknowledgementActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(CashAcknowledgementActivity activity) {
            injectCashAcknowledgementActivity(activity);
        }
    }

    private final class CashAcknowledgementActivitySubcomponentFactory implements CashAcknowledgementActivitySubcomponent.Factory {
        @Override
        public CashAcknowledgementActivitySubcomponent create(CashAcknowledgementActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CashAcknowledgementActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for CollectedKycActivity. It keeps the activity only so that dfsDialog()
    // can build dialogs for it.
    private final class CollectedKycActivitySubcomponentImpl implements CollectedKycActivitySubcomponent {
        private Provider<CollectedKycViewModel> collectedKycViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private final CollectedKycActivity activity;

        /**
         * Each call returns a new dialog for the stored activity.
         */
        private DfsDialog<CollectedKycActivity> dfsDialog() {
            return DfsDialog_Factory.newInstance(activity);
        }

        private void initialize(CollectedKycActivity activity) {
            // This ViewModel takes the repository provider rather than DfsService. It is unscoped,
            // so it is built anew on each get().
            collectedKycViewModelProvider = CollectedKycViewModel_Factory.create(
                    DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.dfsRepositoryProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(CollectedKycViewModel.class, collectedKycViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private CollectedKycActivity injectCollectedKycActivity(CollectedKycActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            // A fresh dialog is built for every inject() call.
            CollectedKycActivity_MembersInjector.injectDfsDialog(activity, dfsDialog());
            return activity;
        }

        private CollectedKycActivitySubcomponentImpl(CollectedKycActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        @Override
        public void inject(CollectedKycActivity activity) {
            injectCollectedKycActivity(activity);
        }
    }

    private final class CollectedKycActivitySubcomponentFactory implements CollectedKycActivitySubcomponent.Factory {
        @Override
        public CollectedKycActivitySubcomponent create(CollectedKycActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CollectedKycActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for NotificationListActivity. It is the only one here whose map holds two
    // ViewModel classes.
    private final class NotificationListActivitySubcomponentImpl implements NotificationListActivitySubcomponent {
        private Provider<NotificationListViewModel> notificationListViewModelProvider;
        private Provider<CommonViewModel> commonViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private final NotificationListActivity activity;

        private DfsDialog<NotificationListActivity> dfsDialog() {
            return DfsDialog_Factory.newInstance(activity);
        }

        private void initialize(NotificationListActivity activity) {
            // Argument order follows the factory's signature: notification service, account
            // manager, preferences, application.
            notificationListViewModelProvider = NotificationListViewModel_Factory.create(
                    DaggerAppComponent.this.notificationServiceProvider, DaggerAppComponent.this.accountManagerProvider,
                    DaggerAppComponent.this.preferenceRepositoryProvider, DaggerAppComponent.this.applicationProvider);
            // Unscoped, so each get() builds a new CommonViewModel.
            commonViewModelProvider = CommonViewModel_Factory.create(DaggerAppComponent.this.applicationProvider);
            // Expected size 2, matching the two puts below. Both NotificationListViewModel and
            // CommonViewModel can be looked up from this activity's factory.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(2);
            mapBuilder.put(NotificationListViewModel.class, notificationListViewModelProvider);
            mapBuilder.put(CommonViewModel.class, commonViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private NotificationListActivity injectNotificationListActivity(NotificationListActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            // A new dialog for each injection, followed by the application object itself.
            NotificationListActivity_MembersInjector.injectDfsDialog(activity, dfsDialog());
            NotificationListActivity_MembersInjector.injectDfsApplication(activity, DaggerAppComponent.this.application);
            return activity;
        }

        private NotificationListActivitySubcomponentImpl(NotificationListActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        @Override
        public void inject(NotificationListActivity activity) {
            injectNotificationListActivity(activity);
        }
    }

    private final class NotificationListActivitySubcomponentFactory implements NotificationListActivitySubcomponent.Factory {
        @Override
        public NotificationListActivitySubcomponent create(NotificationListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationListActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for RequisitionActivity. Its ViewModel depends on an activity-bound
    // dialog.
    private final class RequisitionActivitySubcomponentImpl implements RequisitionActivitySubcomponent {
        private Provider<RequisitionActivity> activityProvider;
        private Provider<DfsDialog<RequisitionActivity>> dfsDialogProvider;
        private Provider<RequisitionViewModel> requisitionViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(RequisitionActivity activity) {
            activityProvider = InstanceFactory.create(activity);
            // Unscoped by itself, but it is read only when the memoized ViewModel below is first
            // built.
            dfsDialogProvider = DfsDialog_Factory.create(activityProvider);
            // Memoized, so the ViewModel, and the single dialog it received, stay fixed for this
            // subcomponent. By contrast, the OTP ViewModel gets a new dialog per lookup.
            requisitionViewModelProvider = DoubleCheck.provider(RequisitionViewModel_Factory.create(
                    DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.dfsServiceProvider,
                    DaggerAppComponent.this.preferenceRepositoryProvider, DaggerAppComponent.this.dfsRepositoryProvider,
                    dfsDialogProvider));
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            // Expected size 1 and one put. Only RequisitionViewModel is in this activity's map.
            mapBuilder.put(RequisitionViewModel.class, requisitionViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private RequisitionActivity injectRequisitionActivity(RequisitionActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity,
                    (PreferenceRepository) DaggerAppComponent.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity,
                    (UiSessionManager) DaggerAppComponent.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) DaggerAppComponent.this.remoteConfigProvider.get());
            return activity;
        }

        private RequisitionActivitySubcomponentImpl(RequisitionActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(RequisitionActivity activity) {
            injectRequisitionActivity(activity);
        }
    }

    private final class RequisitionActivitySubcomponentFactory implements RequisitionActivitySubcomponent.Factory {
        @Override
        public RequisitionActivitySubcomponent create(RequisitionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RequisitionActivitySubcomponentImpl(activity);
        }
    }
}
