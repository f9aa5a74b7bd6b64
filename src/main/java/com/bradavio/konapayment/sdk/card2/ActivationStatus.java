/*
 * Two activation states that carry no code beyond their constant names.
 */
package com.bradavio.konapayment.sdk.card2;

public enum ActivationStatus {
  ACTIVE,
  ACTIVE_THRESHOLD_REACHED
}
