/*
 * Operator short forms that use the same five names as MnoCode.
 */
package com.bradavio.konapay.model2

enum class MnoShortForm(value: String) {
  GP("GP"),
  TTALK("TTALK"),
  ROBI("ROBI"),
  BLINK("BLINK"),
  AIRTEL("AIRTEL")
}
