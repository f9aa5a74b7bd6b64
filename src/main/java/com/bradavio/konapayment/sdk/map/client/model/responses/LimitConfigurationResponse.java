/*
 * Lists the limits configured for each processing code and subtype as a gateway response.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LimitConfigurationResponse extends ApiGateWayResponse {
	/**
	 * This list is null when nothing has been set.
	 */
	private List<ProcessingCodeAndSubTypeWiseLimits> processingCodeAndSubTypeWiseLimits;
}
