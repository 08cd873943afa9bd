/*
 * Mobile session service whose only operation is setupComponent. That method builds a Dagger
 * SdkComponent from the given KonaPaymentComponent and injects the five dependency fields into
 * this instance.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileSessionServiceContract;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import javax.inject.Inject;

class MobileSessionService extends BaseService implements MobileSessionServiceContract {
  @Inject
  MobilePlatformDao mobilePlatformDao;
  @Inject
  WalletPropertiesDao walletPropertiesDao;
  @Inject
  RequestValidationService requestValidationService;
  @Inject
  MessageCodeToMessageConverterService messageCodeToMessageConverterService;
  @Inject
  UserInfoDao userInfoDao;

  @Inject
  public MobileSessionService() {
  }

  @Override
  public void setupComponent(KonaPaymentComponent component) {
    DaggerSdkComponent.builder()
            .konaPaymentComponent(component)
            .build().inject(this);
  }
}
