/*
 * Holds a destination account and Gson transaction data; the all-args constructor takes them in
 * declared order, account first.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/** Model class for Cash Out Request. */
@Setter
@Getter
@AllArgsConstructor
public class CashOutRequest {
  private String destinationAccountNo;
  private JsonElement txData;
}
