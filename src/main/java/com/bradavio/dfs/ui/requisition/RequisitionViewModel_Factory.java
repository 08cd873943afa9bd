/*
 * Creates RequisitionViewModel instances for Dagger from five providers: the Application,
 * DfsApiService, UserPreferences, KycRepository and a DialogManager typed to RequisitionActivity.
 * create packages the providers into a factory. get() resolves each provider once per call and
 * passes the results to newInstance, which calls the view model constructor in the same order.
 * Since no instance is kept, each get() returns a new view model.
 */
package com.bradavio.dfs.ui.requisition;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;
import com.bradavio.dfs.service.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequisitionViewModel_Factory implements Factory<RequisitionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> sdkProvider;

  private final Provider<UserPreferences> serviceProvider;

  /**
   * Despite its name, this provider supplies the KycRepository, which ends up as the view model's
   * fourth constructor argument.
   */
  private final Provider<KycRepository> paymentProvider;

  /**
   * The dialog manager is typed to RequisitionActivity, so the view model is tied to that
   * activity's dialogs rather than to a generic host.
   */
  private final Provider<DialogManager<RequisitionActivity>> dialogProvider;

  public RequisitionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<UserPreferences> serviceProvider,
      Provider<KycRepository> paymentProvider,
      Provider<DialogManager<RequisitionActivity>> dialogProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.serviceProvider = serviceProvider;
    this.paymentProvider = paymentProvider;
    this.dialogProvider = dialogProvider;
  }

  public static RequisitionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> sdkProvider, Provider<UserPreferences> serviceProvider,
      Provider<KycRepository> paymentProvider,
      Provider<DialogManager<RequisitionActivity>> dialogProvider) {
    return new RequisitionViewModel_Factory(applicationProvider, sdkProvider, serviceProvider, paymentProvider, dialogProvider);
  }

  public static RequisitionViewModel newInstance(Application application,
      DfsApiService dfsApiService, UserPreferences preferenceRepository, KycRepository dfsPaymentProvider,
      DialogManager<RequisitionActivity> dialogManager) {
    // Argument order follows the constructor exactly; swapping parameters of different types would
    // fail to compile, so the order is enforced by the types.
    return new RequisitionViewModel(application, dfsApiService, preferenceRepository, dfsPaymentProvider, dialogManager);
  }

  @Override
  public RequisitionViewModel get() {
    // Providers are queried in declaration order on every call, and any reuse of objects comes
    // from their own scoping.
    return newInstance(applicationProvider.get(), sdkProvider.get(), serviceProvider.get(), paymentProvider.get(), dialogProvider.get());
  }
}
