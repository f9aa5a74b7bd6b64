/*
 * Two beneficiary kinds, with the same OWN and OTHER names as AccountOwnership.
 */
package com.bradavio.konapay.model2

enum class BeneficiaryType2 {
  OWN,
  OTHER,
}
