/*
 * Depot search that unpacks a DepotSearchRequest into the DAO's positional arguments and forwards
 * the result unchanged to the caller's callback. On failure it passes the gateway response object
 * itself and drops the ApiError detail.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.DepotSearchRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DepotSearchResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

public class DepotSearchApiImpl implements DepotService {

  @Inject MobilePlatformDao platformDao;

  @Inject
  public DepotSearchApiImpl() {
  }

  @Override
  public void searchDepot(DepotSearchRequest request, final ApiResponseCallback<DepotSearchResponse> callback) {
    // Argument order matters: depot type, latitude, longitude, page index, then page size,
    // matching the DAO method. platformDao must already be injected.
    platformDao.searchDepotList(request.getDepotType(), request.getLatitude(), request.getLongitude(), request.getPageIndex(),
        request.getPageSize(),
        new ApiGateWayCallback<DepotSearchResponse>() {
          @Override
          public void onFailure(ApiGateWayResponse resp, ApiError apiError) {
            callback.onFailure(resp);
          }

          @Override
          public void onSuccess(DepotSearchResponse result, Response rawResponse) {
            callback.onSuccess(result);
          }
        }
    );
  }

}
