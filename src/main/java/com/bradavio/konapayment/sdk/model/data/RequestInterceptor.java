package com.bradavio.konapayment.sdk.model.data;

/**
 * Adds the app's headers to every request the SDK sends to the server (given to
 * KonaPaymentSdk.initSDK and passed on to the network client).
 */
public interface RequestInterceptor extends retrofit.RequestInterceptor {
}
