package com.bradavio.konapay.model2

/**
 * Chooses which recipients a lookup returns.
 */
enum class RecipientFilter {
  /** Gets all type of Recipients */
  ALL,
  /** Gets favourite Recipients */
  FAVOURITE,
  /** Gets recent Recipients */
  RECENT,
  /** Gets my account Recipients */
  OWN,
  /** Gets saved agent Recipients */
  SAVED_AGENT,
  /** Gets saved Merchant Recipients */
  SAVED_MERCHANT,
  /** Gets saved Account Recipients */
  SAVED_ACCOUNT,
}
