/*
 * Holds a two-level map keyed by String then String to lists of ChargeInfo, and extends no base
 * class; get(k1).get(k2) throws NullPointerException when k1 is absent.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.ChargeInfo;

import java.util.List;
import java.util.Map;

public class ChargeInfoResponse {

    private Map<String, Map<String, List<ChargeInfo>>> chargeInfo;

    public Map<String, Map<String, List<ChargeInfo>>> getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(Map<String, Map<String, List<ChargeInfo>>> chargeInfo) {
        this.chargeInfo = chargeInfo;
    }
}
