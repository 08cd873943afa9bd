/*
 * Drives wallet initialization and login auth-code verification against the platform server
 * through mobilePlatformDao. For initialization, a background task deletes old card info,
 * generates an RSA key pair, builds a CSR and device data into a request, and sends it. The
 * success handler then decrypts the returned identifier and mobile keys with the same key pair,
 * stores them with user info, updates the global wallet, saves a default SE record and reports
 * through a NoResultCallback on the main thread. The keyPair, walletProperties and context fields
 * carry state between these steps, so a response is handled with whatever pair the latest
 * initialization generated.
 */
package com.bradavio.konapayment.sdk.component;

import android.content.Context;
import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.R;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.RnsProviderType;
import com.bradavio.konapayment.sdk.enums.SeType;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.enums.WalletState;
import com.bradavio.konapayment.sdk.fcm.FcmRnsStore;
import com.bradavio.konapayment.sdk.wallet.manager.WalletManager;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.enums.RegistrationUserIdType;
import com.bradavio.konapayment.sdk.map.client.model.MobileKeysDetails;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.UserInformationData;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInitializationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInitializationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.model.data.InitResult;
import com.bradavio.konapayment.sdk.model.data.SeModel;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.service.CsrGenerator;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MobileDeviceInfoService;
import com.bradavio.konapayment.sdk.service.contract.RnsMessageProvider;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.contract.WalletInitContract;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.image.CryptoHelper;
import com.bradavio.konapayment.sdk.image.HeaderParser;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.image.PreferencesHolder;
import com.bradavio.konapayment.sdk.image.WalletStateUpdater;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;
import javax.inject.Named;

import org.bouncycastle.operator.OperatorCreationException;

/**
 * Collaborators are field-injected, so setupComponent must run before any other method, or each
 * injected field is still null.
 */
class WalletInitializer extends BaseService implements WalletInitContract {

  /**
   * Simple class name, passed as the tag to every KonaLogger call in this class.
   */
  private final String tag = WalletInitializer.class.getSimpleName();
  /**
   * Replaced on each initialization and read later by storeWalletKeys to decrypt the server
   * response, so the pair must be the one whose CSR went into the request being answered.
   */
  private KeyPair keyPair;

  @Inject SeModelDao seModelDao;
  @Inject ServiceModelDao serviceModelDao;
  @Inject UserInfoDao userInfoDao;
  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject OldCardInfoDao oldCardInfoDao;
  @Inject JsonProcessor sdkPreferences;

  @Inject MobileDeviceInfoService deviceInfoProvider;
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject WalletInformationService cardManager;
  @Inject MessageCodeToMessageConverterService sdkHelper;
  @Inject RnsMessageProvider rnsTopicManager;
  @Inject
  FcmRnsStore fcmRnsStore;
  /**
   * The "softSeCsr" qualifier selects which CsrGenerator binding is injected.
   */
  @Inject @Named("softSeCsr") CsrGenerator csrGenerator;

  /**
   * Set from the SDK application context inside initializeWallet's background task and read in the
   * success handler to load the default card name string.
   */
  Context context;

  /**
   * Loaded or created in storeWalletKeys, then read for the mpaId and cleared in the init success
   * handler, which runs after storeWalletKeys.
   */
  private WalletPropertiesData walletProperties;

  @Override public void setupComponent(KonaPaymentComponent component) {
    DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
  }

  /**
   * Asks the injected generator for a CSR over the key pair and user id, then hex-encodes the
   * result; userId is null when no user info is stored yet.
   */
  private String buildCsrHex(KeyPair keyPair, String userId) throws IOException, OperatorCreationException {
    KonaLogger.logMethodName(tag);

    return HexUtils.convertToHex(csrGenerator.generateCsr(keyPair, userId));
  }

  /**
   * Hex-encodes the raw fingerprint bytes from the device info service for the request.
   */
  private String deviceFingerPrintHex() {
    return HexUtils.convertToHex(deviceInfoProvider.getDeviceFingerPrint());
  }

  private DeviceInfo fetchDeviceInfo() {
    return deviceInfoProvider.getDeviceInfo();
  }

