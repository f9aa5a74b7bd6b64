package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import java.lang.reflect.Type;

/**
 * Unchecked wrapper for a failed call, mirroring Retrofit's error fields with this package's
 * Response type.
 */
public class ApiError extends RuntimeException {

  private final String url;
  private final Response response;
  private final Type successType;
  private final Kind kind;

  public enum Kind {
    /** An {@link java.io.IOException} occurred while communicating to the server. */
    NETWORK,
    /** An exception was thrown while (de)serializing a body. */
    CONVERSION,
    /** A non-200 HTTP status code was received from the server. */
    HTTP,
    /**
     * An internal error occurred while attempting to execute a request.
     */
    UNEXPECTED,UNKNOWN
  }

  /**
   * Every field may be null; nothing is validated here.
   */
  public ApiError(String message, String url, Response response, Type successType, Kind kind) {
    super(message);
    this.url = url;
    this.response = response;
    this.successType = successType;
    this.kind = kind;
  }

  /** The request URL which produced the error. */
  public String getUrl() {
    return url;
  }

  /** Response object containing status code, headers, body, etc. */
  public Response getResponse() {
    return response;
  }

  /** The type of body object successfully decoded from a response. */
  public Type getSuccessType() {
    return successType;
  }

  /** The event kind which triggered this error. */
  public Kind getKind() {
    return kind;
  }
}
