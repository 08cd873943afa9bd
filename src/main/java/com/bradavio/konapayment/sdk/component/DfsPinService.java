/*
 * Changes the user's DFS PIN through the mobile platform API. The PINs are checked locally, then
 * each PIN is sent in two forms: a SHA-256 hash in the login PIN fields, and HexUtils' ISO 9564
 * format-0 encoding with the mobile number in the payment PIN fields. The asynchronous reply is
 * accepted only when its headers carry a user type matching the SDK's DFS application code. Any
 * header token pair is then written to wallet state, the caller is told of success, and
 * transaction keys are replenished.
 */
package com.bradavio.konapayment.sdk.component;

import com.activeandroid.util.Log;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.image.HeaderParser;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.image.WalletStateUpdater;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeDfsPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.service.contract.DfsPinServiceContract;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;

import javax.inject.Inject;

public class DfsPinService extends BaseService implements DfsPinServiceContract {
  /**
   * All four injected fields are filled by setupComponent, which must run before changeDfsPin.
   */
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject UserInfoDao userInfoDao;
  @Inject TransactionKeyReplenishmentService keyReplenisher;
  @Inject WalletPropertiesDao walletPropertiesDao;

  private final String TAG = DfsPinService.class.getSimpleName();

  @Override
  public void changeDfsPin(String newPin, String oldPin, final NoResultCallback callback) {
    // The mobile number comes from stored user info, not from the caller; it addresses the request
    // and feeds the payment PIN encoding.
    String mobileNumber = userInfoDao.getUserInfo().getMobileNumber();

    String message = null;

    // The checks run in order and only the first failure is reported. With no mobile number and
    // both PINs null, only "Mobile Number is not present" is reported; with old and new PIN both
    // "1234", the same-PIN message is reported.
    if (mobileNumber == null || mobileNumber.isEmpty()) {
      message = "Mobile Number is not present";
    } else if (newPin == null || newPin.isEmpty()) {
      message = "newPin is not present";
    } else if (oldPin == null || oldPin.isEmpty()) {
      message = "oldPin is not present";
    } else if (oldPin.equals(newPin)) {
      message = "oldPin and newPin are same.";
    }

    // Validation failures return before any network call, and with a null callback they go
    // unreported.
    if (message != null) {
      if (callback != null) {
        callback.onFailure("", message);
      }
      return;
    }

    ChangeDfsPinRequest changePinRequest = new ChangeDfsPinRequest();
    changePinRequest.setNewLoginPin(HexUtils.getSHA256Hash(newPin));
    changePinRequest.setOldLoginPin(HexUtils.getSHA256Hash(oldPin));

    changePinRequest.setOldPaymentPin(
        HexUtils.encodeIso9564Format0WithKeyPadding(oldPin, mobileNumber));

    changePinRequest.setNewPaymentPin(
        HexUtils.encodeIso9564Format0WithKeyPadding(newPin, mobileNumber));

    mobilePlatformDao.dfsChangePin(
        mobileNumber,
        changePinRequest,
        new ApiGateWayCallback<ApiGateWayResponse>() {
          @Override
          public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
            // The failure reason and message are both extracted from the gateway response by
            // ApiErrorUtils.
            Log.v(TAG, "Change Pin Failure");
            if (callback != null) {
              callback.onFailure(
                  ApiErrorUtils.getReason(apiGateWayResponse),
                  ApiErrorUtils.getMessage(apiGateWayResponse));
            }
          }

          @Override
          public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
            Log.v(TAG, "Change Pin Success");
            if (response != null) {
              UserType userType= HeaderParser.getUserType(response.getHeaders());
              // Success counts only when the response's user type matches the SDK's configured DFS
              // application code. Otherwise no token update, success callback or key replenishment
              // happens.
              if(userType!=null && userType.getApplicationCode().equals(KonaPaymentSdk.getInstance().getDfsApplicationType().getCode())) {
                TokenPair tokenPair = HeaderParser.getTokenPair(response.getHeaders());
                if (tokenPair != null) {
                  // Tokens are written before callback.onSuccess, so the caller's success handler
                  // already sees the refreshed wallet state. A missing token pair still counts as
                  // success.
                  WalletStateUpdater.updateWalletState(tokenPair, null, walletPropertiesDao);
                  Log.v(TAG, "token pair refreshed");
                }
                if (callback != null) {
                  callback.onSuccess();
                }
                // Replenishment starts after the caller is notified, and it runs whether or not a
                // callback was given.
                keyReplenisher.replenishKeysAfterRemovingPreviousKeys();
              }
              else{
                if(callback!=null){
                  String message=KonaPaymentSdk.getInstance().getApplicationContext()
                          .getString(SdkResources.konapayment_sdk_user_access_violation);
                  // An access violation reports a null reason together with a localized resource
                  // message.
                  callback.onFailure(null, message);
                }
              }
            } else {
              // A null Response object is treated as a generic failure and reported with the
              // default error message.
              if (callback != null) {
                String message =
                    KonaPaymentSdk.getInstance()
                        .getApplicationContext()
                        .getString(SdkResources.konapayment_sdk_default_error_message);
                callback.onFailure(null, message);
              }
            }
          }
        });
  }

  @Override
  public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
    // Builds a new Dagger component on each call and injects this instance's fields.
    DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).
            build().inject(this);
  }
}
