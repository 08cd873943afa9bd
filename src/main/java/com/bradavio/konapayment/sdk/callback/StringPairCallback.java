/*
 * Listener whose success carries two strings, a status and a message, and whose failure carries a
 * code and message.
 */
package com.bradavio.konapayment.sdk.callback;

public interface StringPairCallback {

    void onSuccess(String status, String message);

    void onFailure(String code, String message);
}
