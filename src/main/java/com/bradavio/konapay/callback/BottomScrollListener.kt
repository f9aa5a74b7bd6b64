/*
 * Callback that BottomScrollDetector invokes when scrolling reaches the list end.
 */
package com.bradavio.konapay.callback

interface BottomScrollListener {
    fun onScrollToBottomEnd()
}
