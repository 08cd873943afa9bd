package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.RetrieveRNSMessageResponse;

/** Receives the RNS messages fetched for a push notification. */
public interface RetrieveMessageCallBack {
    void onMessageRetrieved(RetrieveRNSMessageResponse response, boolean hasMessage);
}
