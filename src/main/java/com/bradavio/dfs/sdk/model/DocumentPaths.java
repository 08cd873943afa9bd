/*
 * Serializable holder for five document file paths: both sides of a photo ID, a selfie, a
 * signature and a trade license. The fields have package-private access, so code in the same
 * package can read or write them directly as well as through the getters and setters.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;

public class DocumentPaths implements Serializable {
    /**
     * Any path that is not set stays null.
     */
    String photoIDBackPath;
    String photoIDFrontPath;
    String selfiePath;
    String signaturePath;
    String tradeLicensePath;

    public String getPhotoIDBackPath() {
        return photoIDBackPath;
    }

    public String getPhotoIDFrontPath() {
        return photoIDFrontPath;
    }

    public String getSelfiePath() {
        return selfiePath;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public String getTradeLicensePath() {
        return tradeLicensePath;
    }

    public void setPhotoIDBackPath(String photoIDBackPath) {
        this.photoIDBackPath = photoIDBackPath;
    }

    public void setPhotoIDFrontPath(String photoIDFrontPath) {
        this.photoIDFrontPath = photoIDFrontPath;
    }

    public void setSelfiePath(String selfiePath) {
        this.selfiePath = selfiePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    public void setTradeLicensePath(String tradeLicensePath) {
        this.tradeLicensePath = tradeLicensePath;
    }
}
