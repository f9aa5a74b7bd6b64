/*
 * Holds a password and a registration user id as plain mutable strings. The setters store values
 * unchecked, so either field may be null until it is set.
 */
package com.bradavio.konapayment.sdk.model.data;

public class LoginData {

    private String password;
    private String registrationUserId;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }
}
