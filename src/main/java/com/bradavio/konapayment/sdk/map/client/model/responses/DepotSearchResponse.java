/*
 * Adds the depots found to the common gateway fields, so a reply carries reason and messages
 * alongside depotList.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.DepotData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Depots found by a depot search.
 */
@Getter
@Setter
public class DepotSearchResponse extends ApiGateWayResponse {

    private List<DepotData> depotList;
}
