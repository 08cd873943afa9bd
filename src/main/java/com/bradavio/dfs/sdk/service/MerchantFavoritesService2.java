/*
 * Wraps the mobile platform DAO for merchant lookup and for the current user's favorite-merchant
 * list. Each method builds a request, sends it through the DAO and turns the gateway callback into
 * the caller's simpler callback, mapping a failure to the gateway response's reason and message.
 * The user id for the favorites calls comes from the injected data provider's stored basic user
 * data, so that data must be available before they run. Every result path checks the caller's
 * callback for null, so a null callback just drops the result.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.MerchantData;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavoriteMerchantListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FavouriteMerchantUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.MerchantInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.konapayment.sdk.callback.MerchantListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.dfs.sdk.callback.MerchantInfoCallback;

import javax.inject.Inject;

public class MerchantFavoritesService2 implements MerchantFavoritesService {

  /**
   * Set by field injection; the empty constructor leaves it null until then.
   */
  @Inject
  MobilePlatformDao mobilePlatformDao;

  /**
   * Source of the current user's id for the favorites requests.
   */
  @Inject
  KonaPaymentDataProvider dataProvider;

  @Inject
  MerchantFavoritesService2() {
  }

  /**
   * Gets merchant info.
   *
   * @param mobileNumber the merchant mobile number
   * @param callback the callback to get data
   */
  @Override
  public void getMerchantInfo(String mobileNumber, final MerchantInfoCallback callback) {
    // A null or empty number is thrown to the caller as an unchecked exception, not reported
    // through the callback, and no request is sent.
    if (mobileNumber == null || mobileNumber.isEmpty()) {
      throw new RequiredDataNotPresentException("Mobile number should not be empty");
    }
    MerchantInfoRequest merchantInfoRequest = new MerchantInfoRequest();
    merchantInfoRequest.setMobileNo(mobileNumber);
    mobilePlatformDao.getMerchantInfo(merchantInfoRequest, new ApiGateWayCallback<MerchantData>() {
      @Override
      public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
        // The gateway response's reason serves as the error code.
        String code = apiGateWayResponse.getReason();
        String msg = apiGateWayResponse.getMessage();
        if (callback != null) {
          callback.onFailure(code, msg);
        }
      }

      @Override
      public void onSuccess(MerchantData merchantData, Response response) {
        // A success reply with no merchant data is passed to onFailure, so the caller still gets
        // an answer.
        if (merchantData != null && callback != null) {
          callback.onSuccess(merchantData);
        } else if (callback != null) {
          // The null error code marks a missing body rather than a gateway-reported error.
          callback.onFailure(null, "Merchant data not present");
        }
      }
    });
  }

  /**
   * Adds a merchant to the favorite list of the current user.
   *
   * @param merchantMsisdn the merchant to add to the favorite list
   * @param callback the callback
   */
  @Override
  public void addMerchantToFavorites(String merchantMsisdn, final NoResultCallback callback) {
    // The current user id and the merchant number form the update request; removing a favorite
    // builds the same request for the opposite call.
    String userId = dataProvider.getUserBasicData().getUserId();
    FavouriteMerchantUpdateRequest req =
        new FavouriteMerchantUpdateRequest(userId, merchantMsisdn);
    mobilePlatformDao.addMerchantToFavorite(req, new ApiGateWayCallback<ApiGateWayResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
        if (callback != null) {
          callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
        }
      }

      @Override
      public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
        if (callback != null) {
          // The gateway response body is not passed on; callers learn only that the add succeeded.
          callback.onSuccess();
        }
      }
    });
  }

  /**
   * Gets the favorite merchant list of the current user.
   *
   * @param callback to get result
   */
  @Override
  public void getFavoriteMerchantList(final MerchantListCallback callback) {
    String userId = dataProvider.getUserBasicData().getUserId();
    FavoriteMerchantListRequest favoriteMerchantListRequest = new FavoriteMerchantListRequest();
    // The list is requested with the current user as requestor.
    favoriteMerchantListRequest.setRequestorId(userId);

    mobilePlatformDao.getFavoriteMerchantList(favoriteMerchantListRequest,
        new ApiGateWayCallback<MerchantListResponse>() {
          @Override
          public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
            if (callback != null) {
              callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
            }
          }

          @Override
          public void onSuccess(MerchantListResponse data, Response response) {
            if (callback != null) {
              // The whole response object is handed over unchanged.
              callback.onSuccess(data);
            }
          }
        });
  }

  /**
   * Removes a merchant from the favorite list of the current user.
   *
   * @param merchantMsisdn the merchant to remove from the favorite list
   * @param callback the callback
   */
  @Override
  public void removeMerchantFromFavorites(String merchantMsisdn,
      final NoResultCallback callback) {
    // The user id is read at call time, so it follows whichever user data is stored then.
    String userId = dataProvider.getUserBasicData().getUserId();
    FavouriteMerchantUpdateRequest req =
        new FavouriteMerchantUpdateRequest(userId, merchantMsisdn);

    // Same request shape as adding; only the DAO call differs.
    mobilePlatformDao.removeMerchantFromFavorite(req, new ApiGateWayCallback<ApiGateWayResponse>() {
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
