/*
 * Mutable bean with a getter and a setter for each of five String fields, all null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model;

/** What an uploaded registration document is: sent as JSON beside the file. */
public class RegistrationDocumentMetaData {
    /**
     * The hash is stored exactly as given; this class neither computes it nor checks it against
     * any file.
     */
    private String hash;
    private String targetUserMobileNo;
    private String fileType;
    private String documentType;
    /**
     * The page number is a String here, unlike the int pageNo of RegistrationDocument, so a page
     * such as 2 must be set as the text "2".
     */
    private String pageNumber;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getTargetUserMobileNo() {
        return targetUserMobileNo;
    }

    public void setTargetUserMobileNo(String targetUserMobileNo) {
        this.targetUserMobileNo = targetUserMobileNo;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
