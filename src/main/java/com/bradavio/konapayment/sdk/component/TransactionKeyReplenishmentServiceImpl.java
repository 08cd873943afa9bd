/*
 * Three entry points lead to replenishTransactionKey: a sweep over every activated card that first
 * wipes each card's keys, a conditional call for one card, and calls from other services with an
 * optional callback. The request goes out through the platform client. In its callback, the card
 * profile JSON is parsed and its replenishment data handed to the remote management service. The
 * callback captures the card id, so the answer is provisioned for the card that asked.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.ServiceInstanceStatus;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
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
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;

import javax.inject.Inject;

/**
 * Fetches a card's transaction keys anew: the platform answers a card download for the card's PAR, and the keys of
 * its replenishment data are stored for the card.
 */
class TransactionKeyReplenishmentServiceImpl extends BaseService implements TransactionKeyReplenishmentService {
    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject WalletPropertiesDao walletPropertiesDao;
    @Inject ServiceModelDao serviceModelDao;
    @Inject ServiceProfileDao serviceProfileDao;
    @Inject RemoteManagementService remoteManagementService;
    @Inject JsonProcessor jsonProcessor;

    @Override
    public void replenishKeysAfterRemovingPreviousKeys() {
        // Passes no callback and no purpose, so a failure for any card goes unreported; each
        // card's keys are deleted just before its own request.
        for (String cardId : serviceModelDao.getAllCardIdByState(ServiceInstanceStatus.ACTIVATED)) {
            replenishTransactionKey(cardId, true, null, null);
        }
    }

    /** Replenishes only an activated card that has no transaction key left. */
    @Override
    public void replenishTransactionKeyIfRequired(String cardId) {
        CardLifeExtendData service = serviceModelDao.getServiceDataByCardId(cardId);
        // The constant's code sits on the left of equals, so a null status simply fails the test;
        // the card must have zero stored keys, not merely few.
        if (service != null && ServiceInstanceStatus.ACTIVATED.getCode().equals(service.getServiceInsStatus())
                && serviceProfileDao.getTransactionKeyCount(cardId) == 0) {
            replenishTransactionKey(cardId, false, null, null);
        }
    }

    @Override
    public void replenishTransactionKey(final String cardId, boolean removePreviousKeys, String purpose,
            final NoResultCallback callback) {
        // Deletion comes before the service lookup and the download, so with removePreviousKeys
        // true, a missing service or a failed request leaves the card with no stored keys.
        if (removePreviousKeys) {
            serviceProfileDao.deleteAllTransactionKeys(cardId);
        }
        CardLifeExtendData service = serviceModelDao.getServiceDataByCardId(cardId);
        // Nothing is sent without a service record, and a caller that passed no callback hears
        // nothing.
        if (service == null) {
            if (callback != null) {
                callback.onFailure(null, "No service found for card " + cardId);
            }
            return;
        }
        DfsCardDownloadRequest request = new DfsCardDownloadRequest();
        request.setMpaId(walletPropertiesDao.getMpaId());
        request.setPar(service.getPar());
        request.setPurpose(purpose);
        mobilePlatformDao.downloadDfsCard(request, new ApiGateWayCallback<DfsCardDownloadResponse>() {
            @Override
            public void onSuccess(DfsCardDownloadResponse result, Response response) {
                try {
                    // Any exception here, such as from a null result, unreadable profile JSON, a
                    // null parsed profile or a throwing provision, becomes onFailure with a null
                    // reason and ApiErrorUtils' message for a null response.
                    CardProfileData profile = jsonProcessor.fromJson(result.getCardProfile(), CardProfileData.class);
                    remoteManagementService.provisionTransactionKeys(cardId, profile.getCardReplenishmentData());
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure(null, ApiErrorUtils.getMessage(null));
                    }
                    return;
                }
                // onSuccess sits outside the try, so an exception from the caller's own onSuccess
                // is not caught and reported again as a failure.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                if (callback != null) {
                    // The reason and the message both come from the gateway response; the ApiError
                    // is not consulted.
                    callback.onFailure(ApiErrorUtils.getReason(response), ApiErrorUtils.getMessage(response));
                }
            }
        });
    }

    @Override
    public void removeAllTransactionKeys() {
        // Takes no card id, unlike the per-card deleteAllTransactionKeys, and requests no new
        // keys.
        serviceProfileDao.deleteAllTransactionKey();
    }

    @Override
    public void setupComponent(KonaPaymentComponent component) {
        DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
    }
}
