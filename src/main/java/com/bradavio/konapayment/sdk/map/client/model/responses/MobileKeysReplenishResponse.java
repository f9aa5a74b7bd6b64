/*
 * Adds a single MobileKeysDetails value to what ApiGateWayResponse provides; it stays null until
 * setMobileKeysDetails is called.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.MobileKeysDetails;

public class MobileKeysReplenishResponse extends ApiGateWayResponse {
    private MobileKeysDetails mobileKeysDetails;

    public MobileKeysDetails getMobileKeysDetails() {
        return mobileKeysDetails;
    }

    public void setMobileKeysDetails(MobileKeysDetails mobileKeysDetails) {
        this.mobileKeysDetails = mobileKeysDetails;
    }
}
