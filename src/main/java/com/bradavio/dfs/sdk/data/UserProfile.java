/*
 * Mutable profile holder of user name, email, interest and image URL, each a string in a private
 * field with a getter and setter. No constructor is declared, so the default one leaves all four
 * fields null.
 */
package com.bradavio.dfs.sdk.data;

public class UserProfile {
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
