/*
 * Pairs a document type with a page number, both as settable text; the page number is not parsed,
 * so a value such as 1 stays a string.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class DocInfo {
    private String documentType;
    private String pageNo;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
