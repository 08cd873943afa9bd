/*
 * Static setters for ServiceProvisioner's five injected fields. Each casts the Object argument to
 * ServiceProvisioner, throwing ClassCastException for other types, and stores the value as given,
 * null included.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonProcessor;


public final class ServiceProvisionerInjector {

  /**
   * dbModelHelper is the object remoteWipeService uses for its full data clear.
   */
  public static void injectDbModelHelper(Object instance, DbModelHelper dbModelHelper) {
    ((ServiceProvisioner) instance).dbModelHelper = dbModelHelper;
  }

  public static void injectJsonProcessor(Object instance, JsonProcessor jsonProcessor) {
    ((ServiceProvisioner) instance).jsonProcessor = jsonProcessor;
  }

  public static void injectServiceModelDao(Object instance,
      ServiceModelDao serviceModelDao) {
    ((ServiceProvisioner) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectServiceProfileDao(Object instance,
      ServiceProfileDao serviceProfileDao) {
    ((ServiceProvisioner) instance).serviceProfileDao = serviceProfileDao;
  }

  /**
   * Sets the DAO that remoteWipeService reads the wallet state from.
   */
  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((ServiceProvisioner) instance).walletPropertiesDao = walletPropertiesDao;
  }
}
