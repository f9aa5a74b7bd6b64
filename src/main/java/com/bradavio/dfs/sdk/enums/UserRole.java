/*
 * User roles, each with a two-digit string code, for example AG maps to "85".
 */
package com.bradavio.dfs.sdk.enums;

public enum UserRole {
  CU("00"),
  DH("82"),
  DS("83"),
  AG("85"),
  MC("68");

  private String code;

  UserRole(final String code) {
    this.code = code;
  }

  /**
   * Matches the constant name, not the code, ignoring case, so "ag" gives AG; an unknown or null
   * input falls back to CU.
   */
  public static UserRole getUserRoleFromUserType(final String userType) {
    for (UserRole userRole : values()) {
      if (userRole.name().equalsIgnoreCase(userType)) {
        return userRole;
      }
    }
    return CU;
  }

  public String getCode() {
    return this.code;
  }
}
