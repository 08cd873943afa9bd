/*
 * Static setters that assign each of AccountStatusChecker's four injected fields on a given
 * instance, one dependency per method. They write the package-visible fields directly, so they
 * must stay in the same package as AccountStatusChecker, and renaming a field there needs a
 * matching change here.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;


public final class AccountStatusCheckerMembersInjector {
  public static void injectMobilePlatformDao(AccountStatusChecker instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectRequestValidationService(AccountStatusChecker instance,
      RequestValidationService requestValidationService) {
    instance.requestValidationService = requestValidationService;
  }

  public static void injectRnsMessageProviderService(AccountStatusChecker instance,
      RnsMessageProvider rnsMessageProviderService) {
    instance.rnsMessageProviderService = rnsMessageProviderService;
  }

  public static void injectUserInfoDao(AccountStatusChecker instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}
