package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocumentMetaData;

/** Follows the upload of each registration document, beside the callback of the one upload. */
public interface DocumentUploadObserver {
    void onUploadStarted(RegistrationDocumentMetaData metaData);

    void onUploadCompleted(RegistrationDocumentMetaData metaData);

    void onUploadFailed(RegistrationDocumentMetaData metaData);
}
