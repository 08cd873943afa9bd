/*
 * Extends UserProfile with an email, an image URL, an interest, a user name and a numeric profile
 * id, all held in private fields with plain accessors and no validation. Because it is a
 * UserProfile, an instance can be handed straight back to saveProfileInfo, which takes the base
 * type.
 */
package com.bradavio.dfs.sdk.model2;

import com.bradavio.dfs.sdk.model.UserProfile;

/**
 * The stored form of a UserProfile, returned by LocalDataRepository.getProfileInfo. profileId is 0 until set, and the text
 * fields stay null.
 */
public class ProfileInfo extends UserProfile {
    private String emailId;
    /**
     * Only a URL string is stored; no image data is held or fetched here.
     */
    private String imageUrl;
    private String interest;
    private int profileId;
    private String userName;

    public String getEmailId() {
        return this.emailId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getInterest() {
        return this.interest;
    }

    public int getProfileId() {
        return this.profileId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
