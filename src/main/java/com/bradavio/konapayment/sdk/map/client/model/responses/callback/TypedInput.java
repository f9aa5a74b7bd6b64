package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import java.io.InputStream;

/** Binary data with an associated mime type. */

public interface TypedInput {
  /** Returns the mime type. */
  String getMimeType();

  /** Length in bytes. */
  long getLength();

  /** Read bytes as stream. */
  InputStream getInputStream();
}
