/*
 * Adds to the basic wallet properties: two mobile key strings, key generation and replenish times,
 * a registered push id, the wallet certificate, state, session id and minimum required version.
 * clearData resets all of these fields together.
 */
package com.bradavio.konapayment.sdk.model.data;

/**
 * The wallet's stored properties: the basic ones plus mobile keys, push id, certificate, state and
 * session.
 */
public class WalletPropertiesData extends WalletPropertiesBasicData {

    private String mobileKeyConf;
    private String mobileKeyMac;
    /**
     * These are primitive longs, so they cannot be null, and clearData resets them to 0 instead.
     */
    private long mobileKeyGenerationTimeAtServer;
    private long mobileKeyTimeToReplenish;
    private String registeredRnsId;
    private String walletCertificate;
    /**
     * walletState and minRequiredVersion are plain strings. No state machine or version comparison
     * happens here.
     */
    private String walletState;
    private String sessionId;
    private String minRequiredVersion;

    /**
     * Drops every value held in memory, the basic ones too.
     */
    public void clearData() {
        // The base fields are private, so they are cleared through the inherited setters. setId is
        // not called, so the boxed id keeps its value after clearData.
        setMpaId(null);
        setRefreshToken(null);
        mobileKeyConf = null;
        mobileKeyMac = null;
        // Zero is the cleared value for both timing fields. A reader cannot tell a cleared 0 from
        // a value that was set to 0.
        mobileKeyGenerationTimeAtServer = 0;
        mobileKeyTimeToReplenish = 0;
        registeredRnsId = null;
        walletCertificate = null;
        walletState = null;
        sessionId = null;
        minRequiredVersion = null;
    }

    public String getMobileKeyConf() {
        return mobileKeyConf;
    }

    public void setMobileKeyConf(String mobileKeyConf) {
        this.mobileKeyConf = mobileKeyConf;
    }

    public String getMobileKeyMac() {
        return mobileKeyMac;
    }

    public void setMobileKeyMac(String mobileKeyMac) {
        this.mobileKeyMac = mobileKeyMac;
    }

    public long getMobileKeyGenerationTimeAtServer() {
        return mobileKeyGenerationTimeAtServer;
    }

    public void setMobileKeyGenerationTimeAtServer(long mobileKeyGenerationTimeAtServer) {
        this.mobileKeyGenerationTimeAtServer = mobileKeyGenerationTimeAtServer;
    }

    public long getMobileKeyTimeToReplenish() {
        return mobileKeyTimeToReplenish;
    }

    public void setMobileKeyTimeToReplenish(long mobileKeyTimeToReplenish) {
        this.mobileKeyTimeToReplenish = mobileKeyTimeToReplenish;
    }

    public String getRegisteredRnsId() {
        return registeredRnsId;
    }

    public void setRegisteredRnsId(String registeredRnsId) {
        this.registeredRnsId = registeredRnsId;
    }

    public String getWalletCertificate() {
        return walletCertificate;
    }

    public void setWalletCertificate(String walletCertificate) {
        this.walletCertificate = walletCertificate;
    }

    public String getWalletState() {
        return walletState;
    }

    public void setWalletState(String walletState) {
        this.walletState = walletState;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMinRequiredVersion() {
        return minRequiredVersion;
    }

    public void setMinRequiredVersion(String minRequiredVersion) {
        this.minRequiredVersion = minRequiredVersion;
    }
}
