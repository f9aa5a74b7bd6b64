/*
 * Watches a RecyclerView that uses a LinearLayoutManager and calls onScrollToBottomEnd when a user
 * drag with a downward fling comes to rest at the end of the list. The fling listener sets
 * isScrollingToBottom, and the scroll listener sets isUserScrolling when dragging starts. Both
 * flags must be set when scrolling goes idle. Both are reset only after the callback fires.
 */
package com.bradavio.konapay.callback

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomScrollDetector(val recyclerView: RecyclerView, val bottomEndScrollListener: BottomScrollListener) {

    var isUserScrolling = false
    var isScrollingToBottom = false

    init {
        recyclerView.setOnFlingListener(object : RecyclerView.OnFlingListener() {
            override
            fun onFling(velocityX: Int, velocityY: Int): Boolean {
                Log.d("Nf", "Velocity x,y $velocityX, $velocityY")

                // for scrolling to bottom,  velocityY is always positive
                if (velocityY > 0) {
                    isScrollingToBottom = true
                }
                // Returning false lets the RecyclerView carry out its normal fling.
                return false
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rcView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rcView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE && isUserScrolling && isScrollingToBottom) {
                    val childCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Example: first visible position 17 plus 3 children equals itemCount 20, so
                    // the end is reached; otherwise both flags stay set.
                    if ((firstVisiblePosition + childCount) == (recyclerView.layoutManager as LinearLayoutManager).itemCount) {
                        bottomEndScrollListener.onScrollToBottomEnd()
                        isUserScrolling = false
                        isScrollingToBottom = false
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }
            }
        })
    }
}
