/*
 * Wraps an IBRegistrationInfo in a gateway response, adding the shared ApiGateWayResponse fields
 * to the registration record.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class IBRegistrationInfoResponse extends ApiGateWayResponse {
    IBRegistrationInfo iBRegistrationInfo;
}
