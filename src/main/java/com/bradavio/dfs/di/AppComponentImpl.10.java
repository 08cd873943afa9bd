package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.component.AgentDpsDepositActivitySubcomponent;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.BlinkOtpVerificationSubcomponent;
import com.bradavio.dfs.component.CashInSubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.PinInputSubcomponent;
import com.bradavio.dfs.component.ProfitStatusSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.ui.dialog.DialogInstanceFactory;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.SecureKeyboardInjector;
import com.bradavio.dfs.ui.base.viewmodel.ViewModelFactory;
import com.bradavio.dfs.ui.base.viewmodel.ViewModelFactoryProvider;
import com.bradavio.dfs.ui.cashin.CashInActivity;
import com.bradavio.dfs.ui.cashin.CashInSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.cashin.CashInSecureKeyboardFactory;
import com.bradavio.dfs.ui.cashin.CashInViewModel;
import com.bradavio.dfs.ui.cashin.CashInViewModelFactory;
import com.bradavio.dfs.ui.dps.confirmation.AgentReferralActivity;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationFactory;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationViewModel;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositActivity;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositCipherFactory;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositFactory;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositKeyboardFactory;
import com.bradavio.dfs.ui.dps.deposit.DpsDepositViewModel;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.home.HomeActivityInjector;
import com.bradavio.dfs.ui.home.HomeViewModel;
import com.bradavio.dfs.ui.home.HomeViewModelCreator;
import com.bradavio.dfs.ui.login.LoginActivity;
import com.bradavio.dfs.ui.login.LoginCipherFactory;
import com.bradavio.dfs.ui.login.LoginKeyboardModule;
import com.bradavio.dfs.ui.login.LoginViewModel;
import com.bradavio.dfs.ui.login.LoginViewModelCreator;
import com.bradavio.dfs.ui.pin.set.PinInputActivity;
import com.bradavio.dfs.ui.pin.set.PinInputActivityInjector;
import com.bradavio.dfs.ui.pin.set.PinInputSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.pin.set.PinInputSecureKeyboardFactory;
import com.bradavio.dfs.ui.pin.set.PinInputViewModel;
import com.bradavio.dfs.ui.pin.set.PinInputViewModelFactory;
import com.bradavio.dfs.ui.register.CustomerRegistrationActivity;
import com.bradavio.dfs.ui.register.CustomerRegistrationActivity_MembersInjector;
import com.bradavio.dfs.ui.register.RegistrationViewModel;
import com.bradavio.dfs.ui.register.RegistrationViewModel_Factory;
import com.bradavio.dfs.ui.simbind.SimBindInjector;
import com.bradavio.dfs.ui.simbind.SimBindService;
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

/**
 * The raw Provider casts in each view-model map raise unchecked warnings, and this annotation
 * silences them for the whole class.
 */
@SuppressWarnings("ALL")
public final class AppComponentImpl implements AppComponent {
  private Provider<DfsApplication> applicationProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<UserPreferences> preferenceRepositoryProvider;

  private Provider<DfsApiService> sessionProvider;

  private Provider<SessionTracker> uiSessionManagerProvider;

  private Provider<LocalDataRepository> clientProvider;

  private Provider<KonaPaymentDataProvider> konaPaymentProvider;

  private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;

  private Provider<SecureKeyboardConfig> secureKeyboardProvider;

  private Provider<SimBindService> simBindServiceProvider;

  private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  private Provider<KycRepository> dfsRepositoryProvider;

  private Provider<LoginSubcomponent.Factory> viewModelFactoryProvider;

  private Provider<ScanBackIdSubcomponent.Factory> analyticsProvider;

  private Provider<CashInSubcomponent.Factory> activityProvider;

  private Provider<CustomerRegistrationSubcomponent.Factory> contactProvider;

  private Provider<AgentReferralSubcomponent.Factory> agentReferralActivitySubcomponentBuilder;

  private Provider<AgentDpsDepositActivitySubcomponent.Factory> agentDpsDepositActivitySubcomponentBuilder;

