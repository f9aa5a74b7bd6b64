/*
 * Extends ApiGateWayResponse with a minimum required version, given both as a numeric code and as
 * a name; the code stays zero when unset.
 */
package com.bradavio.konapayment.sdk.map.client.common;

public class WalletMinVersionErrorInfo extends ApiGateWayResponse {

    private long minReqVerCode;
    private String minReqVerName;

    public long getMinReqVerCode() {
        return minReqVerCode;
    }

    public String getMinReqVerName() {
        return minReqVerName;
    }

    public void setMinReqVerCode(long minReqVerCode) {
        this.minReqVerCode = minReqVerCode;
    }

    public void setMinReqVerName(String minReqVerName) {
        this.minReqVerName = minReqVerName;
    }
    
}
