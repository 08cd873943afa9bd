/*
 * Implements the data provider by forwarding each call to one of three places. Stored user, card
 * and wallet data go through the DAOs of the shared KonaPaymentDaoFactory instance. Device info
 * and the expiry extensions go to services from the ServiceLocator. The push notification list
 * goes to the SDK's mobile platform DAO, whose gateway callbacks are translated into the app's
 * DataCallback. The class keeps no state of its own beyond the factory reference.
 */
package com.bradavio.konapayment.sdk.provider;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.DataCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.enums.ServiceInstanceStatus;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.CardLifeExtendData;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.model.data.PushNotificationRequest;
import com.bradavio.konapayment.sdk.model.data.PushNotificationResponse;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;

/** The SDK's stored data for the app: the user, the device, the cards, and the user's push notifications. */
public class KonaPaymentDataProviderImpl implements KonaPaymentDataProvider {
    /**
     * Taken once, when the provider is constructed; every DAO call in this class goes through it.
     */
    private final KonaPaymentDaoFactory daos = KonaPaymentDaoFactory.getInstance();

    /** The stored user; an empty one (no id yet) on a fresh phone, as the callers take it as never null. */
    @Override
    public UserBasicData getUserBasicData() {
        UserBasicData userBasicData = daos.getUserInfoDao().getUserInfo();
        return userBasicData != null ? userBasicData : new UserBasicData();
    }

    @Override
    public void updateUserId(String userId) {
        // Going through getUserBasicData means a fresh phone gets a new empty record that receives
        // the id and is saved, instead of a null being dereferenced; an existing record keeps its
        // other fields in the object that is saved.
        UserBasicData userBasicData = getUserBasicData();
        userBasicData.setUserId(userId);
        daos.getUserInfoDao().save(userBasicData);
    }

    @Override
    public DeviceInfo getMobileDeviceInfo() {
        return ServiceLocator.getInstance().getMobileDeviceInfoService().getDeviceInfo();
    }

    /** The id of the card with the given PAR, in any state; null when no card has it. */
    @Override
    public String getCardIdByPar(String par) {
        // Scans the card lists state by state in enum order and returns the first match, so if two
        // cards share a PAR, the one in the earlier-declared state is returned; with no match,
        // every state is scanned before null comes back.
        for (ServiceInstanceStatus status : ServiceInstanceStatus.values()) {
            for (CardLifeExtendData service : daos.getServiceModelDao().getAllServiceDataByState(status.getCode())) {
                // The null check comes first, so a null par never matches anything, not even cards
                // whose stored PAR is null.
                if (par != null && par.equals(service.getPar())) {
                    return service.getCardId();
                }
            }
        }
        return null;
    }

    @Override
    public void getPushNotificationList(PushNotificationRequest request, final DataCallback callback) {
        KonaPaymentSdk.getInstance().getMobilePlatformDao().getPushNotificationList(request,
                new ApiGateWayCallback<PushNotificationResponse>() {
                    @Override
                    public void onSuccess(PushNotificationResponse data, Response response) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse response, ApiError error) {
                        // Reason and message both come from the gateway response through
                        // ApiErrorUtils; the ApiError object is not passed on to the app.
                        callback.onFailure(ApiErrorUtils.getReason(response), ApiErrorUtils.getMessage(response));
                    }
                });
    }

    /** Forgets what an unfinished wallet initialisation left: the wallet properties, tokens and old cards. */
    @Override
    public void clearInitDataForInitialization() {
        // Properties are saved as null before the refresh token is set to null, and old card
        // records are removed last; the user record and the cards are not touched here, unlike in
        // clearAllData.
        daos.getWalletPropertiesDao().save(null);
        daos.getWalletPropertiesDao().updateRefreshToken(null);
        daos.getOldCardInfoDao().deleteAll();
    }

    @Override
    public void clearAllData() {
        // Hands the whole wipe to the database helper instead of going DAO by DAO.
        daos.getDbModelHelper().clearAllData();
    }

    @Override
    public void extendExpiryDateIfCardExpiredOnDeviceChanged(int validDaysThreshold, NoResultCallback callback) {
        // Both expiry methods pass the threshold and callback to the card SE service unchanged; no
        // check of the threshold value is made here.
        ServiceLocator.getInstance().getCardSeService().extendExpiryDateIfCardExpiredOnDeviceChanged(validDaysThreshold, callback);
    }

    @Override
    public void extendExpiryIfEnabled(int validDaysThreshold, NoResultCallback callback) {
        ServiceLocator.getInstance().getCardSeService().extendExpiryIfEnabled(validDaysThreshold, callback);
    }
}
