/*
 * Force-update kinds; only VERSION_UPGRADE is declared.
 */
package com.bradavio.konapay.model2

enum class ForceUpdateType {
  VERSION_UPGRADE
}
