/*
 * Declares RNS topic registration, for default or given topics, with the FCM token sent when
 * required; it also declares topic unregistration and starting and stopping the KCM client
 * service.
 */
package com.bradavio.konapayment.sdk.service.contract;

import java.util.List;

public interface RnsMessageProvider {
    void registerRnsTopicListAndSendFcmTokenToServerIfRequired();

    void registerRnsTopicListAndSendFcmTokenToServerIfRequired(List<String> topicList);

    void unregisterRnsTopic(List<String> topicList);

    void startKcmClientService();

    void stopKcmClientService();
}
