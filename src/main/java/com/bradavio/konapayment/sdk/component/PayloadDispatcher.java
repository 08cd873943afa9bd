/*
 * Turns a pushed JSON message into a Bundle and sends it to the host app as a local broadcast. The
 * action is the app's package name plus ".konapayment.sdk.KCM_MSG_RECEIVED". In dispatchPayload, a
 * type of DIRECT in any letter case sends the inner rnsMsg JSON to handleDirectPayload, which
 * unpacks notificationType and notificationData into a multicast bundle. Other messages keep
 * rnsMsg as it is and are tagged with their type. Both paths go through dispatchWhenSdkReady,
 * which broadcasts at once if the SDK is initialized and otherwise waits for init to finish. Parse
 * errors are swallowed, so a malformed message produces no broadcast.
 */
package com.bradavio.konapayment.sdk.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.InitCallback;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.service.contract.PayloadDispatchService;

import org.json.JSONObject;

class PayloadDispatcher implements PayloadDispatchService {
  private static final String LOG_TAG = "o0";


  private void handleDirectPayload(String kcmMsg, final Bundle bundle) {
    try {
      JSONObject details = new JSONObject(kcmMsg);
      // Missing keys give null here, whereas calling getString alone on an absent key would throw.
      String notificationType = (details.has("notificationType")? details.getString("notificationType"): null);
      String payLoad = (details.has("notificationData")? details.getString("notificationData"): null);

      bundle.putBoolean("isMultiCast", true);
      bundle.putString("notificationType", notificationType);
      bundle.putString("notificationData", payLoad);

      dispatchWhenSdkReady( bundle);
    } catch (Exception e) {
    }
  }

  private void broadcastToApp(Context context, Bundle bundle) {
    KonaLogger.debugLog(LOG_TAG, "Sending broadcast.." + bundle.toString());
    // The action is scoped by the app's package name, so receivers must register for that exact
    // string.
    Intent broadCastIntent = new Intent(context.getPackageName() + ".konapayment.sdk.KCM_MSG_RECEIVED");
    broadCastIntent.putExtras(bundle);
    // LocalBroadcastManager delivers the intent only to receivers registered in this app.
    LocalBroadcastManager.getInstance(context).sendBroadcast(broadCastIntent);
  }

  private void dispatchWhenSdkReady(final Bundle bundle) {

    final KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();

    if (sdk.isSdkInitialized())
      broadcastToApp(sdk.getApplicationContext(), bundle);
    else {
      // The listener removes itself on its first completion, so the bundle is broadcast at most
      // once, and a non-zero errorCode drops the message.
      sdk.addSdkInitListener(new InitCallback() {
        @Override
        public void onInitComplete(int errorCode) {
          sdk.removeSdkInitListener(this);
          if (errorCode == 0)
            broadcastToApp(sdk.getApplicationContext(), bundle);
        }
      });
    }
  }


  @Override
  public void dispatchPayload(String message) {
    Bundle bundle = new Bundle();
    try {
      JSONObject jObject = new JSONObject(message);
      String kcmMsg = (jObject.has("rnsMsg")? jObject.getString("rnsMsg"):null);
      // Default type used when the message has no type field.
      String msgType = "SECURE";
      if (jObject.has("type") && "DIRECT".equalsIgnoreCase(jObject.getString("type"))){
        handleDirectPayload(kcmMsg, bundle);
        return;
      }
      else if (jObject.has("type"))
        msgType = jObject.getString("type");
      // Without rnsMsg the type becomes NON_SECURE and overrides even an explicit type. Example:
      // {"type":"SECURE"} with no rnsMsg is sent as NON_SECURE with a null rnsMsg.
      if (kcmMsg == null)
        msgType = "NON_SECURE";

      bundle.putBoolean("isMultiCast", false);
      bundle.putString("rnsMsg", kcmMsg);
      bundle.putString("type", msgType);

      dispatchWhenSdkReady(bundle);
    } catch (Exception e) {
    }
  }
}
