package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.di.subcomponent.AdditionalInfoSubcomponent;
import com.bradavio.dfs.component.ChannelAppTxSuccessSubcomponent;
import com.bradavio.dfs.di.subcomponent.DkycConfirmationSubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.component.ScanFrontIdSubcomponent;
import com.bradavio.dfs.component.ScannedDataBackSubcomponent;
import com.bradavio.dfs.component.ScannedDataFrontSubcomponent;
import com.bradavio.dfs.di.subcomponent.UploadPhotoSubcomponent;
import com.bradavio.dfs.di.subcomponent.UploadSignatureSubcomponent;
import com.bradavio.dfs.di.subcomponent.UploadStatusSubcomponent;
import com.bradavio.dfs.component.UploadTradeLicenseSubcomponent;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.ui.DKycServiceInjector;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.common.viewmodel.ViewModelFactory;
import com.bradavio.dfs.ui.common.viewmodel.ViewModelFactoryProvider;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.dfs.ui.di.ReviewViewModelFactory;
import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity;
import com.bradavio.dfs.ui.dkyc.confirmationdetails.DkycConfirmationActivity;
import com.bradavio.dfs.ui.dkyc.scanid.ScanBackIdActivity;
import com.bradavio.dfs.ui.dkyc.scanid.ScanFrontIDActivity;
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataBackActivity;
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataFrontActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadSignatureActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadStatusActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadTradeLicenseActivity;
import com.bradavio.dfs.ui.id.card.decoder.IdCardDecoderInjector;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.dfs.ui.success.FavoriteViewModel;
import com.bradavio.dfs.ui.success.SuccessDetailViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component holding the application-wide providers. Each nested subcomponent is a non-static inner
 * class, so it reads these fields directly. They must be assigned before any subcomponent is
 * created, or its initialize() captures null providers.
 */
public final class AppComponentImpl implements AppComponent {
  private final DfsApplication application;

  private Provider<DfsApplication> applicationProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<SessionTracker> uiSessionManagerProvider;

  private Provider<UserPreferences> preferenceRepositoryProvider;

  private Provider<DfsApiService> sessionProvider;

  private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  private Provider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;

  private Provider<ScanBackIdSubcomponent.Factory> scanBackIdSubcomponentFactoryProvider;

  private Provider<CustomerDataService> customerDataServiceProvider;

  private Provider<ScannedDataBackSubcomponent.Factory> scannedDataBackSubcomponentFactoryProvider;

  private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentFactoryProvider;

