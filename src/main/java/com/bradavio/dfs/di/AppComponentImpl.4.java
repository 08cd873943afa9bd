package com.bradavio.dfs.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionViewModelFactory;
import com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity;
import com.bradavio.dfs.customer.ui.mnoselection.MnoViewModel;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.BillerListSubcomponent;
import com.bradavio.dfs.component.BlinkOtpVerificationSubcomponent;
import com.bradavio.dfs.component.ChannelAppTxSuccessSubcomponent;
import com.bradavio.dfs.di.subcomponent.CheckUserStatusSubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DkycConfirmationActivitySubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.DpsAccountDetailsActivitySubcomponent;
import com.bradavio.dfs.component.DpsHomeActivitySubcomponent;
import com.bradavio.dfs.component.DpsTransactionSubcomponent;
import com.bradavio.dfs.component.GpOtpVerificationSubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.MnoUpdateActivitySubcomponent;
import com.bradavio.dfs.component.NewsActivitySubcomponent;
import com.bradavio.dfs.component.OtpVerificationActivitySubcomponent;
import com.bradavio.dfs.component.ProductDetailsSubcomponent;
import com.bradavio.dfs.component.RecipientPickerSubcomponent;
import com.bradavio.dfs.component.SelfieInstructionSubcomponent;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.data.DfsClient;
import com.bradavio.dfs.sdk.data.DfsRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.OtpExtractor;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.SecureKeyboardInjector;
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity;
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationMembersInjector;
import com.bradavio.dfs.ui.blink.BlinkOtpViewModel;
import com.bradavio.dfs.ui.blink.BlinkOtpViewModelFactory;
import com.bradavio.dfs.ui.blink.BlinkSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.blink.BlinkSecureKeyboardFactory;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.dfs.ui.di.ReviewViewModelFactory;
import com.bradavio.dfs.ui.dps.DpsHomeActivity;
import com.bradavio.dfs.ui.dps.DpsViewModel;
import com.bradavio.dfs.ui.dps.DpsViewModelFactory;
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsActivity;
import com.bradavio.dfs.ui.dps.details.DpsDetailsViewModel;
import com.bradavio.dfs.ui.dps.details.DpsDetailsViewModelFactory;
import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionSecureKeyboardFactory;
import com.bradavio.dfs.ui.gp.GpOtpInjector;
import com.bradavio.dfs.ui.gp.GpOtpVerificationActivity;
import com.bradavio.dfs.ui.gp.GpOtpViewModel;
import com.bradavio.dfs.ui.gp.GpOtpViewModelFactory;
import com.bradavio.dfs.ui.gp.GpSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.gp.GpSecureKeyboardFactory;
import com.bradavio.dfs.ui.news.NewsActivity;
import com.bradavio.dfs.ui.news.NewsFactory;
import com.bradavio.dfs.ui.news.NewsViewModel;
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerViewModel;
import com.bradavio.dfs.ui.recipient.RecipientPickerViewModel_Factory;
import com.bradavio.dfs.ui.simbind.SimBindInjector;
import com.bradavio.dfs.ui.simbind.SimBindService;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.dfs.ui.transaction.TransactionViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactoryProvider;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

/**
 * This is the application-wide component. Its provider fields hold the shared bindings. Each
 * nested ...ComponentBuilder implements a subcomponent Factory, and each ...ComponentImpl is the
 * per-activity subcomponent that Factory returns. The inner classes read the outer provider fields
 * while they initialize. Those fields must therefore be set before any create call, or a
 * subcomponent captures null.
 */
public final class AppComponentImpl implements AppComponent {

  private Provider<DfsApplication> applicationProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<UserPreferences> preferenceRepositoryProvider;

  private Provider<DfsApiService> sessionProvider;

  private Provider<SessionTracker> uiSessionManagerProvider;

  private Provider<DfsClient> clientProvider;

  private Provider<KonaPaymentDataProvider> konaPaymentProvider;

  private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;

  private Provider<SecureKeyboardConfig> secureKeyboardProvider;

  private Provider<SimBindService> simBindServiceProvider;

  private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  private Provider<DfsRepository> dfsRepositoryProvider;

