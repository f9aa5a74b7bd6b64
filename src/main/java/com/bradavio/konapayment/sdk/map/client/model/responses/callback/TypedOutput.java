package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import java.io.OutputStream;

/** Binary data with an associated mime type. */

public interface TypedOutput {

  /** Original filename. */
  String fileName();

  /** Returns the mime type. */
  String mimeType();

  /** Length in bytes. */
  long length();

  /** Write these bytes out to the provided stream. */
  void writeTo(OutputStream out);
}
