/*
 * Serializable type declaring getSeId and getSeType, which stores no fields of its own.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

/**
 * SeSummary object.
 */
public class SeSummary implements Serializable {


  public String getSeId() {
    throw null;
  }

  public String getSeType() {
    throw null;
  }
}
