/*
 * Collects the extra registration details sent with a customer record: family names, addresses,
 * occupation, purpose, KYC and OCR references and the uploaded documents. It hangs off
 * CustomerData, which stores and returns it as is.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.List;

public class AspAdditionalData {
    private String fatherName;
    private String motherName;
    private String presentAddress;
    private String permanentAddress;
    private String occupation;
    private String purpose;
    /**
     * kycType and ocrReferenceId have setters but no getters here; this class never reads them
     * back.
     */
    private String kycType;
    private String ocrReferenceId;
    /**
     * The list is stored and returned by reference, with no copy, so changes a caller makes to it
     * after setting show up here too.
     */
    private List<RegistrationDocument> documentList;
    /**
     * rewardId and userActivityFlag have getters only, so nothing in this class sets them.
     */
    private String rewardId;
    private String userActivityFlag;

    public List<RegistrationDocument> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<RegistrationDocument> documentList) {
        this.documentList = documentList;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setKycType(String kycType) {
        this.kycType = kycType;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOcrReferenceId(String ocrReferenceId) {
        this.ocrReferenceId = ocrReferenceId;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getUserActivityFlag() {
        return userActivityFlag;
    }
}
