package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerActivity;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerViewModel;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerViewModel_Factory;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryActivity;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryViewModel;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryViewModel_Factory;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListViewModel;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListViewModel_Factory;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptViewModel;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptViewModel_Factory;
import com.bradavio.dfs.di.subcomponent.BillReceiptActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.BillReceiptListActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.CashAcknowledgementActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.ChangePinActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.ChannelAppTxSuccessActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.CheckUserStatusActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.CustomerRegistrationActivitySubcomponent;
import com.bradavio.dfs.component.DistributorListActivitySubcomponent;
import com.bradavio.dfs.component.DkycConfirmationActivitySubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.DpsAccountDetailsActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.DpsRedeemActivitySubcomponent;
import com.bradavio.dfs.component.DsoInfoActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.HomeActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.LoginActivitySubcomponent;
import com.bradavio.dfs.component.MfiBillerActivitySubcomponent;
import com.bradavio.dfs.component.MfiCategoryActivitySubcomponent;
import com.bradavio.dfs.component.MnoBaseSelectionActivitySubcomponent;
import com.bradavio.dfs.component.MyBillsActivitySubcomponent;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.repository.DfsRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.service.DfsSessionService;
import com.bradavio.dfs.sdk.ui.dialog.DfsDialog;
import com.bradavio.dfs.sdk.ui.dialog.DfsDialog_Factory;
import com.bradavio.dfs.service.BillService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.session.UiSessionManager;
import com.bradavio.dfs.ui.BaseActivity_MembersInjector;
import com.bradavio.dfs.ui.SecureKeyboardBaseActivity_MembersInjector;
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsActivity;
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsViewModel;
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsViewModel_Factory;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemActivity;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemViewModel;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemViewModel_Factory;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity_MembersInjector;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoModule_ProvideSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoModule_ProvideSecureKeyboardFactory;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel_Factory;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionActivity;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionViewModel;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionViewModel_Factory;
import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.bradavio.dfs.ui.my_bills.MyBillsViewModel;
import com.bradavio.dfs.ui.my_bills.MyBillsViewModel_Factory;
import com.bradavio.dfs.ui.simbind.SimBindBaseActivity_MembersInjector;
import com.bradavio.dfs.ui.simbind.SimBindService;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity_MembersInjector;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListViewModel;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListViewModel_Factory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory_Factory;
import com.bradavio.konapayment.sdk.client.KonaPaymentClient;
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
 * Root component holding the providers shared by every activity subcomponent below. Each
 * subcomponent copies these provider references when it initializes, so they must already be
 * assigned by then. Reassigning one afterwards is not seen by subcomponents that were built
 * earlier.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<DfsApplication> applicationProvider;
    private Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private Provider<BillService> billServiceProvider;
    private Provider<UserPreferences> preferenceRepositoryProvider;
    private Provider<DfsApiService> dfsApiServiceProvider;
    private Provider<UiSessionManager> uiSessionManagerProvider;
    private Provider<LocalDataRepository> localDataRepositoryProvider;
    private Provider<KonaPaymentClient> konaPaymentClientProvider;
    private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;
    private Provider<SecureKeyboardConfig> secureKeyboardConfigProvider;
    private Provider<SimBindService> simBindServiceProvider;
    private Provider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    private Provider<DfsRepository> dfsRepositoryProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<CustomerRegistrationActivitySubcomponent.Factory> customerRegistrationActivitySubcomponentFactoryProvider;
    private Provider<DfsSessionService> dfsSessionServiceProvider;
    private Provider<CashAcknowledgementActivitySubcomponent.Factory> cashAcknowledgementActivitySubcomponentFactoryProvider;
    private Provider<CheckUserStatusActivitySubcomponent.Factory> checkUserStatusActivitySubcomponentFactoryProvider;
    private Provider<ChannelAppTxSuccessActivitySubcomponent.Factory> channelAppTxSuccessActivitySubcomponentFactoryProvider;
    private Provider<ChangePinActivitySubcomponent.Factory> changePinActivitySubcomponentFactoryProvider;
    private Provider<DkycConfirmationActivitySubcomponent.Factory> dkycConfirmationActivitySubcomponentFactoryProvider;
    private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentFactoryProvider;
    /**
     * Held as a plain instance. DistributorListActivity receives this object directly, not through
     * applicationProvider.
     */
    private final DfsApplication application;

    /**
     * Injection graph for one DistributorListActivity. It exposes only DistributorListViewModel to
     * the activity's ViewModelFactory.
     */
    private final class DistributorListActivitySubcomponentImpl implements DistributorListActivitySubcomponent {
        private Provider<DistributorListViewModel> distributorListViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * The activity parameter is not used here because nothing in this graph depends on the
         * activity instance.
         */
        private void initialize(DistributorListActivity activity) {
            // This provider is not wrapped in DoubleCheck. Every get() on it builds a new
            // DistributorListViewModel, unlike the DsoInfo and MyBills graphs, which reuse one per
            // subcomponent.
            distributorListViewModelProvider = DistributorListViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.dfsApiServiceProvider,
                    AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.remoteConfigProvider);
            // The builder is sized for the single entry put below. Size it to match the number of
            // put calls if more view models are added.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DistributorListViewModel.class, distributorListViewModelProvider);
            // DoubleCheck caches the first ViewModelFactory, so repeated inject calls on this
            // subcomponent share it. The map field is assigned inside the argument so the same map
            // instance feeds the factory.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Base-class fields are injected first, then the subclass field. Every value comes from a
         * provider that was assigned in initialize. Returns the same activity for chaining.
         */
        private DistributorListActivity injectDistributorListActivity(DistributorListActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            DistributorListActivity_MembersInjector.injectDfsApplication(activity, AppComponentImpl.this.application);
            return activity;
        }

        /**
         * initialize must run in the constructor because inject reads viewModelFactoryProvider,
         * which stays null until then.
         */
        private DistributorListActivitySubcomponentImpl(DistributorListActivity activity) {
            initialize(activity);
        }

        /**
         * May be called more than once. Each call overwrites the activity's fields, but the
         * ViewModelFactory instance stays the same.
         */
        @Override
        public void inject(DistributorListActivity activity) {
            injectDistributorListActivity(activity);
        }
    }

    /**
     * Creates one subcomponent per activity instance.
     */
    private final class DistributorListActivitySubcomponentFactory implements DistributorListActivitySubcomponent.Factory {
        @Override
        public DistributorListActivitySubcomponent create(DistributorListActivity activity) {
            // A null activity fails here with a NullPointerException before any provider is built.
            Preconditions.checkNotNull(activity);
            return new DistributorListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one DsoInfoActivity. Besides the view model, it supplies the secure
     * keyboard, its cipher, sim-bind members and a dialog bound to this activity.
     */
    private final class DsoInfoActivitySubcomponentImpl implements DsoInfoActivitySubcomponent {
        private Provider<DsoInfoViewModel> dsoInfoViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<DsoInfoActivity> dsoInfoActivityProvider;
        private Provider<SecureKeyboard> secureKeyboardProvider;
        private Provider<SecureKeyboardCipher> secureKeyboardCipherProvider;
        /**
         * Kept so that dfsDialog() can bind each dialog to this activity. It is assigned in the
         * constructor before initialize runs.
         */
        private final DsoInfoActivity dsoInfoActivity;

        /**
         * Not cached. Each call returns a new dialog for dsoInfoActivity, so each inject call
         * gives the activity a fresh one.
         */
        private DfsDialog<DsoInfoActivity> dfsDialog() {
            return DfsDialog_Factory.newInstance(dsoInfoActivity);
        }

        private void initialize(DsoInfoActivity activity) {
            // Wrapped in DoubleCheck, so every get() within this subcomponent returns the same
            // DsoInfoViewModel instance.
            dsoInfoViewModelProvider = DoubleCheck.provider(DsoInfoViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.dfsApiServiceProvider,
                    AppComponentImpl.this.localDataRepositoryProvider));
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DsoInfoViewModel.class, dsoInfoViewModelProvider);
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
            // The activity is wrapped as a provider so the keyboard module can take it as a
            // dependency. DoubleCheck means one SecureKeyboard per subcomponent, built on the
            // first get(). The assignment inside the argument stores that wrapper in
            // dsoInfoActivityProvider.
            secureKeyboardProvider = DoubleCheck.provider(DsoInfoModule_ProvideSecureKeyboardFactory.create(
                    dsoInfoActivityProvider = InstanceFactory.create(activity), AppComponentImpl.this.secureKeyboardConfigProvider));
            // The cipher provider takes no inputs. DoubleCheck still fixes one cipher instance per
            // subcomponent, so repeated injections reuse it.
            secureKeyboardCipherProvider = DoubleCheck.provider(DsoInfoModule_ProvideSecureKeyboardCipherFactory.create());
        }

        /**
         * Fields are set from base class to subclass: base activity, then secure keyboard base,
         * then sim-bind base, then DsoInfoActivity itself. The keyboard, cipher and key are
         * injected together.
         */
        private DsoInfoActivity injectDsoInfoActivity(DsoInfoActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            SecureKeyboardBaseActivity_MembersInjector.injectSecureKeyboard(activity, secureKeyboardProvider.get());
            SecureKeyboardBaseActivity_MembersInjector.injectSecureKeyboardCipher(activity, secureKeyboardCipherProvider.get());
            SecureKeyboardBaseActivity_MembersInjector.injectSecureKeyboardKey(activity, AppComponentImpl.this.secureKeyboardKeyProvider.get());
            SimBindBaseActivity_MembersInjector.injectSimBindService(activity, AppComponentImpl.this.simBindServiceProvider.get());
            // The repository comes from an outer-component method, not from dfsRepositoryProvider.
            SimBindBaseActivity_MembersInjector.injectDfsRepository(activity, AppComponentImpl.this.dfsRepository());
            DsoInfoActivity_MembersInjector.injectDfsDialog(activity, dfsDialog());
            return activity;
        }

        /**
         * The activity must be stored before initialize. Otherwise dfsDialog() would later build a
         * dialog for a null activity.
         */
        private DsoInfoActivitySubcomponentImpl(DsoInfoActivity activity) {
            dsoInfoActivity = activity;
            initialize(activity);
        }

        @Override
        public void inject(DsoInfoActivity activity) {
            injectDsoInfoActivity(activity);
        }
    }

    /**
     * Creates one DsoInfo subcomponent per activity instance.
     */
    private final class DsoInfoActivitySubcomponentFactory implements DsoInfoActivitySubcomponent.Factory {
        @Override
        public DsoInfoActivitySubcomponent create(DsoInfoActivity activity) {
            // Rejects a null activity before any provider or dialog is built.
            Preconditions.checkNotNull(activity);
            return new DsoInfoActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one MyBillsActivity. It exposes only MyBillsViewModel through the
     * ViewModelFactory.
     */
    private final class MyBillsActivitySubcomponentImpl implements MyBillsActivitySubcomponent {
        private Provider<MyBillsViewModel> myBillsViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MyBillsActivity activity) {
            // DoubleCheck makes this subcomponent reuse one MyBillsViewModel across get() calls.
            // The five outer providers are copied here, so later changes to them are not seen.
            myBillsViewModelProvider = DoubleCheck.provider(MyBillsViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.remoteConfigProvider,
                    AppComponentImpl.this.dfsApiServiceProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.billServiceProvider));
            // Sized for the single MyBillsViewModel entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(MyBillsViewModel.class, myBillsViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Injects only base-activity members. MyBillsActivity adds none of its own here.
         */
        private MyBillsActivity injectMyBillsActivity(MyBillsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        /**
         * initialize must run here because inject depends on viewModelFactoryProvider being set.
         */
        private MyBillsActivitySubcomponentImpl(MyBillsActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MyBillsActivity activity) {
            injectMyBillsActivity(activity);
        }
    }

    /**
     * Creates one MyBills subcomponent per activity.
     */
    private final class MyBillsActivitySubcomponentFactory implements MyBillsActivitySubcomponent.Factory {
        @Override
        public MyBillsActivitySubcomponent create(MyBillsActivity activity) {
            // A null activity fails here with a NullPointerException.
            Preconditions.checkNotNull(activity);
            return new MyBillsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one MfiBillerActivity, exposing MfiBillerViewModel.
     */
    private final class MfiBillerActivitySubcomponentImpl implements MfiBillerActivitySubcomponent {
        private Provider<MfiBillerViewModel> mfiBillerViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MfiBillerActivity activity) {
            // Unscoped, so each get() creates a new MfiBillerViewModel. Reuse depends on how
            // ViewModelFactory and the activity's ViewModel store call it.
            mfiBillerViewModelProvider = MfiBillerViewModel_Factory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.dfsApiServiceProvider,
                    AppComponentImpl.this.billServiceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(MfiBillerViewModel.class, mfiBillerViewModelProvider);
            // Caches a single ViewModelFactory for this subcomponent's lifetime.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Only base-activity members are injected for this activity.
         */
        private MfiBillerActivity injectMfiBillerActivity(MfiBillerActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private MfiBillerActivitySubcomponentImpl(MfiBillerActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MfiBillerActivity activity) {
            injectMfiBillerActivity(activity);
        }
    }

    /**
     * Creates one MfiBiller subcomponent per activity.
     */
    private final class MfiBillerActivitySubcomponentFactory implements MfiBillerActivitySubcomponent.Factory {
        @Override
        public MfiBillerActivitySubcomponent create(MfiBillerActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MfiBillerActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one MfiCategoryActivity, exposing MfiCategoryViewModel. It takes the
     * same four outer providers as the biller graph.
     */
    private final class MfiCategoryActivitySubcomponentImpl implements MfiCategoryActivitySubcomponent {
        private Provider<MfiCategoryViewModel> mfiCategoryViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MfiCategoryActivity activity) {
            // Unscoped. Every get() returns a new MfiCategoryViewModel.
            mfiCategoryViewModelProvider = MfiCategoryViewModel_Factory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.dfsApiServiceProvider,
                    AppComponentImpl.this.billServiceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(MfiCategoryViewModel.class, mfiCategoryViewModelProvider);
            // One ViewModelFactory is cached per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private MfiCategoryActivity injectMfiCategoryActivity(MfiCategoryActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private MfiCategoryActivitySubcomponentImpl(MfiCategoryActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MfiCategoryActivity activity) {
            injectMfiCategoryActivity(activity);
        }
    }

    /**
     * Creates one MfiCategory subcomponent per activity.
     */
    private final class MfiCategoryActivitySubcomponentFactory implements MfiCategoryActivitySubcomponent.Factory {
        @Override
        public MfiCategoryActivitySubcomponent create(MfiCategoryActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MfiCategoryActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one MnoBaseSelectionActivity. Its view model is the only one here that
     * also receives preferenceRepositoryProvider alongside the API and local-data providers.
     */
    private final class MnoBaseSelectionActivitySubcomponentImpl implements MnoBaseSelectionActivitySubcomponent {
        private Provider<MnoBaseSelectionViewModel> mnoBaseSelectionViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MnoBaseSelectionActivity activity) {
            // Unscoped. Every get() builds a new MnoBaseSelectionViewModel from the five copied
            // outer providers.
            mnoBaseSelectionViewModelProvider = MnoBaseSelectionViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.dfsApiServiceProvider,
                    AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.preferenceRepositoryProvider,
                    AppComponentImpl.this.remoteConfigProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(MnoBaseSelectionViewModel.class, mnoBaseSelectionViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private MnoBaseSelectionActivity injectMnoBaseSelectionActivity(MnoBaseSelectionActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private MnoBaseSelectionActivitySubcomponentImpl(MnoBaseSelectionActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MnoBaseSelectionActivity activity) {
            injectMnoBaseSelectionActivity(activity);
        }
    }

    /**
     * Creates one MnoBaseSelection subcomponent per activity.
     */
    private final class MnoBaseSelectionActivitySubcomponentFactory implements MnoBaseSelectionActivitySubcomponent.Factory {
        @Override
        public MnoBaseSelectionActivitySubcomponent create(MnoBaseSelectionActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MnoBaseSelectionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one BillReceiptActivity. Its view model also takes the payment client.
     */
    private final class BillReceiptActivitySubcomponentImpl implements BillReceiptActivitySubcomponent {
        private Provider<BillReceiptViewModel> billReceiptViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(BillReceiptActivity activity) {
            // Unscoped, so a new BillReceiptViewModel is built per get(). The argument order must
            // match the factory's parameter order, because several of these arguments are provider
            // types checked only by position.
            billReceiptViewModelProvider = BillReceiptViewModel_Factory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.dfsApiServiceProvider,
                    AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.konaPaymentClientProvider,
                    AppComponentImpl.this.billServiceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(BillReceiptViewModel.class, billReceiptViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private BillReceiptActivity injectBillReceiptActivity(BillReceiptActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private BillReceiptActivitySubcomponentImpl(BillReceiptActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(BillReceiptActivity activity) {
            injectBillReceiptActivity(activity);
        }
    }

    /**
     * Creates one BillReceipt subcomponent per activity.
     */
    private final class BillReceiptActivitySubcomponentFactory implements BillReceiptActivitySubcomponent.Factory {
        @Override
        public BillReceiptActivitySubcomponent create(BillReceiptActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new BillReceiptActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one BillReceiptListActivity, exposing BillReceiptListViewModel.
     */
    private final class BillReceiptListActivitySubcomponentImpl implements BillReceiptListActivitySubcomponent {
        private Provider<BillReceiptListViewModel> billReceiptListViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(BillReceiptListActivity activity) {
            // Unscoped. Each get() creates a new BillReceiptListViewModel.
            billReceiptListViewModelProvider = BillReceiptListViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.remoteConfigProvider,
                    AppComponentImpl.this.dfsApiServiceProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.billServiceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(BillReceiptListViewModel.class, billReceiptListViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private BillReceiptListActivity injectBillReceiptListActivity(BillReceiptListActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private BillReceiptListActivitySubcomponentImpl(BillReceiptListActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(BillReceiptListActivity activity) {
            injectBillReceiptListActivity(activity);
        }
    }

    /**
     * Creates one BillReceiptList subcomponent per activity.
     */
    private final class BillReceiptListActivitySubcomponentFactory implements BillReceiptListActivitySubcomponent.Factory {
        @Override
        public BillReceiptListActivitySubcomponent create(BillReceiptListActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new BillReceiptListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one DpsRedeemActivity. Its view model takes seven outer providers,
     * including dfsRepositoryProvider and the payment client.
     */
    private final class DpsRedeemActivitySubcomponentImpl implements DpsRedeemActivitySubcomponent {
        private Provider<DpsRedeemViewModel> dpsRedeemViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(DpsRedeemActivity activity) {
            // Unscoped. Each get() builds a new DpsRedeemViewModel. dfsRepositoryProvider is read
            // at this point, so it must already be assigned on the outer component.
            dpsRedeemViewModelProvider = DpsRedeemViewModel_Factory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.dfsApiServiceProvider, AppComponentImpl.this.preferenceRepositoryProvider,
                    AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.konaPaymentClientProvider, AppComponentImpl.this.remoteConfigProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpsRedeemViewModel.class, dpsRedeemViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private DpsRedeemActivity injectDpsRedeemActivity(DpsRedeemActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private DpsRedeemActivitySubcomponentImpl(DpsRedeemActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpsRedeemActivity activity) {
            injectDpsRedeemActivity(activity);
        }
    }

    /**
     * Creates one DpsRedeem subcomponent per activity.
     */
    private final class DpsRedeemActivitySubcomponentFactory implements DpsRedeemActivitySubcomponent.Factory {
        @Override
        public DpsRedeemActivitySubcomponent create(DpsRedeemActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new DpsRedeemActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one DpsAccountDetailsActivity, exposing DpsAccountDetailsViewModel.
     */
    private final class DpsAccountDetailsActivitySubcomponentImpl implements DpsAccountDetailsActivitySubcomponent {
        private Provider<DpsAccountDetailsViewModel> dpsAccountDetailsViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(DpsAccountDetailsActivity activity) {
            // Unscoped. Each get() builds a new DpsAccountDetailsViewModel from eight positional
            // provider arguments, whose order must match the factory's parameters.
            dpsAccountDetailsViewModelProvider = DpsAccountDetailsViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.dfsApiServiceProvider,
                    AppComponentImpl.this.konaPaymentClientProvider, AppComponentImpl.this.preferenceRepositoryProvider,
                    AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.konaPaymentClientProvider, AppComponentImpl.this.remoteConfigProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpsAccountDetailsViewModel.class, dpsAccountDetailsViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Only base-activity members are injected for this activity.
         */
        private DpsAccountDetailsActivity injectDpsAccountDetailsActivity(DpsAccountDetailsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        /**
         * initialize must run here so that inject finds viewModelFactoryProvider set.
         */
        private DpsAccountDetailsActivitySubcomponentImpl(DpsAccountDetailsActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpsAccountDetailsActivity activity) {
            injectDpsAccountDetailsActivity(activity);
        }
    }
}
