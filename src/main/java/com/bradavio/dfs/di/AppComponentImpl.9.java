package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionActivity;
import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.dfs.component.AboutActivitySubcomponent;
import com.bradavio.dfs.component.ContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.di.builder.IdCardDetailEditSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.MnoSelectionActivitySubcomponent;
import com.bradavio.dfs.component.NfDetailActivitySubcomponent;
import com.bradavio.dfs.di.builder.PrivacyPolicySubcomponent;
import com.bradavio.dfs.component.RedeemDpoSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.di.builder.SelfRegistrationSubcomponent;
import com.bradavio.dfs.component.SettingsActivitySubcomponent;
import com.bradavio.dfs.component.SplashActivitySubcomponent;
import com.bradavio.dfs.component.StoreLocatorActivitySubcomponent;
import com.bradavio.dfs.component.TxLogActivitySubcomponent;
import com.bradavio.dfs.component.UpdateProfileActivitySubcomponent;
import com.bradavio.dfs.sdk.repository.DfsRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.ui.dialog.DialogInstanceFactory;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.OtpExtractor;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.ui.DKycServiceInjector;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.about.AboutActivity;
import com.bradavio.dfs.ui.about.AboutFactory;
import com.bradavio.dfs.ui.about.AboutViewModel;
import com.bradavio.dfs.ui.contactus.ContactUsActivity;
import com.bradavio.dfs.ui.contactus.ContactUsActivity_MembersInjector;
import com.bradavio.dfs.ui.contactus.ContactUsViewModel;
import com.bradavio.dfs.ui.contactus.ContactUsViewModel_Factory;
import com.bradavio.dfs.ui.contactus.CustomerCareDialNumber1_Factory;
import com.bradavio.dfs.ui.contactus.CustomerCareDialNumber2_Factory;
import com.bradavio.dfs.ui.notification.NfDetailActivity;
import com.bradavio.dfs.ui.notification.NotificationFactory;
import com.bradavio.dfs.ui.notification.NotificationViewModel;
import com.bradavio.dfs.ui.policy.PolicyViewModelFactory;
import com.bradavio.dfs.ui.policy.PrivacyPolicyActivity;
import com.bradavio.dfs.ui.policy.PrivacyPolicyViewModel;
import com.bradavio.dfs.ui.profile.ProfileViewModel;
import com.bradavio.dfs.ui.profile.ProfileViewModelFactory;
import com.bradavio.dfs.ui.profile.UpdateProfileActivity;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.dfs.ui.di.ReviewViewModelFactory;
import com.bradavio.dfs.ui.setting.SettingsActivity;
import com.bradavio.dfs.ui.setting.SettingsActivity_MembersInjector;
import com.bradavio.dfs.ui.setting.SettingsModule_BindDestinationAccountTypeFactory;
import com.bradavio.dfs.ui.setting.SettingsViewModel;
import com.bradavio.dfs.ui.setting.SettingsViewModel_Factory;
import com.bradavio.dfs.ui.splash.SplashActivity;
import com.bradavio.dfs.ui.splash.SplashViewModel;
import com.bradavio.dfs.ui.splash.SplashViewModel_Factory;
import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity;
import com.bradavio.dfs.ui.storelocator.StoreLocatorViewModel;
import com.bradavio.dfs.ui.storelocator.StoreLocatorViewModel_Factory;
import com.bradavio.dfs.ui.txlog.TxLogActivity;
import com.bradavio.dfs.ui.txlog.TxLogActivity_MembersInjector;
import com.bradavio.dfs.ui.txlog.TxLogViewModel;
import com.bradavio.dfs.ui.txlog.TxLogViewModel_Factory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactoryProvider;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

