/*
 * Receives login outcomes: status, reason, message and attempts left on failure, or a token pair
 * and user type on success.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.bradavio.konapayment.sdk.map.client.model.TokenPair;

public interface LoginCallback {
    void onFailure(int statusCode, String reason, String message, int loginAttemptsLeft);

    void onSuccess(TokenPair tokenPair, String userTypeString);
}
