/*
 * Sends a proposed RNS ID and its provider type code, together with the wallet's MPA ID, to the
 * mobile platform. On a successful reply it records that ID in preferences as the one the server
 * now holds. Input problems are reported through the callback before any request is made. The two
 * injected DAOs are null until setupComponent has run.
 */
package com.bradavio.konapayment.sdk.component;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.image.PreferencesHolder;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInfoUpdateResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.RnsIdData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.service.contract.RnsIdUpdateService;

import javax.inject.Inject;

public class RnsIdUpdater extends BaseService implements RnsIdUpdateService {

    @Inject WalletPropertiesDao walletPropertiesDao;
    @Inject MobilePlatformDao mobilePlatformDao;

    /**
     * Empty constructor; fields arrive only through setupComponent.
     */
    @Inject
    public RnsIdUpdater() {
    }

    @Override
    public void setupComponent(KonaPaymentComponent component) {
        DaggerSdkComponent.builder().konaPaymentComponent(component).build().inject(this);
    }

    @Override
    public void updateRnsId(RnsIdData rnsIdData, NoResultCallback callback) {
        // Without basic wallet data the MPA ID is null, which the check below rejects.
        WalletPropertiesBasicData walletPropertiesBasicData = walletPropertiesDao.getWalletPropertiesBasicData();
        String mpaIdForCardRegistrationServerRequest = walletPropertiesBasicData == null ? null : walletPropertiesBasicData.getMpaId();

        String invalidProperty = null;
        // Checks run in order and only the first failure is reported. TextUtils.isEmpty treats
        // null and "" alike. Failures go to onFailure with an empty reason and the message as
        // text.
        if (TextUtils.isEmpty(mpaIdForCardRegistrationServerRequest)) invalidProperty = "Could not find MPA ID";
        else if (TextUtils.isEmpty(rnsIdData.getProposedRnsId())) invalidProperty = "RNS ID empty";
        else if (rnsIdData.getRnsProviderType() == null) invalidProperty = "RNS Provider Type null";

        if (invalidProperty != null) {
            callback.onFailure("", invalidProperty);
            return;
        }

        // The provider type is sent as its code, which is why a null provider type is rejected
        // above.
        WalletInfoUpdateRequest request = new WalletInfoUpdateRequest(mpaIdForCardRegistrationServerRequest,
                rnsIdData.getProposedRnsId(), rnsIdData.getRnsProviderType().getCode());

        mobilePlatformDao.updateWalletInfo(request, new ApiGateWayCallback<WalletInfoUpdateResponse>() {
            @Override
            public void onSuccess(WalletInfoUpdateResponse data, Response response) {
                // The stored RNS ID is updated before onSuccess is called, and only on success. A
                // failed update leaves the previous stored value in place.
                PreferencesHolder.getPreferences().updateUpToDateRnsIdInServer(rnsIdData.getProposedRnsId());
                callback.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse gwResponse, ApiError error) {
                // Reason and message are taken from the gateway response through ApiErrorUtils;
                // the ApiError argument is not consulted.
                callback.onFailure(ApiErrorUtils.getReason(gwResponse), ApiErrorUtils.getMessage(gwResponse));
            }
        });
    }
}
