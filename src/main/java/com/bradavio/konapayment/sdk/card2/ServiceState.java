/*
 * Service lifecycle states with their codes; a few codes differ from the constant names.
 */
package com.bradavio.konapayment.sdk.card2;

public enum ServiceState {
  LOCK("LOCK"),
  ACTIVATION_IN_PROGRESS("ACTIVATION_IN_PROGRESS"),
  ACTIVATION_READY("ACTIVATION_READY"),
  SERVICE_REQUEST_VERIFIED("SERVICE_REQUEST_VERIFIED"),
  /**
   * ACTIVATED carries "ACTIVE", SUSPEND_IN_PROGRESS carries "SUSPENSION_IN_PROGRESS", and
   * DELETE_IN_PROGRESS carries "DELETION_IN_PROGRESS", so use getCode(), not name(), when the code
   * is needed.
   */
  ACTIVATED("ACTIVE"),
  SUSPENDED("SUSPENDED"),
  SUSPEND_IN_PROGRESS("SUSPENSION_IN_PROGRESS"),
  DELETE_IN_PROGRESS("DELETION_IN_PROGRESS"),
  TERMINATED("TERMINATED"),
  EXPIRED("EXPIRED"),
  VOID("VOID"),
  ALL("ALL"),
  CLOSED("CLOSED"),
  DISCONNECTED("DISCONNECTED")

  ;

  private final String code;

  ServiceState(String code) {
    this.code = code;
  }

  public String getCode() { return this.code; }

}
