/*
 * Builds a CashAcknowledgementViewModel from an Application and a DfsApiService. create wraps the
 * two providers in a new factory; get() then resolves both providers on every call and passes the
 * results to newInstance, which invokes the constructor with the same argument order.
 */
package com.bradavio.dfs.ui.acknowledgement;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcknowledgementFactory implements Factory<CashAcknowledgementViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> dfsApiServiceProvider;

  public AcknowledgementFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsApiServiceProvider = dfsApiServiceProvider;
  }

  public static AcknowledgementFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider) {
    return new AcknowledgementFactory(applicationProvider, dfsApiServiceProvider);
  }

  public static CashAcknowledgementViewModel newInstance(Application application,
      DfsApiService dfsApiService) {
    return new CashAcknowledgementViewModel(application, dfsApiService);
  }

  @Override public CashAcknowledgementViewModel get() {
    // Both providers are queried on each call, so any sharing of the api service between view
    // models comes from its provider, not from this factory.
    return newInstance(applicationProvider.get(), dfsApiServiceProvider.get());
  }
}
