package com.bradavio.konapayment.sdk.map.client.model;

public class RegistrationDocument {
    private String arg0;
    private int arg1;
    private String photoIdFrontImageUrl;
    private String documentType;
    private String pageNo;
    private String fileUrl;
    private String baseUrl;
    private String documentAbsoluteUrl;

    public RegistrationDocument() {
    }

    public RegistrationDocument(String arg0, int arg1, String photoIdFrontImageUrl) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.photoIdFrontImageUrl = photoIdFrontImageUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDocumentAbsoluteUrl() {
        return documentAbsoluteUrl;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getPageNo() {
        return pageNo;
    }
}
