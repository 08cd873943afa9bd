/*
 * Reports initialisation completion as a single int code and has no separate failure method.
 */
package com.bradavio.konapayment.sdk.callback;

public interface InitCallback {
    void onInitComplete(int code);
}
