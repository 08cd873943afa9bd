/*
 * Static setters for WalletStatusChecker's two injected fields. Each casts the Object argument to
 * WalletStatusChecker and stores the value unchecked. Setting a null MobilePlatformDao therefore
 * makes checkWalletInitializationStatus throw InvalidServerInfoException once the earlier checks
 * pass.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;


public final class WalletStatusCheckerInjector {

  public static void injectMobilePlatformDao(Object instance,
      MobilePlatformDao mobilePlatformDao) {
    ((WalletStatusChecker) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((WalletStatusChecker) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
