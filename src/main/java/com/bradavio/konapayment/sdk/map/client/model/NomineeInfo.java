/*
 * Holds four Strings for one nominee, namely name, permanent address, relationship and a reserved
 * percentage, each with a plain getter and setter.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class NomineeInfo {
  private String nomineeName;
  
  private String permanentAddress;
  
  private String relationship;
  
  /**
   * A String, not a number; nothing here parses it or checks that the shares across several
   * NomineeInfo objects add up to any total.
   */
  private String reservedPercentage;
  
  public String getNomineeName() {
    return this.nomineeName;
  }
  
  public String getPermanentAddress() {
    return this.permanentAddress;
  }
  
  public String getRelationship() {
    return this.relationship;
  }
  
  public String getReservedPercentage() {
    return this.reservedPercentage;
  }
  
  public void setNomineeName(String nomineeName) {
    this.nomineeName = nomineeName;
  }
  
  public void setPermanentAddress(String permanentAddress) {
    this.permanentAddress = permanentAddress;
  }
  
  public void setRelationship(String relationship) {
    this.relationship = relationship;
  }
  
  public void setReservedPercentage(String reservedPercentage) {
    this.reservedPercentage = reservedPercentage;
  }
}
