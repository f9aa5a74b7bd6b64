/*
 * Mutable snapshot of device and app state: an ApplicationState, basic card balance, id and par, a
 * notification count, security status, OS version, firmware build and a uid, stored exactly as set
 * with no checks.
 */
package com.bradavio.dfs.sdk.model;

import com.bradavio.dfs.sdk.enums.ApplicationState;

public class DeviceInfo {

    /**
     * ApplicationStateConverter turns this enum into its constant name and back; null maps to null
     * either way.
     */
    private ApplicationState appState;

    /**
     * Held as a String, so the balance is never parsed, rounded or range-checked here.
     */
    private String basicCardBalance;

    private String basicCardId;

    private String basicCardPar;

    /**
     * int fields default to 0, so an unset count, status or uid reads the same as an explicit 0.
     */
    private int notificationCount;

    private int securityStatus;

    private String osVersion;

    private int uid;

    private String osFirmwireBuild;

    public ApplicationState getAppState() {
        return appState;
    }

    public String getBasicCardBalance() {
        return basicCardBalance;
    }

    public String getBasicCardId() {
        return basicCardId;
    }

    public String getBasicCardPar() {
        return basicCardPar;
    }


    public int getNotificationCount() {
        return notificationCount;
    }

    public String getOsFirmwireBuild() {
        return osFirmwireBuild;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getSecurityStatus() {
        return securityStatus;
    }

    public int getUid() {
        return uid;
    }

    public void setAppState(ApplicationState appState) {
        this.appState = appState;
    }

    public void setBasicCardBalance(String basicCardBalance) {
        this.basicCardBalance = basicCardBalance;
    }

    public void setBasicCardId(String basicCardId) {
        this.basicCardId = basicCardId;
    }

    public void setBasicCardPar(String basicCardPar) {
        this.basicCardPar = basicCardPar;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setOsFirmwireBuild(String osFirmwireBuild) {
        this.osFirmwireBuild = osFirmwireBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSecurityStatus(int securityStatus) {
        this.securityStatus = securityStatus;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
