/*
 * Static setters for the dependency fields of DpsSupportImpl, each a direct assignment of the
 * argument to one field with no null check. Unlike the DpsServiceImpl injector, this one has no
 * setter for a DfsClient field, and injectMembers is empty, so only the static methods fill the
 * fields.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import dagger.MembersInjector;

public final class DfsTxDataServiceInjector implements MembersInjector<DpsSupportImpl> {
  @Override
  public void injectMembers(DpsSupportImpl instance) {
  }

  public static void injectDfsTxDataProviderService(DpsSupportImpl instance, TxDataGenerator service) {
    instance.txDataGenerator = service;
  }

  public static void injectJsonService(DpsSupportImpl instance, JsonService service) {
    instance.jsonSerializer = service;
  }

  public static void injectKonaPaymentDataProvider(DpsSupportImpl instance, KonaPaymentDataProvider dataProvider){
    instance.dataProvider = dataProvider;
  }

  public static void injectMobilePlatformDao(DpsSupportImpl instance, MobilePlatformDao dao) {
    instance.platformDao = dao;
  }
}
