/*
 * Stores the minimum required APK version in the saved wallet properties record. Its DAO and
 * service fields are filled by setupComponent, which builds a Dagger SdkComponent around the given
 * KonaPaymentComponent and injects this instance. setupComponent therefore has to run before
 * setMinimumRequiredApkVersion, or walletPropertiesDao is still null.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import javax.inject.Inject;

class ApkVersionService extends BaseService
        implements WalletInformationService {
  @Inject
  ServiceModelDao serviceModelDao;
  @Inject
  ServiceProfileDao serviceProfileDao;
  @Inject
  RequestValidationService requestValidationService;
  @Inject
  MobilePlatformDao mobilePlatformDao;
  @Inject
  WalletPropertiesDao walletPropertiesDao;
  @Inject
  SeModelDao seModelDao;
  @Inject
  MobileDeviceInfoService mobileDeviceInfoService;
  @Inject
  MessageCodeToMessageConverterService messageCodeToMessageConverterService;
  @Inject
  UserInfoDao userInfoDao;

  @Override
  public void setMinimumRequiredApkVersion(String minimumRequiredApkVersion) {
    // This is a read-modify-write. When no wallet properties record exists yet, the version is
    // discarded and nothing is created or saved.
    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
    if (walletPropertiesData != null) {
      walletPropertiesData.setMinRequiredVersion(minimumRequiredApkVersion);
      // Saving the same object keeps the record's other properties as they were and changes only
      // the minimum version.
      walletPropertiesDao.save(walletPropertiesData);
    }
  }

  @Override
  public void setupComponent(KonaPaymentComponent component) {
    // Each call builds a fresh component, and injection overwrites every @Inject field on this
    // instance.
    DaggerSdkComponent.builder()
            .konaPaymentComponent(component)
            .build().inject(this);
  }

}
