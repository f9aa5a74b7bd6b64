/*
 * Holds one item's title, description text and URL, an int order, a String required value, an
 * action type and a long id, each with plain accessors.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class PolicyItem {
  private String description;
  
  private String descriptionUrl;
  
  /**
   * Primitive int, so an unset order reads 0 and cannot be told apart from an explicit 0.
   */
  private int order;
  
  /**
   * Kept as a String rather than a boolean; nothing here interprets it, so comparisons must match
   * the exact text stored.
   */
  private String required;
  
  private String tcActionType;
  
  /**
   * Primitive long, so an unset id reads 0.
   */
  private long tcId;
  
  private String title;
  
  public String getDescription() {
    return this.description;
  }
  
  public String getDescriptionUrl() {
    return this.descriptionUrl;
  }
  
  public int getOrder() {
    return this.order;
  }
  
  public String getRequired() {
    return this.required;
  }
  
  public String getTcActionType() {
    return this.tcActionType;
  }
  
  public long getTcId() {
    return this.tcId;
  }
  
  public String getTitle() {
    return this.title;
  }
  
  public void setDescription(String description) {
    this.description = description;
  }
  
  public void setDescriptionUrl(String descriptionUrl) {
    this.descriptionUrl = descriptionUrl;
  }
  
  public void setOrder(int order) {
    this.order = order;
  }
  
  public void setRequired(String required) {
    this.required = required;
  }
  
  public void setTcActionType(String tcActionType) {
    this.tcActionType = tcActionType;
  }
  
  public void setTcId(long tcId) {
    this.tcId = tcId;
  }
  
  public void setTitle(String title) {
    this.title = title;
  }
}
