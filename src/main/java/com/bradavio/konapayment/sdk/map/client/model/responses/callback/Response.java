package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import java.util.Collections;
import java.util.List;

/**
 * The HTTP side of a reply as the callbacks hand it on: URL, status code, reason phrase, headers
 * and body.
 */
public final class Response {
  private final String url;
  private final int status;
  private final String reason;
  private final List<Header> headers;
  /**
   * Held as given and may be null.
   */
  private final TypedInput body;

  public Response(String url, int status, String reason, List<Header> headers, TypedInput body) {
    this.url = url;
    this.status = status;
    this.reason = reason;
    // unmodifiableList wraps the caller's list without copying it, so later changes to that list
    // still show through. A null list throws here.
    this.headers = Collections.unmodifiableList(headers);
    this.body = body;
  }

  /** Request URL. */
  public String getUrl() {
    return url;
  }

  /** Status line code. */
  public int getStatus() {
    return status;
  }

  /** Status line reason phrase. */
  public String getReason() {
    return reason;
  }

  /** An unmodifiable collection of headers. */
  public List<Header> getHeaders() {
    return headers;
  }

  /** Response body. May be {@code null}. */
  public TypedInput getBody() {
    return body;
  }
}
