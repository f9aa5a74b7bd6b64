/*
 * Settable query parameters for listing card issuer companies, including filters held as string
 * lists.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** Model class for the CardIssuerCompanyListRequest call. */
@Getter
@Setter
public class CardIssuerCompanyListRequest {
  /**
   * Primitive boolean, so it stays false unless set.
   */
  private boolean showDetails;
  private String locale;
  private String userId;
  private String seType;
  private String seId;
  private String seIdType;
  private List<String> serviceIdList;
  private List<String> statusFilterList;
}
