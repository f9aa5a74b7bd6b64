/*
 * Lombok-built value with five package-private fields; @Builder gives it an all-args constructor
 * and a builder but no no-args constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.enums.CreditCardCurrencyType;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CreditCardBillingInfoResponse {

  String name;
  CreditCardCurrencyType cardType;
  String cardBrand;
  String usdRate;
  String status;

}
