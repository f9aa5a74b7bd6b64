/*
 * Operator codes whose valueString is the same as each constant's own name.
 */
package com.bradavio.konapay.model2

public enum class MnoCode(public val valueString: String) {
  GP("GP"),
  TTALK("TTALK"),
  ROBI("ROBI"),
  BLINK("BLINK"),
  AIRTEL("AIRTEL")
}