  private Provider<ProfitStatusSubcomponent.Factory> pinComponentBuilder;

  private Provider<DpoListActivitySubcomponent.Factory> accountTypeProvider;

  private Provider<BlinkOtpVerificationSubcomponent.Factory> blinkOtpVerificationActivitySubcomponentBuilder;

  private final DfsApplication application;

  /**
   * Object graph for one PinInputActivity. It is an inner class so it can read the app-wide
   * providers through AppComponentImpl.this, which means each subcomponent keeps a reference to
   * this component.
   */
  private final class PinInputSubcomponentImpl implements PinInputSubcomponent {
    private Provider<PinInputViewModel> pinInputViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<PinInputActivity> pinInputActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private final PinInputActivity activity;

    /**
     * Not cached: a new dialog manager is made on every call, always for the activity given at
     * creation, never for the instance passed to inject.
     */
    private DialogManager<PinInputActivity> createDialog() {
      return DialogInstanceFactory.newInstance(activity);
    }

    /**
     * Order matters here. The view-model provider must exist before the map that wraps it, the map
     * before the factory that reads it, and the activity provider before the keyboard provider
     * that takes it as input.
     */
    private void initialize(final PinInputActivity activity) {
      // DoubleCheck memoizes the result, so a subcomponent builds at most one PinInputViewModel no
      // matter how often the factory asks for it.
      this.pinInputViewModelProvider = DoubleCheck.provider(PinInputViewModelFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.clientProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.remoteConfigProvider));
      // The raw cast is needed because Java generics are invariant: a Provider<PinInputViewModel>
      // is not a Provider<ViewModel>. The map holds exactly one entry, keyed by the view model's
      // class.
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PinInputViewModel.class, (Provider) pinInputViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      // InstanceFactory rejects null, so the activity must already be non-null, which the
      // builder's check guarantees.
      this.pinInputActivityProvider = InstanceFactory.create(activity);
      // The AppComponentImpl.this qualifier is required because this class's own
      // secureKeyboardProvider field, which holds keyboards, shadows the outer field of the same
      // name, which holds the shared SecureKeyboardConfig.
      this.secureKeyboardProvider = DoubleCheck.provider(PinInputSecureKeyboardFactory.create(this.pinInputActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      // Memoized, so the keyboard and its cipher stay the same instances for the life of this
      // subcomponent.
      this.secureKeyboardCipherProvider = DoubleCheck.provider(PinInputSecureKeyboardCipherFactory.create());
    }

    /**
     * The base-activity members are set first, then the keyboard and SIM-binding members, then the
     * dialog. Every value except the per-call dialog and repository comes from a memoized or
     * app-wide provider.
     */
    private PinInputActivity injectMembers(PinInputActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      // The dialog is bound to the activity stored at creation. Injecting a different
      // PinInputActivity into this subcomponent would give it a dialog owned by another screen.
      PinInputActivityInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }

    private PinInputSubcomponentImpl(PinInputActivity activity) {
      this.activity = activity;

      initialize(activity);
    }

    /**
     * The returned instance is dropped. Callers get their result through the activity's fields.
     */
    @Override
    public void inject(PinInputActivity activity) {
      injectMembers(activity);
    }
  }

