/*
 * Serializable set of image URLs for five documents: photo ID front and back, self image,
 * signature and trade license. Each document has a full-size URL field and a thumbnail URL field.
 * Self image, signature and trade license also keep a base URL field. Every stored field has a
 * plain getter and setter, and any field that is not set reads as null.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;

public class ImageUrls implements Serializable {

    /**
     * One full-size image URL per document, each in its own field.
     */
    private String photoIdFrontImageUrl;
    private String photoIdBackImageUrl;
    private String selfImageUrl;
    private String signatureImageUrl;
    private String tradeLicenseImageUrl;
    /**
     * Stored base URL fields exist only for self image, signature and trade license. The two photo
     * ID sides have no base URL field.
     */
    private String selfImageBaseUrl;
    private String signatureImageBaseUrl;

    // Accepted but not stored
    public void setPhotoIdFrontImageBaseUrl(String photoIdFrontImageBaseUrl) {
    }

    /**
     * An ordinary stored field like the other base URLs, with a matching getter and setter further
     * down.
     */
    private String tradeLicenseImageBaseUrl;

    /**
     * One thumbnail URL per document, in parallel with the full-size URL fields above.
     */
    private String photoIdFrontThumbImageUrl;
    private String photoIdBackThumbImageUrl;
    private String selfThumbImageUrl;
    private String signatureThumbImageUrl;
    private String tradeLicenseThumbImageUrl;

    public String getPhotoIdBackImageUrl() {
        return photoIdBackImageUrl;
    }

    public String getPhotoIdBackThumbImageUrl() {
        return photoIdBackThumbImageUrl;
    }

    public String getPhotoIdFrontImageUrl() {
        return photoIdFrontImageUrl;
    }

    public String getPhotoIdFrontThumbImageUrl() {
        return photoIdFrontThumbImageUrl;
    }

    public String getSelfImageBaseUrl() {
        return selfImageBaseUrl;
    }

    public String getSelfImageUrl() {
        return selfImageUrl;
    }

    public String getSelfThumbImageUrl() {
        return selfThumbImageUrl;
    }

    public String getSignatureImageBaseUrl() {
        return signatureImageBaseUrl;
    }

    public String getSignatureImageUrl() {
        return signatureImageUrl;
    }

    public String getSignatureThumbImageUrl() {
        return signatureThumbImageUrl;
    }

    public String getTradeLicenseImageBaseUrl() {
        return tradeLicenseImageBaseUrl;
    }

    public String getTradeLicenseImageUrl() {
        return tradeLicenseImageUrl;
    }

    public String getTradeLicenseThumbImageUrl() {
        return tradeLicenseThumbImageUrl;
    }

    // Accepted but not stored
    public void setPhotoIdBackImageBaseUrl(String photoIdBackImageBaseUrl) {
    }

    public void setPhotoIdBackImageUrl(String photoIdBackImageUrl) {
        this.photoIdBackImageUrl = photoIdBackImageUrl;
    }

    public void setPhotoIdBackThumbImageUrl(String photoIdBackThumbImageUrl) {
        this.photoIdBackThumbImageUrl = photoIdBackThumbImageUrl;
    }

    public void setPhotoIdFrontImageUrl(String photoIdFrontImageUrl) {
        this.photoIdFrontImageUrl = photoIdFrontImageUrl;
    }

    public void setPhotoIdFrontThumbImageUrl(String photoIdFrontThumbImageUrl) {
        this.photoIdFrontThumbImageUrl = photoIdFrontThumbImageUrl;
    }

    /**
     * The base, full-size and thumbnail URLs are separate fields. Setting one does not derive or
     * change any other, so a caller that updates one must set the related ones itself.
     */
    public void setSelfImageBaseUrl(String selfImageBaseUrl) {
        this.selfImageBaseUrl = selfImageBaseUrl;
    }

    public void setSelfImageUrl(String selfImageUrl) {
        this.selfImageUrl = selfImageUrl;
    }

    public void setSelfThumbImageUrl(String selfThumbImageUrl) {
        this.selfThumbImageUrl = selfThumbImageUrl;
    }

    public void setSignatureImageBaseUrl(String signatureImageBaseUrl) {
        this.signatureImageBaseUrl = signatureImageBaseUrl;
    }

    public void setSignatureImageUrl(String signatureImageUrl) {
        this.signatureImageUrl = signatureImageUrl;
    }

    public void setSignatureThumbImageUrl(String signatureThumbImageUrl) {
        this.signatureThumbImageUrl = signatureThumbImageUrl;
    }

    public void setTradeLicenseImageBaseUrl(String tradeLicenseImageBaseUrl) {
        this.tradeLicenseImageBaseUrl = tradeLicenseImageBaseUrl;
    }

    public void setTradeLicenseImageUrl(String tradeLicenseImageUrl) {
        this.tradeLicenseImageUrl = tradeLicenseImageUrl;
    }

    public void setTradeLicenseThumbImageUrl(String tradeLicenseThumbImageUrl) {
        this.tradeLicenseThumbImageUrl = tradeLicenseThumbImageUrl;
    }
}
