/*
 * Static setters that assign the mobile platform DAO and wallet properties DAO fields of an
 * RnsIdUpdater. The parameter is typed, so no cast is involved, and each value is stored as given.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class WalletPropertiesInjector {

  public static void injectMobilePlatformDao(RnsIdUpdater instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectWalletPropertiesDao(RnsIdUpdater instance,
      WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }
}
