/*
 * WalletInitializerService implementation that holds four injected dependencies and defines no
 * operation beyond setupComponent. That method builds a DaggerSdkComponent from the given
 * KonaPaymentComponent and injects the fields. The @Inject constructor lets Dagger create
 * instances itself, and the fields stay null until injection runs.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.WalletInitializerService;

import javax.inject.Inject;

class WalletInitializer2 extends BaseService implements WalletInitializerService {

  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject UserInfoDao userInfoDao;
  @Inject MessageCodeToMessageConverterService messageCodeToMessageConverterService;

  @Inject
  public WalletInitializer2() {
  }

  @Override
  public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
    DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
  }
}
