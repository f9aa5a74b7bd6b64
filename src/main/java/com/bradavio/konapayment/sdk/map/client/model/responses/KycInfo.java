/*
 * Gathers identity-check data as strings: identity fields, addresses, names, and the card images.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KycInfo {
  /**
   * A plain bean with no gateway base class and no Serializable interface, so it is used inside
   * other responses.
   */
  private String nidnumber;

  private String nidpresentAddress;

  private String nidpermanentAddress;

  private String nidbanglaName;

  private String nidfatherName;

  private String nidmotherName;

  private String nidhusbandName;

  private String niddateOfBirth;

  private String nidgender;

  private String nidoccupation;

  private String nidname;

  /**
   * Images come in two forms: a URL to fetch, or encoded image text carried inline.
   */
  private String nidfrontImageUrl;

  private String nidbackImageUrl;

  private String nidfrontImageEncoded;

  private String nidbackImageEncoded;

  private String niduserSelfieImageEncoded;

  private String niduserSelfie;
}
