/*
 * Static setters that fill the package-visible dependency fields of a DpsServiceImpl instance, one
 * field per method, each by plain assignment. injectMembers does nothing, so a caller that needs
 * the fields set must call these static methods itself.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

public final class DfsTxDataProviderInjector2 implements MembersInjector<DpsServiceImpl> {
  @Override
  public void injectMembers(DpsServiceImpl instance) {
  }

  public static void injectDfsTxDataProviderService(DpsServiceImpl instance, TxDataGenerator service) {
    instance.txDataGenerator = service;
  }

  public static void injectJsonService(DpsServiceImpl instance, JsonService service) {
    instance.jsonSerializer = service;
  }

  /**
   * The DfsClient argument is stored in the field named cardDownloader.
   */
  public static void injectKonaPaymentServiceProvider(DpsServiceImpl instance, DfsClient konaPaymentServiceProvider) {
    instance.cardDownloader = konaPaymentServiceProvider;
  }

  public static void injectKonaPaymentDataProvider(DpsServiceImpl instance, KonaPaymentDataProvider dataProvider){
    instance.dataProvider = dataProvider;
  }

  public static void injectMobilePlatformDao(DpsServiceImpl instance, MobilePlatformDao dao) {
    instance.platformDao = dao;
  }
}
