/*
 * Two security levels, SYSTEM and SECURE.
 */
package com.bradavio.konapay.model2

public enum class SecurityLevel {
  SYSTEM,
  SECURE
}
