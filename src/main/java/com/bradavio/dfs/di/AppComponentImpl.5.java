package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity;
import com.bradavio.dfs.customer.ui.billpay.agent.SecureKeyboardCipherFactory;
import com.bradavio.dfs.customer.ui.billpay.agent.SecureKeyboardFactory;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadListActivity;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadViewModel;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadViewModelFactory;
import com.bradavio.dfs.component.AgentBillPayTxActivitySubcomponent;
import com.bradavio.dfs.component.AgentDmoActivitySubcomponent;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.BillPayTxSubcomponent;
import com.bradavio.dfs.component.BillerListSubcomponent;
import com.bradavio.dfs.component.CapturedPhotoViewSubcomponent;
import com.bradavio.dfs.component.CashInSubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.EasyLoadListSubcomponent;
import com.bradavio.dfs.component.FaceTrackerSubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.NewsActivitySubcomponent;
import com.bradavio.dfs.component.ProfitStatusSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.component.SelfieInstructionSubcomponent;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.data.RestClient;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.AppService;
import com.bradavio.dfs.service.PreferenceRepository;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.ui.DKycServiceInjector;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.SecureKeyboardInjector;
import com.bradavio.dfs.ui.agentdmo.AgentDmoActivity;
import com.bradavio.dfs.ui.agentdmo.AgentDmoCipherProvider;
import com.bradavio.dfs.ui.agentdmo.AgentDmoKeyboardProvider;
import com.bradavio.dfs.ui.agentdmo.AgentDmoViewModel;
import com.bradavio.dfs.ui.agentdmo.AgentDmoViewModelFactory;
import com.bradavio.dfs.ui.billpay.BillPaySecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.billpay.BillPaySecureKeyboardFactory;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListViewModel;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListViewModelFactory;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.dfs.ui.di.RegistrationViewModelFactory;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusActivity;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusViewModel;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusViewModelFactory;
import com.bradavio.dfs.ui.dkyc.uploaddocument.CapturedPhotoViewActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.SelfieInstructionActivity;
import com.bradavio.dfs.ui.facetracker.FaceTrackerActivity;
import com.bradavio.dfs.ui.simbind.SimBindInjector;
import com.bradavio.dfs.ui.simbind.SimBindService;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.dfs.ui.transaction.TransactionViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactoryProvider;
import com.bradavio.konapayment.sdk.data.KonaPaymentDataProvider;
import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

// Dagger component: wires the activity subcomponents and their view-model factories.
public final class AppComponentImpl implements AppComponent {
  /**
   * Component-wide providers shared by every subcomponent below. Each subcomponent reads these
   * fields when it initializes, so all of them must be assigned before any subcomponent factory's
   * create is called. Otherwise a null provider is passed on.
   */
  private Provider<DfsApplication> applicationProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<AppService> appServiceProvider;

  private Provider<PreferenceRepository> preferenceRepositoryProvider;

  private Provider<DfsApiService> dfsApiServiceProvider;

  private Provider<SessionTracker> uiSessionManagerProvider;

  private Provider<RestClient> restClientProvider;

  private Provider<KonaPaymentDataProvider> konaPaymentDataProvider;

  private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;

  private Provider<SecureKeyboardConfig> secureKeyboardConfigProvider;

  private Provider<SimBindService> simBindServiceProvider;

  private Provider<AgentReferralSubcomponent.Factory> agentReferralSubcomponentFactoryProvider;

  private Provider<CashInSubcomponent.Factory> cashInSubcomponentFactoryProvider;

  private Provider<CustomerRegistrationSubcomponent.Factory>
      customerRegistrationSubcomponentFactoryProvider;

  private Provider<CustomerDataService> customerDataServiceProvider;

  private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentFactoryProvider;

  private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  private Provider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;

  private Provider<BillerListSubcomponent.Factory> billerListSubcomponentFactoryProvider;

  private Provider<AgentBillPayTxActivitySubcomponent.Factory>
      agentBillPayTxActivitySubcomponentFactoryProvider;

  private Provider<EasyLoadListSubcomponent.Factory> easyLoadListSubcomponentFactoryProvider;

  private Provider<NewsActivitySubcomponent.Factory> newsActivitySubcomponentFactoryProvider;

  private Provider<ScanBackIdSubcomponent.Factory> scanBackIdSubcomponentFactoryProvider;

  private final DfsApplication application;

  /**
   * Each create call builds a new subcomponent. Anything memoized inside it lives as long as that
   * subcomponent, not as long as the app.
   */
  private final class BillerListSubcomponentFactory
      implements BillerListSubcomponent.Factory {
    @Override
    public BillerListSubcomponent create(BillerListActivity activity) {
      // A null activity fails here with NullPointerException, before any wiring is built.
      Preconditions.checkNotNull(activity);
      return new BillerListSubcomponentImpl(activity);
    }
  }

