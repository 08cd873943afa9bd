package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessFactory;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessViewModel;
import com.bradavio.dfs.customer.ui.contactus.ContactUsFactory;
import com.bradavio.dfs.customer.ui.contactus.ContactUsViewModel;
import com.bradavio.dfs.customer.ui.contactus.CustomerCareDialNumber1Factory;
import com.bradavio.dfs.customer.ui.contactus.CustomerCareDialNumber2Factory;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivityMembersInjector;
import com.bradavio.dfs.component.ActivationSuccessActivitySubcomponent;
import com.bradavio.dfs.component.CapturedPhotoViewSubcomponent;
import com.bradavio.dfs.component.CashInSubcomponent;
import com.bradavio.dfs.component.CustomerContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.di.builder.DpsTransactionHistorySubcomponent;
import com.bradavio.dfs.component.FaceTrackerSubcomponent;
import com.bradavio.dfs.component.GpOtpVerificationSubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.di.builder.IdCardCaptureSubcomponent;
import com.bradavio.dfs.di.builder.IdCardDetailEditSubcomponent;
import com.bradavio.dfs.di.builder.IdCardInputSubcomponent;
import com.bradavio.dfs.di.builder.LimitSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.MnoUpdateActivitySubcomponent;
import com.bradavio.dfs.di.builder.PeoplesDetailsSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.component.ScanFrontIdSubcomponent;
import com.bradavio.dfs.component.SuccessActivitySubcomponent;
import com.bradavio.dfs.component.TransactionSuccessActivitySubcomponent;
import com.bradavio.dfs.sdk.data.DfsRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.DeeplinkProviderService;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.ui.DKycServiceInjector;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.dkyc.scanid.ScanFrontIDActivity;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryActivity;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryViewModel;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryViewModelFactory;
import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureActivity;
import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureViewModel;
import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureViewModelFactory;
import com.bradavio.dfs.ui.id.card.decoder.IdCardDecoderInjector;
import com.bradavio.dfs.ui.id.card.detail.IdCardDetailEditActivity;
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity;
import com.bradavio.dfs.ui.limit.LimitActivity;
import com.bradavio.dfs.ui.limit.LimitViewModel;
import com.bradavio.dfs.ui.limit.LimitViewModelFactory;
import com.bradavio.dfs.ui.peopledetails.PeopleDetailsViewModelFactory;
import com.bradavio.dfs.ui.peopledetails.PeoplesDetailViewModel;
import com.bradavio.dfs.ui.peopledetails.PeoplesDetailsActivity;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.dfs.ui.di.ReviewViewModelFactory;
import com.bradavio.dfs.ui.success.FavoriteViewModel;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.dfs.ui.success.SuccessDetailViewModel_Factory;
import com.bradavio.dfs.ui.success.SuccessViewModel;
import com.bradavio.dfs.ui.success.SuccessViewModel_Factory;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactoryProvider;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

// Per-activity subcomponents of the application component, each with the factory that creates it.
public final class AppComponentImpl implements AppComponent {
  /**
   * The application this component serves. Every nested subcomponent reads the provider fields
   * below through this outer instance, so all screens share them.
   */
  private final DfsApplication application;

  /**
   * Subcomponents keep these provider objects, not the values they return. Each get() therefore
   * follows whatever scoping the provider itself has.
   */
  private Provider<DfsApplication> applicationProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<UserPreferences> preferenceRepositoryProvider;

  private Provider<DfsApiService> dfsApiServiceProvider;

  private Provider<SessionTracker> uiSessionManagerProvider;

  private Provider<DeeplinkProviderService> deeplinkProviderServiceProvider;

  private Provider<LocalDataRepository> localDataRepositoryProvider;

  private Provider<KonaPaymentDataProvider> konaPaymentProvider;

  private Provider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  private Provider<ScanFrontIdSubcomponent.Factory> scanFrontIdActivitySubcomponentBuilder;

  private Provider<DfsRepository> dfsRepositoryProvider;

  private Provider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;

  private Provider<ScanBackIdSubcomponent.Factory> scanBackIdSubcomponentFactoryProvider;

  private Provider<CustomerDataService> customerDataServiceProvider;

  private Provider<CashInSubcomponent.Factory> cashInSubcomponentFactoryProvider;

  private Provider<CustomerRegistrationSubcomponent.Factory> customerRegistrationSubcomponentFactoryProvider;

