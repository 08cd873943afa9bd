/*
 * Holds a user's basic profile: registration time, contact and identity details, registration id
 * type, operator name, reward id and an activity flag. mobileNumber, name, userId, rewardId,
 * userActivityFlag and registrationTime have both a getter and a setter, while dateOfBirth, email,
 * gender, mnoName, nationality and registrationUserIdType can only be set through this class.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.map.client.enums.RegistrationUserIdType;

public class UserBasicData {
    /**
     * Boxed Long, so it is null until set rather than 0.
     */
    private Long registrationTime;
    private String mobileNumber;
    private String userId;
    private String dateOfBirth;
    private String gender;
    private String name;
    private String email;
    private String nationality;
    /**
     * An enum from the client model, so only its constants or null can be stored here.
     */
    private RegistrationUserIdType registrationUserIdType;
    private String mnoName;
    private String rewardId;
    /**
     * Held as a String, not a boolean; this class gives it no fixed set of values.
     */
    private String userActivityFlag;

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRegistrationTime(Long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setRegistrationUserIdType(RegistrationUserIdType registrationUserIdType) {
        this.registrationUserIdType = registrationUserIdType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getUserActivityFlag() {
        return userActivityFlag;
    }

    public void setUserActivityFlag(String userActivityFlag) {
        this.userActivityFlag = userActivityFlag;
    }

    public Long getRegistrationTime() {
        return registrationTime;
    }
}