  /**
   * Acts on the configured provider type. FCM stores the proposed id as the server's up-to-date id
   * only when it is non-empty, then registers the response topic list. KONA only starts the client
   * service. Any other type does nothing.
   */
  private void handleRnsRegistration(WalletInitializationRequest request,
      WalletInitializationResponse response) {
    String rnsId = request.getProposedRnsId();
    if (KonaPaymentSdk.getInstance().getRnsProviderType() == RnsProviderType.FCM) {
      if (!TextUtils.isEmpty(rnsId)) {
        PreferencesHolder.getPreferences().updateUpToDateRnsIdInServer(rnsId);
      }
      rnsTopicManager.registerRnsTopicListAndSendFcmTokenToServerIfRequired(response.getTopicList());
    } else if (KonaPaymentSdk.getInstance().getRnsProviderType() == RnsProviderType.KONA) {
      rnsTopicManager.startKcmClientService();
    }
  }

  private void deleteOldCardInfo() {
    oldCardInfoDao.deleteAll();
  }

  /**
   * Merges server user data into the stored record, or into a new one if none exists; a null
   * userInfo leaves storage untouched.
   */
  private void saveUserInfo(UserInformationData userInfo, Long registrationTime) {
    if (userInfo == null) {
      return;
    }
    UserBasicData userBasicData = userInfoDao.getUserInfo();
    if (userBasicData == null) {
      userBasicData = new UserBasicData();
    }

    // Each field is overwritten with the response value, including nulls, so the server copy
    // replaces local values.
    userBasicData.setDateOfBirth(userInfo.getDateOfBirth());
    userBasicData.setGender(userInfo.getGender());
    userBasicData.setMobileNumber(userInfo.getMsisdn());
    userBasicData.setName(userInfo.getName());
    userBasicData.setEmail(userInfo.getEmail());
    userBasicData.setNationality(userInfo.getNationality());
    userBasicData.setUserId(userInfo.getMapUserId());
    userBasicData.setRegistrationTime(registrationTime);
    // Enum.valueOf throws IllegalArgumentException for an unknown name; inside the success handler
    // that becomes a failed InitResult.
    if (userInfo.getRegistrationUserIdType() != null) {
      userBasicData.setRegistrationUserIdType(
          RegistrationUserIdType.valueOf(userInfo.getRegistrationUserIdType()));
    }
    // Reward id and activity flag change only when additional data is present; otherwise the
    // stored values stay as they were.
    if (userInfo.getAspAdditionalData() != null) {
      userBasicData.setRewardId(userInfo.getAspAdditionalData().getRewardId());
      userBasicData.setUserActivityFlag(userInfo.getAspAdditionalData().getUserActivityFlag());
    }

    userInfoDao.save(userBasicData);
  }