// Generated dependency-injection component: the per-screen subcomponents and their factories,
// wiring each screen's view models and injected members to the application-level providers.
@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {
  /**
   * Application-wide providers that every screen subcomponent below reads from. Each subcomponent
   * reads them while it is built and again on every inject, so they must be assigned before any
   * subcomponent factory's create is called.
   */
  private Provider<DfsApplication> dfsApplicationProvider;
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private Provider<UserPreferences> preferenceRepositoryProvider;
  private Provider<DfsApiService> sessionProvider;
  private Provider<SessionTracker> uiSessionManagerProvider;
  private Provider<KonaPaymentDataProvider> konaPaymentProvider;
  private Provider<CustomerRegistrationSubcomponent.Factory> customerRegistrationActivitySubcomponentBuilder;
  private Provider<HomeSubcomponent.Factory> homeActivitySubcomponentBuilder;
  private Provider<DfsRepository> dfsRepositoryProvider;
  private Provider<ScanBackIdSubcomponent.Factory> scanBackIdActivitySubcomponentBuilder;
  private Provider<IdCardDetailEditSubcomponent.Factory> idCardDetailEditActivitySubcomponentBuilder;
  private Provider<CustomerDataService> appConfigProvider;
  private Provider<LoginSubcomponent.Factory> loginActivitySubcomponentBuilder;
  private Provider<OtpExtractor> otpExtractorProvider;
  private Provider<RedeemDpoSubcomponent.Factory> redeemDpoActivitySubcomponentBuilder;
  private Provider<DataCleaner> settingsService;
  private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentBuilder;
  /**
   * The one application instance. Settings and TxLog receive this object directly, not through
   * dfsApplicationProvider, so both always get the same instance.
   */
  private final DfsApplication application;

  /**
   * Each factory rejects a null activity when the subcomponent is created with checkNotNull's
   * NullPointerException, so the failure shows up at the create call rather than during a later
   * injection step.
   */
  private final class SelfRegistrationSubcomponentFactory implements SelfRegistrationSubcomponent.Factory {
    @Override
    public SelfRegistrationSubcomponent create(SelfRegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelfRegistrationSubcomponentImpl(activity);
    }
  }

  private final class StoreLocatorSubcomponentFactory implements StoreLocatorActivitySubcomponent.Factory {
    @Override
    public StoreLocatorActivitySubcomponent create(StoreLocatorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreLocatorSubcomponentImpl(activity);
    }
  }

  private final class AboutActivitySubcomponentBuilder implements AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutSubcomponent(activity);
    }
  }

  private final class SplashSubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashSubcomponentImpl(activity);
    }
  }

  private final class ContactUsSubcomponentFactory implements ContactUsActivitySubcomponent.Factory {
    @Override
    public ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactUsSubcomponentImpl(activity);
    }
  }

  private final class PrivacyPolicySubcomponentFactory implements PrivacyPolicySubcomponent.Factory {
    @Override
    public PrivacyPolicySubcomponent create(PrivacyPolicyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrivacyPolicySubcomponentImpl(activity);
    }
  }

  private final class UpdateProfileSubcomponentFactory implements UpdateProfileActivitySubcomponent.Factory {
    @Override
    public UpdateProfileActivitySubcomponent create(UpdateProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateProfileSubcomponentImpl(activity);
    }
  }

  private final class SettingsSubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsSubcomponentImpl(activity);
    }
  }

  private final class TxLogSubcomponentFactory implements TxLogActivitySubcomponent.Factory {
    @Override
    public TxLogActivitySubcomponent create(TxLogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TxLogSubcomponentImpl(activity);
    }
  }

  private final class NfDetailSubcomponentFactory implements NfDetailActivitySubcomponent.Factory {
    @Override
    public NfDetailActivitySubcomponent create(NfDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NfDetailSubcomponentImpl(activity);
    }
  }

  private final class MnoSelectionSubcomponentFactory implements MnoSelectionActivitySubcomponent.Factory {
    @Override
    public MnoSelectionActivitySubcomponent create(MnoSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MnoSelectionSubcomponentImpl(activity);
    }
  }

  /**
   * Provides the self-registration screen's members. RegistrationViewModel is the only view model
   * class in its map.
   */
  private final class SelfRegistrationSubcomponentImpl implements SelfRegistrationSubcomponent {
    private Provider<RegistrationViewModel> reviewViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SelfRegistrationSubcomponentImpl(SelfRegistrationActivity activity) {

      initialize(activity);

    }

    /**
     * The view model provider is not wrapped in DoubleCheck, so every get() builds a new
     * RegistrationViewModel. The ViewModelFactory is wrapped, so this subcomponent keeps one
     * factory.
     */
    private void initialize(SelfRegistrationActivity activity) {
      this.reviewViewModelProvider = ReviewViewModelFactory.create(dfsApplicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, appConfigProvider, remoteConfigProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      // The put captures whatever reviewViewModelProvider holds at this moment. The assignment
      // above must therefore run first, or the map would hold null for this key.
      mapBuilder.put(RegistrationViewModel.class, reviewViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      // DoubleCheck gives lazy, thread-safe memoisation. The ViewModelFactory is built on the
      // first get() and reused for every later injection through this subcomponent.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(SelfRegistrationActivity activity) {
      injectSelfRegistrationActivity(activity);
    }

    /**
     * Base activity members are set first, then the DKyc service. Each call takes its value from a
     * get() made at injection time.
     */
    private SelfRegistrationActivity injectSelfRegistrationActivity(SelfRegistrationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Provides the store locator screen's members. StoreLocatorViewModel is the only view model
   * class in its map.
   */
  private final class StoreLocatorSubcomponentImpl implements StoreLocatorActivitySubcomponent {
    private Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private StoreLocatorSubcomponentImpl(StoreLocatorActivity activity) {

      initialize(activity);

    }

    private void initialize(StoreLocatorActivity activity) {
      // Wrapped in DoubleCheck, so one StoreLocatorViewModel instance is shared by every get() on
      // this subcomponent, not one per request.
      this.storeLocatorViewModelProvider = DoubleCheck.provider(StoreLocatorViewModel_Factory.create(dfsApplicationProvider, sessionProvider));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(StoreLocatorViewModel.class, storeLocatorViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(StoreLocatorActivity activity) {
      injectStoreLocatorActivity(activity);
    }

    private StoreLocatorActivity injectStoreLocatorActivity(StoreLocatorActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the about screen's members. AboutViewModel is the only view model class in its map.
   */
  private final class AboutSubcomponent implements AboutActivitySubcomponent {
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private AboutSubcomponent(AboutActivity activity) {

      initialize(activity);

    }

    private void initialize(AboutActivity activity) {
      // Not memoised, so each get() yields a fresh AboutViewModel built from the application
      // provider.
      this.aboutViewModelProvider = AboutFactory.create(dfsApplicationProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(AboutViewModel.class, aboutViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the splash screen's members. SplashViewModel is the only view model class in its map.
   */
  private final class SplashSubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SplashSubcomponentImpl(SplashActivity activity) {

      initialize(activity);

    }

    private void initialize(SplashActivity activity) {
      // Not memoised, so each get() yields a fresh SplashViewModel.
      this.splashViewModelProvider = SplashViewModel_Factory.create(dfsApplicationProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(SplashViewModel.class, splashViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the contact-us screen's members. Besides the shared base members, it injects two
   * customer-care dial number strings.
   */
  private final class ContactUsSubcomponentImpl implements ContactUsActivitySubcomponent {
    private Provider<String> customerCareDialNumber1Provider;

    private Provider<String> customerCareDialNumber2Provider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ContactUsSubcomponentImpl(ContactUsActivity activity) {

      initialize(activity);

    }

    /**
     * The map gets its entry only after contactUsViewModelProvider is assigned, because put stores
     * the provider reference that exists at that point. The dial number providers are not read by
     * the map or the factory, so their later assignment here does not affect them.
     */
    private void initialize(ContactUsActivity activity) {
      this.contactUsViewModelProvider = ContactUsViewModel_Factory.create(dfsApplicationProvider);
      // The map is sized for exactly one entry. A screen that needs more view model classes must
      // raise this count together with adding the extra puts.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(SettingsViewModel.class, contactUsViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
      // Both dial numbers are computed from remote config on the first get() and then cached for
      // the life of this subcomponent. A remote config change after that is not seen by this
      // subcomponent's later injections.
      this.customerCareDialNumber1Provider = DoubleCheck.provider(CustomerCareDialNumber1_Factory.create(remoteConfigProvider));
      this.customerCareDialNumber2Provider = DoubleCheck.provider(CustomerCareDialNumber2_Factory.create(remoteConfigProvider));
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      ContactUsActivity_MembersInjector.injectCustomerCareDialNumber1(instance, customerCareDialNumber1Provider.get());
      ContactUsActivity_MembersInjector.injectCustomerCareDialNumber2(instance, customerCareDialNumber2Provider.get());
      return instance;
    }
  }

  /**
   * Provides the privacy policy screen's members. PrivacyPolicyViewModel is the only view model
   * class in its map.
   */
  private final class PrivacyPolicySubcomponentImpl implements PrivacyPolicySubcomponent {
    private Provider<PrivacyPolicyViewModel> loadPrivacyPolicyViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private PrivacyPolicySubcomponentImpl(PrivacyPolicyActivity activity) {

      initialize(activity);

    }

    private void initialize(PrivacyPolicyActivity activity) {
      // Not memoised, so each get() builds a new PrivacyPolicyViewModel from the application and
      // remote config providers.
      this.loadPrivacyPolicyViewModelProvider = PolicyViewModelFactory.create(dfsApplicationProvider, remoteConfigProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(PrivacyPolicyViewModel.class, loadPrivacyPolicyViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the profile update screen's members. ProfileViewModel is the only view model class in
   * its map.
   */
  private final class UpdateProfileSubcomponentImpl implements UpdateProfileActivitySubcomponent {
    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UpdateProfileSubcomponentImpl(UpdateProfileActivity activity) {

      initialize(activity);

    }

    private void initialize(UpdateProfileActivity activity) {
      // Memoised with DoubleCheck, so one ProfileViewModel is shared by all requests through this
      // subcomponent. Its six providers are read only when that first instance is built.
      this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(dfsApplicationProvider, dfsRepositoryProvider, preferenceRepositoryProvider, konaPaymentProvider, remoteConfigProvider, sessionProvider));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(ProfileViewModel.class, profileViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(UpdateProfileActivity activity) {
      injectUpdateProfileActivity(activity);
    }

    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the settings screen's members. Besides the shared base members, it injects the
   * application instance and a customer-care dial number.
   */
  private final class SettingsSubcomponentImpl implements SettingsActivitySubcomponent {
    private Provider<String> customerCareDialNumberProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SettingsSubcomponentImpl(SettingsActivity activity) {

      initialize(activity);

    }

    private void initialize(SettingsActivity activity) {
      // Memoised, so the SettingsViewModel and the eight dependencies it is built from are created
      // once per subcomponent, on the first get().
      this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(dfsApplicationProvider, preferenceRepositoryProvider, konaPaymentProvider, dfsRepositoryProvider, appConfigProvider, remoteConfigProvider, sessionProvider, settingsService));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(SettingsViewModel.class, settingsViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
      // The resulting String is cached after the first get(), so each inject through this
      // subcomponent hands over the same value.
      this.customerCareDialNumberProvider = DoubleCheck.provider(SettingsModule_BindDestinationAccountTypeFactory.create(remoteConfigProvider));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Settings-specific members are set after the shared base members. The dial number is fetched
     * from its memoised provider at this point.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SettingsActivity_MembersInjector.injectDfsApplication(instance, application);
      SettingsActivity_MembersInjector.injectCustomerCareDialNumber(instance, customerCareDialNumberProvider.get());
      return instance;
    }
  }

  /**
   * Provides the transaction log screen's members. It keeps the activity passed to its factory so
   * it can build a dialog manager bound to that activity.
   */
  private final class TxLogSubcomponentImpl implements TxLogActivitySubcomponent {
    private Provider<TxLogViewModel> txLogViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final TxLogActivity txLogActivity;

    /**
     * The activity is stored before initialize runs, so createDialog always refers to the activity
     * this subcomponent was created for.
     */
    private TxLogSubcomponentImpl(TxLogActivity activity) {
      this.txLogActivity = activity;
      initialize(activity);

    }

    /**
     * Each call returns a new DialogManager for the stored activity. It is not cached, so every
     * injection gets its own instance.
     */
    private DialogManager<TxLogActivity> createDialog() {
      return DialogInstanceFactory.newInstance(txLogActivity);
    }

    private void initialize(TxLogActivity activity) {
      // Memoised, so one TxLogViewModel is shared by every request through this subcomponent.
      this.txLogViewModelProvider = DoubleCheck.provider(TxLogViewModel_Factory.create(dfsApplicationProvider, sessionProvider));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(TxLogViewModel.class, txLogViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(TxLogActivity activity) {
      injectTxLogActivity(activity);
    }

    /**
     * The dialog is built for the activity given to the factory, not for the instance argument.
     * Injecting a different TxLogActivity through the same subcomponent would give it a dialog
     * bound to the first one.
     */
    private TxLogActivity injectTxLogActivity(TxLogActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      TxLogActivity_MembersInjector.injectDfsApplication(instance, application);
      TxLogActivity_MembersInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }
  }

  /**
   * Provides the notification detail screen's members. NotificationViewModel is the only view
   * model class in its map.
   */
  private final class NfDetailSubcomponentImpl implements NfDetailActivitySubcomponent {
    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private NfDetailSubcomponentImpl(NfDetailActivity activity) {

      initialize(activity);

    }

    private void initialize(NfDetailActivity activity) {
      // Not memoised, so each get() yields a fresh NotificationViewModel.
      this.notificationViewModelProvider = NotificationFactory.create(dfsApplicationProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(NotificationViewModel.class, notificationViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(NfDetailActivity activity) {
      injectNfDetailActivity(activity);
    }

    private NfDetailActivity injectNfDetailActivity(NfDetailActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }
}
