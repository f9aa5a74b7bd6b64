/*
 * Contract for an asynchronous depot search: searchDepot takes a DepotSearchRequest and delivers a
 * DepotSearchResponse through the ApiResponseCallback instead of returning it.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.model.requests.DepotSearchRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DepotSearchResponse;

public interface DepotService {


    void searchDepot(DepotSearchRequest request, ApiResponseCallback<DepotSearchResponse> callback);
}
