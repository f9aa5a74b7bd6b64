/*
 * A Retrofit Callback that always gives subclasses a BaseResponse on failure. It first tries to
 * parse the error body with Gson. If that fails, it builds a FAILED ExecutionStatus with reason
 * "404" or "500" and text taken from the MapSdk context. On success it converts the Retrofit
 * response and calls onSuccess, without checking the data for null. It repeats the conversion
 * helpers of ApiBaseCallBack and does not extend it. It also keeps its own lazily created static
 * Gson, shared by instances built with the no-argument constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;
import com.bradavio.konapayment.sdk.map.client.common.ExecutionStatus;
import com.bradavio.konapayment.sdk.map.client.common.StatusCodeData;
import com.bradavio.konapayment.sdk.map.client.common.StatusType;
import com.bradavio.paypaas.map.client.MapSdkResourceIds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * A {@link retrofit.Callback} that parses the error body of a failed call into a {@link BaseResponse}.
 */
public abstract class ApiCallback<T> implements Callback<T> {

  private static String TAG = ApiCallback.class.getName();

  Gson gson;
  /**
   * Set by the first no-argument construction and shared from then on; it is separate from
   * ApiBaseCallBack's GSON.
   */
  private static Gson GSON;


  public ApiCallback() {
    if (GSON == null) {
      // Disabling HTML escaping keeps <, > and & literal in Gson's JSON output.
      GSON = new GsonBuilder().disableHtmlEscaping().create();
    }
    this.gson = GSON;
  }


    /**
     * Has no explicit null check: a null retrofitResponse throws inside the try, and null is
     * returned. Header and body problems are caught silently, not logged.
     */
    private Response convertResponse(retrofit.client.Response retrofitResponse) {
        try {
            Response response;
            TypedInputImpl input;
            List<Header> headers = new ArrayList<Header>();
            try {
                // A null header list or null entry throws and ends the loop, but the headers added
                // before it are kept.
                for (retrofit.client.Header header : retrofitResponse.getHeaders()) {
                    headers.add(new Header(header.getName(), header.getValue()));
                }
            } catch (Exception e) {

            }
            try {
                // A null body throws here, and the general catch below leaves input null.
                input =
                        new TypedInputImpl(retrofitResponse.getBody().mimeType(), retrofitResponse.getBody().length(), retrofitResponse.getBody()
                                .in());
            } catch (IOException e) {
                input = null;
            } catch (Exception e) {
                input = null;
            }
            response =
                    new Response(retrofitResponse.getUrl(), retrofitResponse.getStatus(), retrofitResponse.getReason(), headers, input);
            return response;
        } catch (Exception e) {
            return null;
        }
    }

  /**
   * A missing error response yields an ApiError with a null response.
   */
  private ApiError convertRetrofitError(RetrofitError error) {
    // A response that exists but has a null body throws at the TypedInputImpl line, so the whole
    // method returns null and onFailure receives a null ApiError.
    if (error == null) {
      return null;
    }

    try {
      List<Header> headers = new ArrayList<>();
      if (error.getResponse() != null) {
        if (error.getResponse().getHeaders() != null) {
          for (retrofit.client.Header header : error.getResponse().getHeaders()) {
            headers.add(new Header(header.getName(), header.getValue()));
          }
        }

        TypedInputImpl input =
            new TypedInputImpl(error.getResponse().getBody().mimeType(), error.getResponse().getBody().length(), error.getResponse().getBody().in());

        Response response =
                new Response(error.getResponse().getUrl(), error.getResponse().getStatus(), error.getResponse().getReason(), headers, input);
      }

      // default kind is unknown
      ApiError.Kind kind = ApiError.Kind.UNKNOWN;
      // Maps by case-insensitive name, so a Retrofit kind of HTTP gives Kind.HTTP. Names that
      // match none of the four stay UNKNOWN.
      if (ApiError.Kind.CONVERSION.toString().equalsIgnoreCase(error.getKind().toString())) {
        kind = ApiError.Kind.CONVERSION;
      } else if (ApiError.Kind.HTTP.toString().equalsIgnoreCase(error.getKind().toString())) {
        kind = ApiError.Kind.HTTP;
      } else if (ApiError.Kind.NETWORK.toString().equalsIgnoreCase(error.getKind().toString())) {
        kind = ApiError.Kind.NETWORK;
      } else if (ApiError.Kind.UNEXPECTED.toString().equalsIgnoreCase(error.getKind().toString())) {
        kind = ApiError.Kind.UNEXPECTED;
      }



      return new ApiError(error.getMessage(), error.getUrl(), convertResponse(error.getResponse()), error.getSuccessType(), kind);
    } catch (Exception ex) {

    }
    return null;
  }

