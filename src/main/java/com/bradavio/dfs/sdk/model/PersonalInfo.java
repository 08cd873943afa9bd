/*
 * Serializable record of a person's identity details: name, parents' names, present and permanent
 * address, photo ID number and date of birth. The date is kept twice, as dateOfBirth and
 * formattedDateOfBirth, and the two are set separately. Nothing here derives one from the other,
 * so a caller that changes one must also update the other.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;

public class PersonalInfo implements Serializable {

    /**
     * Stored as a plain string with no format check.
     */
    private String dateOfBirth;

    private String fatherName;
    private String formattedDateOfBirth;
    private String motherName;
    private String name;
    private String permanentAddress;

    /**
     * A string rather than a number, so leading zeros and non-digit characters stay exactly as
     * given.
     */
    private String photoIdNumber;

    private String presentAddress;
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFormattedDateOfBirth() {
        return formattedDateOfBirth;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getName() {
        return name;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getPhotoIdNumber() {
        return photoIdNumber;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFormattedDateOfBirth(String formattedDateOfBirth) {
        this.formattedDateOfBirth = formattedDateOfBirth;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public void setPhotoIdNumber(String photoIdNumber) {
        this.photoIdNumber = photoIdNumber;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }
}
