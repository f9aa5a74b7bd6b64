/*
 * Describes one merchant account, including business address, coordinates, identifiers, contact
 * details, and status.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.model.Address;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchantAccount implements Serializable{

  private Address businessAddress;

  /**
   * Longitude and latitude are strings, so callers must parse them before any calculation.
   */
  private String longitude;

  private String latitude;

  private String mapUserId;

  private String merchantId;

  private String mobileNo;

  private String name;

  private String permanentAddress;

  private String photoUrl;

  private String playerId;

  private String presentAddress;

  private String shopName;

  private String status;
}