  private Provider<SelfieInstructionSubcomponent.Factory>
      selfieInstructionSubcomponentFactoryProvider;

  private Provider<ChannelAppTxSuccessSubcomponent.Factory>
      channelAppTxSuccessSubcomponentFactoryProvider;

  private Provider<CustomerDataService> customerDataServiceProvider;

  private Provider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;

  private Provider<OtpExtractor> smsContentExtractorProvider;

  private Provider<CustomerRegistrationSubcomponent.Factory>
      customerRegistrationSubcomponentFactoryProvider;

  private Provider<DataCleaner> dataCleanerProvider;

  private Provider<OtpVerificationActivitySubcomponent.Factory>
      otpVerificationSubcomponentFactoryProvider;

  private Provider<DkycConfirmationActivitySubcomponent.Factory>
      dkycConfirmationSubcomponentFactoryProvider;

  private Provider<AgentReferralSubcomponent.Factory> agentReferralSubcomponentFactoryProvider;

  private Provider<BillerListSubcomponent.Factory> billerListSubcomponentFactoryProvider;

  private Provider<CheckUserStatusSubcomponent.Factory>
      checkUserStatusSubcomponentFactoryProvider;

  private Provider<DpoListActivitySubcomponent.Factory> dpoListSubcomponentFactoryProvider;

  /**
   * The application is held as a plain object as well as through applicationProvider. The two OTP
   * screens receive this object directly rather than through the provider.
   */
  private final DfsApplication application;

  private final class DpsAccountDetailsComponentBuilder
      implements DpsAccountDetailsActivitySubcomponent.Factory {
    @Override
    public DpsAccountDetailsActivitySubcomponent create(DpsAccountDetailsActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new DpsAccountDetailsComponentImpl(activity);
    }
  }

