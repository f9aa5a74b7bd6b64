/*
 * Holds the wallet's mpa id, refresh token and a boxed id. WalletPropertiesData extends this class
 * and clears the first two through these setters.
 */
package com.bradavio.konapayment.sdk.model.data;

public class WalletPropertiesBasicData {

    private Long id;

    private String mpaId;
    private String refreshToken;

    public String getMpaId() {
        return mpaId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
