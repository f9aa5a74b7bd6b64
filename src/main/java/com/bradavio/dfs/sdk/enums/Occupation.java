/*
 * Fixed occupation choices; the string given to each constant is not stored.
 */
package com.bradavio.dfs.sdk.enums;

public enum Occupation {
  Service("Service"),
  Business("Business"),
  Housewife("Housewife"),
  Student("Student"),
  Other("Other");

  Occupation(final String code) {}
}
