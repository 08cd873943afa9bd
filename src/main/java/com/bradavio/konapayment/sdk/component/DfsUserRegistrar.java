/*
 * Validates customer registration details, builds a UserRegistrationRequest from them plus the
 * wallet's ASP ID and the stored user's mobile number, and sends it through MobilePlatformDao. The
 * outcome goes to a NoResultCallback. Precondition failures, meaning the SDK is not initialized or
 * a required field is missing, are thrown instead of reported through the callback; @SneakyThrows
 * lets these exceptions leave without a throws clause. The request object is a field reused across
 * calls, and each call overwrites the values it sets.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.requests.UserRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserRegistrationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.CustomerRegistrationRequest;
import com.bradavio.konapayment.sdk.service.contract.DfsUserRegistrationService;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;

import javax.inject.Inject;

import lombok.SneakyThrows;

class DfsUserRegistrar extends BaseService implements DfsUserRegistrationService {
  /**
   * Tag passed to every KonaLogger call in this class.
   */
  private static final String TAG = "e0";

  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject MobileDeviceInfoService mobileDeviceInfoService;
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject MessageCodeToMessageConverterService messageCodeToMessageConverterService;
  @Inject UserInfoDao userInfoDao;
  /**
   * A single request instance shared by every registerDFSUser call on this object. Each call
   * overwrites the fields set below before sending.
   */
  UserRegistrationRequest registrationRequest = new UserRegistrationRequest();

  @SneakyThrows
  @Override public void registerDFSUser(CustomerRegistrationRequest dfsUserDetails,
      AspAdditionalData aspAdditionalData, NoResultCallback callback) {
    // String.valueOf lets null details be logged as "null" before validation rejects them.
    KonaLogger.logMethodName(TAG, String.valueOf(dfsUserDetails));
    // The SDK state is checked before any detail is read, so an uninitialized SDK throws even for
    // valid input.
    if (!KonaPaymentSdk.getInstance().isSdkInitialized()) {
      throw new SDKNotInitializedException("Sdk is not initialized");
    }
    // Non-null means a required field is missing; the message of the first missing one becomes the
    // exception text.
    String error = getErrorForDfsUserDetails(dfsUserDetails);
    if (error != null) {
      throw new RequiredDataNotPresentException(error);
    }
    KonaLogger.logMethodName(TAG, dfsUserDetails.toString());
    String aspId = walletPropertiesDao.getAspId();
    registrationRequest.setDateOfBirth(dfsUserDetails.getDateOfBirth());
    // Strips only space characters, so "98 7654 3210" becomes "9876543210"; tabs and dashes are
    // kept.
    registrationRequest.setMsisdn(dfsUserDetails.getMsisdn().replaceAll(" ", ""));
    registrationRequest.setAspId(aspId);
    // The caller's registeredBy value is replaced a few lines below by the stored user's mobile
    // number.
    registrationRequest.setRegisteredBy(dfsUserDetails.getRegisteredBy());
    registrationRequest.setPhotoId(dfsUserDetails.getPhotoId());
    registrationRequest.setPhotoIdType(dfsUserDetails.getPhotoIdType());
    registrationRequest.setUserType(dfsUserDetails.getUserType());
    registrationRequest.setUsername(dfsUserDetails.getUsername());
    registrationRequest.setName(dfsUserDetails.getName());
    registrationRequest.setKycTrackingNo(dfsUserDetails.getKycTrackingNo());

    // Requires a stored user record; getUserInfo's result is dereferenced directly.
    String toString = userInfoDao.getUserInfo().getMobileNumber();
    registrationRequest.setRegisteredBy(toString);
    registrationRequest.setLocale(dfsUserDetails.getLocale());
    registrationRequest.setInterestBearingAccount(dfsUserDetails.getInterestBearingAccount());
    registrationRequest.setAspAdditionalData(aspAdditionalData);
    registrationRequest.setMnoName(dfsUserDetails.getMnoName());
    mobilePlatformDao.registerDFSUserPhysical(registrationRequest,
        new ApiGateWayCallback<UserRegistrationResponse>() {
          @Override
          public void onSuccess(UserRegistrationResponse data, Response response) {
            String errorMsg = null;
            // A missing body or response is reported with code "TOKEN_FAIL" and a null message.
            if (response == null || data == null) {
              if (callback != null) {
                callback.onFailure("TOKEN_FAIL", errorMsg);
              }
              return;
            }
            errorMsg = data.getMessage();
            if (callback != null) {
              callback.onSuccess();
            }
          }

          // With a null gateway response, both code and message reach the callback as null.
          @Override public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
            String errorMsg = null;
            KonaLogger.logMethodName(TAG, "Registration failed.");
            if (callback != null) {
              String code = null;
              if (apiGateWayResponse != null) {
                code = apiGateWayResponse.getReason();
                errorMsg = apiGateWayResponse.getMessage();
              }
              callback.onFailure(code, errorMsg);
            }
          }
        });
  }

  /**
   * Returns the message for the first missing field, checked in this order: details, MSISDN,
   * username, user type, photo ID type, photo ID, date of birth. Null means all are present. An
   * empty string counts as missing, but whitespace-only values pass.
   */
  private String getErrorForDfsUserDetails(CustomerRegistrationRequest dfsUserDetails) {
    if (dfsUserDetails == null) {
      return "User Registration Data is not present";
    }
    if (dfsUserDetails.getMsisdn() == null || dfsUserDetails.getMsisdn().isEmpty()) {
      return "MSISDN is not present";
    }
    if (dfsUserDetails.getUsername() == null || dfsUserDetails.getUsername().isEmpty()) {
      return "Name is not present";
    }
    if (dfsUserDetails.getUserType() == null || dfsUserDetails.getUserType().isEmpty()) {
      return "User type is not present";
    }
    if (dfsUserDetails.getPhotoIdType() == null || dfsUserDetails.getPhotoIdType().isEmpty()) {
      return "Photo ID type is not present";
    }
    if (dfsUserDetails.getPhotoId() == null || dfsUserDetails.getPhotoId().isEmpty()) {
      return "Photo ID is not present";
    }
    if (dfsUserDetails.getDateOfBirth() == null || dfsUserDetails.getDateOfBirth().isEmpty()) {
      return "Date of birth is not present";
    }
    return null;
  }

  /**
   * Injects this instance's fields from a component built on the given parent; registerDFSUser
   * depends on them.
   */
  @Override public void setupComponent(KonaPaymentComponent component) {
    DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
  }
}
