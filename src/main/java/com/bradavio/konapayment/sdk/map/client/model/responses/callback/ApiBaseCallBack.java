/*
 * An abstract Retrofit Callback base for the gateway callbacks. It turns Retrofit's Response and
 * RetrofitError into this package's Response and ApiError, and it reads body streams into text. It
 * leaves success, failure and onSuccess to subclasses. ApiGateWayCallback extends it: on failure
 * it parses the error body with the gson field through fromStream, and it uses the reason and
 * message constants here as fallbacks. Instances built with the no-argument constructor share one
 * static Gson. That Gson is created the first time such an instance is constructed.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradavio.konapayment.sdk.common.DebugLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;

abstract class ApiBaseCallBack<T> implements Callback<T> {

  private final static String TAG = ApiBaseCallBack.class.getSimpleName();

  protected Gson gson;
  /**
   * Created by the first no-argument construction and reused by every later one; the Gson-taking
   * constructor never reads or sets it.
   */
  private static Gson GSON;

  /**
   * ApiGateWayCallback uses this reason, with the connect message, when a failure has no response
   * at all.
   */
  static final String CALLBACK_CONNECT_ERROR_REASON = "400";

  static final String CALLBACK_CONNECT_ERROR_MSG = "App could not connect with server. Please check your internet connection " +
          "and try again later.";

  /**
   * ApiGateWayCallback uses this reason when a response exists but its body cannot be read or
   * parsed into a non-null object.
   */
  static final String CALLBACK_SERVER_ERROR_REASON =  "500";

  static final String CALLBACK_SERVER_ERROR_MSG = "Please check your internet connection and try again later.";

  /**
   * ApiGateWayCallback uses this message when a success call delivers null data.
   */
  static final String CALLBACK_SUCCESS_RESPONSE_IS_NULL_MSG = "Something went wrong, Please try again with connection.";

  public ApiBaseCallBack() {
    if (GSON == null) {
      GSON = new GsonBuilder().disableHtmlEscaping().create();
    }
    this.gson = GSON;
  }

  /**
   * Returns null for null input or if building the Response throws. A header or body failure is
   * only logged and does not abort the call: the result then has the headers collected so far, or
   * a null body.
   */
  public Response convertResponse(retrofit.client.Response retrofitResponse) {
    if (retrofitResponse == null) {
      return null;
    }
    try {
      Response response;
      TypedInputImpl input;
      List<Header> headers = new ArrayList<>();
      try {
        // If getHeaders returns null, the loop throws, and the result keeps an empty header list.
        // Null entries are skipped.
        for (retrofit.client.Header header : retrofitResponse.getHeaders()) {
          if (header != null) {
            headers.add(new Header(header.getName(), header.getValue()));
          }
        }
      } catch (Exception e) {
        DebugLogger.debugLog(TAG, e);
      }
      try {
        // The body stream is handed on unread, so whoever reads the Response body consumes it.
        input =
            retrofitResponse.getBody() != null ? new TypedInputImpl(retrofitResponse.getBody().mimeType(), retrofitResponse.getBody().length(),
                retrofitResponse.getBody().in()) : null;
      } catch (IOException e) {
        DebugLogger.debugLog(TAG, e);
        input = null;
      } catch (Exception e) {
        DebugLogger.debugLog(TAG, e);
        input = null;
      }
      response =
          new Response(retrofitResponse.getUrl(), retrofitResponse.getStatus(), retrofitResponse.getReason(), headers, input);
      return response;
    } catch (Exception e) {
      DebugLogger.debugLog(TAG, e);
      return null;
    }
  }

  /**
   * Returns null for a null error or on any exception, for example if getKind() returns null.
   * Otherwise it returns an ApiError whose response comes from convertResponse.
   */
  public ApiError convertRetrofitError(RetrofitError error) {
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
            error.getResponse().getBody() != null ? new TypedInputImpl(error.getResponse().getBody().mimeType(), error.getResponse().getBody()
                .length(), error.getResponse().getBody().in()) : null;

        Response response =
            new Response(error.getResponse().getUrl(), error.getResponse().getStatus(), error.getResponse().getReason(), headers, input);
      }

      // default kind is unknown
      ApiError.Kind kind = ApiError.Kind.UNKNOWN;
      // Maps by case-insensitive name: a Retrofit kind of NETWORK has the text "NETWORK", which
      // matches ApiError.Kind.NETWORK. Any name that matches none of the four stays UNKNOWN.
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
      DebugLogger.debugLog(TAG, ex);
    }
    return null;
  }

  /**
   * Appends the platform line separator after every line, including the last. So "a\nb" becomes
   * "a"+sep+"b"+sep, and "\r\n" endings come out as sep. An empty stream gives "". The reader
   * decodes with the default charset and is closed only when reading finishes normally.
   */
  public String fromStream(InputStream in) throws IOException {
    StringBuilder out = new StringBuilder();
    String newLine = System.getProperty("line.separator");
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    String line;
    while ((line = reader.readLine()) != null) {
      out.append(line);
      out.append(newLine);
    }
    reader.close();
    return out.toString();
  }

  /**
   * To override Gson instance
   * @param gson Gson instance instead of default instance
   */
  public ApiBaseCallBack(Gson gson) {
    // Uses the given Gson for this instance only and leaves the shared GSON unchanged; a null
    // argument is stored as is.
    this.gson = gson;
  }

  /**
   * In ApiGateWayCallback this is called only when the data is non-null, together with the result
   * of convertResponse, which itself may be null.
   */
  public abstract void onSuccess(T data, Response response);
}
