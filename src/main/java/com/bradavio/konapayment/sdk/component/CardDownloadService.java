/*
 * Downloads a card profile from the mobile platform and installs it on the device, for a par that
 * is either passed in or read from the old card info store. Each download method checks wallet
 * initialization and the stored mpaId, then sends a request with purpose DEVICE_CHANGE. On success
 * it maps the response into a DownloadedCardData, parsing the card profile JSON into provisioning
 * and replenishment data. processDownloadedCardData then stores the profile and transaction keys
 * and records an activated service model on an io thread, and reports back on the Android main
 * thread. The injected DAOs and services can only be used after setupComponent has run.
 */
package com.bradavio.konapayment.sdk.component;

import com.activeandroid.util.Log;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.ServiceInstanceStatus;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.DfsCardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsCardDownloadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.CardLifeExtendData;
import com.bradavio.konapayment.sdk.model.data.CardProfileData;
import com.bradavio.konapayment.sdk.model.data.DownloadedCardData;
import com.bradavio.konapayment.sdk.model.data.InitResult;
import com.bradavio.konapayment.sdk.service.contract.CardDownloadContract;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.service.contract.WalletInformationService;
import com.bradavio.konapayment.sdk.service.validation.RequestValidationService;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Dependencies arrive through field injection in setupComponent, so a new instance needs that call
 * before any download method is used.
 */
class CardDownloadService extends BaseService implements CardDownloadContract {

    /**
     * Tag passed to KonaLogger and Log by the methods of this class.
     */
    private final static String LOG_TAG = "c";

    /**
     * Sends the card download request; its callback drives the rest of each download.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;
    /**
     * Source of the mpaId that each download request must carry.
     */
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    RequestValidationService requestValidationService;
    @Inject
    ServiceProfileDao serviceProfileDao;
    @Inject
    MessagingService messagingService;
    @Inject
    WalletInformationService walletInformationService;
    /**
     * Receives the service model record written by activateService and the choice of default
     * service.
     */
    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    MessageCodeToMessageConverterService messageCodeToMessageConverterService;
    @Inject
    UserInfoDao userInfoDao;
    /**
     * Supplies the par used by downloadDfsPaymentCard, which takes none from its caller.
     */
    @Inject
    OldCardInfoDao oldCardInfoDao;
    /**
     * Parses the card profile string from the download response into CardProfileData.
     */
    @Inject
    JsonProcessor jsonProcessor;

    /**
     * Persists the card profile and transaction keys in storeActivationData.
     */
    @Inject
    RemoteManagementService remoteManagementService;

    /**
     * Unpacks the downloaded data in the argument order storeActivationData expects: provisioning
     * JSON, replenishment array, card id, par.
     */
    private void storeDownloadedCard(DownloadedCardData downloadedData) throws ServiceProfileNotFoundException {
        storeActivationData(downloadedData.getCardProvisioningData(), downloadedData.getCardReplenishmentData(),
                downloadedData.getCardId(), downloadedData.getPar());
    }

    /**
     * Records the card's service instance by saving the same object twice, first as
     * ACTIVATION_IN_PROGRESS with the current time and then as ACTIVATED, and finally makes this
     * card the default service.
     */
    private void activateService(String par, String serviceId, String dcId, final NoResultCallback callback) {
        CardLifeExtendData cardLifeExtendData = new CardLifeExtendData();
        cardLifeExtendData.setServiceId(serviceId);
        cardLifeExtendData.setCardId(dcId);
        cardLifeExtendData.setPar(par);
        cardLifeExtendData.setActivateTimestamp(System.currentTimeMillis());
        cardLifeExtendData.setServiceInsStatus(ServiceInstanceStatus.ACTIVATION_IN_PROGRESS.getCode());

        // The in-progress record is written before the status changes, so a failure in the second
        // save leaves the stored record in the in-progress state.
        persistServiceModel(cardLifeExtendData);

        // The same instance is changed and saved again, so both saves carry the same ids and
        // timestamp.
        cardLifeExtendData.setServiceInsStatus(ServiceInstanceStatus.ACTIVATED.getCode());
        serviceModelDao.saveServiceModel(cardLifeExtendData);
        // Keyed by the card id (dcId), not the service id.
        serviceModelDao.setDefaultService(cardLifeExtendData.getCardId());
    }

