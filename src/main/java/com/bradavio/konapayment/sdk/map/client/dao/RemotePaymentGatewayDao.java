package com.bradavio.konapayment.sdk.map.client.dao;

import com.bradavio.konapayment.sdk.map.client.model.requests.RemotePaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.RemotePaymentResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Retrofit service interface in which doOnlineTransaction POSTs a RemotePaymentRequest as the
 * body. It returns void, so the RemotePaymentResponse or the error arrives asynchronously through
 * the Callback.
 */
public interface RemotePaymentGatewayDao {

    @POST("/api/doOnlineTransaction")
    void doOnlineTransaction(@Body RemotePaymentRequest carrier, Callback<RemotePaymentResponse> callback);
}
