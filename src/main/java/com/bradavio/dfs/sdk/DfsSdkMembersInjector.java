package com.bradavio.dfs.sdk;

import android.content.Context;

import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;

import dagger.MembersInjector;

/**
 * injectMembers leaves the instance unchanged, so fields are set only through the static methods.
 * Most target package-private fields, so this class must stay in com.bradavio.dfs.sdk.
 */
public final class DfsSdkMembersInjector implements MembersInjector<DfsSdk> {
  @Override
  public void injectMembers(DfsSdk instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectContext(DfsSdk instance, Context context) {
    instance.context = context;
  }

  public static void injectDfsRepository(DfsSdk instance, KycRepository dfsRepository) {
    instance.dfsRepository = dfsRepository;
  }

  public static void injectDfsServiceProvider(DfsSdk instance, DfsApiService dfsServiceProvider) {
    instance.dfsServiceProvider = dfsServiceProvider;
  }

  public static void injectKonaPayment(DfsSdk instance, KonaPaymentSdk konaPayment) {
    instance.konaPayment = konaPayment;
  }

  public static void injectLocalDataRepository(DfsSdk instance, LocalDataRepository localDataRepository) {
    instance.localDataRepository = localDataRepository;
  }

  public static void injectDKycService(DfsSdk instance, CustomerDataService dKycService) {
    instance.dKycService = dKycService;
  }
}
