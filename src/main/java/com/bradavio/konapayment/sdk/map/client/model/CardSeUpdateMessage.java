/*
 * Carries one update message as thirteen string fields and one boolean, covering a message code
 * and text, an ip and port, send time, service id and version, and several identifiers. Accessors
 * store and return values unchanged. Serializable lets instances go through Java serialization,
 * and toString renders every field.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class CardSeUpdateMessage implements Serializable {

    private String msgCode;
    private String ip;
    /**
     * The port is kept as a String, so it is not parsed or range-checked here; the same holds for
     * sentTime.
     */
    private String port;
    private String sentTime;
    private String AID;
    private String hostName;
    private String msg;
    private String svcId;
    private String svcVer;
    private String conversactionID;
    /**
     * Read through isBoth() and written through setIsBoth(); defaults to false when never set.
     */
    private boolean isBoth;
    private String seId;
    private String SIRId;
    private String appId;

    public String getAID() {
        return AID;
    }

    public String getAppId() {
        return appId;
    }

    public String getConversactionID() {
        return conversactionID;
    }

    public String getHostName() {
        return hostName;
    }

    public String getIp() {
        return ip;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getPort() {
        return port;
    }

    public String getSIRId() {
        return SIRId;
    }

    public String getSeId() {
        return seId;
    }

    public String getSentTime() {
        return sentTime;
    }

    public String getSvcId() {
        return svcId;
    }

    public String getSvcVer() {
        return svcVer;
    }

    public boolean isBoth() {
        return isBoth;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setConversactionID(String conversactionID) {
        this.conversactionID = conversactionID;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsBoth(boolean isBoth) {
        this.isBoth = isBoth;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSIRId(String SIRId) {
        this.SIRId = SIRId;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public void setSvcVer(String svcVer) {
        this.svcVer = svcVer;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order; strings are wrapped in single quotes while
        // isBoth is printed bare.
        final StringBuilder sb = new StringBuilder("CardSeUpdateMessage{");
        // StringBuilder appends a null field as the text null, so a null field and a field holding
        // the text "null" both print as 'null'.
        sb.append("msgCode='").append(msgCode).append('\'');
        sb.append(", ip='").append(ip).append('\'');
        sb.append(", port='").append(port).append('\'');
        sb.append(", sentTime='").append(sentTime).append('\'');
        sb.append(", AID='").append(AID).append('\'');
        sb.append(", hostName='").append(hostName).append('\'');
        sb.append(", msg='").append(msg).append('\'');
        sb.append(", svcId='").append(svcId).append('\'');
        sb.append(", svcVer='").append(svcVer).append('\'');
        sb.append(", conversactionID='").append(conversactionID).append('\'');
        sb.append(", isBoth=").append(isBoth);
        sb.append(", seId='").append(seId).append('\'');
        sb.append(", SIRId='").append(SIRId).append('\'');
        sb.append(", appId='").append(appId).append('\'');
        // Example: with only msgCode set to "A1", the output begins
        // CardSeUpdateMessage{msgCode='A1', ip='null' and later shows isBoth=false.
        sb.append('}');
        return sb.toString();
    }
}
