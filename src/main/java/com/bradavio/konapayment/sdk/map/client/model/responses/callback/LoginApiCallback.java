package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.google.gson.Gson;
import com.bradavio.konapayment.sdk.common.DebugLogger;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;

import retrofit.RetrofitError;

/**
 * Callback for login api calls.
 * <ol>
 * <li>If the api call was a success AND the pojo is non-null,
 * then #{@link #onSuccess(Object, Response)} is called.</li>
 * <li>Otherwise #{@link #onFailure(LoginBaseResponse, ApiError)} is called.</li>
 * </ol>
 */

public abstract class LoginApiCallback<T> extends ApiBaseCallBack<T> {
	/**
	 * Log tag passed to DebugLogger.
	 */
	private static String TAG = "LoginApiCallback";

	public LoginApiCallback(Gson gson) {
		this.gson = gson;
	}

	public LoginApiCallback() {
		super();
	}

	@Override
	public void failure(RetrofitError retrofitError) {
		LoginBaseResponse errorData = getLoginBaseResponse(gson, retrofitError);
		ApiError error = convertRetrofitError(retrofitError);
		onFailure(errorData, error);
	}

	@Override
	public void success(T pojo, retrofit.client.Response response) {

		// A successful call with no body is still reported as a failure. It gets the generic
		// UNKNOWN response and a null ApiError.
		if(pojo == null) {
			DebugLogger.debugLog(TAG, "response success, but pojo is null");
			onFailure(getLoginBaseResponse(), null);
		} else
			onSuccess(pojo, convertResponse(response));
		return;
	}

	/**
	 * Generic error gets fired by this method only.
	 */
	public abstract void onFailure(LoginBaseResponse error, ApiError retrofitError);

	/**
	 * Parses the error body as LoginBaseResponse. Any exception along the way, such as a missing
	 * response, a missing body, an empty body or unparseable JSON, falls through to a local
	 * response instead of propagating.
	 */
	public LoginBaseResponse getLoginBaseResponse(Gson gson, RetrofitError retrofitError){
		LoginBaseResponse baseResponse;
		try{
			retrofit.client.Response response = retrofitError.getResponse();
			retrofit.mime.TypedInput body = response.getBody();
			String responseString = fromStream(body.in());

			baseResponse = gson.fromJson(responseString, LoginBaseResponse.class);
			if (baseResponse == null) {
				throw new IllegalStateException("Empty error body");
			}
		}
		catch (Exception ex){
			baseResponse = new LoginBaseResponse();

			// Reason "500" means a response arrived but its body could not be read or parsed.
			// Reason "400" means no response was received at all.
			if(retrofitError != null && retrofitError.getResponse() != null){
				baseResponse.setReason("500");
				baseResponse.setMessage("Please check your internet connection and try again later.");
				baseResponse.setDevMessage("Please check your internet connection and try again later.");
			}
			else {
				baseResponse.setReason("400");
				baseResponse.setMessage("App could not connect with server. Please check your internet connection and try again later.");
				baseResponse.setDevMessage("App could not connect with server. Please check your internet connection and try again later.");
			}
		}
		return baseResponse;
	}


	/**
	 * Fallback used when the call succeeded but returned no object.
	 */
	public LoginBaseResponse getLoginBaseResponse(){
		LoginBaseResponse response = new LoginBaseResponse();
		response.setReason("UNKNOWN");
		response.setMessage("Something went wrong, Please try again with connection.");
		response.setDevMessage("Something went wrong, Please try again with connection.");

		return response;
	}


}
