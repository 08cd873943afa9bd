/*
 * Signals a removal that succeeded with no data, or gives an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

public interface RemoveFavoriteCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
