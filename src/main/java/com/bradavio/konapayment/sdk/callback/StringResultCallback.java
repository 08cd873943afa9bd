/*
 * Listener whose success carries a status string and a message, and whose failure carries a code
 * and message.
 */
package com.bradavio.konapayment.sdk.callback;

public interface StringResultCallback {

    void onSuccess(String successStatus,String message);

    void onFailure(String code, String message);
}
