/*
 * Signs a user in against the mobile platform and keeps the resulting tokens and profile data on
 * the SDK wallet. login builds a LoginRequest from the credentials and the stored wallet
 * properties and sends it through MobilePlatformDao. Its success callback checks the response
 * headers for a matching user type and a token pair before it stores the tokens and copies profile
 * fields onto KonaPaymentSdk's wallet. getNewXAuthTokenSynchronously trades the stored refresh
 * token for a fresh auth token on the calling thread. Every collaborator comes from the @Inject
 * fields, which setupComponent fills and which stay null until it has run.
 */
package com.bradavio.konapayment.sdk.component;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.image.HeaderParser;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.image.WalletStateUpdater;
import com.bradavio.konapayment.sdk.service.contract.LoginService;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserCredentials;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Header;

class LoginServiceImpl extends BaseService implements LoginService {
    /**
     * Used as the tag of every KonaLogger debug line in this class.
     */
    private static final String TAG = "t";

    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    MessageCodeToMessageConverterService messageCodeToMessageConverterService;
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    MobileKeyReplenishService mobileKeyReplenishService;
    @Inject
    UserInfoDao userInfoDao;
    @Inject
    RnsMessageProvider rnsMessageProviderService;

    /**
     * Returns null when no refresh token is stored or when no X-KM-AUTH-TOKEN header comes back.
     * It only returns the token and sets nothing on the SDK itself.
     */
    @Override
    public String getNewXAuthTokenSynchronously() {
        String xAuthToken = null;
        String refreshToken = null;

        WalletPropertiesBasicData walletPropertiesBasicData = walletPropertiesDao.getWalletPropertiesBasicData();

        if (walletPropertiesBasicData != null) {
            refreshToken = walletPropertiesBasicData.getRefreshToken();
        }

        if (refreshToken == null) {
            KonaLogger.debugLog(TAG, "No Refresh token found");
            return null;
        }

        // The DAO returns its response directly, so this thread waits for the whole round trip. A
        // null header list simply yields a null token below.
        List<Header> headers = mobilePlatformDao.getNewXAuthTokenSynchronously(refreshToken).getHeaders();

        if (headers != null) {
            for (Header header : headers) {
                // Header names are matched without regard to case. The loop does not break, so if
                // the header appears more than once, the last value wins.
                if (header.getName().equalsIgnoreCase("X-KM-AUTH-TOKEN")) {
                    xAuthToken = header.getValue();
                }
            }
        }
        return xAuthToken;
    }

    @Override
    public void login(UserCredentials credentials, final LoginCallback callback) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUsername(credentials.getRegistrationUserId());
        // The request carries the hash from HexUtils.getSHA256Hash, not the password as entered.
        loginRequest.setPassword(HexUtils.getSHA256Hash(credentials.getPassword()));

        WalletPropertiesBasicData walletPropertiesBasicData = walletPropertiesDao.getWalletPropertiesBasicData();
        // If no wallet properties are stored, the request goes out with neither the ASP id nor the
        // MPA id set.
        if (walletPropertiesBasicData != null) {
            loginRequest.setAspId("YOUR_ASP_ID");

            // TextUtils.isEmpty is true for both null and "", so an absent MPA id is left off
            // rather than sent blank.
            if (!TextUtils.isEmpty(walletPropertiesBasicData.getMpaId())) {
                loginRequest.setMpaId(walletPropertiesBasicData.getMpaId());
            }
        }

