/*
 * Asks the mobile platform to generate a device-change security token for the stored user and
 * reports only success or failure. generateDeviceChangeTokenDfs first requires a saved user id
 * from UserInfoDao. It then builds a GenerateDeviceChangeTokenRequestV2 carrying that id and
 * passes the request, the id again, and the caller's DFS secret and nonce to
 * MobilePlatformDao.generateSecurityTokenV2. On success the gateway response body is ignored; on
 * failure ApiErrorUtils turns the gateway response into a reason and message. The injected fields
 * are set by setupComponent.
 */
package com.bradavio.konapayment.sdk.component;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.GenerateDeviceChangeTokenRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;
import com.bradavio.konapayment.sdk.service.contract.DeviceChangeTokenService;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import javax.inject.Inject;

class DeviceChangeTokenGenerator extends BaseService implements DeviceChangeTokenService {

  @Inject
  UserInfoDao userInfoDao;
  @Inject
  MobilePlatformDao mobilePlatformDao;
  @Inject
  RequestValidationService requestValidationService;
  @Inject
  MessageCodeToMessageConverterService messageCodeToMessageConverterService;

  @Override
  public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
    DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
  }

  @Override
  public void generateDeviceChangeTokenDfs(final String dfsSecret, final String dfsNonce, final NoResultCallback noResultCallback) {
    UserBasicData userBasicData = userInfoDao.getUserInfo();
    // A missing record or an empty id ends the call without any network request, because
    // TextUtils.isEmpty treats null and "" alike.
    if (userBasicData == null || TextUtils.isEmpty(userBasicData.getUserId())) {
      // This early path requires a non-null callback, while the gateway paths below tolerate a
      // null one.
      noResultCallback.onFailure("", "User ID not found");
      return;
    }

    GenerateDeviceChangeTokenRequestV2 request = new GenerateDeviceChangeTokenRequestV2();
    request.setUserId(userInfoDao.getUserInfo().getUserId());

    // The user id is sent both inside the request and as a separate argument; the secret and nonce
    // are passed on exactly as the caller gave them.
    mobilePlatformDao.generateSecurityTokenV2(
            request,
            request.getUserId(),
            dfsSecret,
            dfsNonce,
            new ApiGateWayCallback<ApiGateWayResponse>() {
              @Override
              public void onSuccess(
                      ApiGateWayResponse generateDeviceChangeTokenResponse, Response response) {
                if (noResultCallback != null) {
                  // The success path reports no data, so the caller learns only that the token
                  // request was accepted.
                  noResultCallback.onSuccess();
                }
              }

              @Override
              public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (noResultCallback != null) {
                  // Reason and message are derived from the gateway response by ApiErrorUtils;
                  // apiError is not consulted.
                  noResultCallback.onFailure(
                          ApiErrorUtils.getReason(apiGateWayResponse),
                          ApiErrorUtils.getMessage(apiGateWayResponse));
                }
              }
            });
  }
}
