package com.bradavio.konapay.util

import android.animation.ValueAnimator
import android.view.View

/**
 * Height animations for the expandable limit sections: each animator runs the view's layout height
 * between 0 and the section's full height; the caller sets the visibility around it.
 */
object AnimationHelper {

    fun getExpandAnimation(view: View, height: Int): ValueAnimator = heightAnimation(view, 0, height)

    fun getCollapseAnimation(view: View, height: Int): ValueAnimator = heightAnimation(view, height, 0)

    /**
     * The animator is returned unstarted. The caller sets the duration, starts it and handles
     * visibility.
     */
    private fun heightAnimation(view: View, from: Int, to: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener {
            // The view must already have layout params, i.e. sit in a parent. requestLayout makes
            // the parent measure the new height each frame.
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        return animator
    }
}
