/*
 * Scales the card at the centre of a ViewPager up to 1.1x and blends the scale between the
 * outgoing and incoming cards while the user swipes, using card views fetched from
 * CardViewProvider by page index. It registers itself as a page change listener as soon as it is
 * built, so scroll callbacks start arriving right away. Swipe scaling runs only after
 * enableScaling(true), but a settled page is enlarged either way. lastPageOffset carries the
 * previous scroll offset between callbacks, which is how the swipe direction is found. When used
 * as a page transformer, it reports the current item's DigitizedCard to the DigitizedCardListener.
 */
package com.bradavio.konapay.ui.contact

import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.bradavio.konapay.callback.DigitizedCardListener
import com.bradavio.konapay.ui.adapter.CardViewProvider

/**
 * A helper class to help you add a custom behavior on top of the ViewPager.
 * It is responsible for handling the scaling effect for ViewPager.
 */

class CardPageChangeListener(
    private val viewPager: ViewPager,
    private val cardPagerAdapter: CardViewProvider,
    private val cardSelectionListener: DigitizedCardListener
) : ViewPager.OnPageChangeListener,
    ViewPager.PageTransformer {

    private var scalingEnabled: Boolean = false
    private var lastPageOffset: Float = 0.toFloat()

    init {
        this.viewPager.addOnPageChangeListener(this)
    }

    /**
     * Animates the current card to 1.1x when scaling is switched on and back to 1.0x when it is
     * switched off; calling it again with the value already set starts no animation.
     */
    fun enableScaling(enable: Boolean) {

        val currentCardView: FrameLayout? = cardPagerAdapter.getCardViewAt(viewPager.currentItem)

        if (scalingEnabled && !enable) {
            if (currentCardView != null) {
                currentCardView.animate().scaleY(1f)
                currentCardView.animate().scaleX(1f)
            }
        } else if (!scalingEnabled && enable) {
            if (currentCardView != null) {
                currentCardView.animate().scaleY(1.1f)
                currentCardView.animate().scaleX(1.1f)
            }
        }

        scalingEnabled = enable
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        var realCurrentPosition: Int = position
        var nextPosition: Int
        val realOffset: Float
        // Direction comes from comparing the new offset with the one from the previous callback: a
        // falling offset means the swipe is moving toward the lower index.
        var goingLeft: Boolean = lastPageOffset > positionOffset

        // The pager has settled on a page: enlarge its card
        if (lastPageOffset == positionOffset && positionOffsetPixels == 0) {
            // A settle is detected when the offset has not changed and the pixel offset is zero;
            // this path ignores scalingEnabled and returns before lastPageOffset is updated.
            val settledCardView: FrameLayout? = cardPagerAdapter.getCardViewAt(position)
            if (settledCardView != null) {
                settledCardView.animate().setDuration(600L).scaleY(1.1f)
                settledCardView.animate().setDuration(600L).scaleX(1.1f)
            }
            return
        }

        // If we're going backwards, onScrolled receives the last position
        // instead of the current one
        if (goingLeft) {
            // Example: swiping from page 3 back to 2 reports position 2 with the offset falling
            // from 1 toward 0, so at offset 0.7 the current page is 3, the next is 2, and
            // realOffset is 0.3.
            realCurrentPosition = position + 1
            nextPosition = position
            realOffset = 1 - positionOffset
        } else {
            nextPosition = position + 1
            realOffset = positionOffset
        }

        // Avoid crash on overscroll
        if (nextPosition > cardPagerAdapter.getCount() - 1
            || realCurrentPosition > cardPagerAdapter.getCount() - 1
        ) {
            // Stops when either index is past the last page, so getCardViewAt is never asked for a
            // page beyond the adapter's count.
            return
        }

        val currentCardView: FrameLayout? = cardPagerAdapter.getCardViewAt(realCurrentPosition)

        if (currentCardView != null && scalingEnabled) {
            // The current card shrinks from 1.1 toward 1.0 as realOffset goes from 0 to 1; at
            // realOffset 0.3 it is 1.07 and the next card is 1.03.
            currentCardView.animate().scaleX((1 + 0.1 * (1 - realOffset)).toFloat())
            currentCardView.animate().scaleY((1 + 0.1 * (1 - realOffset)).toFloat())
        }

        val nextCardView: FrameLayout? = cardPagerAdapter.getCardViewAt(nextPosition)
        if (nextCardView != null && scalingEnabled) {
            nextCardView.animate().scaleX((1 + 0.1 * realOffset).toFloat())
            nextCardView.animate().scaleY((1 + 0.1 * realOffset).toFloat())
        }

        // Saved for the next callback's direction check.
        lastPageOffset = positionOffset

    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun transformPage(page: View, position: Float) {
        // The card reported is the one at viewPager.currentItem, whatever page and position are
        // passed in.
        cardSelectionListener.onSelectCard(cardPagerAdapter.getDigitizedCard(viewPager.currentItem))
    }
}