  /**
   * Wires BillerListActivity with a view-model factory that maps only BillerListViewModel, plus
   * the four members shared by the base activity.
   */
  private final class BillerListSubcomponentImpl implements BillerListSubcomponent {
    private Provider<BillerListViewModel> billerListViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private BillerListSubcomponentImpl(BillerListActivity activity) {

      initialize(activity);
    }

    /**
     * The statements run in dependency order: the map reads billerListViewModelProvider, and the
     * factory reads the map. Reordering them would pass null providers on. The warnings are
     * suppressed for the raw Provider cast below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final BillerListActivity activity) {
      // Not memoized: every get() on this provider creates a new BillerListViewModel.
      this.billerListViewModelProvider =
          BillerListViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              dfsApiServiceProvider,
              restClientProvider,
              appServiceProvider);
      // The raw cast is needed because Provider<BillerListViewModel> is not a Provider<ViewModel>
      // under Java's invariant generics. The builder argument is the expected entry count, here
      // one.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  BillerListViewModel.class,
                  (Provider) billerListViewModelProvider)
              .build();
      // DoubleCheck memoizes, so every inject through this subcomponent receives the same
      // ViewModelFactory instance.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(BillerListActivity activity) {
      injectBillerListActivity(activity);
    }

    /**
     * These four base-activity members are set identically in every subcomponent, always from the
     * component-wide providers.
     */
    private BillerListActivity injectBillerListActivity(BillerListActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class AgentBillPayTxActivitySubcomponentFactory
      implements AgentBillPayTxActivitySubcomponent.Factory {
    @Override
    public AgentBillPayTxActivitySubcomponent create(AgentBillPayTxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentBillPayTxActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Adds the secure keyboard, its cipher and key, and the SIM-binding members on top of the
   * base-activity members.
   */
  private final class AgentBillPayTxActivitySubcomponentImpl
      implements AgentBillPayTxActivitySubcomponent {
    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AgentBillPayTxActivity> contextProvider;

    private Provider<SecureKeyboard> provideSecureKeyboardProvider;

    private Provider<KeyboardCipher> provideSecureKeyboardCipherProvider;

    private AgentBillPayTxActivitySubcomponentImpl(AgentBillPayTxActivity activity) {

      initialize(activity);
    }

    /**
     * contextProvider must be assigned before the keyboard provider, which captures it. The map
     * must follow the view-model provider it reads.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AgentBillPayTxActivity activity) {
      // This TransactionViewModel provider and map belong to this subcomponent alone. Nothing here
      // is shared with BillPayTxSubcomponentImpl.
      this.transactionViewModelProvider =
          TransactionViewModelFactory.create(
              applicationProvider,
              dfsApiServiceProvider,
              restClientProvider,
              remoteConfigProvider,
              konaPaymentDataProvider,
              preferenceRepositoryProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  TransactionViewModel.class,
                  (Provider) transactionViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
      // The keyboard is built from the activity given to create, not from the instance later given
      // to inject. Both calls must therefore receive the same activity.
      this.contextProvider = InstanceFactory.<AgentBillPayTxActivity>create(activity);
      // Memoized: the keyboard is built on the first get() during injection and reused by any
      // later inject on this subcomponent.
      this.provideSecureKeyboardProvider =
          DoubleCheck.provider(SecureKeyboardFactory.create(contextProvider, secureKeyboardConfigProvider));
      // The cipher factory takes no inputs. DoubleCheck keeps one cipher per subcomponent.
      this.provideSecureKeyboardCipherProvider =
          DoubleCheck.provider(SecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(AgentBillPayTxActivity activity) {
      injectAgentBillPayTxActivity(activity);
    }

    private AgentBillPayTxActivity injectAgentBillPayTxActivity(
        AgentBillPayTxActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, provideSecureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, provideSecureKeyboardCipherProvider.get());
      // The key comes from the component-level provider. Whether screens share one key depends on
      // how that provider is scoped, not on this subcomponent.
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      // dfsDataRepository() is called on every inject rather than held in a provider field here.
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  private final class BillPayTxSubcomponentFactory
      implements BillPayTxSubcomponent.Factory {
    @Override
    public BillPayTxSubcomponent create(BillPayTxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BillPayTxSubcomponentImpl(activity);
    }
  }

  /**
   * Wired like AgentBillPayTxActivitySubcomponentImpl. Only the keyboard and cipher factories
   * differ.
   */
  private final class BillPayTxSubcomponentImpl implements BillPayTxSubcomponent {
    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<BillPayTxActivity> contextProvider;

    private Provider<SecureKeyboard> provideSecureKeyboardProvider;

    private Provider<KeyboardCipher> provideSecureKeyboardCipherProvider;

    private BillPayTxSubcomponentImpl(BillPayTxActivity activity) {

      initialize(activity);
    }

    /**
     * Same ordering rule as the agent variant: contextProvider must exist before the keyboard
     * provider that captures it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final BillPayTxActivity activity) {
      this.transactionViewModelProvider =
          TransactionViewModelFactory.create(
              applicationProvider,
              dfsApiServiceProvider,
              restClientProvider,
              remoteConfigProvider,
              konaPaymentDataProvider,
              preferenceRepositoryProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  TransactionViewModel.class,
                  (Provider) transactionViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
      // The keyboard uses this create-time activity, so inject must be called with the same
      // instance.
      this.contextProvider = InstanceFactory.<BillPayTxActivity>create(activity);
      // Memoized per subcomponent: one BillPay keyboard for all injects made through it.
      this.provideSecureKeyboardProvider =
          DoubleCheck.provider(BillPaySecureKeyboardFactory.create(contextProvider, secureKeyboardConfigProvider));
      this.provideSecureKeyboardCipherProvider =
          DoubleCheck.provider(BillPaySecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(BillPayTxActivity activity) {
      injectBillPayTxActivity(activity);
    }

    private BillPayTxActivity injectBillPayTxActivity(BillPayTxActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, provideSecureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, provideSecureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  private final class EasyLoadListSubcomponentFactory
      implements EasyLoadListSubcomponent.Factory {
    @Override
    public EasyLoadListSubcomponent create(EasyLoadListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EasyLoadListSubcomponentImpl(activity);
    }
  }

  /**
   * Wires EasyLoadListActivity with a factory that maps only EasyLoadViewModel, plus the
   * base-activity members. It has no keyboard or SIM-binding members.
   */
  private final class EasyLoadListSubcomponentImpl
      implements EasyLoadListSubcomponent {
    private Provider<EasyLoadViewModel> easyLoadViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private EasyLoadListSubcomponentImpl(EasyLoadListActivity activity) {

      initialize(activity);
    }

    /**
     * The map reads easyLoadViewModelProvider, so that provider must be assigned first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final EasyLoadListActivity activity) {
      // Not memoized: each get() creates a new EasyLoadViewModel.
      this.easyLoadViewModelProvider =
          EasyLoadViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              dfsApiServiceProvider,
              appServiceProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  EasyLoadViewModel.class,
                  (Provider) easyLoadViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(EasyLoadListActivity activity) {
      injectEasyLoadListActivity(activity);
    }

    private EasyLoadListActivity injectEasyLoadListActivity(
        EasyLoadListActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class ProfitStatusSubcomponentFactory
      implements ProfitStatusSubcomponent.Factory {
    @Override
    public ProfitStatusSubcomponent create(ProfitStatusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfitStatusSubcomponentImpl(activity);
    }
  }

  /**
   * Wires ProfitStatusActivity with a factory that maps only ProfitStatusViewModel, plus the
   * base-activity members.
   */
  private final class ProfitStatusSubcomponentImpl
      implements ProfitStatusSubcomponent {
    private Provider<ProfitStatusViewModel> profitAndStatusViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ProfitStatusSubcomponentImpl(ProfitStatusActivity activity) {

      initialize(activity);
    }

    /**
     * Assignment order follows dependencies: the view-model provider, then the map that reads it,
     * then the factory that reads the map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ProfitStatusActivity activity) {
      this.profitAndStatusViewModelProvider =
          ProfitStatusViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              dfsApiServiceProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  ProfitStatusViewModel.class,
                  (Provider) profitAndStatusViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(ProfitStatusActivity activity) {
      injectProfitStatusActivity(activity);
    }

    private ProfitStatusActivity injectProfitStatusActivity(
        ProfitStatusActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class FaceTrackerSubcomponentFactory
      implements FaceTrackerSubcomponent.Factory {
    @Override
    public FaceTrackerSubcomponent create(FaceTrackerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FaceTrackerSubcomponentImpl(activity);
    }
  }

  /**
   * Wires FaceTrackerActivity with a RegistrationViewModel factory, plus the DKyc service.
   */
  private final class FaceTrackerSubcomponentImpl implements FaceTrackerSubcomponent {
    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private FaceTrackerSubcomponentImpl(FaceTrackerActivity activity) {

      initialize(activity);
    }

    /**
     * The RegistrationViewModel provider here is this subcomponent's own. CapturedPhotoView and
     * SelfieInstruction build separate ones, so no view model instance is shared among these
     * screens through this wiring.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final FaceTrackerActivity activity) {
      // Not memoized: each get() creates a new RegistrationViewModel.
      this.registrationViewModelProvider =
          RegistrationViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              dfsApiServiceProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  RegistrationViewModel.class,
                  (Provider) registrationViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(FaceTrackerActivity activity) {
      injectFaceTrackerActivity(activity);
    }

    private FaceTrackerActivity injectFaceTrackerActivity(FaceTrackerActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // dkycService() is called on every inject rather than cached in a field of this
      // subcomponent.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class CapturedPhotoViewSubcomponentFactory
      implements CapturedPhotoViewSubcomponent.Factory {
    @Override
    public CapturedPhotoViewSubcomponent create(CapturedPhotoViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CapturedPhotoViewSubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as FaceTrackerSubcomponentImpl, for CapturedPhotoViewActivity.
   */
  private final class CapturedPhotoViewSubcomponentImpl
      implements CapturedPhotoViewSubcomponent {
    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private CapturedPhotoViewSubcomponentImpl(CapturedPhotoViewActivity activity) {

      initialize(activity);
    }

    /**
     * The map needs registrationViewModelProvider already assigned, and the factory needs the map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CapturedPhotoViewActivity activity) {
      this.registrationViewModelProvider =
          RegistrationViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              dfsApiServiceProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  RegistrationViewModel.class,
                  (Provider) registrationViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(CapturedPhotoViewActivity activity) {
      injectCapturedPhotoViewActivity(activity);
    }

    private CapturedPhotoViewActivity injectCapturedPhotoViewActivity(
        CapturedPhotoViewActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // A fresh dkycService() call per inject, as in the other DKyc screens.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class SelfieInstructionSubcomponentFactory
      implements SelfieInstructionSubcomponent.Factory {
    @Override
    public SelfieInstructionSubcomponent create(SelfieInstructionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelfieInstructionSubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as FaceTrackerSubcomponentImpl, for SelfieInstructionActivity.
   */
  private final class SelfieInstructionSubcomponentImpl
      implements SelfieInstructionSubcomponent {
    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SelfieInstructionSubcomponentImpl(SelfieInstructionActivity activity) {

      initialize(activity);
    }

    /**
     * The statements run in dependency order. Moving the map or the factory above the provider it
     * reads would pass null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final SelfieInstructionActivity activity) {
      this.registrationViewModelProvider =
          RegistrationViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              dfsApiServiceProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  RegistrationViewModel.class,
                  (Provider) registrationViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SelfieInstructionActivity activity) {
      injectSelfieInstructionActivity(activity);
    }

    private SelfieInstructionActivity injectSelfieInstructionActivity(
        SelfieInstructionActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // A fresh dkycService() call per inject, as in the other DKyc screens.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class AgentDmoActivitySubcomponentFactory
      implements AgentDmoActivitySubcomponent.Factory {
    @Override
    public AgentDmoActivitySubcomponent create(AgentDmoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentDmoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Adds the secure keyboard, cipher, key and SIM-binding members, like the bill-pay transaction
   * subcomponents. It uses AgentDmo-specific keyboard and cipher providers.
   */
  private final class AgentDmoActivitySubcomponentImpl
      implements AgentDmoActivitySubcomponent {
    private Provider<AgentDmoViewModel> agentDmoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AgentDmoActivity> contextProvider;

    private Provider<SecureKeyboard> provideSecureKeyboardProvider;

    private Provider<KeyboardCipher> provideSecureKeyboardCipherProvider;

    private AgentDmoActivitySubcomponentImpl(AgentDmoActivity activity) {

      initialize(activity);
    }

    /**
     * contextProvider must be set before the keyboard provider, and the view-model provider before
     * the map that reads it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AgentDmoActivity activity) {
      // Unlike the other subcomponents, the view-model provider itself is memoized. Every get()
      // through this subcomponent returns the same AgentDmoViewModel.
      this.agentDmoViewModelProvider =
          DoubleCheck.provider(
              AgentDmoViewModelFactory.create(
                  applicationProvider,
                  dfsApiServiceProvider,
                  konaPaymentDataProvider,
                  remoteConfigProvider));
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  AgentDmoViewModel.class,
                  (Provider) agentDmoViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
      // The keyboard is built from this create-time activity, so inject must receive the same
      // instance.
      this.contextProvider = InstanceFactory.<AgentDmoActivity>create(activity);
      // Memoized: one keyboard per subcomponent, built on the first get() during injection.
      this.provideSecureKeyboardProvider =
          DoubleCheck.provider(
              AgentDmoKeyboardProvider.create(contextProvider, secureKeyboardConfigProvider));
      // The cipher provider takes no inputs. One cipher is kept per subcomponent.
      this.provideSecureKeyboardCipherProvider =
          DoubleCheck.provider(AgentDmoCipherProvider.create());
    }

    @Override
    public void inject(AgentDmoActivity activity) {
      injectAgentDmoActivity(activity);
    }

    private AgentDmoActivity injectAgentDmoActivity(AgentDmoActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, provideSecureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, provideSecureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      // dfsDataRepository() is called on every inject, as in the bill-pay transaction
      // subcomponents.
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }
}
