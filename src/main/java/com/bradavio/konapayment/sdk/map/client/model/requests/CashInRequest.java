package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Model class for Cash In Request. */
@Getter
@AllArgsConstructor
public class CashInRequest {
  /**
   * Fixed at construction; there are no setters, and txData may hold any JSON shape.
   */
  private String destinationAccountNo;
  private JsonElement txData;
}