  /**
   * Creates one subcomponent per call. Nothing is cached here, so each activity passed in gets its
   * own providers and its own memoised factory.
   */
  private final class AdditionalInfoSubcomponentBuilder implements AdditionalInfoSubcomponent.Factory {
    @Override
    public AdditionalInfoSubcomponent create(AdditionalInfoActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent state is built.
      Preconditions.checkNotNull(activity);
      return new AdditionalInfoSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for AdditionalInfoActivity: a single RegistrationViewModel entry behind a
   * memoised factory, plus the shared application-level members.
   */
  private final class AdditionalInfoSubcomponentImpl implements AdditionalInfoSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * All provider fields are set here, so they are non-null by the time inject() can be called.
     */
    private AdditionalInfoSubcomponentImpl(AdditionalInfoActivity activity) {

      initialize(activity);

    }

    /**
     * Suppression covers only the raw Provider cast in the map builder below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdditionalInfoActivity activity) {
      // Steps in initialize() are order-dependent. Each line reads the field set by the previous
      // one, so moving a line up would capture null instead of the provider.
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      // The raw (Provider) cast is needed because Provider<RegistrationViewModel> is not a
      // Provider<ViewModel> under Java generics. This is what the unchecked warning on
      // initialize() covers. The map has exactly one entry, sized by builder(1), and holds the
      // provider, not a built view model.
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      // DoubleCheck memoises the factory, so repeated inject() calls on this subcomponent share
      // one ViewModelFactory. A second subcomponent instance gets its own.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(AdditionalInfoActivity activity) {
      injectAdditionalInfoActivity(activity);
    }

    /**
     * Sets the four members common to every activity here, then the DKyc service. Each get() is
     * taken at injection time, so a provider that is not scoped hands this activity a fresh
     * instance.
     */
    private AdditionalInfoActivity injectAdditionalInfoActivity(AdditionalInfoActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // dkycService() runs once per injected field. Whether activities share one service depends
      // on that method's scoping, not on this subcomponent.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ChannelAppTxSuccessSubcomponentBuilder implements ChannelAppTxSuccessSubcomponent.Factory {
    @Override
    public ChannelAppTxSuccessSubcomponent create(ChannelAppTxSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChannelAppTxSuccessSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ChannelAppTxSuccessActivity. Its map is keyed by FavoriteViewModel.class,
   * and unlike the DKyc screens it receives no DKyc service.
   */
  private final class ChannelAppTxSuccessSubcomponentImpl implements ChannelAppTxSuccessSubcomponent {
    private Provider<FavoriteViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ChannelAppTxSuccessSubcomponentImpl(ChannelAppTxSuccessActivity activity) {

      initialize(activity);

    }

    /**
     * Same order rule as the other initialize() methods: the view model provider, then the map,
     * then the memoised factory. The raw cast is what needs the suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChannelAppTxSuccessActivity activity) {
      this.viewModelProvider = SuccessDetailViewModel_Factory.create(applicationProvider, sessionProvider, preferenceRepositoryProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(FavoriteViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ChannelAppTxSuccessActivity activity) {
      injectChannelAppTxSuccessActivity(activity);
    }

    /**
     * Only the four common members are set. Any DKyc service field on this activity is left
     * untouched.
     */
    private ChannelAppTxSuccessActivity injectChannelAppTxSuccessActivity(
        ChannelAppTxSuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ScanBackIdSubcomponentFactory implements ScanBackIdSubcomponent.Factory {
    @Override
    public ScanBackIdSubcomponent create(ScanBackIdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanBackIdSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ScanBackIdActivity. Besides the common members, it receives the DKyc
   * service through two separate injectors.
   */
  private final class ScanBackIdSubcomponentImpl implements ScanBackIdSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScanBackIdSubcomponentImpl(ScanBackIdActivity activity) {

      initialize(activity);

    }

    /**
     * Same three-step order as the other subcomponents. Each line depends on the field assigned
     * just before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanBackIdActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScanBackIdActivity activity) {
      injectScanBackIdActivity(activity);
    }

    /**
     * The two DKyc fields are filled by separate dkycService() calls. Whether they end up holding
     * the same object depends on how that method scopes its result.
     */
    private ScanBackIdActivity injectScanBackIdActivity(ScanBackIdActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      // Fills the field declared for the ID card decoder, separate from the one set by
      // DKycServiceInjector above.
      IdCardDecoderInjector.injectDkycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Injection graph for ScanFrontIDActivity, wired the same way as the back-side scan. It receives
   * the DKyc service through both injectors.
   */
  private final class ScanFrontIdSubcomponentImpl implements ScanFrontIdSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScanFrontIdSubcomponentImpl(ScanFrontIDActivity activity) {

      initialize(activity);

    }

    /**
     * Order matters for the same reason as elsewhere. The map and the factory capture the
     * providers assigned before them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanFrontIDActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScanFrontIDActivity activity) {
      injectScanFrontIDActivity(activity);
    }

    /**
     * As for the back-side scan, the two DKyc fields come from two dkycService() calls.
     */
    private ScanFrontIDActivity injectScanFrontIDActivity(ScanFrontIDActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      IdCardDecoderInjector.injectDkycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ScannedDataBackSubcomponentBuilder implements ScannedDataBackSubcomponent.Factory {
    @Override
    public ScannedDataBackSubcomponent create(ScannedDataBackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScannedDataBackSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ScannedDataBackActivity: one RegistrationViewModel entry and the common
   * members only.
   */
  private final class ScannedDataBackSubcomponentImpl implements ScannedDataBackSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScannedDataBackSubcomponentImpl(ScannedDataBackActivity activity) {

      initialize(activity);

    }

    /**
     * The view model provider must be set before the map, and the map before the memoised factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScannedDataBackActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScannedDataBackActivity activity) {
      injectScannedDataBackActivity(activity);
    }

    /**
     * Sets only the four common members. No DKyc service is injected for this screen.
     */
    private ScannedDataBackActivity injectScannedDataBackActivity(
        ScannedDataBackActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ScannedDataFrontSubcomponentBuilder implements ScannedDataFrontSubcomponent.Factory {
    @Override
    public ScannedDataFrontSubcomponent create(ScannedDataFrontActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScannedDataFrontSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ScannedDataFrontActivity, matching the back-side scanned-data screen.
   */
  private final class ScannedDataFrontSubcomponentImpl implements ScannedDataFrontSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScannedDataFrontSubcomponentImpl(ScannedDataFrontActivity activity) {

      initialize(activity);

    }

    /**
     * The same order rule applies: provider, then map, then memoised factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScannedDataFrontActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScannedDataFrontActivity activity) {
      injectScannedDataFrontActivity(activity);
    }

    /**
     * Sets only the four common members, as for the back-side scanned data.
     */
    private ScannedDataFrontActivity injectScannedDataFrontActivity(
        ScannedDataFrontActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadPhotoSubcomponentBuilder implements UploadPhotoSubcomponent.Factory {
    @Override
    public UploadPhotoSubcomponent create(UploadPhotoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadPhotoSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadPhotoActivity: one RegistrationViewModel entry, the common members
   * and the DKyc service.
   */
  private final class UploadPhotoSubcomponentImpl implements UploadPhotoSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadPhotoSubcomponentImpl(UploadPhotoActivity activity) {

      initialize(activity);

    }

    /**
     * Each line reads the field set by the one before it, so the order must stay as written.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadPhotoActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadPhotoActivity activity) {
      injectUploadPhotoActivity(activity);
    }

    /**
     * The common members come first, then a single DKyc service from dkycService().
     */
    private UploadPhotoActivity injectUploadPhotoActivity(UploadPhotoActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadSignatureSubcomponentBuilder implements UploadSignatureSubcomponent.Factory {
    @Override
    public UploadSignatureSubcomponent create(UploadSignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadSignatureSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadSignatureActivity, wired the same way as the photo upload.
   */
  private final class UploadSignatureSubcomponentImpl implements UploadSignatureSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadSignatureSubcomponentImpl(UploadSignatureActivity activity) {

      initialize(activity);

    }

    /**
     * The same three-step order is required here: provider, then map, then memoised factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadSignatureActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadSignatureActivity activity) {
      injectUploadSignatureActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private UploadSignatureActivity injectUploadSignatureActivity(UploadSignatureActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadStatusSubcomponentBuilder implements UploadStatusSubcomponent.Factory {
    @Override
    public UploadStatusSubcomponent create(UploadStatusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadStatusSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadStatusActivity, wired the same way as the other upload screens.
   */
  private final class UploadStatusSubcomponentImpl implements UploadStatusSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadStatusSubcomponentImpl(UploadStatusActivity activity) {

      initialize(activity);

    }

    /**
     * The view model provider, the map and the factory must be assigned in this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadStatusActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadStatusActivity activity) {
      injectUploadStatusActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private UploadStatusActivity injectUploadStatusActivity(UploadStatusActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class DkycConfirmationSubcomponentBuilder implements DkycConfirmationSubcomponent.Factory {
    @Override
    public DkycConfirmationSubcomponent create(DkycConfirmationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DkycConfirmationSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for DkycConfirmationActivity: one RegistrationViewModel entry, the common
   * members and the DKyc service.
   */
  private final class DkycConfirmationSubcomponentImpl implements DkycConfirmationSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private DkycConfirmationSubcomponentImpl(DkycConfirmationActivity activity) {

      initialize(activity);

    }

    /**
     * Same order rule as the other initialize() methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DkycConfirmationActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(DkycConfirmationActivity activity) {
      injectDkycConfirmationActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private DkycConfirmationActivity injectDkycConfirmationActivity(
        DkycConfirmationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadTradeLicenseSubcomponentBuilder implements UploadTradeLicenseSubcomponent.Factory {
    @Override
    public UploadTradeLicenseSubcomponent create(UploadTradeLicenseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadTradeLicenseSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadTradeLicenseActivity, wired the same way as the other upload
   * screens.
   */
  private final class UploadTradeLicenseSubcomponentImpl implements UploadTradeLicenseSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadTradeLicenseSubcomponentImpl(UploadTradeLicenseActivity activity) {

      initialize(activity);

    }

    /**
     * Each step captures the field assigned by the step before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadTradeLicenseActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadTradeLicenseActivity activity) {
      injectUploadTradeLicenseActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private UploadTradeLicenseActivity injectUploadTradeLicenseActivity(
        UploadTradeLicenseActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }
}
