package com.bradavio.konapayment.sdk.wallet.manager;

import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.map.client.model.responses.RetrieveRNSMessageResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.RetrieveMessageCallBack;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The wallet as the network layer knows it: its MPA id, its secure session and the push messages addressed to it.
 */
public class WalletManager {
    /** A push payload starts with the 14-byte message id; the messages follow as UTF-8 JSON. */
    private static final int MESSAGE_ID_LENGTH = 14;
    private static final WalletManager INSTANCE = new WalletManager();

    private final SecureCommunicationManager secureCommunicationManager = new SecureCommunicationManager();
    private String mpaId;

    public static WalletManager getInstance() {
        return INSTANCE;
    }

    public void updateWalletPropertiesInMapSdk(String mpaId) {
        this.mpaId = mpaId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public SecureCommunicationManager getSecureCommunicationManager() {
        return secureCommunicationManager;
    }

    /** Reads the messages of a push payload and hands them on; hasMessage tells whether it held any. */
    public void processPushNotification(byte[] payload, RetrieveMessageCallBack callBack) {
        String json = new String(Arrays.copyOfRange(payload, Math.min(MESSAGE_ID_LENGTH, payload.length), payload.length),
                StandardCharsets.UTF_8);
        RetrieveRNSMessageResponse response = new Gson().fromJson(json, RetrieveRNSMessageResponse.class);
        callBack.onMessageRetrieved(response, response != null && response.getRnsMessageResponseArrayList() != null
                && !response.getRnsMessageResponseArrayList().isEmpty());
    }

    /** The wallet's secure session with the platform. */
    public static class SecureCommunicationManager {
        public void closeSecureSession() {
            ServiceLocator.getInstance().getCredentialService().deleteSessionId();
        }
    }
}