  /**
   * Sends the prepared request. A gateway failure goes straight to the callback, while a success
   * is persisted on an IO thread and the outcome is delivered as an InitResult on the main thread.
   * The label only changes log text.
   */
  private void sendInitRequest(final String initSign, final String tokenCode,
      final WalletInitializationRequest walletInitRequest,
      final NoResultCallback noResultCallback) {
    final String label = walletInitRequest.isReInitialization() ? "Re-Initialization " : "initialization";

    KonaLogger.logMethodName(tag, "Sending init request to MAP");
    mobilePlatformDao.initializeWallet(walletInitRequest, initSign, tokenCode,
        new ApiGateWayCallback<WalletInitializationResponse>() {
          // Reason and message are taken from the gateway response through ApiErrorUtils, and
          // nothing is reported when the callback is null.
          @Override public void onFailure(ApiGateWayResponse response, final ApiError error) {
            if (noResultCallback != null) {
              noResultCallback.onFailure(ApiErrorUtils.getReason(response), ApiErrorUtils.getMessage(response));
            }
          }

          @Override
          public void onSuccess(final WalletInitializationResponse response, final Response headerResponse) {
            // Storage, decryption and database writes run off the main thread; the result is
            // observed on the main thread.
            Observable.fromCallable(new Callable<InitResult>() {
              @Override public InitResult call() {
                KonaLogger.logMethodName(tag, label + " successful.");
                // Any Exception from these steps becomes a failed InitResult carrying the response
                // reason and the default error string. Steps that already ran stay persisted and
                // are not rolled back.
                try {
                  handleRnsRegistration(walletInitRequest, response);
                  saveUserInfo(response.getUserInfo(), response.getRegisteredAt());
                  // Must run before the mpaId read further down, because it assigns the
                  // walletProperties field that read uses.
                  storeWalletKeys(response);
                  final TokenPair tokenPair;
                  // Token pair parsing happens only when response headers exist, and the wallet
                  // state is updated only when a pair was found.
                  if (headerResponse != null) {
                    tokenPair = HeaderParser.getTokenPair(headerResponse.getHeaders());
                  } else {
                    tokenPair = null;
                  }
                  if (tokenPair != null) {
                    WalletStateUpdater.updateWalletState(tokenPair, null, walletPropertiesDao);
                  }
                  KonaPaymentSdk.getInstance().getWallet().setCustomerSegment(response.getCustomerSegment());
                  KonaPaymentSdk.getInstance().getWallet().setProfileType(response.getProfileType());
                  KonaPaymentSdk.getInstance()
                      .getWallet()
                      .setIsInterestBearingAccount(response.isInterestBearingAccount());
                  KonaPaymentSdk.getInstance().getWallet().setMerchantType(response.getMerchantType());
                  // Without a server operator, the default is derived from the stored mobile
                  // number, which saveUserInfo above may have just written.
                  if (response.getOperator() != null) {
                    KonaPaymentSdk.getInstance().getWallet().setOperator(response.getOperator());
                  } else {
                    KonaPaymentSdk.getInstance()
                        .getWallet()
                        .setOperator(HexUtils.getDefaultOperator(
                            HexUtils.clearFormatting(userInfoDao.getUserInfo().getMobileNumber())));
                  }
                  KonaPaymentSdk.getInstance().getWallet().setTpoicList(response.getTopicList());

                  // The mpaId was decrypted from the response's authentication id by
                  // storeWalletKeys.
                  final String mpaId = walletProperties.getMpaId();
                  WalletManager.getInstance().updateWalletPropertiesInMapSdk(mpaId);

                  // set current SE type to HCE by default
                  if (noResultCallback != null) {
                    // Saved only when a callback was supplied. The record is named from the mobile
                    // card string resource and marked initialized.
                    SeModel defaultSeModel = new SeModel();
                    defaultSeModel.setSeType(SeType.HCE.getCode());
                    defaultSeModel.setCardName(context.getString(R.string.konapayment_sdk_mobile_card));
                    defaultSeModel.setIsInitialized(true);
                    seModelDao.save(defaultSeModel);
                  }
                  // The mpaId has already been read above, so clearing here follows its last use
                  // in this task.
                  walletProperties.clearData();
                  // The initialized state is written only after every earlier step succeeded; an
                  // exception skips this line.
                  HexUtils.updateWalletState(
                      WalletState.STATE_INITIALIZED.toString(), walletPropertiesDao);
                } catch (Exception e) {
                  KonaLogger.debugLog(tag, label + " failed", e);
                  String reason = response.getReason();
                  String message =
                      KonaPaymentSdk.getInstance().getApplicationContext().getString(R.string.konapayment_sdk_default_error_message);
                  InitResult failedResult = new InitResult(false);
                  failedResult.setErrorCode(reason);
                  failedResult.setErrorMsg(message);
                  return failedResult;
                }

                return new InitResult(true);
              }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InitResult>() {
                  // With a null callback the result is dropped. Otherwise the success flag chooses
                  // onSuccess or onFailure with the stored code and message.
                  @Override public void onNext(InitResult initResult) {
                    if (noResultCallback == null) {
                      return;
                    }
                    if (initResult.isSuccess()) {
                      noResultCallback.onSuccess();
                    } else {
                      noResultCallback.onFailure(initResult.getErrorCode(), initResult.getErrorMsg());
                    }
                  }

                  @Override public void onComplete() {
                  }

                  @Override public void onError(Throwable e) {
                  }

                  @Override public void onSubscribe(Disposable d) {
                  }
                });
          }
        });
  }

  /**
   * Decrypts the authentication id into the mpaId and the MAC and confidentiality keys, all with
   * the RSA private key generated for this initialization. It then hex-encodes the two keys and
   * saves them with the key timing values and the registered RNS id. Finally it stores the key
   * pair and any old card list, and each crypto exception propagates to the caller.
   */
  private void storeWalletKeys(WalletInitializationResponse initializationResponse)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
    KonaLogger.logMethodName(tag);

    initializationResponse.getUrlRm();

    // An existing record is reused so fields not set here keep their values.
    walletProperties = walletPropertiesDao.getWalletPropertiesData();
    if (walletProperties == null) {
      walletProperties = new WalletPropertiesData();
    }
    final byte[] mpaIdEnryptedBytes =
        HexUtils.convertHexStringToBytes(initializationResponse.getAuthenticationId());
    KonaLogger.logMethodName(tag, "Decrypting mpaId");
    // Decryption needs the private half of the pair whose CSR was sent in this request; a
    // different pair would fail or yield other bytes.
    byte[] mpaIdBytes = CryptoHelper.decrypt(mpaIdEnryptedBytes, (RSAPrivateKey) keyPair.getPrivate());
    KonaLogger.debugLog(tag, "Retrieving mobile key details from initialization response.");
    final MobileKeysDetails mobileKeysDetails = initializationResponse.getMobileKeysDetails();
    KonaLogger.debugLog(tag, "Extracting mack key, conf key, generation and expiry time from mobile key details.");
    final byte[] macKeyEncBytes =
        HexUtils.convertHexStringToBytes(mobileKeysDetails.getMobileKeyMAC());
    final byte[] confKeyEncBytes =
        HexUtils.convertHexStringToBytes(mobileKeysDetails.getMobileKeyConf());
    final long mobileKeyGenerationTime = mobileKeysDetails.getMobileKeysGenerationTime();
    final long mobileKeyTimeToReplenish = mobileKeysDetails.getMobileKeysTimeToReplenish();
    KonaLogger.debugLog(tag, "Extracting mac key, conf key, generation and expiry time from mobile key details successful.");

    final byte[] macKeyBytes = CryptoHelper.decrypt(macKeyEncBytes, (RSAPrivateKey) keyPair.getPrivate());
    final byte[] confKeyBytes = CryptoHelper.decrypt(confKeyEncBytes, (RSAPrivateKey) keyPair.getPrivate());

    KonaLogger.debugLog(tag, "mpaIdDecBytes: " + HexUtils.convertToHex(mpaIdBytes));
    KonaLogger.debugLog(tag, "mpaIdDecBytes: " + new String(mpaIdBytes));
    KonaLogger.debugLog(tag, "macKeyEncBytes: " + HexUtils.convertToHex(macKeyEncBytes) + " length : " + macKeyEncBytes.length);
    KonaLogger.debugLog(tag, "macKeyDecBytes length : " + macKeyBytes.length);
    KonaLogger.debugLog(tag, "confKeyEncBytes: " + HexUtils.convertToHex(confKeyEncBytes) + " length : " + confKeyEncBytes.length);
    KonaLogger.debugLog(tag, "confKeyDecBytes length : " + confKeyBytes.length);

    // The decrypted bytes become a String using the platform default charset.
    walletProperties.setMpaId(new String(mpaIdBytes));

    walletProperties.setMobileKeyConf(HexUtils.convertToHex(confKeyBytes));
    walletProperties.setMobileKeyMac(HexUtils.convertToHex(macKeyBytes));
    walletProperties.setMobileKeyGenerationTimeAtServer(mobileKeyGenerationTime);
    walletProperties.setMobileKeyTimeToReplenish(mobileKeyTimeToReplenish);
    walletProperties.setRegisteredRnsId(initializationResponse.getRegisteredRnsId());
    walletPropertiesDao.save(walletProperties);
    // The pair is persisted only after the properties record was saved.
    storeKeyPair(keyPair);
    KonaLogger.logMethodName(tag, "Key pair stored successfully");
    List<OldDeviceCardInfo> oldDeviceCardInfoDataList = initializationResponse.getCardInfoList();
    // The old card list is saved only when present, and the table was already emptied in
    // initializeWallet, so it holds only this response's cards.
    if (oldDeviceCardInfoDataList != null) {
      oldCardInfoDao.saveOldCardInfoDataList(oldDeviceCardInfoDataList);
      oldCardInfoDao.setCardExpYmAndPar(oldDeviceCardInfoDataList);
    }
  }

