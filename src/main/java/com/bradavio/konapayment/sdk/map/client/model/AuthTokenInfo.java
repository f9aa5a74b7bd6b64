/*
 * Carries a channel string and an expiry duration held as a long; the no-argument constructor
 * leaves the channel null and the duration zero.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class AuthTokenInfo {
    private String channel;
    private long expiryDuration;

    public AuthTokenInfo() {
    }

    public String getChannel() {
        return channel;
    }

    public long getExpiryDuration() {
        return expiryDuration;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setExpiryDuration(long expiryDuration) {
        this.expiryDuration = expiryDuration;
    }

}
