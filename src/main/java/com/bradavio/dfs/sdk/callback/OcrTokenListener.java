/*
 * Receives the response that carries the token for OCR, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.TokenForOcrResponse;

public interface OcrTokenListener {
    void onRetrieveToken(TokenForOcrResponse response);

    void onFailure(String errorCode, String errorMessage);
}
