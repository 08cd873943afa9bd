package com.bradavio.konapayment.sdk.service.contract;

public interface RnsMessageProvider {
    void registerRnsTopicListAndSendFcmTokenToServerIfRequired(String topicList);

    void startKcmClientService();
}
