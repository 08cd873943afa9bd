/*
 * Holds a user's email, image URL, interest and user name. Only the image URL and user name have
 * setters, so an object filled only through setters keeps email and interest null.
 */
package com.bradavio.dfs.sdk.model;

public class UserProfile {

    private String emailId;
    private String imageUrl;
    private String interest;
    private String userName;
    public String getEmailId() {
        return emailId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInterest() {
        return interest;
    }

    public String getUserName() {
        return userName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
