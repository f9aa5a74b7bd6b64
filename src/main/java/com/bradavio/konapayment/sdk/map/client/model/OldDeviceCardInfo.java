/*
 * Holds a boxed id, a par string, a PrepaidServiceType and a status string, each with a plain
 * getter and setter.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.bradavio.konapayment.sdk.map.client.enums.PrepaidServiceType;

public class OldDeviceCardInfo {
  /**
   * Boxed Long, so it reads null until set, and unboxing it before then throws
   * NullPointerException.
   */
  private Long id;
  
  private String par;
  
  /**
   * Typed as the PrepaidServiceType enum, unlike the String prepaidType in
   * PrepaidServiceInformation.
   */
  private PrepaidServiceType prepaidType;
  
  private String status;
  
  public Long getId() {
    return this.id;
  }
  
  public String getPar() {
    return this.par;
  }
  
  public PrepaidServiceType getPrepaidType() {
    return this.prepaidType;
  }
  
  public String getStatus() {
    return this.status;
  }

  public void setId(Long id) {
    this.id = id;
  }
  
  public void setPar(String par) {
    this.par = par;
  }
  
  public void setPrepaidType(PrepaidServiceType prepaidType) {
    this.prepaidType = prepaidType;
  }
  
  public void setStatus(String status) {
    this.status = status;
  }
}
