/*
 * Holds four values for a device-info update (a user id, an OS version, a firmware build string
 * and a rooted flag), each read and written through plain accessors with no checks, so any one
 * left unset stays null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class UpdateDeviceInfoRequest {

    private String userId;
    private String osVersion;
    private String osFirmwireBuild;
    /**
     * Boxed Boolean, so null stays distinct from false when the caller never sets it.
     */
    private Boolean rooted;

    public String getOsFirmwireBuild() {
        return osFirmwireBuild;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public Boolean getRooted() {
        return rooted;
    }

    public String getUserId() {
        return userId;
    }

    public void setOsFirmwireBuild(String osFirmwireBuild) {
        this.osFirmwireBuild = osFirmwireBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
