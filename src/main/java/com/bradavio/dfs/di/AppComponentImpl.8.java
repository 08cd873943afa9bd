package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusFactory;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusViewModel;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangeFactory;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinInputActivity;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinViewModel;
import com.bradavio.dfs.customer.ui.devicechange.SecureKeyboardCipherFactory;
import com.bradavio.dfs.customer.ui.devicechange.SecureKeyboardFactory;
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity;
import com.bradavio.dfs.customer.ui.login.DashboardViewModelFactory;
import com.bradavio.dfs.customer.ui.login.LoginSecureKeyboardCipherFactory;
import com.bradavio.dfs.customer.ui.login.LoginSecureKeyboardFactory;
import com.bradavio.dfs.customer.ui.login.LoginViewModel;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionActivity;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionViewModelFactory;
import com.bradavio.dfs.customer.ui.mnoselection.MnoViewModel;
import com.bradavio.dfs.customer.ui.mnoselection.NewMnoSelectionActivity;
import com.bradavio.dfs.component.AccountTypeActivitySubcomponent;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.BillerListSubcomponent;
import com.bradavio.dfs.component.CashInSubcomponent;
import com.bradavio.dfs.di.subcomponent.CheckUserStatusSubcomponent;
import com.bradavio.dfs.component.CustomerLoginActivitySubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DeviceChangePinInputActivitySubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.di.subcomponent.DpsReferConfirmationSubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.MnoSelectionActivitySubcomponent;
import com.bradavio.dfs.component.NewMnoSelectionActivitySubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.component.ScannedDataFrontSubcomponent;
import com.bradavio.dfs.component.TransactionActivitySubcomponent;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.IntentHolder;
import com.bradavio.dfs.service.OtpExtractor;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.ui.DKycServiceInjector;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.SecureKeyboardInjector;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.dfs.ui.di.ReviewViewModelFactory;
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationActivity;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationCipherFactory;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationKeyboardFactory;
import com.bradavio.dfs.ui.simbind.SimBindInjector;
import com.bradavio.dfs.ui.simbind.SimBindService;
import com.bradavio.dfs.ui.transaction.TransactionActivity;
import com.bradavio.dfs.ui.transaction.TransactionSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.transaction.TransactionSecureKeyboardFactory;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.dfs.ui.transaction.TransactionViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactoryProvider;
import com.bradavio.konapayment.sdk.data.KonaPaymentDataProvider;
import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application component that wires the activity subcomponents with their view model factories.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * The outer providers are shared by every subcomponent. Each initialize copies their current
   * references when a subcomponent is created, so all of them must be assigned before the first
   * Factory.create call.
   */
  private Provider<DfsApplication> applicationProvider;

  private Provider<FirebaseRemoteConfig> getRemoteConfigProvider;

  private Provider<UserPreferences> preferenceRepositoryProvider;

  private Provider<DfsApiService> sessionProvider;

  private Provider<SessionTracker> uiSessionManagerProvider;

  private Provider<IntentHolder> deeplinkProviderServiceProvider;

  private Provider<LocalDataRepository> clientProvider;

  private Provider<KonaPaymentDataProvider> konaPaymentProvider;

  private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;

  private Provider<SecureKeyboardConfig> secureKeyboardProvider;

  private Provider<SimBindService> simBindServiceProvider;

  private Provider<HomeSubcomponent.Factory> s0Factory;

  private Provider<LoginSubcomponent.Factory> viewModelFactoryProvider;

  private Provider<ScanBackIdSubcomponent.Factory> analyticsProvider;

  private Provider<CustomerDataService> appConfigProvider;

  private Provider<CashInSubcomponent.Factory> activityProvider;

  private Provider<ScannedDataFrontSubcomponent.Factory> confirmationProvider;

  private Provider<OtpExtractor> smsContentExtractorProvider;

  private Provider<CustomerRegistrationSubcomponent.Factory> contactProvider;

  private Provider<DataCleaner> settingsService;

  private Provider<AgentReferralSubcomponent.Factory> agentReferralActivitySubcomponentBuilder;

  private Provider<BillerListSubcomponent.Factory> billerListActivitySubcomponentBuilder;

  private Provider<DpoListActivitySubcomponent.Factory> accountTypeProvider;

  private final DfsApplication application;

  /**
   * Every factory below rejects a null activity through Preconditions.checkNotNull, which throws
   * NullPointerException before any wiring happens. Each call returns a new subcomponent, so
   * memoized objects are never shared between two activity instances.
   */
  private final class DpsReferConfirmationSubcomponentFactory implements DpsReferConfirmationSubcomponent.Factory {
    @Override
    public DpsReferConfirmationSubcomponent create(DpsReferConfirmationActivity activity) {
      // Failing here on null surfaces the error at creation, not later inside the keyboard or
      // injection wiring.
      Preconditions.checkNotNull(activity);
      return new DpsReferConfirmationSubcomponentImpl(activity);
    }
  }

  private final class TransactionSubcomponentFactory implements TransactionActivitySubcomponent.Factory {
    @Override
    public TransactionActivitySubcomponent create(TransactionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransactionSubcomponent(activity);
    }
  }

  private final class CustomerLoginSubcomponentFactory implements CustomerLoginActivitySubcomponent.Factory {
    @Override
    public CustomerLoginActivitySubcomponent create(CustomerLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerLoginSubcomponent(activity);
    }
  }

  private final class DeviceChangePinInputSubcomponentFactory implements DeviceChangePinInputActivitySubcomponent.Factory {
    @Override
    public DeviceChangePinInputActivitySubcomponent create(DeviceChangePinInputActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceChangePinInputSubcomponent(activity);
    }
  }

  private final class CheckUserStatusSubcomponentFactory implements CheckUserStatusSubcomponent.Factory {
    @Override
    public CheckUserStatusSubcomponent create(CheckUserStatusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckUserStatusSubcomponentImpl(activity);
    }
  }

  private final class AccountTypeSubcomponentFactory implements AccountTypeActivitySubcomponent.Factory {
    @Override
    public AccountTypeActivitySubcomponent create(AccountTypeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountTypeSubcomponent(activity);
    }
  }

  private final class NewMnoSelectionSubcomponentFactory implements NewMnoSelectionActivitySubcomponent.Factory {
    @Override
    public NewMnoSelectionActivitySubcomponent create(NewMnoSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewMnoSelectionSubcomponent(activity);
    }
  }

  /**
   * This subcomponent gives MnoSelectionActivity a ViewModelFactory wired for both
   * RegistrationViewModel and MnoViewModel. It also injects the DKyc service.
   */
  private final class MnoSelectionSubcomponent implements MnoSelectionActivitySubcomponent {
    private Provider<RegistrationViewModel> RegistrationViewModelProvider;

    private Provider<MnoViewModel> MnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Wiring runs once, in the constructor; every later inject call reuses the same providers and
     * the same memoized ViewModelFactory.
     */
    private MnoSelectionSubcomponent(MnoSelectionActivity activity) {
      initialize(activity);
    }

    private void initialize(final MnoSelectionActivity activity) {
      // This provider is not wrapped in DoubleCheck, unlike the ViewModelFactory below. Any reuse
      // of view model instances is therefore left to whatever reads the map.
      this.RegistrationViewModelProvider =
          ReviewViewModelFactory.create(applicationProvider, getRemoteConfigProvider, preferenceRepositoryProvider, sessionProvider, appConfigProvider, getRemoteConfigProvider);

      this.MnoViewModelProvider =
          MnoSelectionViewModelFactory.create(applicationProvider, sessionProvider, clientProvider, konaPaymentProvider, getRemoteConfigProvider);

      // The map captures the provider references when build() runs, so both view model providers
      // must be assigned above first. The capacity 2 matches the two put calls. The raw Provider
      // casts are needed because Provider<RegistrationViewModel> is not a Provider<ViewModel>
      // under Java's invariant generics.
      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(RegistrationViewModel.class, (Provider) RegistrationViewModelProvider)
          .put(MnoViewModel.class, (Provider) MnoViewModelProvider)
          .build();

      // DoubleCheck memoizes the factory, so every get() on this subcomponent returns the same
      // ViewModelFactory. Each Factory.create call builds a new subcomponent, so this cache lasts
      // for one injected activity rather than for the whole app.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(MnoSelectionActivity activity) {
      injectMnoSelectionActivity(activity);
    }

    /**
     * The ViewModelFactory is fetched first; its first get() creates and caches it for this
     * subcomponent. The instance is returned for chaining, and inject discards it.
     */
    private MnoSelectionActivity injectMnoSelectionActivity(MnoSelectionActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * This uses the same two view model map as MnoSelectionSubcomponent, and injects only the base
   * activity members.
   */
  private final class NewMnoSelectionSubcomponent implements NewMnoSelectionActivitySubcomponent {
    private Provider<RegistrationViewModel> RegistrationViewModelProvider;

    private Provider<MnoViewModel> MnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private NewMnoSelectionSubcomponent(NewMnoSelectionActivity activity) {
      initialize(activity);
    }

    private void initialize(final NewMnoSelectionActivity activity) {
      this.RegistrationViewModelProvider =
          ReviewViewModelFactory.create(applicationProvider, getRemoteConfigProvider, preferenceRepositoryProvider, sessionProvider, appConfigProvider, getRemoteConfigProvider);

      this.MnoViewModelProvider =
          MnoSelectionViewModelFactory.create(applicationProvider, sessionProvider, clientProvider, konaPaymentProvider, getRemoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(RegistrationViewModel.class, (Provider) RegistrationViewModelProvider)
          .put(MnoViewModel.class, (Provider) MnoViewModelProvider)
          .build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(NewMnoSelectionActivity activity) {
      injectNewMnoSelectionActivity(activity);
    }

    private NewMnoSelectionActivity injectNewMnoSelectionActivity(NewMnoSelectionActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent uses the same TransactionViewModel wiring as TransactionSubcomponent. It
   * adds a secure keyboard bound to the confirmation activity, plus SIM binding members.
   */
  private final class DpsReferConfirmationSubcomponentImpl implements DpsReferConfirmationSubcomponent {
    private Provider<TransactionViewModel> TransactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<DpsReferConfirmationActivity> dpsReferConfirmationActivityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private DpsReferConfirmationSubcomponentImpl(DpsReferConfirmationActivity activity) {
      initialize(activity);
    }

    private void initialize(final DpsReferConfirmationActivity activity) {
      this.TransactionViewModelProvider =
          TransactionViewModelFactory.create(applicationProvider, sessionProvider, clientProvider, getRemoteConfigProvider, konaPaymentProvider, preferenceRepositoryProvider, getRemoteConfigProvider);

      // The map holds a single entry, so the ViewModelFactory here is wired only for
      // TransactionViewModel.
      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TransactionViewModel.class, (Provider) TransactionViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      // This wraps the activity so the keyboard factory can take it as a Provider; it always
      // returns this one activity.
      this.dpsReferConfirmationActivityProvider = InstanceFactory.create(activity);

      // The keyboard is built on the first get() and then cached. It combines this activity with
      // the shared keyboard configuration from the outer component, giving one keyboard per
      // subcomponent.
      this.keyboardProvider =
          DoubleCheck.provider(DpsReferConfirmationKeyboardFactory.create( dpsReferConfirmationActivityProvider, secureKeyboardProvider));

      // The cipher factory takes no inputs, and DoubleCheck keeps a single cipher for the life of
      // this subcomponent.
      this.keyboardCipherProvider = DoubleCheck.provider(DpsReferConfirmationCipherFactory.create());
    }

    @Override
    public void inject(DpsReferConfirmationActivity activity) {
      injectDpsReferConfirmationActivity(activity);
    }

    /**
     * Base activity members are injected first, then the secure keyboard, cipher and key, then the
     * SIM binding members. Keyboard and cipher come from DoubleCheck providers, so injecting the
     * same activity twice hands it the same keyboard and cipher objects.
     */
    private DpsReferConfirmationActivity injectDpsReferConfirmationActivity(DpsReferConfirmationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * This subcomponent's map holds only LoginViewModel. It also creates a login keyboard and cipher
   * that live as long as this subcomponent.
   */
  private final class CustomerLoginSubcomponent implements CustomerLoginActivitySubcomponent {
    private Provider<LoginViewModel> LoginViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<CustomerLoginActivity> customerLoginActivityProvider;

    /**
     * This field hides the outer secureKeyboardProvider, which holds the shared
     * SecureKeyboardConfig. Inside this class the outer one can only be reached as
     * AppComponentImpl.this.secureKeyboardProvider.
     */
    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private CustomerLoginSubcomponent(CustomerLoginActivity activity) {
      initialize(activity);
    }

    private void initialize(final CustomerLoginActivity activity) {
      // The login view model is the only one here that receives the deep link holder and the data
      // cleaner providers.
      this.LoginViewModelProvider =
          DashboardViewModelFactory.create(applicationProvider, sessionProvider, clientProvider, konaPaymentProvider, preferenceRepositoryProvider, getRemoteConfigProvider, deeplinkProviderServiceProvider, settingsService);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LoginViewModel.class, (Provider) LoginViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      this.customerLoginActivityProvider = InstanceFactory.create(activity);

      // The AppComponentImpl.this qualifier is required because this class declares its own
      // secureKeyboardProvider field, which hides the outer one. Without it the expression would
      // read the inner field, which is still null here because it is the field being assigned. The
      // login keyboard would then be built without the shared keyboard configuration.
      this.secureKeyboardProvider =
          DoubleCheck.provider(LoginSecureKeyboardFactory.create( customerLoginActivityProvider, AppComponentImpl.this.secureKeyboardProvider));

      // The cipher is created with no inputs and cached here, separate from the ciphers of the
      // other keyboard-bearing subcomponents.
      this.secureKeyboardCipherProvider = DoubleCheck.provider(LoginSecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(CustomerLoginActivity activity) {
      injectCustomerLoginActivity(activity);
    }

    /**
     * Injection order matches the other keyboard subcomponents: base members, then keyboard,
     * cipher and key, then SIM binding.
     */
    private CustomerLoginActivity injectCustomerLoginActivity(CustomerLoginActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * This uses the same two view model map as the MNO selection subcomponents, plus DKyc service
   * injection on the account type activity.
   */
  private final class AccountTypeSubcomponent implements AccountTypeActivitySubcomponent {
    private Provider<RegistrationViewModel> RegistrationViewModelProvider;

    private Provider<MnoViewModel> MnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private AccountTypeSubcomponent(AccountTypeActivity activity) {
      initialize(activity);
    }

    private void initialize(final AccountTypeActivity activity) {
      this.RegistrationViewModelProvider =
          ReviewViewModelFactory.create(applicationProvider, getRemoteConfigProvider, preferenceRepositoryProvider, sessionProvider, appConfigProvider, getRemoteConfigProvider);

      this.MnoViewModelProvider =
          MnoSelectionViewModelFactory.create(applicationProvider, sessionProvider, clientProvider, konaPaymentProvider, getRemoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(RegistrationViewModel.class, (Provider) RegistrationViewModelProvider)
          .put(MnoViewModel.class, (Provider) MnoViewModelProvider)
          .build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(AccountTypeActivity activity) {
      injectAccountTypeActivity(activity);
    }

    private AccountTypeActivity injectAccountTypeActivity(AccountTypeActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * This subcomponent wires TransactionActivity with a TransactionViewModel factory, a secure
   * keyboard bound to the activity, and SIM binding members.
   */
  private final class TransactionSubcomponent implements TransactionActivitySubcomponent {
    private Provider<TransactionViewModel> TransactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<TransactionActivity> transactionActivityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private TransactionSubcomponent(TransactionActivity activity) {
      initialize(activity);
    }

    private void initialize(final TransactionActivity activity) {
      this.TransactionViewModelProvider =
          TransactionViewModelFactory.create(applicationProvider, sessionProvider, clientProvider, getRemoteConfigProvider, konaPaymentProvider, preferenceRepositoryProvider, getRemoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TransactionViewModel.class, (Provider) TransactionViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      // The keyboard factory below needs the activity as a Provider; this one always returns the
      // injected activity.
      this.transactionActivityProvider = InstanceFactory.create(activity);

      // The keyboard is cached per subcomponent, so it is tied to the one activity this
      // subcomponent was created for.
      this.keyboardProvider =
          DoubleCheck.provider(TransactionSecureKeyboardFactory.create( transactionActivityProvider, secureKeyboardProvider));

      this.keyboardCipherProvider = DoubleCheck.provider(TransactionSecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(TransactionActivity activity) {
      injectTransactionActivity(activity);
    }

    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * This subcomponent wires only CheckUserStatusViewModel and the base activity members; no
   * keyboard or SIM binding members are injected.
   */
  private final class CheckUserStatusSubcomponentImpl implements CheckUserStatusSubcomponent {
    private Provider<CheckUserStatusViewModel> CheckUserStatusViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private CheckUserStatusSubcomponentImpl(CheckUserStatusActivity activity) {
      initialize(activity);
    }

    private void initialize(final CheckUserStatusActivity activity) {
      this.CheckUserStatusViewModelProvider =
          CheckUserStatusFactory.create(applicationProvider, sessionProvider, clientProvider, preferenceRepositoryProvider, getRemoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(CheckUserStatusViewModel.class, (Provider) CheckUserStatusViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(CheckUserStatusActivity activity) {
      injectCheckUserStatusActivity(activity);
    }

    private CheckUserStatusActivity injectCheckUserStatusActivity(CheckUserStatusActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent gives DeviceChangePinInputActivity a view model, a secure keyboard with
   * cipher and key, and SIM binding members.
   */
  private final class DeviceChangePinInputSubcomponent implements DeviceChangePinInputActivitySubcomponent {
    private Provider<DeviceChangePinViewModel> DeviceChangePinViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<DeviceChangePinInputActivity> deviceChangePinInputActivityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private DeviceChangePinInputSubcomponent(DeviceChangePinInputActivity activity) {
      initialize(activity);
    }

    private void initialize(final DeviceChangePinInputActivity activity) {
      // This view model is built from four shared providers; remote config is not among them,
      // unlike the other view models here.
      this.DeviceChangePinViewModelProvider =
          DeviceChangeFactory.create(applicationProvider, sessionProvider, clientProvider, preferenceRepositoryProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DeviceChangePinViewModel.class, (Provider) DeviceChangePinViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      this.deviceChangePinInputActivityProvider = InstanceFactory.create(activity);

      // The keyboard is built from this activity and the shared keyboard configuration, then
      // cached for this subcomponent.
      this.keyboardProvider =
          DoubleCheck.provider(SecureKeyboardFactory.create( deviceChangePinInputActivityProvider, secureKeyboardProvider));

      this.keyboardCipherProvider = DoubleCheck.provider(SecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(DeviceChangePinInputActivity activity) {
      injectDeviceChangePinInputActivity(activity);
    }

    /**
     * The order matches the other keyboard subcomponents, so the base members are set before any
     * keyboard member.
     */
    private DeviceChangePinInputActivity injectDeviceChangePinInputActivity(DeviceChangePinInputActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, getRemoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }
}
