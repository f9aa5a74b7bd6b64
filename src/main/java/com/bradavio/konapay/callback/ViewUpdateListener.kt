/*
 * Asks the implementer to update the view at a given position.
 */
package com.bradavio.konapay.callback

interface ViewUpdateListener {
    fun updateView(position: Int)
}
