/*
 * Holds five field-injected collaborators (the DAO, data provider, transaction-data generator,
 * DfsClient and JSON service) and declares no methods. DfsTxServiceMembersInjector fills them
 * after the empty constructor runs.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.DfsClient;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class DfsTxServiceImpl implements DfsServiceMarker {
  @Inject
  MobilePlatformDao mobilePlatformDao;
  @Inject
  KonaPaymentDataProvider dataProvider;
  @Inject
  TxDataGenerator dfsTxDataProviderService;
  @Inject
  DfsClient serviceProvider;
  @Inject
  JsonService jsonService;

  @Inject
  public DfsTxServiceImpl() {
  }
}
