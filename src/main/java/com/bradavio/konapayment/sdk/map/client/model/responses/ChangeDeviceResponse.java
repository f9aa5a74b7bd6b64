/*
 * Returns a UserInformationData object inside an ApiGateWayResponse.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.UserInformationData;

public class ChangeDeviceResponse extends ApiGateWayResponse {

    /**
     * Package-private with no modifier, so code in this package can read or replace it without the
     * accessors.
     */
    UserInformationData userInfo;

    public UserInformationData getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInformationData userInfo) {
        this.userInfo = userInfo;
    }

}
