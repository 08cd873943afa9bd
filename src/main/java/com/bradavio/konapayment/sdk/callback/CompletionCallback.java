/*
 * Listener with a success signal that carries no data, and a failure that carries a code and
 * message.
 */
package com.bradavio.konapayment.sdk.callback;

public interface CompletionCallback {

    void onSuccess();

    void onFailure(String code, String message);
}
