package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of the KYC list inquiry.
 */
public class DfsKycListInquiryResponse extends ApiGateWayResponse {
}
