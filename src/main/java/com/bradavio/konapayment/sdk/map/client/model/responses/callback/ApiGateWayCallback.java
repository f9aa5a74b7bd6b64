package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.google.gson.Gson;
import com.bradavio.konapayment.sdk.common.DebugLogger;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import retrofit.RetrofitError;

/**
 * Callback that turns the error body of a failed call into an {@link ApiGateWayResponse}.
 * @param <T> type
 */
public abstract class ApiGateWayCallback<T> extends ApiBaseCallBack<T> {

    private final static String TAG = ApiGateWayCallback.class.getSimpleName() ;

    public ApiGateWayCallback() {
        super();
    }

    /**
     * To override Gson Instance
     * @param gson Gson instance instead of default instance
     */
    public ApiGateWayCallback(Gson gson){
        super(gson);
    }

    @Override public void failure(RetrofitError error) {

        // The body is read before the error is converted, so the ApiError's body stream may
        // already be drained.
        onFailure(getApiGateWayResponse(gson, error), convertRetrofitError(error));
    }

    public abstract void onFailure(ApiGateWayResponse response, ApiError error);

    /**
     * Any exception, including a null error, falls back: reason "400" with the connect message
     * when there is no response, otherwise "500". An empty body, which Gson parses to null, gets
     * the same "500".
     */
    public ApiGateWayResponse getApiGateWayResponse(Gson gson, RetrofitError error ) {
        ApiGateWayResponse response = null;

        try {
            String responseString = fromStream(error.getResponse().getBody().in());
            response = gson.fromJson(responseString, ApiGateWayResponse.class);
            if (response == null) {
                throw new IllegalStateException("Empty error body");
            }
        } catch (Exception ex) {
            response = new ApiGateWayResponse();

            if (error == null || error.getResponse() == null) {

                response.setReason(CALLBACK_CONNECT_ERROR_REASON);
                response.setMessage(CALLBACK_CONNECT_ERROR_MSG);
                response.setDevMessage(CALLBACK_CONNECT_ERROR_MSG);

            } else {

                response.setReason(CALLBACK_SERVER_ERROR_REASON);
                response.setMessage(CALLBACK_SERVER_ERROR_MSG);
                response.setDevMessage(CALLBACK_SERVER_ERROR_MSG);

            }
        }

        return response;
    }

    /**
     * Builds a generic response for a successful call that returned no body.
     * @return response with reason "UNKNOWN"
     */
    public ApiGateWayResponse getApiGateWayResponse(){
        ApiGateWayResponse info = new ApiGateWayResponse();
        info.setReason("UNKNOWN");
        info.setMessage(CALLBACK_SUCCESS_RESPONSE_IS_NULL_MSG);
        info.setDevMessage(CALLBACK_SUCCESS_RESPONSE_IS_NULL_MSG);

        return info;
    }

    @Override public void success(T data, retrofit.client.Response response) {
        // Logs this only when the data is null.
        if (data == null) {
            DebugLogger.debugLog(TAG, "response success, but pojo is null");
            onFailure(getApiGateWayResponse(), null);
            return;
        }
        onSuccess(data, convertResponse(response));
    }

}