        mobilePlatformDao.login(loginRequest, new LoginApiCallback<LoginBaseResponse>() {
            @Override
            public void onSuccess(LoginBaseResponse data, Response response) {
                // Topic registration runs before any of the checks below, so it happens even when
                // this login is then reported as a failure.
                rnsMessageProviderService.registerRnsTopicListAndSendFcmTokenToServerIfRequired(data.getTopicList());

                // Without a Response object there are no headers to check, so this reports a
                // failure with status -1, a null reason, the default error text and -1 attempts
                // left.
                if (response == null) {
                    String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_default_error_message);
                    callback.onFailure(-1, null, errorMessage, -1);
                    return;
                }


                UserType userType = HeaderParser.getUserType(response.getHeaders());

                // The user type parsed from the headers must carry the same application code as
                // the SDK's configured DFS application type. A missing type or a different code
                // ends the login with the access-violation message, before any token is stored.
                if (userType == null || !userType.getApplicationCode().equals(KonaPaymentSdk.getInstance().getDfsApplicationType().getCode())) {
                    String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_user_access_violation);
                    callback.onFailure(-1, null, errorMessage, -1);
                    return;
                }

                // response is already known to be non-null here, so the token pair comes straight
                // from the headers.
                TokenPair tokenPair = response == null ? null : HeaderParser.getTokenPair(response.getHeaders());

                KonaLogger.debugLog(TAG, "\nTokenPair received: " + (tokenPair != null));
                if (tokenPair == null) {
                    String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_default_error_message);
                    callback.onFailure(-1, null, errorMessage, -1);
                    return;
                }

                // The token pair reaches WalletStateUpdater, with walletPropertiesDao, before any
                // wallet field below is set.
                WalletStateUpdater.updateWalletState(tokenPair, null, walletPropertiesDao);

                // A missing user type in the body becomes an empty string, so onSuccess never
                // receives null as its second argument.
                String serverUpdatePropertiesString = (((data.getUserType()) == null) ? "" : data.getUserType());
                KonaPaymentSdk.getInstance().getWallet().setCustomerSegment(data.getCustomerSegment());
                KonaPaymentSdk.getInstance().getWallet().setProfileType(data.getProfileType());
                // The flag is inverted: a response that asks for a profile upgrade marks the
                // profile as not updated, and the reverse.
                KonaPaymentSdk.getInstance().getWallet().setIsUpdatedProfile(!data.isUpgradeProfile());
                KonaPaymentSdk.getInstance().getWallet().setIsInterestBearingAccount(data.isInterestBearingAccount());
                KonaPaymentSdk.getInstance().getWallet().setMerchantType(data.getMerchantType());
                // If the server names no operator, a default is derived from the username after
                // HexUtils.clearFormatting has processed it.
                if (data.getOperator() != null) {
                    KonaPaymentSdk.getInstance().getWallet().setOperator(data.getOperator());
                } else {
                    KonaPaymentSdk.getInstance().getWallet().setOperator(HexUtils.getDefaultOperator(HexUtils.clearFormatting(loginRequest.getUsername())));
                }

                // The same topic list that was registered at the start of onSuccess is also kept
                // on the wallet.
                KonaPaymentSdk.getInstance().getWallet().setTpoicList(data.getTopicList());
                callback.onSuccess(tokenPair, serverUpdatePropertiesString);
            }

            @Override
            public void onFailure(LoginBaseResponse errorResponse, ApiError error) {
                // With a null callback, a failed login is dropped silently.
                if (callback != null) {
                    String reason = "";
                    String message = null;
                    // These defaults apply when the server sends no body: an empty reason, a null
                    // message and -1 attempts left.
                    int loginAttemptsLeft = -1;
                    if (errorResponse != null) {
                        reason = errorResponse.getReason();
                        message = errorResponse.getMessage();
                        loginAttemptsLeft = errorResponse.getLoginAttemptLeft();
                    }
                    // 5001 is reported unless the error carries an HTTP response, whose status
                    // then replaces it; a 401 reply, for example, reaches the callback as 401.
                    int statusCode = 5001;

                    if (error != null && error.getResponse() != null) {
                        statusCode = error.getResponse().getStatus();
                    }


                    callback.onFailure(statusCode, reason, message, loginAttemptsLeft);
                }
            }
        });
    }

    @Override
    public void performLogOut() {
        // Logging out here only clears the X-Auth token held by KonaPaymentSdk; this method makes
        // no server call and changes no wallet properties.
        KonaPaymentSdk.getInstance().setXAuthToken(null);
    }

    @Override
    public void setupComponent(KonaPaymentComponent component) {
        // Each call builds a new SdkComponent on top of the given KonaPaymentComponent and fills
        // the @Inject fields above through its inject(LoginServiceImpl) overload.
        DaggerSdkComponent.builder()
                .konaPaymentComponent(component)
                .build()
                .inject(this);
    }
}
