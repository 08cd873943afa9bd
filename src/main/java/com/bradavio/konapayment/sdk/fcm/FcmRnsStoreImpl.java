package com.bradavio.konapayment.sdk.fcm;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.enums.RnsProviderType;
import com.bradavio.konapayment.sdk.image.PreferencesHolder;
import com.bradavio.konapayment.sdk.model.data.RnsIdData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The device's Firebase push token and whether the platform already has it.
 */
public class FcmRnsStoreImpl implements FcmRnsStore {
    private static final String TAG = FcmRnsStoreImpl.class.getSimpleName();

    /** Sends the device's token to the platform when it differs from the one the platform last accepted. */
    @Override
    public void sendRnsIdToServerIfRequired() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String rnsId) {
        if (TextUtils.isEmpty(rnsId) || rnsId.equals(PreferencesHolder.getPreferences().getUpToDateRnsIdInServer())) {
            return;
        }
        ServiceLocator.getInstance().getWalletInfoUpdateService().updateRnsId(new RnsIdData(rnsId, RnsProviderType.FCM),
                new NoResultCallback() {
                    @Override
                    public void onSuccess() {
                        KonaLogger.debugLog(TAG, "RNS id sent to the platform");
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        KonaLogger.debugLog(TAG, "RNS id not sent: " + code + " " + message);
                    }
                });
            }
        });
    }

    /** The token Firebase has issued to this device, or null while it has none. */
    @Override
    public String findUpToDateRnsIdInDevice() {
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        return token.isComplete() && token.isSuccessful() ? token.getResult() : null;
    }
}
