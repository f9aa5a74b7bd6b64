/*
 * Trust levels stored as bit-flag integers: single levels are powers of two, and the COMBINED_
 * levels are their bitwise OR.
 */
package com.bradavio.dfs.sdk.enums;

public enum TrustLevel {
  UNKNOWN(0),

  /**
   * LIMITED and DISTRIBUTOR share the value 1, so getByValue(1) finds LIMITED first in declaration
   * order.
   */
  LIMITED(1),
  DISTRIBUTOR(1),

  RESTRICTED(2),
  FULL(4),
  MICRO_BUSINESS(8),
  SMALL_MERCHANT(16),
  PRELIMINARY_PROFILE(32),
  BIG_MERCHANT(64),
  SUPER_DISTRIBUTOR(128),
  DISBURSEMENT_PROFILE(256),
  BILLER_MERCHANT(512),
  E_COM_MERCHANT(1024),
  /**
   * 528 is SMALL_MERCHANT 16 plus BILLER_MERCHANT 512, and 1088 is BIG_MERCHANT 64 plus
   * E_COM_MERCHANT 1024.
   */
  COMBINED_SMALL_BILLER(528),
  COMBINED_BIG_BILLER(576), // (BIG_MERCHANT|BILLER_MERCHANT)
  COMBINED_BIG_E_COM(1088),
  COMBINED_SMALL_E_COM_BILLER(1552), // (SMALL_MERCHANT|E_COM|BILLER)
  COMBINED_BIG_E_COM_BILLER(1600), // (BIG_MERCHANT|E_COM|BILLER)

  LIMITED_PENDING_VERIFICATION(-999);

  private int value;

  TrustLevel(final int value) {
    this.value = value;
  }

  /**
   * Scans the constants linearly in declaration order and returns the first with an exact match;
   * an unmatched value, such as 3, throws IllegalArgumentException.
   */
  public static TrustLevel getByValue(final int value) {
    for (TrustLevel trustLevel : values()) {
      if (trustLevel.getVal() == value) {
        return trustLevel;
      }
    }
    throw new IllegalArgumentException("Invalid trust level: " + value);
  }

  public int getVal() {
    return this.value;
  }
}
