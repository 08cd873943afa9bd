/*
 * Static setters that assign four injected fields of a DfsPinService instance: the mobile platform
 * DAO, the transaction key replenishment service, the user info DAO and the wallet properties DAO.
 * Each method writes one field directly, so the field names here must match DfsPinService.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;


public final class PaymentMembersInjector {
  public static void injectMobilePlatformDao(DfsPinService instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectTransactionKeyReplenishmentService(DfsPinService instance,
      TransactionKeyReplenishmentService keyReplenisher) {
    instance.keyReplenisher = keyReplenisher;
  }

  public static void injectUserInfoDao(DfsPinService instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(DfsPinService instance,
      WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }
}
