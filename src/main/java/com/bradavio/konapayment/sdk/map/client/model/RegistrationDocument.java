/*
 * Describes one page of a registration document by its type, page number and file URL, with two
 * further URL fields that are only readable.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class RegistrationDocument {
    private String documentType;
    private int pageNo;
    private String fileUrl;
    private String baseUrl;
    private String documentAbsoluteUrl;

    /**
     * The no-arg form leaves pageNo at 0 and every String null.
     */
    public RegistrationDocument() {
    }

    /**
     * Sets only type, page and file URL. baseUrl and documentAbsoluteUrl stay null because nothing
     * in this class assigns them.
     */
    public RegistrationDocument(String documentType, int pageNo, String fileUrl) {
        this.documentType = documentType;
        this.pageNo = pageNo;
        this.fileUrl = fileUrl;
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

    public int getPageNo() {
        return pageNo;
    }
}