  private Provider<FaceTrackerSubcomponent.Factory> faceTrackerActivitySubcomponentBuilder;

  private Provider<CapturedPhotoViewSubcomponent.Factory> capturedPhotoViewActivitySubcomponentBuilder;

  private Provider<MnoUpdateActivitySubcomponent.Factory> mnoUpdateSubcomponentFactoryProvider;

  private Provider<DpoListActivitySubcomponent.Factory> dpoListSubcomponentFactoryProvider;

  private Provider<GpOtpVerificationSubcomponent.Factory> gpOtpVerificationActivitySubcomponentBuilder;

  /**
   * Builds the subcomponent for one ScanFrontIDActivity.
   */
  private final class ScanFrontIdSubcomponentFactory implements ScanFrontIdSubcomponent.Factory {
    @Override
    public ScanFrontIdSubcomponent create(ScanFrontIDActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists. The same
      // check guards every factory in this class.
      Preconditions.checkNotNull(activity);
      return new ScanFrontIdSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the detail-edit screen. It uses the same RegistrationViewModel key as the
   * input screen, but each subcomponent builds its own providers, so nothing here makes the two
   * screens share a view model instance.
   */
  private final class IdCardDetailEditSubcomponentImpl implements IdCardDetailEditSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private IdCardDetailEditSubcomponentImpl(IdCardDetailEditActivity activity) {
      initialize(activity);
    }

    /**
     * The order is fixed. The map wraps the view-model provider and the factory wraps the map, so
     * moving a line up would hand a still-null field to the next step. The activity argument is
     * not read here.
     */
    private void initialize(final IdCardDetailEditActivity activity) {

      viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, dfsApiServiceProvider, customerDataServiceProvider, remoteConfigProvider);
      // The raw Provider cast is needed because Java generics do not accept
      // Provider<RegistrationViewModel> as Provider<ViewModel>. The map is sized for its one
      // entry, so the factory can supply RegistrationViewModel and no other class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      // DoubleCheck memoizes the factory. The first get() creates the ViewModelFactory, and every
      // later get() on this subcomponent returns that same instance, even across threads.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(IdCardDetailEditActivity activity) {
      injectMembers(activity);
    }

