/*
 * Holds one configuration entry: a numeric id, status and approval status strings, a key name and
 * key id, and a title in two language variants suffixed EN and BN. It has no logic, and every
 * field is read and written through its own getter and setter.
 */
package com.bradavio.dfs.sdk.model;

public class ConfigItem {
    /**
     * A primitive, so an entry that never calls setId reads as 0 rather than null.
     */
    private int id;
    private String status;
    private String approvalStatus;
    private String titleEN;
    private String titleBN;
    private String keyName;
    private String keyId;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public int getId() {
        return id;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getStatus() {
        return status;
    }

    public String getTitleBN() {
        return titleBN;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setTitleBN(String titleBN) {
        this.titleBN = titleBN;
    }

    public void setTitleEN(String titleEN) {
        this.titleEN = titleEN;
    }
}
