/*
 * Carries the same three signals as DocumentUploadCallback, but keyed by
 * RegistrationDocumentMetaData, the type DocumentUploadObserver also uses. Completion carries the
 * upload response, and failure carries an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;

public interface DocumentUploadCallback2 {
    void onUploadStarted(RegistrationDocumentMetaData metaData);

    void onUploadCompleted(RegistrationDocumentMetaData metaData, RegistrationDocumentUploadResponse response);

    void onFailure(RegistrationDocumentMetaData metaData, String errorCode, String errorMessage);
}
