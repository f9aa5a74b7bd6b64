/*
 * Holds an address as eight independent Strings: a plain-text form alongside its separate parts,
 * with district and post code each stored twice under a plain and an English-named field. Nothing
 * links these fields, so setting one never updates another. Each reads null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class NidHolderAddress {
  /**
   * Not rebuilt from the other fields; it holds only what setAddressPlainText last stored.
   */
  private String addressPlainText;
  
  private String district;
  
  private String englishDistrictName;
  
  private String englishPostCode;
  
  private String houseOrHolding;
  
  /**
   * Kept as text, so leading zeros survive. It may differ from englishPostCode, since neither is
   * derived from the other.
   */
  private String postCode;
  
  private String roadNo;
  
  private String villageOrRoad;
  
  public String getAddressPlainText() {
    return this.addressPlainText;
  }
  
  public String getDistrict() {
    return this.district;
  }
  
  public String getEnglishDistrictName() {
    return this.englishDistrictName;
  }
  
  public String getEnglishPostCode() {
    return this.englishPostCode;
  }
  
  public String getHouseOrHolding() {
    return this.houseOrHolding;
  }
  
  public String getPostCode() {
    return this.postCode;
  }
  
  public String getRoadNo() {
    return this.roadNo;
  }
  
  public String getVillageOrRoad() {
    return this.villageOrRoad;
  }
  
  public void setAddressPlainText(String addressPlainText) {
    this.addressPlainText = addressPlainText;
  }
  
  public void setDistrict(String district) {
    this.district = district;
  }
  
  public void setEnglishDistrictName(String englishDistrictName) {
    this.englishDistrictName = englishDistrictName;
  }
  
  public void setEnglishPostCode(String englishPostCode) {
    this.englishPostCode = englishPostCode;
  }
  
  public void setHouseOrHolding(String houseOrHolding) {
    this.houseOrHolding = houseOrHolding;
  }
  
  public void setPostCode(String postCode) {
    this.postCode = postCode;
  }
  
  public void setRoadNo(String roadNo) {
    this.roadNo = roadNo;
  }
  
  public void setVillageOrRoad(String villageOrRoad) {
    this.villageOrRoad = villageOrRoad;
  }
}
