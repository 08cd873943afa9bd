/*
 * Static setter that casts an Object to SessionKeyStore and assigns its WalletPropertiesDao; any
 * other object type throws ClassCastException.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;


public final class SessionKeyStoreMembersInjector {
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((SessionKeyStore) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
