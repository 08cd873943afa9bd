/*
 * Fetches the signed-in user's basic info and updates mobile network operator info through the
 * platform DAO, converting gateway callbacks into the caller's callbacks. The basic-info lookup
 * uses the mobile number held in the injected data provider's basic user data. getUserBasicInfo
 * calls its callback without a null check, so it needs a non-null callback, while updateMnoInfo
 * skips a null one.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.MnoInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserBasicInfo;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.UserBasicInfoCallback;

import javax.inject.Inject;

public class UserInfoServiceImpl implements UserInfoService {

  @Inject
  MobilePlatformDao mobilePlatformDao;

  @Inject
  KonaPaymentDataProvider dataProvider;

  @Inject
  public UserInfoServiceImpl() {
  }

  /**
   * Get user basic info
   *
   * @param callback the callback
   */
  @Override
  public void getUserBasicInfo(final UserBasicInfoCallback callback) {

    // The source number is read at call time from the stored user data, which must be present.
    String sourceMSISDN = dataProvider.getUserBasicData().getMobileNumber();

    mobilePlatformDao.getUserBasicInfo(sourceMSISDN, new ApiGateWayCallback<UserBasicInfo>() {
      @Override
      public void onFailure(final ApiGateWayResponse apiGateWayResponse, ApiError error) {
        callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
      }

      @Override
      public void onSuccess(UserBasicInfo userBasicInfo, Response response) {
        if (userBasicInfo != null) {
          callback.onSuccess(userBasicInfo);
        } else {
          // A success with an empty body becomes a failure whose code is the response status as
          // text, so a status of 204 gives the code "204", with the response reason as message.
          callback.onFailure(Integer.toString(response.getStatus()), response.getReason());
        }
      }
    });
  }

  /**
   * update mobile network operator info.
   *
   * @param request mno info update request for update update mno information
   * @param callback for final result of the operation
   **/
  @Override
  public void updateMnoInfo(MnoInfoUpdateRequest request, final NoResultCallback callback) {
    // The request is passed on unchanged; no field is checked here.
    mobilePlatformDao.updateMnoInfo(request, new ApiGateWayCallback<ApiGateWayResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
        if (callback != null) {
          callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
        }
      }

      @Override
      public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
        if (callback != null) {
          callback.onSuccess();
        }
      }
    });
  }
}
