/*
 * Declares the handling of incoming messages: opening a remote session, direct notifications,
 * missed wallet-suspend pushes, and wiping the transaction key set.
 */
package com.bradavio.konapayment.sdk.service.contract;

public interface MessagingService {
    void openRemoteSession(String data);

    void processDirectNf(String notificationType, String message);

    void processMissedWalletSuspendPushed(String pushType, Object message);

    void wipeTransactionKeySet();
}