  /**
   * Hands the key pair to the wallet properties DAO for storage.
   */
  private void storeKeyPair(KeyPair keyPair) {
    KonaLogger.logMethodName(tag);
    walletPropertiesDao.setKeyPair(keyPair);
  }

  /**
   * Builds the initialization request on an IO thread, then passes it to sendInitRequest on the
   * main thread. The string flag is parsed with Boolean.parseBoolean, so "TRUE" or "true" mean
   * re-initialization, and anything else, including null, means first initialization.
   */
  private void initializeWallet(final String initSign, final String tokenCode,
      final String isReInitialization, final String billingAddress,
      final String billingAddressId, final String activationCode, final NoResultCallback noResultCallback) {
    Observable.fromCallable(new Callable<WalletInitializationRequest>() {
      @Override public WalletInitializationRequest call() {
        KonaLogger.logMethodName(tag);
        // Captured here for later use by the success handler in sendInitRequest.
        context = KonaPaymentSdk.getInstance().getApplicationContext();

        // Old card info is deleted before the request is sent, so it stays deleted even if the
        // request later fails.
        deleteOldCardInfo();

        UserBasicData userInfo = userInfoDao.getUserInfo();
        final String userId;
        if (userInfo != null) {
          userId = userInfo.getUserId();
        } else {
          userId = null;
        }
        boolean reInitFlag = Boolean.parseBoolean(isReInitialization);
        final String activationCodeFinal = activationCode;
        // The request always carries a null activation id from this path.
        final String activationIdFinal = null;
        final RnsProviderType rnsProviderType = KonaPaymentSdk.getInstance().getRnsProviderType();
        String rnsId = "";
        // Only the FCM provider proposes an id: the device's up-to-date id, or the fixed constant
        // string when none is stored.
        if (rnsProviderType == RnsProviderType.FCM) {
          rnsId = fcmRnsStore.findUpToDateRnsIdInDevice();
          if (TextUtils.isEmpty(rnsId)) {
            rnsId = "000000000000000000000000000000";
          }
        }
        KonaLogger.logMethodName(tag);
        // If generation throws, the exception is only logged, and the field keeps whatever pair it
        // held before.
        try {
          keyPair = CryptoHelper.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
          KonaLogger.debugLog(tag, e);
        }
        // Stays null when CSR building throws, and the request is then sent with a null CSR.
        String csrHex = null;
        try {
          csrHex = buildCsrHex(keyPair, userId);
        } catch (IOException e) {
          KonaLogger.debugLog(tag, e);
        } catch (OperatorCreationException e) {
          KonaLogger.debugLog(tag, e);
        }

        DeviceInfo deviceInfo = fetchDeviceInfo();
        WalletInitializationRequest walletInitRequest = new WalletInitializationRequest();
        walletInitRequest.setActivationId(activationIdFinal);
        walletInitRequest.setActivationCode(activationCodeFinal);
        walletInitRequest.setUserId(userId);
        walletInitRequest.setCsr(csrHex);
        walletInitRequest.setRnsProviderType(rnsProviderType.getCode());
        walletInitRequest.setProposedRnsId(rnsId);
        walletInitRequest.setDeviceInfo(HexUtils.convertToDeviceInformationModel(deviceInfo));
        walletInitRequest.setMsisdn(deviceInfo.getMsisdn());
        walletInitRequest.setMnoName(deviceInfo.getMnoName());
        walletInitRequest.setOsVersion(deviceInfo.getOsVersion());
        walletInitRequest.setOsFirmwireBuild(deviceInfo.getOsFirmWareBuild());
        walletInitRequest.setRooted(Boolean.FALSE);
        walletInitRequest.setDeviceFingerPrint(deviceFingerPrintHex());

        // The wallet service provider id comes from the stored ASP id; when empty, a logged
        // exception is the only effect and the request goes out without it.
        final String aspId = walletPropertiesDao.getAspId();
        if (!TextUtils.isEmpty(aspId)) {
          walletInitRequest.setWspId(aspId);
        } else {
          KonaLogger.debugLog(tag,
              new Exception("Wallet service provider ID not found in wallet properties data"));
        }

        if (reInitFlag) {
          walletInitRequest.setReInitialization(true);
        } else {
          walletInitRequest.setReInitialization(false);
        }
        KonaLogger.logMethodName(tag, "Init wallet data prepared");
        return walletInitRequest;
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<WalletInitializationRequest>() {
          @Override public void onSubscribe(Disposable d) {
          }

          // Runs on the main thread, so the network call starts from there with the fully built
          // request.
          @Override public void onNext(WalletInitializationRequest walletInitRequest) {
            sendInitRequest(initSign, tokenCode, walletInitRequest, noResultCallback);
          }

          @Override public void onError(Throwable e) {
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Turns the activation params' re-initialization boolean into the string flag initializeWallet
   * parses, and passes null for both billing arguments.
   */
  @Override
  public void performInitializationDfs(String initSign, String tokenCode, ActivationParams activationParams,
                                       final NoResultCallback noResultCallback) {
    KonaLogger.logMethodName(tag);

    initializeWallet(initSign, tokenCode, activationParams.isReinitialization() ? "true" : "false", null, null,
        activationParams.getActivationCode(), noResultCallback);
  }

  /**
   * Copies only the auth code and event from the input into a new request and adds the stored user
   * id, so stored user info must exist or getUserInfo().getUserId() throws.
   */
  @Override public void verifyAuthCode(VerifyAuthCodeRequest verifyAuthCodeRequest,
      String initSign, final String mobileNumber,
      String channelId, final LoginCallback loginCallback) {
    String userId = userInfoDao.getUserInfo().getUserId();
    VerifyAuthCodeRequest requestModel = new VerifyAuthCodeRequest();
    requestModel.setAuthCode(verifyAuthCodeRequest.getAuthCode());
    requestModel.setUserId(userId);
    requestModel.setEvent(verifyAuthCodeRequest.getEvent());

    mobilePlatformDao.verifyAuthCode(requestModel, userId, mobileNumber, channelId,
        new ApiGateWayCallback<LoginBaseResponse>() {
          @Override
          public void onSuccess(LoginBaseResponse response, Response headerResponse) {
            // A null body reports failure code -1 with the text "Error", and nothing at all when
            // the callback is null.
            if (response == null) {
              if (loginCallback != null) {
                loginCallback.onFailure(-1, null, "Error", -1);
              }
              return;
            }
            // Topic registration happens before the header and user-type checks, so it still runs
            // when those checks later fail.
            rnsTopicManager.registerRnsTopicListAndSendFcmTokenToServerIfRequired(response.getTopicList());

            if (headerResponse != null) {
              // Login is accepted only when the header user type's application code equals the
              // SDK's DFS application type code; otherwise the access-violation message is
              // reported.
              UserType userType = HeaderParser.getUserType(headerResponse.getHeaders());
              if (userType != null && userType.getApplicationCode().equals(KonaPaymentSdk.getInstance().getDfsApplicationType().getCode())) {
                final TokenPair tokenPair;
                if (headerResponse != null) {
                  tokenPair = HeaderParser.getTokenPair(headerResponse.getHeaders());
                } else {
                  tokenPair = null;
                }

                KonaLogger.debugLog(tag, "\nTokenPair: " + (tokenPair != null ? "received" : "null"));
                // A token pair is required; without one, the default error message is reported and
                // no wallet fields are changed.
                if (tokenPair != null) {
                  WalletStateUpdater.updateWalletState(tokenPair, null, walletPropertiesDao);
                } else {
                  String message =
                      KonaPaymentSdk.getInstance().getApplicationContext().getString(R.string.konapayment_sdk_default_error_message);
                  loginCallback.onFailure(-1, null, message, -1);
                  return;
                }

                // A null server user type is passed to the callback as an empty string.
                final String userTypeString =
                    response.getUserType() == null ? "" : response.getUserType();
                KonaPaymentSdk.getInstance().getWallet().setCustomerSegment(response.getCustomerSegment());
                KonaPaymentSdk.getInstance().getWallet().setProfileType(response.getProfileType());
                // The updated-profile flag is the inverse of the response's upgrade flag: true
                // means no upgrade is needed.
                KonaPaymentSdk.getInstance()
                    .getWallet()
                    .setIsUpdatedProfile(!response.isUpgradeProfile());

                KonaPaymentSdk.getInstance()
                    .getWallet()
                    .setIsInterestBearingAccount(response.isInterestBearingAccount());
                KonaPaymentSdk.getInstance().getWallet().setMerchantType(response.getMerchantType());
                // The operator fallback uses the mobileNumber argument, not the stored user record
                // used by the initialization path.
                if (response.getOperator() != null) {
                  KonaPaymentSdk.getInstance().getWallet().setOperator(response.getOperator());
                } else {
                  KonaPaymentSdk.getInstance()
                      .getWallet()
                      .setOperator(HexUtils.getDefaultOperator(HexUtils.clearFormatting(
                          mobileNumber)));
                }
                KonaPaymentSdk.getInstance().getWallet().setTpoicList(response.getTopicList());

                if (loginCallback != null) {
                  loginCallback.onSuccess(tokenPair, userTypeString);
                }
              } else {
                String message =
                    KonaPaymentSdk.getInstance().getApplicationContext().getString(R.string.konapayment_sdk_user_access_violation);
                loginCallback.onFailure(-1, null, message, -1);
              }
            } else {
              // A success body without headers is reported as a failure with the default error
              // message.
              String message =
                  KonaPaymentSdk.getInstance().getApplicationContext().getString(R.string.konapayment_sdk_default_error_message);
              loginCallback.onFailure(-1, null, message, -1);
            }
          }

          // Gateway failures always use code 5001 with the gateway response's message.
          @Override public void onFailure(ApiGateWayResponse response, ApiError error) {
            if (loginCallback != null) {
              loginCallback.onFailure(5001, null, response.getMessage(), -1);
            }
          }
        });
  }
}
