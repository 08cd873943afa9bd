/*
 * Holds an injected KonaPaymentDataProvider and MobilePlatformDao and declares no behaviour of its
 * own. Dagger builds it through the empty constructor and fills both fields afterwards.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

public class PaymentDaoHolder implements ServiceMarker {

  @Inject KonaPaymentDataProvider konaPaymentDataProvider;
  @Inject MobilePlatformDao mobilePlatformDao;

  @Inject
  public PaymentDaoHolder() {

  }
}
