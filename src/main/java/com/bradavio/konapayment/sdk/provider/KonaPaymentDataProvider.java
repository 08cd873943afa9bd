/*
 * Declares the app-facing view of the SDK's stored data: the user record and its id, device info,
 * card lookup by PAR, the server's push notification list, two clearing operations and two
 * card-expiry extensions.
 */
package com.bradavio.konapayment.sdk.provider;

import com.bradavio.konapayment.sdk.callback.DataCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.model.data.PushNotificationRequest;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;

/**
 * The SDK's locally stored data as the app reads it (KonaPaymentSdk.getKonaPaymentDataProvider()).
 */
public interface KonaPaymentDataProvider {
    UserBasicData getUserBasicData();

    void updateUserId(String userId);

    DeviceInfo getMobileDeviceInfo();

    String getCardIdByPar(String par);

    /**
     * Returns nothing; the list, or a failure reason and message, reach the caller only through
     * the callback.
     */
    void getPushNotificationList(PushNotificationRequest request, DataCallback callback);

    void clearInitDataForInitialization();

    void clearAllData();

    void extendExpiryDateIfCardExpiredOnDeviceChanged(int validDaysThreshold, NoResultCallback callback);

    void extendExpiryIfEnabled(int validDaysThreshold, NoResultCallback callback);
}
