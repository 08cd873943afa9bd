/*
 * Builds a B2bViewModel from the Application, the DfsApiService and two AccountType values, one
 * for the destination account and one for the source. The two account types come from separate
 * providers stored in destinationProvider and sourceProvider. Each get() resolves all four
 * providers and passes them to newInstance, which reorders the account types for the constructor.
 */
package com.bradavio.dfs.ui.b2b;

import android.app.Application;

import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.konapayment.sdk.enums.AccountType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class B2bViewModelFactory implements Factory<B2bViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DfsApiService> dfsApiServiceProvider;

  /**
   * Yields the destination account type; exchanging it with sourceProvider would still compile,
   * since both are Provider<AccountType>, yet the view model would get the two accounts swapped.
   */
  private final Provider<AccountType> destinationProvider;

  /**
   * Yields the source account type, which newInstance takes last but the constructor takes third.
   */
  private final Provider<AccountType> sourceProvider;

  public B2bViewModelFactory(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider, Provider<AccountType> destinationProvider,
      Provider<AccountType> sourceProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsApiServiceProvider = dfsApiServiceProvider;
    this.destinationProvider = destinationProvider;
    this.sourceProvider = sourceProvider;
  }

  public static B2bViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DfsApiService> dfsApiServiceProvider, Provider<AccountType> destinationProvider,
      Provider<AccountType> sourceProvider) {
    return new B2bViewModelFactory(applicationProvider, dfsApiServiceProvider, destinationProvider, sourceProvider);
  }

  /**
   * The constructor takes source before destination; both are AccountType, so the order here is
   * all that keeps them apart.
   */
  public static B2bViewModel newInstance(Application application, DfsApiService dfsApiService,
      AccountType destinationAccountType, AccountType sourceAccountType) {
    return new B2bViewModel(application, dfsApiService, sourceAccountType, destinationAccountType);
  }

  @Override public B2bViewModel get() {
    // Destination goes before source here to match newInstance's parameter order, not the
    // constructor's.
    return newInstance(applicationProvider.get(), dfsApiServiceProvider.get(), destinationProvider.get(), sourceProvider.get());
  }
}