  private final class PinInputSubcomponentBuilderImpl implements PinInputSubcomponent.Factory {
    @Override
    public PinInputSubcomponent create(PinInputActivity activity) {
      // Throws NullPointerException on a null activity before any provider is built.
      Preconditions.checkNotNull(activity);
      return new PinInputSubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as the PIN screen, but without a dialog, so the activity is not stored as a field.
   */
  private final class AgentDpsDepositSubcomponentImpl implements AgentDpsDepositActivitySubcomponent {

    private Provider<DpsDepositViewModel> agentDpsDepositViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<AgentDpsDepositActivity> agentDpsDepositActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private void initialize(final AgentDpsDepositActivity activity) {
      // Unlike most screens here, this view-model provider is not wrapped in DoubleCheck, so this
      // subcomponent does not cache the view model. Whether repeated calls share an instance
      // depends on AgentDpsDepositFactory alone.
      this.agentDpsDepositViewModelProvider = AgentDpsDepositFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.clientProvider, AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.konaPaymentProvider);
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DpsDepositViewModel.class, (Provider) agentDpsDepositViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      this.agentDpsDepositActivityProvider = InstanceFactory.create(activity);
      // Built from the activity passed to the constructor. A later inject with another activity
      // still receives this same keyboard.
      this.secureKeyboardProvider = DoubleCheck.provider(AgentDpsDepositKeyboardFactory.create(this.agentDpsDepositActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      this.secureKeyboardCipherProvider = DoubleCheck.provider(AgentDpsDepositCipherFactory.create());
    }

    private AgentDpsDepositActivity injectMembers(AgentDpsDepositActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      return instance;
    }

    private AgentDpsDepositSubcomponentImpl(AgentDpsDepositActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(AgentDpsDepositActivity activity) {
      injectMembers(activity);
    }
  }

  private final class AgentDpsDepositSubcomponentBuilderImpl implements AgentDpsDepositActivitySubcomponent.Factory {
    @Override
    public AgentDpsDepositActivitySubcomponent create(
        AgentDpsDepositActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentDpsDepositSubcomponentImpl(activity);
    }
  }

  /**
   * Wires only the base-activity members. There is no secure keyboard, SIM binding or dialog, so
   * the activity is used only to call initialize.
   */
  private final class AgentReferralSubcomponentImpl implements AgentReferralSubcomponent {

    private Provider<DpsReferConfirmationViewModel> agentReferralViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private void initialize(final AgentReferralActivity activity) {
      // Not memoized here, like the deposit screen. Caching rests on DpsReferConfirmationFactory.
      this.agentReferralViewModelProvider = DpsReferConfirmationFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.clientProvider, AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.remoteConfigProvider);
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DpsReferConfirmationViewModel.class, (Provider) agentReferralViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
    }

    /**
     * Only the four base-activity members are set. Any keyboard or SIM-binding fields on this
     * activity stay unset.
     */
    private AgentReferralActivity injectMembers(AgentReferralActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      return instance;
    }

    private AgentReferralSubcomponentImpl(AgentReferralActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(AgentReferralActivity activity) {
      injectMembers(activity);
    }
  }

  private final class AgentReferralSubcomponentBuilderImpl implements AgentReferralSubcomponent.Factory {
    @Override
    public AgentReferralSubcomponent create(
        AgentReferralActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentReferralSubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity only for createDialog. Unlike the other screens, its view model takes just
   * the application and the API service.
   */
  private final class CustomerRegistrationSubcomponentImpl implements CustomerRegistrationSubcomponent {
    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private final CustomerRegistrationActivity activity;

    private DialogManager<CustomerRegistrationActivity> createDialog() {
      return DialogInstanceFactory.newInstance(activity);
    }

    private void initialize(final CustomerRegistrationActivity activity) {
      // Memoized per subcomponent. Only the application and DfsApiService providers are passed in.
      this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
    }

    private CustomerRegistrationActivity injectMembers(CustomerRegistrationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      // The dialog manager is new on each injection and is tied to the activity stored at
      // creation.
      CustomerRegistrationActivity_MembersInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }

    private CustomerRegistrationSubcomponentImpl(CustomerRegistrationActivity activity) {
      this.activity = activity;

      initialize(activity);
    }

    @Override
    public void inject(CustomerRegistrationActivity activity) {
      injectMembers(activity);
    }
  }

  private final class CustomerRegistrationSubcomponentBuilderImpl implements CustomerRegistrationSubcomponent.Factory {
    @Override
    public CustomerRegistrationSubcomponent create(CustomerRegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerRegistrationSubcomponentImpl(activity);
    }
  }

  /**
   * Same keyboard, cipher and SIM-binding wiring as the login and PIN screens, with no dialog.
   */
  private final class CashInSubcomponentImpl implements CashInSubcomponent {

    private Provider<CashInViewModel> cashInViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<CashInActivity> cashInActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private void initialize(final CashInActivity activity) {
      // The view model depends only on the application, the API service and the local data
      // repository.
      this.cashInViewModelProvider = DoubleCheck.provider(CashInViewModelFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.clientProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(CashInViewModel.class, (Provider) cashInViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      this.cashInActivityProvider = InstanceFactory.create(activity);
      // One keyboard per subcomponent, built from this activity and the shared keyboard config.
      this.secureKeyboardProvider = DoubleCheck.provider(CashInSecureKeyboardFactory.create(this.cashInActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      this.secureKeyboardCipherProvider = DoubleCheck.provider(CashInSecureKeyboardCipherFactory.create());
    }

    private CashInActivity injectMembers(CashInActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      return instance;
    }

    private CashInSubcomponentImpl(CashInActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(CashInActivity activity) {
      injectMembers(activity);
    }
  }

  private final class CashInSubcomponentBuilderImpl implements CashInSubcomponent.Factory {
    @Override
    public CashInSubcomponent create(CashInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CashInSubcomponentImpl(activity);
    }
  }

  /**
   * Login wiring. Its view model is the only one here besides the deposit and referral screens
   * that receives the KonaPaymentDataProvider.
   */
  private final class LoginSubcomponentImpl implements LoginSubcomponent {

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<LoginActivity> loginActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private void initialize(final LoginActivity activity) {
      // Memoized, so repeated lookups through the factory within one subcomponent return the same
      // LoginViewModel.
      this.loginViewModelProvider = DoubleCheck.provider(LoginViewModelCreator.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.remoteConfigProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      this.loginActivityProvider = InstanceFactory.create(activity);
      this.secureKeyboardProvider = DoubleCheck.provider(LoginKeyboardModule.create(this.loginActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      this.secureKeyboardCipherProvider = DoubleCheck.provider(LoginCipherFactory.create());
    }

    private LoginActivity injectMembers(LoginActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      return instance;
    }

    private LoginSubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectMembers(activity);
    }
  }

  private final class LoginSubcomponentBuilderImpl implements LoginSubcomponent.Factory {
    @Override
    public LoginSubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginSubcomponentImpl(activity);
    }
  }

  /**
   * Home screen wiring. There is no secure keyboard or SIM binding, and the screen also receives
   * the application object itself.
   */
  private final class HomeSubcomponentImpl implements HomeSubcomponent {
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private final HomeActivity activity;

    private DialogManager<HomeActivity> createDialog() {
      return DialogInstanceFactory.newInstance(activity);
    }

    private void initialize(final HomeActivity activity) {
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModelCreator.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.clientProvider, AppComponentImpl.this.remoteConfigProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(HomeViewModel.class, (Provider) homeViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
    }

    private HomeActivity injectMembers(HomeActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      // Passes the application instance held by this component directly, not through
      // applicationProvider, so it is always the object given to the builder.
      HomeActivityInjector.injectDfsApplication(instance, AppComponentImpl.this.application);
      HomeActivityInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }

    private HomeSubcomponentImpl(HomeActivity activity) {
      this.activity = activity;

      initialize(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectMembers(activity);
    }
  }

  private final class HomeSubcomponentBuilderImpl implements HomeSubcomponent.Factory {
    @Override
    public HomeSubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeSubcomponentImpl(activity);
    }
  }

  /**
   * Static because it runs before any AppComponentImpl exists. It only collects the application
   * and then constructs the component.
   */
  private static final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    private DfsApplication application;

    @Override
    public AppComponent.AppComponentBuilder application(DfsApplication application) {
      setApplication(application);

      return this;
    }

    @Override
    public AppComponent build() {
      // If application was never set, this throws IllegalStateException naming DfsApplication, and
      // no component is created.
      Preconditions.checkBuilderRequirement(application, DfsApplication.class);
      return new AppComponentImpl(application);
    }

    /**
     * Throws NullPointerException on null. A second call replaces the earlier application, so the
     * last one set is the one build uses.
     */
    public AppComponentBuilderImpl setApplication(DfsApplication application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }
}
