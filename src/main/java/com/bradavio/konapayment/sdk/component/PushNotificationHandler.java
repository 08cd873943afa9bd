/*
 * Turns incoming wallet push notifications into local state changes and broadcasts to the host
 * app. Hex-encoded payloads enter through openRemoteSession, which stores a 28-character message
 * id and passes the decoded bytes to WalletManager; its callback feeds each retrieved message to
 * handleRnsMessage, which dispatches on the notification type string. Direct notifications enter
 * through processDirectNf. Handlers act through the injected DAOs, RemoteManagementService,
 * TimerManager and the key replenishment service, then report to the app via
 * sendMessageToApplication. setupComponent sets the injected fields, and they must be in place
 * before any handler runs.
 */
package com.bradavio.konapayment.sdk.component;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.NotificationType;
import com.bradavio.konapayment.sdk.enums.ServicePurpose;
import com.bradavio.konapayment.sdk.enums.ServiceInstanceStatus;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.json.JsonProcessor;
import com.bradavio.konapayment.sdk.wallet.manager.WalletManager;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.service.contract.MessagingService;
import com.bradavio.konapayment.sdk.service.contract.MessageCodeToMessageConverterService;
import com.bradavio.konapayment.sdk.service.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.timer.TimerManager;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.RetrievedRNSMessage;
import com.bradavio.konapayment.sdk.map.client.model.ServiceStatusChangeMessage;
import com.bradavio.konapayment.sdk.map.client.model.SoftSeReplenishMessage;
import com.bradavio.konapayment.sdk.map.client.model.SoftSeWipeTransactionKeyMessage;
import com.bradavio.konapayment.sdk.map.client.model.responses.RetrieveRNSMessageResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.RetrieveMessageCallBack;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.CardLifeExtendData;
import com.bradavio.konapayment.sdk.model.data.ClearWalletPushData;
import com.bradavio.konapayment.sdk.model.data.DpCompletedData;
import com.bradavio.konapayment.sdk.model.data.ExtendExpiryData;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import com.bradavio.konapayment.sdk.model.data.RetrievedNotificationData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class PushNotificationHandler extends BaseService implements MessagingService {

    private static final String LOG_TAG = "x";

    @Inject
    RemoteManagementService remoteManagementService;

    @Inject
    RnsMessageDao rnsMessageDao;

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    ServiceModelDao serviceModelDao;

    @Inject
    WalletPropertiesDao walletPropertiesDao;

    @Inject
    NotificationQueueDao notificationQueueDao;

    @Inject
    JsonProcessor jsonProcessor;

    @Inject
    DbModelHelper dbModelHelper;

    @Inject
    MessageCodeToMessageConverterService messageConverterService;

    @Inject
    public PushNotificationHandler() {
        ensureMpaIdLoaded();
    }

    /**
     * Applies one status change to each listed card. Cards with no stored service model are
     * skipped without notice, and a type other than DELETE, SUSPEND or RESUME does nothing; type
     * must be non-null.
     */
    private void handleServiceStatusChange(ServiceStatusChangeMessage messageData, String type) {
        KonaLogger.logMethodName(LOG_TAG, "CardId: " + messageData.getCardIdList());
        for (String cardID : messageData.getCardIdList()) {
            CardLifeExtendData serviceModel = serviceModelDao.getServiceDataByCardId(cardID);
            if (serviceModel != null) {
                KonaLogger.logMethodName(LOG_TAG, "ServiceId: " + serviceModel.getServiceId());
                if (type.equals("DELETE")) {
                    // The card's pending delete timer is cancelled before the remote wipe is
                    // requested.
                    TimerManager.getInstance().removeTimer(serviceModel.getCardId(), "TYPE_DELETE");

                    remoteManagementService.remoteWipeService(serviceModel.getCardId());
                } else if (type.equals("SUSPEND")) {
                    // Passes on the purpose code from the message; suspendWallet sets it to the
                    // lost-phone code.
                    remoteManagementService.suspendServiceByCardId(cardID, messageData.getPurpose());
                    if (ServicePurpose.LOST_PHONE.getCode().equals(messageData.getPurpose())) {
                    }

                } else if (type.equals("RESUME")) {
                    NotificationType notificationType = NotificationType.ACTION_SERVICE_RESUME;
                    SoftSeReplenishMessage rnsMessageData = new SoftSeReplenishMessage();
                    rnsMessageData.setMpaId(messageData.getMpaId());
                    rnsMessageData.setCardId(cardID);

                    // Keys are replenished with purpose RESUME before the service is resumed, and
                    // each resumed card gets its own ACTION_SERVICE_RESUME broadcast. Example: a
                    // RESUME push listing two known cards produces two per-card broadcasts, plus
                    // the one handleRnsMessage sends afterwards.
                    replenishTransactionKey2(rnsMessageData, "RESUME");
                    remoteManagementService.resumeServiceByCardId(cardID);
                    KonaPayNotificationMessage notificationMessage = new KonaPayNotificationMessage();
                    notificationMessage.setNotificationType(notificationType);
                    sendMessageToApplication(notificationMessage);

                }
            }
        }
    }

    private void clearWalletData(String data) {
        // The KCM client service is stopped before the payload is even parsed, so it stays stopped
        // even when the MPA id does not match and nothing is cleared.
        KonaPaymentSdk.getInstance().stopKcmClientService();
        ClearWalletPushData clearWalletPushData = jsonProcessor.fromJson(data, ClearWalletPushData.class);

        String mpaId = clearWalletPushData.getMpaId();

        // Data is cleared only when the payload's MPA id equals the stored one; a null or
        // different id leaves the database and secure session untouched and sends no broadcast.
        if (mpaId != null && mpaId.equals(walletPropertiesDao.getMpaId())) {
            dbModelHelper.clearAllData();
            // Local data is cleared first, then the secure session is closed, and only then is the
            // app notified.
            WalletManager.getInstance().getSecureCommunicationManager().closeSecureSession();

            KonaPayNotificationMessage notificationMessage = new KonaPayNotificationMessage();
            notificationMessage.setNotificationType(NotificationType.ACTION_CLEAR_WALLET_DATA);
            sendMessageToApplication(notificationMessage);
        }
    }

    /**
     * Maps the three service status types to app notification types and returns null for anything
     * else; handleRnsMessage calls it only with those three, so its broadcasts always carry a
     * type.
     */
    private NotificationType actionForServiceStatus(String status) {
        if ("DELETE".equals(status)) {
            return NotificationType.ACTION_SERVICE_DELETE;
        } else if ("RESUME".equals(status)) {
            return NotificationType.ACTION_SERVICE_RESUME;
        } else if ("SUSPEND".equals(status)) {
            return NotificationType.ACTION_SERVICE_SUSPEND;
        }
        return null;
    }

    /**
     * Reads the stored MPA id through walletPropertiesDao, which therefore has to be injected
     * before this runs.
     */
    private void ensureMpaIdLoaded() {
        walletPropertiesDao.getMpaId();
    }


    private void handleExtendExpiry(RetrievedRNSMessage retrievedBNSMessage) {
        // The notification data is a JSON object whose message member holds ExtendExpiryData as a
        // JSON string. It is therefore parsed twice: first into RetrievedNotificationData, then
        // the string held inside it.
        RetrievedNotificationData retrievedNotificationData = jsonProcessor.fromJson(retrievedBNSMessage.getNotificationData().toString(),
                RetrievedNotificationData.class);
        ExtendExpiryData rnsMessage = jsonProcessor.fromJson(retrievedNotificationData.getMessage().getAsString(),
                ExtendExpiryData.class);

        // Without a parsed message or card id, nothing is marked and no broadcast is sent.
        if (rnsMessage != null && rnsMessage.getCardId() != null) {
            serviceModelDao.cardLifeExtendRequired(rnsMessage.getCardId());
            KonaPayNotificationMessage notificationMessage = new KonaPayNotificationMessage();
            notificationMessage.setNotificationType(NotificationType.ACTION_EXTEND_EXPIRE);
            notificationMessage.setMessage(retrievedBNSMessage.getNotificationType());
            notificationMessage.setData(rnsMessage);
            sendMessageToApplication(notificationMessage);
        }
    }

    /**
     * Only the card id from the message and the purpose string reach the replenishment service
     * obtained from ServiceLocator; the rest of the message is only logged.
     */
    private void replenishTransactionKey2(SoftSeReplenishMessage rnsMessage, String statusCheckPurpose) {
        KonaLogger.logMethodName(LOG_TAG, rnsMessage.toString());
        ServiceLocator.getInstance().getTransactionKeyReplenishmentService().replenishTransactionKey(rnsMessage.getCardId(), true, statusCheckPurpose,null);
    }

    private void handleRnsMessage(RetrievedRNSMessage rnsMessage) {
        KonaLogger.logMethodName(LOG_TAG, rnsMessage.getNotificationType());
        KonaLogger.logMethodName(LOG_TAG, rnsMessage.toString());
        // Most types carry their payload as a JSON string primitive that holds serialized JSON, so
        // getAsString is parsed a second time into the target model. REQUEST_PUSH instead reads
        // the element as an object, and the wallet types pass on its raw JSON text. The
        // notification type must be non-null, since equals is called on it.
        if (rnsMessage.getNotificationType().equals("DP_COMPLETED")) {
            DpCompletedData rnsMessageData = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), DpCompletedData.class);
            // Cancels the DP-complete timer keyed by the app reference id before reporting
            // completion.
            TimerManager.getInstance().removeTimer(rnsMessageData.getAppRefId(), "TYPE_DP_COMPLETE");
            KonaPayNotificationMessage notificationMessage = new KonaPayNotificationMessage();
            notificationMessage.setNotificationType(NotificationType.ACTION_DP_COMPLETE);
            notificationMessage.setData(rnsMessageData);
            sendMessageToApplication(notificationMessage);

        } else if (rnsMessage.getNotificationType().equals("REPLENISH")) {
            SoftSeReplenishMessage rnsMessageData = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), SoftSeReplenishMessage.class);
            replenishTransactionKey2(rnsMessageData, "REPLENISH");

        } else if (rnsMessage.getNotificationType().equals("WIPE_CARD_KEY_SET")) {
            // The anonymous TypeToken subclass keeps the generic element type available at
            // runtime, so the parser receives the full ArrayList<SoftSeWipeTransactionKeyMessage>
            // type.
            TypeToken<ArrayList<SoftSeWipeTransactionKeyMessage>> token = new TypeToken<ArrayList<SoftSeWipeTransactionKeyMessage>>() {
            };
            List<SoftSeWipeTransactionKeyMessage> rnsModel = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), token.getType());
            remoteWipeTransactionKeySets(rnsModel);

        } else if (rnsMessage.getNotificationType().equals("DELETE")
                || rnsMessage.getNotificationType().equals("SUSPEND")
                || rnsMessage.getNotificationType().equals("RESUME")) {
            ServiceStatusChangeMessage rnsMessageData = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), ServiceStatusChangeMessage.class);
            // Per-card work and per-card resume broadcasts happen first; a single broadcast for
            // the whole message follows.
            handleServiceStatusChange(rnsMessageData, rnsMessage.getNotificationType());
            KonaPayNotificationMessage nm = new KonaPayNotificationMessage();
            nm.setNotificationType(actionForServiceStatus(rnsMessage.getNotificationType()));
            sendMessageToApplication(nm);

        } else if (rnsMessage.getNotificationType().equals("REQUEST_PUSH")) {

            // The boarding pass data returned by the service becomes the broadcast payload.
            BoardingPassServiceData data = remoteManagementService.provisionBoardingPassService(rnsMessage.getNotificationData().getAsJsonObject());

            KonaPayNotificationMessage nm = new KonaPayNotificationMessage();
            nm.setNotificationType(NotificationType.ACTION_BOARDING_PASS_RECEIVED);
            nm.setData(data);
            sendMessageToApplication(nm);

        } else if (rnsMessage.getNotificationType().equals("DELETE_ALL")) {
            // DELETE_ALL and RESET change no local state here; the app only receives the matching
            // notification type.
            KonaPayNotificationMessage notificationMessage = new KonaPayNotificationMessage();
            notificationMessage.setNotificationType(NotificationType.ACTION_DELETE_ALL);
            sendMessageToApplication(notificationMessage);

        } else if (rnsMessage.getNotificationType().equals("RESET")) {
            KonaPayNotificationMessage notificationMessage = new KonaPayNotificationMessage();
            notificationMessage.setNotificationType(NotificationType.ACTION_RESET);
            sendMessageToApplication(notificationMessage);
        } else if (rnsMessage.getNotificationType().equals("USER_DELETION")) {

        } else if (rnsMessage.getNotificationType().equals("EXTEND_EXPIRY")) {
            handleExtendExpiry(rnsMessage);
        } else if (rnsMessage.getNotificationType().equals("SUSPEND_WALLET")) {
            // Only CLEAR_WALLET_DATA checks that the data is a JSON object; the suspend and resume
            // branches pass on the element's JSON text as it is.
            suspendWallet(rnsMessage.getNotificationType(), rnsMessage.getNotificationData().toString());
        } else if (rnsMessage.getNotificationType().equals("RESUME_WALLET")) {
            resumeWallet("RESUME_WALLET", rnsMessage.getNotificationData().toString());
        } else if (rnsMessage.getNotificationType().equals("CLEAR_WALLET_DATA")) {
            JsonElement data = rnsMessage.getNotificationData();
            // A missing or non-object payload is ignored and no broadcast is sent.
            if (data != null && data.isJsonObject()) {
                clearWalletData(data.toString());
            }
        } else {
            // Unrecognized types are forwarded with the type as the message. A primitive payload
            // is sent as its plain string value and anything else as its JSON text, so a string
            // payload arrives without surrounding quotes.
            KonaPayNotificationMessage nm = new KonaPayNotificationMessage();
            nm.setNotificationType(NotificationType.ACTION_UNKNOWN);
            nm.setMessage(rnsMessage.getNotificationType());
            JsonElement unknownData = rnsMessage.getNotificationData();
            nm.setData(unknownData.isJsonPrimitive() ? unknownData.getAsString() : unknownData.toString());

            sendMessageToApplication(nm);
        }
    }

    /**
     * Resumes each card currently in SUSPENDED state through one RESUME status change, then
     * broadcasts ACTION_WALLET_RESUME with the given type and raw data. With no suspended cards,
     * only the wallet broadcast is sent.
     */
    private void resumeWallet(String messageType, String data) {
        KonaPayNotificationMessage nm = new KonaPayNotificationMessage();
        ArrayList<String> cardList = serviceModelDao.getAllCardIdByState(ServiceInstanceStatus.SUSPENDED);

        ServiceStatusChangeMessage rnsMessageData = new ServiceStatusChangeMessage();
        rnsMessageData.setCardIdList(cardList);
        handleServiceStatusChange(rnsMessageData, "RESUME");

        nm.setNotificationType(NotificationType.ACTION_WALLET_RESUME);
        nm.setMessage(messageType);
        nm.setData(data);
        sendMessageToApplication(nm);
    }

    /**
     * Suspends each ACTIVATED card with the lost-phone purpose code, then broadcasts
     * ACTION_WALLET_SUSPEND, whose message text comes from that enum constant's toString.
     */
    private void suspendWallet(String messageType, Object data) {
        KonaLogger.logMethodName(LOG_TAG);
        KonaPayNotificationMessage nm = new KonaPayNotificationMessage();

        ArrayList<String> cardList = serviceModelDao.getAllCardIdByState(ServiceInstanceStatus.ACTIVATED);

        ServiceStatusChangeMessage rnsMessageData = new ServiceStatusChangeMessage();
        rnsMessageData.setCardIdList(cardList);
        rnsMessageData.setPurpose(ServicePurpose.LOST_PHONE.getCode());
        handleServiceStatusChange(rnsMessageData, "SUSPEND");

        nm.setNotificationType(NotificationType.ACTION_WALLET_SUSPEND);
        nm.setMessage(NotificationType.ACTION_WALLET_SUSPEND.toString());
        nm.setData(data);
        sendMessageToApplication(nm);
    }

    /**
     * Wipes all transaction key sets in a single call with no card id. This differs from the
     * per-card wipe used for WIPE_CARD_KEY_SET messages retrieved through openRemoteSession.
     */
    private void wipeTransactionKeys() {
        remoteManagementService.wipeTransactionKeySet();
    }

    /**
     * Requests one remote key wipe per entry, skipping entries whose card id is null or empty.
     */
    private void remoteWipeTransactionKeySets(List<SoftSeWipeTransactionKeyMessage> rnsModel) {
        for (SoftSeWipeTransactionKeyMessage softSeWipeTransactionKeyMessage : rnsModel) {
            String cardId = softSeWipeTransactionKeyMessage.getCardId();
            KonaLogger.logMethodName(LOG_TAG, cardId);
            if (cardId != null && !cardId.isEmpty()) {
                remoteManagementService.remoteWipeTransactionKeys(cardId);
            }
        }
    }

    @Override
    public void openRemoteSession(String data) {
        KonaLogger.logMethodName(LOG_TAG);
        ensureMpaIdLoaded();
        KonaLogger.logMethodName(LOG_TAG, "Secure communication ON");
        // The first 28 characters are stored as the message id before any processing, so data must
        // be at least 28 characters long; the whole string, prefix included, is then decoded from
        // hex.
        String rnsMessageId = data.substring(0, 28);
        rnsMessageDao.saveRnsMessageId(rnsMessageId);

        KonaLogger.logMethodName(LOG_TAG, "Rns message ID: " + data.substring(0, 28) + " Saved.");
        KonaLogger.logMethodName(LOG_TAG, "Rns message: " + data);

        WalletManager.getInstance().processPushNotification(HexUtils.convertHexStringToBytes(data), new RetrieveMessageCallBack() {
            @Override
            public void onMessageRetrieved(RetrieveRNSMessageResponse response, boolean hasMessage) {
                // Messages are processed only when the callback reports a message and a non-null
                // list; otherwise the callback does nothing.
                if (hasMessage && response != null && response.getRnsMessageResponseArrayList() != null) {
                    KonaLogger.logMethodName(LOG_TAG, "retrieve message with secure communication is successful");
                    processRnsMessageList(response.getRnsMessageResponseArrayList());
                }
            }
        });
    }

    @Override
    public void processDirectNf(String notificationType, String message) {
        // Switching on a String requires notificationType to be non-null; types other than the
        // four listed are only logged.
        switch (notificationType) {
            case "SUSPEND_WALLET":
                suspendWallet(notificationType, message);
                break;
            case "CLEAR_WALLET_DATA":
                clearWalletData(message);
                break;
            case "RESUME_WALLET":
                resumeWallet(notificationType, message);
                break;
            case "WIPE_CARD_KEY_SET":
                wipeTransactionKeys();
                // falls through to the log below
            default:
                KonaLogger.logMethodName(LOG_TAG, "skipping Unknown push type : " + notificationType);

        }
    }

    /**
     * Follows the same path as a SUSPEND_WALLET direct notification.
     */
    @Override
    public void processMissedWalletSuspendPushed(String pushType, Object message) {
        suspendWallet(pushType, message);
    }


    /**
     * Handles messages one at a time in list order on the caller's thread; an exception from one
     * message stops the rest.
     */
    public void processRnsMessageList(List<RetrievedRNSMessage> list) {
        for (RetrievedRNSMessage rnsMessage : list) {
            handleRnsMessage(rnsMessage);
        }
    }

    /**
     * Broadcasts within this process only, via LocalBroadcastManager. The host app's package name
     * is the intent action and the message goes under the konapayment_notification_msg extra, so
     * receivers must register for that action with the same manager.
     */
    public void sendMessageToApplication(KonaPayNotificationMessage notificationMessage) {
        KonaLogger.logMethodName(LOG_TAG, notificationMessage.toString());
        Intent msg = new Intent(KonaPaymentSdk.getInstance().getApplicationContext().getPackageName());
        msg.putExtra("konapayment_notification_msg", notificationMessage);
        LocalBroadcastManager.getInstance(KonaPaymentSdk.getInstance().getApplicationContext()).sendBroadcast(msg);
    }

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
        // Builds a new SDK component from the given parent component on every call, then fills
        // this object's @Inject fields from it.
        DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
    }

    /**
     * Public entry point for the same all-card wipe that processDirectNf uses.
     */
    @Override
    public void wipeTransactionKeySet() {
        remoteManagementService.wipeTransactionKeySet();
    }
}
