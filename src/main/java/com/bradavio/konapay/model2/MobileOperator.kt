/*
 * Full operator names, with a companion that maps each MnoCode to one of these five values; for
 * example, TTALK maps to TELETALK.
 */
package com.bradavio.konapay.model2

enum class MobileOperator {
  GP,
  ROBI,
  AIRTEL,
  BANGLALINK,
  TELETALK;

  companion object {
    /**
     * The when is exhaustive, so a new MnoCode value won't compile until it is mapped here.
     */
    fun getFullMnoTypeFromShortForm(mnoType: MnoCode): MobileOperator =
        when (mnoType) {
          MnoCode.GP -> GP
          MnoCode.TTALK -> TELETALK
          MnoCode.ROBI -> ROBI
          MnoCode.BLINK -> BANGLALINK
          MnoCode.AIRTEL -> AIRTEL
        }
  }
}
