/*
 * Holds one list of merchant entries, with no gateway response base class.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.MerchantData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchantListResponse {
  private List<MerchantData> content;
}
