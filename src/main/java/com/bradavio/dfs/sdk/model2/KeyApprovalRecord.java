package com.bradavio.dfs.sdk.model2;

/**
 * Holder with no validation. approvalStatus and status are separate fields, and nothing keeps them
 * in step.
 */
public class KeyApprovalRecord {
    private String approvalStatus;
    private int recordId;
    private String keyId;
    private String keyName;
    private String status;
    private String titleBn;
    private String titleEn;

    public String getApprovalStatus() {
        return this.approvalStatus;
    }

    /**
     * getId and setId read and write recordId, which is 0 until set.
     */
    public int getId() {
        return this.recordId;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public String getKeyName() {
        return this.keyName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitleBN() {
        return this.titleBn;
    }

    public String getTitleEN() {
        return this.titleEn;
    }

    public void setApprovalStatus(String str) {
        this.approvalStatus = str;
    }

    public void setId(int i) {
        this.recordId = i;
    }

    public void setKeyId(String str) {
        this.keyId = str;
    }

    public void setKeyName(String str) {
        this.keyName = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTitleBN(String str) {
        this.titleBn = str;
    }

    public void setTitleEN(String str) {
        this.titleEn = str;
    }
}
