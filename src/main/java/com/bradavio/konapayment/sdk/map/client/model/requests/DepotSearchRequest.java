package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.enums.DepotType;

import lombok.Getter;
import lombok.Setter;

/**
 * Depot search filter: the depot type and, when known, the position to search around, with paging.
 */
@Getter
@Setter
public class DepotSearchRequest {

    private DepotType depotType;
    /**
     * Boxed, so latitude and longitude can stay null when no position is known.
     */
    private Double latitude;
    private Double longitude;
    private Integer pageIndex;
    private Integer pageSize;
}
