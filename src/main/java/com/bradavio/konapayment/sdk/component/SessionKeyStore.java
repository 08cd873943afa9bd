/*
 * Serves the session id, mobile keys, wallet private key and a signing certificate through the
 * SessionKeyProvider contract, reading most of them from the stored WalletPropertiesData. The key
 * getters convert hex strings held in that record into bytes with HexUtils, while the certificate
 * is read from a raw app resource. The session id setters load, change and save the whole record,
 * and do nothing if no record exists yet.
 */
package com.bradavio.konapayment.sdk.component;

import android.content.res.Resources;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkRawResources;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.map.client.dao.SessionKeyProvider;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;

import java.io.InputStream;

import javax.inject.Inject;

/** Provides the session id, keys and certificate kept with the wallet properties. */
class SessionKeyStore extends BaseService implements SessionKeyProvider {

  @Inject WalletPropertiesDao walletPropertiesDao;

  @Override
  public void deleteSessionId() {
    // Clears the id by storing null, so a later getSessionId returns null; a missing record is
    // left alone rather than created.
    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
    if (walletPropertiesData != null) {
      walletPropertiesData.setSessionId(null);
      walletPropertiesDao.save(walletPropertiesData);
    }
  }

  @Override
  public byte[] getConfKey() {
    // Unlike the session setters, the key getters do not check for a missing record, so they
    // require WalletPropertiesData to exist.
    return HexUtils.convertHexStringToBytes(
        walletPropertiesDao.getWalletPropertiesData().getMobileKeyConf());
  }

  @Override
  public byte[] getMacKey() {
    return HexUtils.convertHexStringToBytes(
        walletPropertiesDao.getWalletPropertiesData().getMobileKeyMac());
  }

  @Override
  public byte[] getSecureComponentCertificate() {
    // The certificate bytes come from a bundled raw resource, not from the wallet properties.
    Resources resources = KonaPaymentSdk.getInstance().getApplicationContext().getResources();
    InputStream is = resources.openRawResource(SdkRawResources.sign_cert);

    return HexUtils.convertInputStreamToByteArray(is);
  }

  @Override
  public String getSessionId() {
    // Requires the properties record to exist, unlike saveSessionId and deleteSessionId.
    return walletPropertiesDao.getWalletPropertiesData().getSessionId();
  }

  @Override
  public byte[] getWalletPrivateKey() {
    // The private key comes from a dedicated DAO method, not from the properties record.
    return walletPropertiesDao.getPrivateKeyBytes();
  }

  @Override
  public void saveSessionId(String sessionId) {
    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
    if (walletPropertiesData != null) {
      walletPropertiesData.setSessionId(sessionId);
      walletPropertiesDao.save(walletPropertiesData);
    }
  }

  @Override
  public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
    DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
  }
}
