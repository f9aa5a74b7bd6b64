/*
 * Contract for starting, aborting, closing and checking a UI session, and for reporting user
 * interaction.
 */
package com.bradavio.konapay.session

interface SessionController {
  fun startSession()
  fun abortSessionIfStarted()
  fun closeSession()
  fun isSessionAlive(): Boolean
  fun onUiInteract()

  object InstanceHolder
}
