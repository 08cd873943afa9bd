package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum DocumentUploadStatus {
    NONE, UPLOADING, UPLOAD_SUCCESS, UPLOAD_FAILED;

    public String getCode() {
        return name();
    }
}
