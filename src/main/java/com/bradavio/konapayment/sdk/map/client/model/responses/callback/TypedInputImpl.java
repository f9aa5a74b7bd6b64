package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import java.io.InputStream;

/** A response body: its mime type, its length and the stream to read it from. */
public class TypedInputImpl implements TypedInput {
  private final String mimeType;
  private final long length;
  /**
   * Every getInputStream call returns this same stream, so reading it consumes it for the next
   * caller.
   */
  private final InputStream inputStream;

  /**
   * Nothing is checked or copied.
   */
  public TypedInputImpl(String mimeType, long length, InputStream inputStream) {
    this.mimeType = mimeType;
    this.length = length;
    this.inputStream = inputStream;
  }

  @Override public String getMimeType() {
    return mimeType;
  }

  @Override public long getLength() {
    return length;
  }

  @Override public InputStream getInputStream() {
    return inputStream;
  }
}
