package com.bradavio.konapay.ui.adapter

import android.widget.FrameLayout
import com.bradavio.konapayment.sdk.model.data.DigitizedCard

/**
 * Index-based access to cards and their views; indexes are expected within 0 until getCount().
 */
interface CardViewProvider {

    /**
     * Returns the card view at given index.
     *
     * @param index index of the card
     * @return respective card view
     */
    fun getCardViewAt(index: Int): FrameLayout?

    /**
     * Returns the digitized card at given index.
     *
     * @param index index of the digitized card
     * @return respective digitized card
     */
    fun getDigitizedCard(index: Int): DigitizedCard

    /**
     * Returns the total card count.
     *
     * @return total card count
     */
    fun getCount(): Int

    object Marker {
    }
}
