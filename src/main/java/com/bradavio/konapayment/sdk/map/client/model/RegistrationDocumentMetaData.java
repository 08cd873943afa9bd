package com.bradavio.konapayment.sdk.map.client.model;

public class RegistrationDocumentMetaData {
    private String documentType;
    private String pageNumber;

    public String getDocumentType() {
        return documentType;
    }

    public String getPageNumber() {
        return pageNumber;
    }
}
