/*
 * Static setters that cast an Object to RnsTopicRegistrar and assign its FcmRnsStore or
 * WalletPropertiesDao field; passing any other object type fails with ClassCastException.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStore;


public final class RnsTopicRegistrarMembersInjector {
  public static void injectFcmRnsIdUpdateServiceLazy(Object instance,
      FcmRnsStore fcmRnsIdUpdateService) {
    ((RnsTopicRegistrar) instance).fcmRnsIdUpdateService = fcmRnsIdUpdateService;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((RnsTopicRegistrar) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
