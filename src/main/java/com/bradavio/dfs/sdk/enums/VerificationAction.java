/*
 * Actions that can follow a verification, with UNKNOWN as the catch-all.
 */
package com.bradavio.dfs.sdk.enums;

public enum VerificationAction {
  EMAIL_VERIFICATION,
  CARD_BLOCK,
  UNKNOWN
}