  private final class DpsTransactionComponentBuilder
      implements DpsTransactionSubcomponent.Factory {
    @Override
    public DpsTransactionSubcomponent create(DpsTransactionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DpsTransactionComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the DPS transaction screen. On top of the base activity members
   * it supplies a secure keyboard, its cipher and key, and the SIM-bind members. Memoized values
   * live as long as this object does, which means one set per create call.
   */
  private final class DpsTransactionComponentImpl implements DpsTransactionSubcomponent {
    private Provider<TransactionViewModel>
        dpsTransactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<DpsTransactionActivity> dpsTransactionActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardInstanceProvider;

    private Provider<KeyboardCipher> keyboardCipherInstanceProvider;

    /**
     * All providers are wired here in one pass. The objects behind them are built only when
     * injectMembers calls get().
     */
    private DpsTransactionComponentImpl(DpsTransactionActivity activity) {
      initialize(activity);
    }

    private void initialize(DpsTransactionActivity dpsTransactionActivityParam) {
      this.dpsTransactionViewModelProvider =
          TransactionViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              clientProvider,
              remoteConfigProvider,
              konaPaymentProvider,
              preferenceRepositoryProvider,
              remoteConfigProvider);

      // The builder is sized for one entry. To add a view model, raise this count and add a
      // matching put, as MnoUpdateComponentImpl does with two.
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(TransactionViewModel.class, dpsTransactionViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      // The map provider must be built before this line, because the factory provider is given it
      // here. Only the ViewModelFactory is wrapped in DoubleCheck; the view model provider in the
      // map is not. That makes the factory one object per subcomponent.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
      // This must be assigned before the keyboard provider below is built. The keyboard factory
      // receives this field's value as it stands at that moment, so moving this line later would
      // hand it null. InstanceFactory wraps the activity given to create, so every get() returns
      // that same activity object.
      this.dpsTransactionActivityProvider = InstanceFactory.create(dpsTransactionActivityParam);
      // DoubleCheck memoizes the result. The first get() builds the keyboard, and every later
      // get() on this subcomponent returns the same one. Another create call builds a new
      // subcomponent, and that subcomponent gets its own keyboard. secureKeyboardProvider belongs
      // to the outer component, so the config is shared by all screens.
      this.secureKeyboardInstanceProvider =
          DoubleCheck.provider(
              DpsTransactionSecureKeyboardFactory.create(
                  dpsTransactionActivityProvider, secureKeyboardProvider));
      // This is also memoized per subcomponent. The cipher factory takes no inputs, but each
      // subcomponent still holds its own cipher, built on its first get().
      this.keyboardCipherInstanceProvider =
          DoubleCheck.provider(DpsTransactionSecureKeyboardCipherFactory.create());
    }

    /**
     * The value returned by injectMembers is dropped, because the activity is filled in place.
     */
    @Override
    public void inject(DpsTransactionActivity dpsTransactionActivity) {
      injectMembers(dpsTransactionActivity);
    }

    /**
     * This fills the members of instance in the order written and returns the same object. Every
     * get() runs at this point, so memoized objects such as the keyboard come into being on the
     * first injection, not when the subcomponent is created.
     */
    private DpsTransactionActivity injectMembers(
        DpsTransactionActivity instance) {
      // These four base-activity calls appear first in every subcomponent in this file.
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // The keyboard and cipher are per subcomponent. The key below comes from the outer component
      // and is the same for every screen.
      SecureKeyboardInjector.injectSecureKeyboard(
              instance, secureKeyboardInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
              instance, keyboardCipherInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
              instance, secureKeyboardKeyProvider.get());
      // Only the DPS transaction screen and the two OTP screens receive the SIM-bind members.
      SimBindInjector.injectSimBindService(
              instance, simBindServiceProvider.get());
      // dfsDataRepository() is called again on every injection. It does not go through a provider
      // field of this class.
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  private final class ProductDetailsComponentBuilder
      implements ProductDetailsSubcomponent.Factory {
    @Override
    public ProductDetailsSubcomponent create(ProductDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductDetailsComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the product details screen. It supplies only the base activity
   * members, with DpsDetailsViewModel as its sole view model.
   */
  private final class ProductDetailsComponentImpl
      implements ProductDetailsSubcomponent {
    private Provider<DpsDetailsViewModel> dpsDetailsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ProductDetailsComponentImpl(ProductDetailsActivity activity) {
      initialize(activity);
    }

    private void initialize(ProductDetailsActivity galleryActivityParam) {
      this.dpsDetailsViewModelProvider =
          DpsDetailsViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              preferenceRepositoryProvider,
              dfsRepositoryProvider,
              clientProvider,
              konaPaymentProvider,
              remoteConfigProvider);

      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(DpsDetailsViewModel.class, dpsDetailsViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(ProductDetailsActivity productDetailsActivity) {
      injectMembers(productDetailsActivity);
    }

    private ProductDetailsActivity injectMembers(
        ProductDetailsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class DpsHomeComponentBuilder implements DpsHomeActivitySubcomponent.Factory {
    @Override
    public DpsHomeActivitySubcomponent create(DpsHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DpsHomeComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the DPS home screen. It supplies only the base activity members,
   * with DpsViewModel as its sole view model.
   */
  private final class DpsHomeComponentImpl implements DpsHomeActivitySubcomponent {
    private Provider<DpsViewModel> dpsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private DpsHomeComponentImpl(DpsHomeActivity activity) {
      initialize(activity);
    }

    private void initialize(DpsHomeActivity dpsHomeActivity) {
      this.dpsViewModelProvider =
          DpsViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              preferenceRepositoryProvider,
              dfsRepositoryProvider,
              clientProvider,
              konaPaymentProvider,
              remoteConfigProvider,
              konaPaymentProvider);

      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(DpsViewModel.class, dpsViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(DpsHomeActivity dpsHomeActivity) {
      injectMembers(dpsHomeActivity);
    }

    private DpsHomeActivity injectMembers(
        DpsHomeActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class BlinkOtpComponentBuilder implements BlinkOtpVerificationSubcomponent.Factory {
    @Override
    public BlinkOtpVerificationSubcomponent create(BlinkOtpVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BlinkOtpComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the Blink OTP screen. It supplies the same members as the DPS
   * transaction screen, plus the application and an OTP extractor. GpOtpComponentImpl has the same
   * shape, built from its own factories.
   */
  private final class BlinkOtpComponentImpl implements BlinkOtpVerificationSubcomponent {
    private Provider<BlinkOtpViewModel> blinkOtpViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<BlinkOtpVerificationActivity> blinkOtpVerifProvider;

    private Provider<SecureKeyboard> secureKeyboardInstanceProvider;

    private Provider<KeyboardCipher> keyboardCipherInstanceProvider;

    private BlinkOtpComponentImpl(BlinkOtpVerificationActivity activity) {
      initialize(activity);
    }

    private void initialize(BlinkOtpVerificationActivity blinkOtpActivityParam) {
      this.blinkOtpViewModelProvider =
          BlinkOtpViewModelFactory.create(
              applicationProvider, sessionProvider, preferenceRepositoryProvider, remoteConfigProvider);
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(BlinkOtpViewModel.class, blinkOtpViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
      // Must come before the keyboard provider below, which receives this field's current value.
      // Assigning it later would pass null to BlinkSecureKeyboardFactory.
      this.blinkOtpVerifProvider = InstanceFactory.create(blinkOtpActivityParam);
      this.secureKeyboardInstanceProvider =
          DoubleCheck.provider(
              BlinkSecureKeyboardFactory.create(blinkOtpVerifProvider, secureKeyboardProvider));
      this.keyboardCipherInstanceProvider =
          DoubleCheck.provider(BlinkSecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(BlinkOtpVerificationActivity blinkOtpVerification) {
      injectMembers(blinkOtpVerification);
    }

    private BlinkOtpVerificationActivity injectMembers(
        BlinkOtpVerificationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(
          instance, secureKeyboardInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, keyboardCipherInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(
          instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      // The application is passed as held by the outer component, not through applicationProvider.
      BlinkOtpVerificationMembersInjector.injectDfsApp(instance, application);
      // The extractor provider belongs to the outer component, so its lifetime is decided there
      // rather than in this subcomponent.
      BlinkOtpVerificationMembersInjector.injectSmsContentExtractor(
          instance, smsContentExtractorProvider.get());
      return instance;
    }
  }

  private final class GpOtpComponentBuilder implements GpOtpVerificationSubcomponent.Factory {
    @Override
    public GpOtpVerificationSubcomponent create(GpOtpVerificationActivity gpOtpActivity) {
      Preconditions.checkNotNull(gpOtpActivity);
      return new GpOtpComponentImpl(gpOtpActivity);
    }
  }

  /**
   * This is the subcomponent for the GP OTP screen. It mirrors BlinkOtpComponentImpl, with the Gp
   * keyboard, cipher and view model factories.
   */
  private final class GpOtpComponentImpl implements GpOtpVerificationSubcomponent {
    private Provider<GpOtpViewModel> gpOtpViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<GpOtpVerificationActivity> gpOtpVerifProvider;

    private Provider<SecureKeyboard> secureKeyboardInstanceProvider;

    private Provider<KeyboardCipher> keyboardCipherInstanceProvider;

    private GpOtpComponentImpl(GpOtpVerificationActivity activity) {
      initialize(activity);
    }

    private void initialize(GpOtpVerificationActivity gpOtpActivityParam) {
      this.gpOtpViewModelProvider =
          GpOtpViewModelFactory.create(
              applicationProvider, sessionProvider, preferenceRepositoryProvider, remoteConfigProvider);
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(GpOtpViewModel.class, gpOtpViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
      // Must come before the keyboard provider below, which receives this field's current value.
      // Assigning it later would pass null to GpSecureKeyboardFactory.
      this.gpOtpVerifProvider = InstanceFactory.create(gpOtpActivityParam);
      this.secureKeyboardInstanceProvider =
          DoubleCheck.provider(
              GpSecureKeyboardFactory.create(gpOtpVerifProvider, secureKeyboardProvider));
      this.keyboardCipherInstanceProvider =
          DoubleCheck.provider(GpSecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(GpOtpVerificationActivity gpOtpVerification) {
      injectMembers(gpOtpVerification);
    }

    private GpOtpVerificationActivity injectMembers(
        GpOtpVerificationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(
          instance, secureKeyboardInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, keyboardCipherInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(
          instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      // The application is passed as held by the outer component, not through applicationProvider.
      GpOtpInjector.injectDfsApp(instance, application);
      GpOtpInjector.injectSmsContentExtractor(
          instance, smsContentExtractorProvider.get());
      return instance;
    }
  }

  private final class RecipientPickerComponentBuilder
      implements RecipientPickerSubcomponent.Factory {
    @Override
    public RecipientPickerSubcomponent create(RecipientPickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecipientPickerComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the recipient picker screen. It supplies only the base activity
   * members, with RecipientPickerViewModel as its sole view model.
   */
  private final class RecipientPickerComponentImpl implements RecipientPickerSubcomponent {
    private Provider<RecipientPickerViewModel> recipientPickerViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private RecipientPickerComponentImpl(RecipientPickerActivity activity) {
      initialize(activity);
    }

    private void initialize(RecipientPickerActivity recipientPickerActivityParam) {
      this.recipientPickerViewModelProvider =
          RecipientPickerViewModel_Factory.create(
              applicationProvider,
              sessionProvider,
              clientProvider,
              konaPaymentProvider,
              remoteConfigProvider);

      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(RecipientPickerViewModel.class, recipientPickerViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(RecipientPickerActivity recipientPickerActivity) {
      injectMembers(recipientPickerActivity);
    }

    private RecipientPickerActivity injectMembers(RecipientPickerActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class NewsComponentBuilder implements NewsActivitySubcomponent.Factory {
    @Override
    public NewsActivitySubcomponent create(NewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the news screen. It supplies only the base activity members.
   */
  private final class NewsComponentImpl implements NewsActivitySubcomponent {
    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private NewsComponentImpl(NewsActivity activity) {
      initialize(activity);
    }

    private void initialize(NewsActivity newsActivityParam) {
      // NewsViewModel is built from the application and remote config alone.
      this.newsViewModelProvider =
          NewsFactory.create(applicationProvider, remoteConfigProvider);
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(NewsViewModel.class, newsViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(NewsActivity newsActivity) {
      injectMembers(newsActivity);
    }

    private NewsActivity injectMembers(NewsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class MnoUpdateComponentBuilder implements MnoUpdateActivitySubcomponent.Factory {
    @Override
    public MnoUpdateActivitySubcomponent create(MnoUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MnoUpdateComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the MNO update screen. It supplies the base activity members, and
   * its factory can serve both RegistrationViewModel and MnoViewModel.
   */
  private final class MnoUpdateComponentImpl implements MnoUpdateActivitySubcomponent {
    private Provider<RegistrationViewModel>
        registrationViewModelProvider;

    private Provider<MnoViewModel>
        mnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private MnoUpdateComponentImpl(MnoUpdateActivity activity) {
      initialize(activity);
    }

    private void initialize(com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity mnoSelectionActivityParam) {
      this.registrationViewModelProvider =
          ReviewViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              sessionProvider,
              customerDataServiceProvider,
              remoteConfigProvider);

      this.mnoViewModelProvider =
          MnoSelectionViewModelFactory.create(
                  applicationProvider,
                  sessionProvider,
                  clientProvider,
                  konaPaymentProvider,
                  remoteConfigProvider);
      // This is sized for two entries, matching the two puts below. It is the only subcomponent
      // here whose factory is given more than one view model class.
      MapProviderFactory.Builder viewMapBuilder = MapProviderFactory.builder(2);
      viewMapBuilder.put(RegistrationViewModel.class, registrationViewModelProvider);
      viewMapBuilder.put(MnoViewModel.class, mnoViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewMapBuilder.build();
      // The factory is memoized as in the other subcomponents, so both view model classes share
      // one factory per subcomponent.
      this.viewModelFactoryProvider =
              DoubleCheck.provider(
                      ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(MnoUpdateActivity mnoSelectionActivity) {
      injectMembers(mnoSelectionActivity);
    }

    /**
     * These are the same four base members as the other screens, with no keyboard or SIM-bind
     * members.
     */
    private MnoUpdateActivity injectMembers(
        MnoUpdateActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }
}
