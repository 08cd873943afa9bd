package com.bradavio.konapayment.sdk.map.client.dao;

/** The secure channel's keys and session, as the network client asks for them. */
public interface SessionKeyProvider {
    void deleteSessionId();

    byte[] getConfKey();

    byte[] getMacKey();

    byte[] getSecureComponentCertificate();

    String getSessionId();

    byte[] getWalletPrivateKey();

    void saveSessionId(String sessionId);
}
