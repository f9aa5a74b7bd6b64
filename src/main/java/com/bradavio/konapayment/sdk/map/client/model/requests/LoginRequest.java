/*
 * Holds the ids and credentials for a login call (mpaId, username, password and aspId); each is a
 * string that is null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class LoginRequest {

    private String mpaId;
    private String username;
    /**
     * Setters store values exactly as given, with no trimming or case change, so " user" and
     * "user" are different usernames here.
     */
    private String password;
    private String aspId;

    public String getAspId() {
        return aspId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
