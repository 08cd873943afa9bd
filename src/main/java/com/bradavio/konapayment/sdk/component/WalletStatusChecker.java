/*
 * Checks SDK and wallet readiness and throws a checked exception from an interface method that
 * declares none. The checks run in order: the SDK is initialized, walletPropertiesDao returns a
 * non-empty MpaId (TextUtils.isEmpty treats null and "" alike), and the mobile platform DAO is
 * injected. The first failing check throws; when all pass, the method returns normally.
 */
package com.bradavio.konapayment.sdk.component;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.exceptions.InvalidServerInfoException;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.exceptions.WalletNotInitializedException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import javax.inject.Inject;

class WalletStatusChecker extends BaseService implements RequestValidationService {
  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject MobilePlatformDao mobilePlatformDao;

  @Override
  public void checkWalletInitializationStatus() {
    try {
      if (!KonaPaymentSdk.getInstance().isSdkInitialized()) {
        throw new SDKNotInitializedException();
      } else if (TextUtils.isEmpty(walletPropertiesDao.getMpaId())) {
        throw new WalletNotInitializedException();
      } else if (mobilePlatformDao == null) {
        throw new InvalidServerInfoException("Invalid server information", new Exception());
      }
    } catch (Throwable thrown) {
      // Every Throwable caught, including exceptions from the lookups themselves, is rethrown
      // unchanged rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void setupComponent(KonaPaymentComponent component) {
    DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
  }

  // Rethrows checked exceptions without declaring them on the interface method.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, and T is inferred as RuntimeException at the call
    // site, so the original exception propagates as it is. The method never returns normally.
    throw (T) thrown;
  }
}
