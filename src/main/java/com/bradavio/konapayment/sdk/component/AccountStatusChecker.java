/*
 * Asks the mobile platform for the account status of a mobile number and reports the result
 * through an AccountStatusCallback. checkUserAccountStatus rejects an empty number up front, then
 * hands an anonymous ApiGateWayCallback to MobilePlatformDao, and the answer arrives in onSuccess
 * or onFailure. A success is accepted only when the returned user type parses to a UserType whose
 * application code equals the SDK's DFS application type code. In that case any returned user id
 * is stored through UserInfoDao before the callback hears of it. The injected fields are set by
 * setupComponent and stay null until it runs.
 */
package com.bradavio.konapayment.sdk.component;

import android.util.Log;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;
import com.bradavio.konapayment.sdk.service.contract.AccountStatusService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import javax.inject.Inject;

/**
 * Checks the account status of a mobile number on the mobile platform.
 */
public class AccountStatusChecker extends BaseService implements AccountStatusService {
  private static final String LOG_TAG = "k";
  /**
   * Gateway to the mobile platform; its checkAccountStatus delivers the answer to the callback
   * built below.
   */
  @Inject MobilePlatformDao mobilePlatformDao;
  /**
   * Holds the stored UserBasicData that saveUserId updates.
   */
  @Inject UserInfoDao userInfoDao;
  @Inject RnsMessageProvider rnsMessageProviderService;
  @Inject RequestValidationService requestValidationService;

  /**
   * Call CheckAccountStatus service of MP.
   *
   * @param mobileNumber mobile number
   * @param callback callback
   */
  @Override
  public void checkUserAccountStatus(
      final String mobileNumber, final AccountStatusCallback callback) {
    KonaLogger.logMethodName(LOG_TAG, "checkUserAccountStatus");

    // A null or empty number is a caller error, thrown before any network call; the callback is
    // not invoked.
    if (mobileNumber == null || mobileNumber.length() == 0) {
      throw new RequiredDataNotPresentException(
          "Required data missing: Mobile Number", new Exception());
    }

    mobilePlatformDao.checkAccountStatus(
        mobileNumber,
        new ApiGateWayCallback<CheckAccountStatusResponse>() {
          @Override
          public void onSuccess(CheckAccountStatusResponse response, Response httpResponse) {
            // A null body counts as a failure and gets the default error message.
            if (response != null) {
              UserType userType = null;
              String userTypeCode = response.getUserType();
              // Enum valueOf throws for a null code or for one that matches no constant name
              // exactly, since it is case-sensitive. Such a code leaves userType null, which leads
              // to the access-violation branch.
              try {
                userType = UserType.valueOf(userTypeCode);
              } catch (Exception e) {
                // unknown user type: userType stays null
              }
              // With no parsed type this logs the text "null", because null concatenated with an
              // empty string yields that text.
              Log.d("USERTYPE", (userType != null ? userType.getApplicationCode() : null) + "");
              Log.d("DfsApplicationType", KonaPaymentSdk.getInstance().getDfsApplicationType().getCode() + "");

              // Example: a type that parses to a UserType whose application code equals the
              // configured DFS code passes. A known type for another application, or an unknown
              // type, is reported as an access violation.
              if (userType != null
                      && userType.getApplicationCode().equals(KonaPaymentSdk.getInstance().getDfsApplicationType().getCode())) {
                // save user-id
                if (response.getUserId() != null) {
                  // The id is saved before the callback fires, so callback code can already read
                  // it from UserInfoDao.
                  saveUserId(response.getUserId());
                }

                if (callback != null) {
                  // The type is parsed again from the response; it cannot throw here because the
                  // same code already parsed above.
                  callback.onStatusReceiveSuccess(response, UserType.valueOf(response.getUserType()));
                }
              } else {
                String errorMessage =
                    KonaPaymentSdk.getInstance()
                        .getApplicationContext()
                        .getString(SdkResources.konapayment_sdk_user_access_violation);

                if (callback != null) {
                  // Both local rejections pass a null reason, so only gateway failures carry a
                  // reason.
                  callback.onStatusReceiveFailure(null, errorMessage);
                }
              }
            } else {
              String errorMessage =
                  KonaPaymentSdk.getInstance()
                      .getApplicationContext()
                      .getString(SdkResources.konapayment_sdk_default_error_message);
              if (callback != null) {
                callback.onStatusReceiveFailure(null, errorMessage);
              }
            }
          }

          @Override
          public void onFailure(ApiGateWayResponse response, ApiError apiError) {
            KonaLogger.logMethodName(LOG_TAG, "CheckAccountStatus call failed");
            if (callback != null) {
              // These defaults stand only when the gateway gives no response object; otherwise its
              // reason and message replace them, even if those are null.
              String reason = "";
              String errorMessage =
                  KonaPaymentSdk.getInstance()
                      .getApplicationContext()
                      .getString(SdkResources.konapayment_sdk_default_error_message);
              if (response != null) {
                reason = response.getReason();
                errorMessage = response.getMessage();
              }
              callback.onStatusReceiveFailure(reason, errorMessage);
            }
          }
        });
  }

  /**
   * Read-modify-write: keeps the other stored user fields and replaces only the id, creating a
   * fresh record when none exists yet.
   */
  private void saveUserId(String userId) {
    KonaLogger.logMethodName(LOG_TAG);

    UserBasicData basicData = userInfoDao.getUserInfo();
    if (basicData == null) {
      basicData = new UserBasicData();
    }

    basicData.setUserId(userId);
    userInfoDao.save(basicData);
  }

  @Override
  public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
    // Builds a new DaggerSdkComponent on each call and injects this instance's @Inject fields.
    DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
  }
}
