/*
 * Fixed gender choices; the string given to each constant is not stored.
 */
package com.bradavio.dfs.sdk.enums;

public enum Gender {
  Male("Male"),
  Female("Female"),
  Other("Other");

  Gender(final String code) {}
}
