/*
 * Holds the key material and limits used during a transaction. Each text value lives in its own
 * StringBuilder, which a setter empties and refills in place rather than replacing. A getter
 * returns a new String of the current content, so callers never receive the builder itself.
 * clearData empties every builder and sets both numbers back to zero, so one object can be reset
 * and reused.
 */
package com.bradavio.konapayment.sdk.konaprepay.data;

/**
 * The data to be used while doing transaction
 */
public class KonaPrepayTransactionKeyData {
    /**
     * The builders are final in practice: they are created once and only their content changes.
     * StringBuilder.append(String) writes "null" for a null argument, so a setter given null
     * stores that text.
     */
    private StringBuilder accountParameterIndex = new StringBuilder();
    private StringBuilder track2EquivalentDataCl = new StringBuilder();
    private StringBuilder track2EquivalentDataRp = new StringBuilder();
    private StringBuilder lukClUmd = new StringBuilder();
    private StringBuilder lukClMd = new StringBuilder();
    private StringBuilder lukRpUmd = new StringBuilder();
    private StringBuilder lukRpMd = new StringBuilder();
    /**
     * transactionLimit and timeToLiveInMillis are plain primitives, so they are assigned directly
     * and not kept in builders.
     */
    private int transactionLimit;
    private long timeToLiveInMillis;

    /**
     * After this call every text getter returns an empty string and both numeric getters return 0.
     */
    public void clearData() {
        accountParameterIndex.setLength(0);
        track2EquivalentDataCl.setLength(0);
        track2EquivalentDataRp.setLength(0);
        lukClUmd.setLength(0);
        lukClMd.setLength(0);
        lukRpUmd.setLength(0);
        lukRpMd.setLength(0);
        transactionLimit = 0;
        timeToLiveInMillis = 0;
    }

    public String getAccountParameterIndex() {
        // Each call builds a new String, so a value read before a later set or clearData keeps its
        // old content.
        return accountParameterIndex.toString();
    }

    public String getLukClMd() {
        return lukClMd.toString();
    }

    public String getLukClUmd() {
        return lukClUmd.toString();
    }

    public String getLukRpMd() {
        return lukRpMd.toString();
    }

    public String getLukRpUmd() {
        return lukRpUmd.toString();
    }

    public long getTimeToLiveInMillis() {
        return timeToLiveInMillis;
    }

    public String getTrack2EquivalentDataCl() {
        return track2EquivalentDataCl.toString();
    }

    public String getTrack2EquivalentDataRp() {
        return track2EquivalentDataRp.toString();
    }

    public int getTransactionLimit() {
        return transactionLimit;
    }

    public void setAccountParameterIndex(String param) {
        accountParameterIndex.setLength(0);
        // setLength(0) before append makes this a replace rather than an add. Without it, repeated
        // sets would join values end to end.
        accountParameterIndex.append(param);
    }

    public void setLukClMd(String param) {
        lukClMd.setLength(0);
        lukClMd.append(param);
    }

    public void setLukClUmd(String param) {
        lukClUmd.setLength(0);
        lukClUmd.append(param);
    }

    public void setLukRpMd(String param) {
        lukRpMd.setLength(0);
        lukRpMd.append(param);
    }

    public void setLukRpUmd(String param) {
        lukRpUmd.setLength(0);
        lukRpUmd.append(param);
    }

    public void setTimeToLiveInMillis(long liveInMillis) {
        // No range check is made, so zero or a negative value is stored as given.
        timeToLiveInMillis = liveInMillis;
    }

    public void setTrack2EquivalentDataCl(String param) {
        track2EquivalentDataCl.setLength(0);
        track2EquivalentDataCl.append(param);
    }

    public void setTrack2EquivalentDataRp(String param) {
        track2EquivalentDataRp.setLength(0);
        track2EquivalentDataRp.append(param);
    }

    public void setTransactionLimit(int transactionLimit) {
        this.transactionLimit = transactionLimit;
    }

    /**
     * The result leaves out the track-2 data and the luk values.
     */
    @Override
    public String toString() {
        return "KonaPrepayTransactionKeyData{" +
                "accountParameterIndex='" + accountParameterIndex + '\'' +
                ", track2EquivalentDataCl='<redacted>'" +
                ", track2EquivalentDataRp='<redacted>'" +
                ", lukClUmd='<redacted>'" +
                ", lukClMd='<redacted>'" +
                ", lukRpUmd='<redacted>'" +
                ", lukRpMd='<redacted>'" +
                ", transactionLimit=" + transactionLimit +
                ", timeToLiveInMillis=" + timeToLiveInMillis +
                '}';
    }
}