  /**
   * First tries to parse the error body as BaseResponse. If there is no response or body, or the
   * JSON is bad, it builds a FAILED status instead. An empty body that Gson parses to null gets
   * the same FAILED status.
   */
  @Override public void failure(RetrofitError error) {

    BaseResponse response = null;
    try {
      // A null error, response or body makes this throw, which sends control to the fallback.
      String body = fromStream(error.getResponse().getBody().in());
      response = gson.fromJson(body, BaseResponse.class);
      if (response == null) {
        // Gson returns null for an empty body, so this throw routes that case to the same fallback
        // as bad JSON.
        throw new IOException("Empty error body");
      }
    } catch (Exception ex) {
      response = new BaseResponse();
      ExecutionStatus executionStatus = new ExecutionStatus();
      executionStatus.setStatusType(StatusType.FAILED);
      StatusCodeData statusCodeData = new StatusCodeData();
      executionStatus.setStatusCodeData(statusCodeData);

      // No response at all is reported as "404" with the no-internet text; a response whose body
      // was unusable is reported as "500" with the server-error text.
      if (error == null || error.getResponse() == null) {
        statusCodeData.setReason("404");
        // The text comes from the MapSdk context. If the instance or context lookup throws here,
        // the exception leaves failure and onFailure is not called.
        statusCodeData.setSubject(MapSdk.getInstance().getContext().getString(MapSdkResourceIds.map_sdk_common_no_internet_message));
        statusCodeData.setMessage(MapSdk.getInstance().getContext().getString(MapSdkResourceIds.map_sdk_common_no_internet_message));

      } else {
        statusCodeData.setReason("500");
        statusCodeData.setSubject(MapSdk.getInstance().getContext().getString(MapSdkResourceIds.map_sdk_common_server_error));
        statusCodeData.setMessage(MapSdk.getInstance().getContext().getString(MapSdkResourceIds.map_sdk_common_server_error));

      }
      executionStatus.setStatusCodeData(statusCodeData);
      response.setExecutionStatus(executionStatus);
    }
    // Reached on both the parsed path and the fallback path; the ApiError passed here may be null.
    onFailure(response, convertRetrofitError(error));

  }

  /**
   * Works like ApiBaseCallBack.fromStream: each line is followed by the platform separator, so "x"
   * becomes "x"+sep. It uses the default charset and closes the reader only on normal completion.
   */
  public String fromStream(InputStream in) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    StringBuilder out = new StringBuilder();
    String newLine = System.getProperty("line.separator");
    String line;
    while ((line = reader.readLine()) != null) {
      out.append(line);
      out.append(newLine);
    }

    reader.close();
    return out.toString();
  }

  @Override public void success(T mapSdkResponse, retrofit.client.Response response) {
    // The data is passed on even when it is null, and the converted Response is null when the
    // Retrofit response is null.
    onSuccess(mapSdkResponse, convertResponse(response));
  }

  /**
   * Callback for failure case
   * @param mapSdkResponse BaseResponse with the failure message to show to the user
   * @param error ApiError  contains information about occurred error
   */
  public abstract void onFailure(BaseResponse mapSdkResponse,ApiError error);

  /**
   * Callback for success
   * @param mapSdkResponse response object
   * @param response contain response related information
   */
  public abstract void onSuccess(T mapSdkResponse, Response response);

  /**
   * To override Gson instance
   * @param gson Gson instance instead of default instance
   */
  public ApiCallback(Gson gson){
    // Sets only this instance's gson; the shared GSON stays null unless a no-argument instance has
    // already been created.
    this.gson = gson;
  }


}
