/*
 * Carries a UI event type with up to four optional arguments of mixed types.
 */
package com.bradavio.konapay.ui.event

data class MessageEvent(
  val eventType: UiEvent,
  val arg1: String? = null,
  val arg2: String? = null,
  val arg3: Int? = null,
  val arg4: Any? = null
) {

  /**
   * Shortcut for sending only the untyped fourth argument, leaving the other three null.
   */
  constructor(eventType: UiEvent, arg4: Any?) : this(eventType, null, null, null, arg4)

}
