package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import lombok.Getter;
import lombok.Setter;

/**
 * Account status of a mobile number: the status, the user type (a PaymentBrand name) and the user id.
 */
@Getter
@Setter
public class CheckAccountStatusResponse extends ApiGateWayResponse {

    private String status;
    /**
     * Holds a PaymentBrand name as a plain string, not the enum itself.
     */
    private String userType;
    private String userId;
}
