/*
 * Mutable holder for one profile's id, user name, email, interest and image URL, with no
 * validation or copying; strings start as null and profileId as 0 until set.
 */
package com.bradavio.dfs.sdk.entity;

public class ProfileInfo {
    /**
     * Zero is both the default and a possible value, so an unset id cannot be told apart from id
     * 0.
     */
    private int profileId;
    private String userName;
    private String emailId;
    private String interest;
    private String imageUrl;

    public String getEmailId() {
        return emailId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInterest() {
        return interest;
    }

    public int getProfileId() {
        return profileId;
    }

    public String getUserName() {
        return userName;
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