    private void persistServiceModel(CardLifeExtendData cardLifeExtendData) {
        serviceModelDao.saveServiceModel(cardLifeExtendData);
    }

    /**
     * Downloads the card for the given par. If no mpaId is stored, it throws
     * RequiredDataNotPresentException synchronously, before any network call. On success the
     * callback gets the card id and par taken from the server response, not the par passed in.
     */
    @Override
    public void downloadCardByPar(String par, final StringResultCallback callback) {
        KonaLogger.logMethodName(LOG_TAG);

        requestValidationService.checkWalletInitializationStatus();

        String mpaId = walletPropertiesDao.getMpaId();
        // missingContent stays null unless a required value is absent; a non-null value becomes
        // the exception message.
        String missingContent = null;
        if (mpaId == null) {
            missingContent = "mpaId is null";
        }

        if (missingContent != null) {
            throw new RequiredDataNotPresentException(missingContent);
        }

        DfsCardDownloadRequest request = new DfsCardDownloadRequest();
        request.setMpaId(mpaId);
        request.setPar(par);
        // Same purpose value as downloadDfsPaymentCard.
        request.setPurpose("DEVICE_CHANGE");

        mobilePlatformDao.downloadDfsCard(request, new ApiGateWayCallback<DfsCardDownloadResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse cause, ApiError error) {
                Log.v(LOG_TAG, "downloadDfsCard Failure");

                // The reason and message are taken from the gateway response through
                // ApiErrorUtils.
                if (callback != null) {
                    callback.onFailure(ApiErrorUtils.getReason(cause), ApiErrorUtils.getMessage(cause));
                }
            }

            @Override
            public void onSuccess(final DfsCardDownloadResponse result, Response response) {
                Log.v(LOG_TAG, "downloadDfsCard success");

                final DownloadedCardData downloadedCardData = new DownloadedCardData();
                downloadedCardData.setPar(result.getPar());
                downloadedCardData.setServiceId(result.getServiceId());
                downloadedCardData.setCardId(result.getCardId());

                // The card profile arrives as a JSON string; its provisioning object and
                // replenishment array fill the DownloadedCardData fields that storeDownloadedCard
                // reads later.
                CardProfileData cardProfileData = jsonProcessor.fromJson(result.getCardProfile(), CardProfileData.class);
                downloadedCardData.setCardProvisioningData(cardProfileData.getCardProvisioningData());
                downloadedCardData.setCardReplenishmentData(cardProfileData.getCardReplenishmentData());

                // Only synchronous exceptions reach this catch. A failure while storing or
                // activating is turned into a failed InitResult and reaches the inner onFailure
                // instead.
                try {
                    processDownloadedCardData(downloadedCardData, new NoResultCallback() {
                        @Override
                        public void onFailure(String code, String message) {
                            callback.onFailure(code, message);
                        }

                        @Override
                        public void onSuccess() {
                            // The reported values come from the response: a response with cardId X
                            // and par Y yields onSuccess(X, Y) whatever par was requested.
                            callback.onSuccess(downloadedCardData.getCardId(), downloadedCardData.getPar());
                        }
                    });

                } catch (Exception e) {
                    KonaLogger.logMethodName(LOG_TAG, e.getMessage());
                    // Falls back to the SDK's default error message with a null code.
                    String message = KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_default_error_message);

                    if (callback != null) {
                        callback.onFailure(null, message);
                    }
                }
            }

        });
    }


    /**
     * Same flow as downloadCardByPar, except that the par is read from oldCardInfoDao instead of
     * being passed in.
     */
    @Override
    public void downloadDfsPaymentCard(final StringResultCallback callback) {
        KonaLogger.logMethodName(LOG_TAG);

        requestValidationService.checkWalletInitializationStatus();

        String mpaId = walletPropertiesDao.getMpaId();
        String missingContent = null;
        if (mpaId == null) {
            missingContent = "mpaId is null";
        }

        if (missingContent != null) {
            throw new RequiredDataNotPresentException(missingContent);
        }

        DfsCardDownloadRequest request = new DfsCardDownloadRequest();
        request.setMpaId(mpaId);
        // The par comes from the card info held by oldCardInfoDao.
        request.setPar(oldCardInfoDao.getPar());
        request.setPurpose("DEVICE_CHANGE");

        mobilePlatformDao.downloadDfsCard(request, new ApiGateWayCallback<DfsCardDownloadResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse cause, ApiError error) {
                Log.v(LOG_TAG, "downloadDfsCard Failure");

                if (callback != null) {
                    callback.onFailure(ApiErrorUtils.getReason(cause), ApiErrorUtils.getMessage(cause));
                }
            }

            @Override
            public void onSuccess(final DfsCardDownloadResponse result, Response response) {
                Log.v(LOG_TAG, "downloadDfsCard success");

                final DownloadedCardData downloadedCardData = new DownloadedCardData();
                downloadedCardData.setPar(result.getPar());
                downloadedCardData.setServiceId(result.getServiceId());
                downloadedCardData.setCardId(result.getCardId());

                CardProfileData cardProfileData = jsonProcessor.fromJson(result.getCardProfile(), CardProfileData.class);
                downloadedCardData.setCardProvisioningData(cardProfileData.getCardProvisioningData());
                downloadedCardData.setCardReplenishmentData(cardProfileData.getCardReplenishmentData());

                try {
                    processDownloadedCardData(downloadedCardData, new NoResultCallback() {
                        @Override
                        public void onFailure(String code, String message) {
                            callback.onFailure(code, message);
                        }

                        @Override
                        public void onSuccess() {
                            callback.onSuccess(downloadedCardData.getCardId(), downloadedCardData.getPar());
                        }
                    });

                } catch (Exception e) {
                    KonaLogger.logMethodName(LOG_TAG, e.getMessage());
                    String message = KonaPaymentSdk.getInstance().getApplicationContext().getString(SdkResources.konapayment_sdk_default_error_message);

                    if (callback != null) {
                        callback.onFailure(null, message);
                    }
                }
            }
        });
    }

    /**
     * Stores and activates the card off the main thread and reports the outcome once on the main
     * thread. Null data throws RequiredDataNotPresentException synchronously. Any exception while
     * storing or activating is printed and becomes a failed InitResult, so the outcome reaches the
     * callback's onFailure rather than an Rx error.
     */
    public void processDownloadedCardData(final DownloadedCardData downloadedCardData, final NoResultCallback callback) {

        if (downloadedCardData == null) {
            throw new RequiredDataNotPresentException("Card download data not present");
        }

        Callable<InitResult> storeAndActivate = new Callable<InitResult>() {
            @Override
            public InitResult call() {
                try {
                    // Storing comes first; if it throws, activateService is skipped and no service
                    // model is recorded.
                    storeDownloadedCard(downloadedCardData);

                    activateService(downloadedCardData.getPar(), downloadedCardData.getServiceId(),
                            downloadedCardData.getCardId(), callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new InitResult(false);
                }

                return new InitResult(true);
            }
        };


        // fromCallable defers the work until subscribe, so nothing runs before the scheduler chain
        // below is attached.
        Observable<InitResult> observable = Observable.fromCallable(storeAndActivate);

        // store and activate on the io scheduler, report the result on the main thread
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InitResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(InitResult result) {
                        if (result.isSuccess()) {
                            callback.onSuccess();
                        } else {
                            // A failed result passes on whatever code and message its InitResult
                            // carries.
                            callback.onFailure(result.getErrorCode(), result.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void setupComponent(KonaPaymentComponent sdkComponent) {
        DaggerSdkComponent.Builder daoComponentBuilder = DaggerSdkComponent.builder();
        daoComponentBuilder.konaPaymentComponent(sdkComponent);
        SdkComponent serviceComponent = daoComponentBuilder.build();
        serviceComponent.inject(this);
    }

    /**
     * Changes the caller's cardProvData by adding DC_ID, then provisions the profile before the
     * transaction keys. For example, card id D1 makes cardProvData contain DC_ID = D1 when it is
     * passed to provisionCardProfile.
     */
    public void storeActivationData(JsonObject cardProvData, JsonArray ctLimitData, String cardId, String par)
            throws ServiceProfileNotFoundException {
        KonaLogger.logMethodName(LOG_TAG);

        // add card id to cardProvData
        cardProvData.addProperty("DC_ID", cardId);
        // persist card profile
        remoteManagementService.provisionCardProfile(cardId, par, cardProvData);

        // persist transaction keys
        remoteManagementService.provisionTransactionKeys(cardId, ctLimitData);
    }
}
