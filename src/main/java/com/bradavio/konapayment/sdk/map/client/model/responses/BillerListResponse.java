/*
 * Wraps one page of billers in the common gateway reply, so reason and messages arrive alongside
 * the content list.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.BillerData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of billers.
 */
@Getter
@Setter
public class BillerListResponse extends ApiGateWayResponse {

    private List<BillerData> content;
}
