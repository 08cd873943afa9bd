/*
 * Follows one document upload keyed by its DocumentMetaData. It signals the start, completion
 * together with the server's upload response, and failure with an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.DocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;

public interface DocumentUploadCallback {
    void onUploadStarted(DocumentMetaData metaData);

    void onUploadCompleted(DocumentMetaData metaData, RegistrationDocumentUploadResponse response);

    void onFailure(DocumentMetaData metaData, String errorCode, String errorMessage);
}
