package com.bradavio.konapayment.sdk.fcm;

import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The platform's pushes through Firebase, in the form the SDK's push payloads take (PayloadDispatcher): "rnsMsg" holds
 * the secure message (the RNS message id, then the messages, hex-encoded), which the SDK opens; with "type" DIRECT it
 * holds a notice ({notificationType, notificationData}) the SDK acts on at once. Either way the outcome reaches the
 * app's notification handler as the SDK's local broadcast. A new token goes to the platform when it differs from the
 * one the platform has.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String rnsMsg = message.getData().get("rnsMsg");
        if (rnsMsg == null) {
            return;
        }
        MessagingService messagingService = ServiceLocator.getInstance().getMessagingService();
        if ("DIRECT".equalsIgnoreCase(message.getData().get("type"))) {
            try {
                JSONObject details = new JSONObject(rnsMsg);
                messagingService.processDirectNf(details.optString("notificationType"), details.optString("notificationData"));
            } catch (JSONException e) {
                // As PayloadDispatcher: a notice that does not parse is dropped.
            }
        } else {
            messagingService.openRemoteSession(rnsMsg);
        }
    }

    @Override
    public void onNewToken(String token) {
        ServiceLocator.getInstance().getFcmRnsIdUpdateService().sendRnsIdToServerIfRequired();
    }
}
