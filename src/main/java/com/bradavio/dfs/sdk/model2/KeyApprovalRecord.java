/*
 * Carries one key approval entry as a mutable bean whose accessors read and assign private fields
 * directly, with no validation. Both status fields are free-form Strings, so the allowed values
 * depend entirely on whoever fills the record.
 */
package com.bradavio.dfs.sdk.model2;

public class KeyApprovalRecord {
    private String approvalStatus;
    /**
     * Exposed as getId and setId rather than under its field name; reads 0 until set.
     */
    private int recordId;
    private String keyId;
    private String keyName;
    private String status;
    /**
     * Reached through getTitleBN and setTitleBN, and titleEn likewise through the EN pair.
     */
    private String titleBn;
    private String titleEn;

    public String getApprovalStatus() {
        return this.approvalStatus;
    }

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

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setId(int recordId) {
        this.recordId = recordId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitleBN(String titleBn) {
        this.titleBn = titleBn;
    }

    public void setTitleEN(String titleEn) {
        this.titleEn = titleEn;
    }
}
