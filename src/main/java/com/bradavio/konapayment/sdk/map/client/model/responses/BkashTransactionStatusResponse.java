package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import lombok.Getter;
import lombok.Setter;

/**
 * Status of a bKash transaction, with the result code the server gave for it.
 */
@Getter
@Setter
public class BkashTransactionStatusResponse extends ApiGateWayResponse {

    private String status;
    /**
     * Both values stay raw strings; nothing maps them to an enum here.
     */
    private String resultCode;
}
