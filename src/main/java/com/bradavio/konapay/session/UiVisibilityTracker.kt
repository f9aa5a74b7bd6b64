/*
 * Reports whether any of the app's screens is currently in the foreground.
 */
package com.bradavio.konapay.session

interface UiVisibilityTracker {
  fun isAppOnForeground(): Boolean
}