    /**
     * Sets the base-activity fields and the d-kyc service, then returns the same instance it was
     * given. The view model factory is created on the first call here, not when the subcomponent
     * is built.
     */
    private IdCardDetailEditActivity injectMembers(IdCardDetailEditActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // dkycService() is called on the outer component for each injection, not cached by this
      // subcomponent.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class IdCardDetailEditSubcomponentFactory implements IdCardDetailEditSubcomponent.Factory {
    @Override
    public IdCardDetailEditSubcomponent create(IdCardDetailEditActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardDetailEditSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the ID-card input screen. Its wiring matches the detail-edit screen except
   * for one extra injection in injectMembers.
   */
  private final class IdCardInputSubcomponentImpl implements IdCardInputSubcomponent {
    private Provider<RegistrationViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private IdCardInputSubcomponentImpl(IdCardInputActivity activity) {
      initialize(activity);
    }

    private void initialize(final IdCardInputActivity activity) {

      viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, dfsApiServiceProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(IdCardInputActivity activity) {
      injectMembers(activity);
    }

    /**
     * Both DKycServiceInjector and IdCardDecoderInjector write to this activity, so it receives
     * the d-kyc service twice.
     */
    private IdCardInputActivity injectMembers(IdCardInputActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      // This is a separate dkycService() call from the one just above. Whether both fields hold
      // the same object depends on dkycService(), not on this method.
      IdCardDecoderInjector.injectDkycService(instance, dkycService());
      return instance;
    }
  }

  private final class IdCardInputSubcomponentFactory implements IdCardInputSubcomponent.Factory {
    @Override
    public IdCardInputSubcomponent create(IdCardInputActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardInputSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the ID-card capture screen. No d-kyc service is injected here, only the
   * base-activity fields.
   */
  private final class IdCardCaptureSubcomponentImpl implements IdCardCaptureSubcomponent {
    private Provider<IdCardCaptureViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private IdCardCaptureSubcomponentImpl(IdCardCaptureActivity activity) {
      initialize(activity);
    }

    private void initialize(final IdCardCaptureActivity activity) {

      // This view model depends only on the application, with no network, preference or config
      // provider.
      viewModelProvider = IdCardCaptureViewModelFactory.create(applicationProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(IdCardCaptureViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(IdCardCaptureActivity activity) {
      injectMembers(activity);
    }

    private IdCardCaptureActivity injectMembers(IdCardCaptureActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class IdCardCaptureSubcomponentFactory implements IdCardCaptureSubcomponent.Factory {
    @Override
    public IdCardCaptureSubcomponent create(IdCardCaptureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardCaptureSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the customer contact screen. Besides the usual view model factory it supplies
   * two dial-number strings.
   */
  private final class CustomerContactUsSubcomponent implements CustomerContactUsActivitySubcomponent {
    private Provider<ContactUsViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<String> customerCareDialNumber1Provider;
    private Provider<String> customerCareDialNumber2Provider;
    private CustomerContactUsSubcomponent(CustomerContactUsActivity activity) {
      initialize(activity);
    }

    private void initialize(final CustomerContactUsActivity activity) {

      viewModelProvider = ContactUsFactory.create(applicationProvider, dfsApiServiceProvider, localDataRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ContactUsViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Memoized per subcomponent. The number is derived from remote config on the first get() and
      // then kept, so a later remote config change does not reach activities served by this
      // subcomponent.
      this.customerCareDialNumber1Provider = DoubleCheck.provider(CustomerCareDialNumber1Factory.create(remoteConfigProvider));
      // Memoized the same way as the first number, on its own provider. The first get() of one
      // does not fix the value of the other.
      this.customerCareDialNumber2Provider = DoubleCheck.provider(CustomerCareDialNumber2Factory.create(remoteConfigProvider));
    }

    @Override
    public void inject(CustomerContactUsActivity activity) {
      injectMembers(activity);
    }

    /**
     * The dial numbers are resolved last, after the base fields. The first injection is what
     * triggers the remote config read for both.
     */
    private CustomerContactUsActivity injectMembers(CustomerContactUsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      CustomerContactUsActivityMembersInjector.injectCustomerCareDialNumber1(instance, customerCareDialNumber1Provider.get());
      CustomerContactUsActivityMembersInjector.injectCustomerCareDialNumber2(instance, customerCareDialNumber2Provider.get());
      return instance;
    }
  }

  private final class CustomerContactUsSubcomponentFactory implements CustomerContactUsActivitySubcomponent.Factory {
    @Override
    public CustomerContactUsActivitySubcomponent create(CustomerContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerContactUsSubcomponent(activity);
    }
  }

  /**
   * Subcomponent for the limit screen. It is the only one here whose view model is given the
   * activity itself.
   */
  private final class LimitSubcomponentImpl implements LimitSubcomponent {
    private Provider<LimitActivity> activityProvider;
    private Provider<LimitViewModel> limitViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private LimitSubcomponentImpl(LimitActivity activity) {
      initialize(activity);
    }

    /**
     * The activity must be wrapped before the view-model provider is created, because
     * LimitViewModelFactory receives that wrapper.
     */
    private void initialize(final LimitActivity activity) {

      // InstanceFactory lets the activity be passed where a Provider is expected, and every get()
      // returns this same activity. Null has already been rejected by the factory's check.
      this.activityProvider = InstanceFactory.create(activity);
      this.limitViewModelProvider = LimitViewModelFactory.create(activityProvider, applicationProvider, dfsApiServiceProvider, remoteConfigProvider, preferenceRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LimitViewModel.class, (Provider) limitViewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(LimitActivity activity) {
      injectMembers(activity);
    }

    private LimitActivity injectMembers(LimitActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class LimitSubcomponentFactory implements LimitSubcomponent.Factory {
    @Override
    public LimitSubcomponent create(LimitActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LimitSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the people-details screen. It has the same dependency set as the contact
   * screen's view model: application, API service and local data.
   */
  private final class PeoplesDetailsSubcomponentImpl implements PeoplesDetailsSubcomponent {
    private Provider<PeoplesDetailViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private PeoplesDetailsSubcomponentImpl(PeoplesDetailsActivity activity) {
      initialize(activity);
    }

    private void initialize(final PeoplesDetailsActivity activity) {

      viewModelProvider = PeopleDetailsViewModelFactory.create(applicationProvider, dfsApiServiceProvider, localDataRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PeoplesDetailViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(PeoplesDetailsActivity activity) {
      injectMembers(activity);
    }

    private PeoplesDetailsActivity injectMembers(PeoplesDetailsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class PeoplesDetailsSubcomponentFactory implements PeoplesDetailsSubcomponent.Factory {
    @Override
    public PeoplesDetailsSubcomponent create(PeoplesDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PeoplesDetailsSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the activation-success screen. Its view model is built with the payment data
   * provider alongside the API and preferences.
   */
  private final class ActivationSuccessSubcomponent implements ActivationSuccessActivitySubcomponent {
    private Provider<ActivationSuccessViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private ActivationSuccessSubcomponent(ActivationSuccessActivity activity) {
      initialize(activity);
    }

    private void initialize(final ActivationSuccessActivity activity) {

      viewModelProvider = ActivationSuccessFactory.create(applicationProvider, konaPaymentProvider, dfsApiServiceProvider, preferenceRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ActivationSuccessViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(ActivationSuccessActivity activity) {
      injectMembers(activity);
    }

    private ActivationSuccessActivity injectMembers(ActivationSuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class ActivationSuccessSubcomponentFactory implements ActivationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivationSuccessActivitySubcomponent create(ActivationSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivationSuccessSubcomponent(activity);
    }
  }

  /**
   * Subcomponent for the DPS transaction history screen.
   */
  private final class DpsTransactionHistorySubcomponentImpl implements DpsTransactionHistorySubcomponent {
    private Provider<DpsTransactionHistoryViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private DpsTransactionHistorySubcomponentImpl(DpsTransactionHistoryActivity activity) {
      initialize(activity);
    }

    private void initialize(final DpsTransactionHistoryActivity activity) {

      // This view model takes the widest set of outer providers in this class. Any of them left
      // unset on the outer component would surface only when the view model is first created.
      viewModelProvider = DpsTransactionHistoryViewModelFactory.create(applicationProvider, dfsApiServiceProvider, preferenceRepositoryProvider, dfsRepositoryProvider, localDataRepositoryProvider, konaPaymentProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DpsTransactionHistoryViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(DpsTransactionHistoryActivity activity) {
      injectMembers(activity);
    }

    private DpsTransactionHistoryActivity injectMembers(DpsTransactionHistoryActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class DpsTransactionHistorySubcomponentFactory implements DpsTransactionHistorySubcomponent.Factory {
    @Override
    public DpsTransactionHistorySubcomponent create(DpsTransactionHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DpsTransactionHistorySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the generic success screen.
   */
  private final class SuccessSubcomponent implements SuccessActivitySubcomponent {
    private Provider<SuccessViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private SuccessSubcomponent(SuccessActivity activity) {
      initialize(activity);
    }

    private void initialize(final SuccessActivity activity) {

      // Among the view models here, only SuccessViewModel receives the deeplink provider service.
      viewModelProvider = SuccessViewModel_Factory.create(applicationProvider, deeplinkProviderServiceProvider, dfsApiServiceProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SuccessViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SuccessActivity activity) {
      injectMembers(activity);
    }

    private SuccessActivity injectMembers(SuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class SuccessSubcomponentFactory implements SuccessActivitySubcomponent.Factory {
    @Override
    public SuccessActivitySubcomponent create(SuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SuccessSubcomponent(activity);
    }
  }

  /**
   * Subcomponent for the transaction-success screen. Its view model type is FavoriteViewModel, not
   * a success view model.
   */
  private final class TransactionSuccessSubcomponent implements TransactionSuccessActivitySubcomponent {
    private Provider<FavoriteViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private TransactionSuccessSubcomponent(TransactionSuccessActivity activity) {
      initialize(activity);
    }

    private void initialize(final TransactionSuccessActivity activity) {

      // SuccessDetailViewModel_Factory produces the FavoriteViewModel registered below.
      viewModelProvider = SuccessDetailViewModel_Factory.create(applicationProvider, dfsApiServiceProvider, preferenceRepositoryProvider, remoteConfigProvider);
      // The map key is FavoriteViewModel.class, so the activity must request that class from the
      // factory. Any other class has no entry in this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(FavoriteViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(TransactionSuccessActivity activity) {
      injectMembers(activity);
    }

    /**
     * Only the base-activity fields are set here. The view model itself is created when the
     * activity asks the injected factory for one.
     */
    private TransactionSuccessActivity injectMembers(TransactionSuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class TransactionSuccessSubcomponentFactory implements TransactionSuccessActivitySubcomponent.Factory {
    @Override
    public TransactionSuccessActivitySubcomponent create(TransactionSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransactionSuccessSubcomponent(activity);
    }
  }
}
