/*
 * Dagger factory for NotificationListViewModel that combines a KonaPaymentDataProvider, a
 * LocalDataRepository, UserPreferences and the Application. The constructor or create() keeps the
 * four providers in fields. get() resolves each one and forwards the values through newInstance()
 * to the view model constructor, yielding a fresh object on each call.
 */
package com.bradavio.dfs.ui.notification;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NotificationListViewModel with KonaPaymentDataProvider first and Application last, unlike the
 * other factories here. Keep this order in step with the constructor.
 */
public final class NotificationListViewModelFactory implements Factory<NotificationListViewModel> {
  /**
   * Supplies the payment data provider from the separate payment SDK package.
   */
  private final Provider<KonaPaymentDataProvider> paymentSdkProvider;

  private final Provider<LocalDataRepository> userSessionProvider;

  private final Provider<UserPreferences> billServiceProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only and resolves none of them, so construction succeeds even if a
   * binding would fail later, on get().
   */
  public NotificationListViewModelFactory(Provider<KonaPaymentDataProvider> paymentSdkProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<UserPreferences> billServiceProvider,
      Provider<Application> applicationProvider) {
    this.paymentSdkProvider = paymentSdkProvider;
    this.userSessionProvider = userSessionProvider;
    this.billServiceProvider = billServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  public static NotificationListViewModelFactory create(
      Provider<KonaPaymentDataProvider> paymentSdkProvider,
      Provider<LocalDataRepository> userSessionProvider,
      Provider<UserPreferences> billServiceProvider,
      Provider<Application> applicationProvider) {
    return new NotificationListViewModelFactory(paymentSdkProvider, userSessionProvider, billServiceProvider, applicationProvider);
  }

  public static NotificationListViewModel newInstance(KonaPaymentDataProvider paymentSdk,
      LocalDataRepository userSession, UserPreferences billService, Application application) {
    return new NotificationListViewModel(paymentSdk, userSession, billService, application);
  }

  @Override
  public NotificationListViewModel get() {
    // The four get() calls run in argument order, the payment provider first, before the
    // constructor runs.
    return newInstance(paymentSdkProvider.get(), userSessionProvider.get(), billServiceProvider.get(), applicationProvider.get());
  }
}
