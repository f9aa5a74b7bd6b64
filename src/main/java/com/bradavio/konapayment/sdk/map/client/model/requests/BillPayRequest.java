/*
 * Mutable holder for a bill or merchant payment; the no-argument constructor lets callers fill
 * fields one by one through setters.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** The bill/ merchant payment request model. */
@Setter
@Getter
@NoArgsConstructor
public class BillPayRequest {
  private String purchasePath;
  private String fromAccType;

  private String otp;
  private String otpReferenceNo;

  private String productId;
  private String productName;

  private String serviceId;
  private String trxId;
  private String merchantId;

  private String referenceMessage;
  private String referenceMobileNo;

  /**
   * Product attributes are kept as string pairs, while txData holds arbitrary Gson JSON.
   */
  private Map<String, String> productAttributeMap;
  private JsonElement txData;
}
