package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;

import dagger.MembersInjector;

public final class SessionKeyStoreMembersInjector implements MembersInjector<SessionKeyStore> {
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((SessionKeyStore) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
