/*
 * Assembles an AgentDmoViewModel from four dependencies: the Application, the DfsApiService, a
 * KonaPaymentDataProvider and FirebaseRemoteConfig. create stores one provider per dependency;
 * each get() pulls all four in constructor order and forwards them to newInstance, which calls the
 * view model's constructor directly. Nothing is cached here, so every call returns a new view
 * model.
 */
package com.bradavio.dfs.ui.agentdmo;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentDmoViewModelFactory implements Factory<AgentDmoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> dfsApiServiceProvider;

  /**
   * Holds the provider of the payment data source, which newInstance receives as
   * paymentDataProvider.
   */
  private final Provider<KonaPaymentDataProvider> paymentProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AgentDmoViewModelFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider, Provider<KonaPaymentDataProvider> paymentProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsApiServiceProvider = dfsApiServiceProvider;
    this.paymentProvider = paymentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static AgentDmoViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider, Provider<KonaPaymentDataProvider> paymentProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AgentDmoViewModelFactory(applicationProvider, dfsApiServiceProvider, paymentProvider, remoteConfigProvider);
  }

  public static AgentDmoViewModel newInstance(Application application, DfsApiService dfsApiService,
      KonaPaymentDataProvider paymentDataProvider, FirebaseRemoteConfig remoteConfig) {
    return new AgentDmoViewModel(application, dfsApiService, paymentDataProvider, remoteConfig);
  }

  @Override public AgentDmoViewModel get() {
    // The four values have distinct types, so a change in their order here fails to compile rather
    // than silently swapping dependencies.
    return newInstance(applicationProvider.get(), dfsApiServiceProvider.get(), paymentProvider.get(), remoteConfigProvider.get());
  }
}
