/*
 * Extends the empty BaseNotificationData with an auto-login flag, which defaults to false, and an
 * mpaId string; it adds only getters and setters.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class AutoLoginData extends BaseNotificationData {
    private boolean autoLoginEnabled;
    private String mpaId;

    public String getMpaId() {
        return mpaId;
    }

    public boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public void setAutoLoginEnabled(boolean autoLoginEnabled) {
        this.autoLoginEnabled = autoLoginEnabled;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}
