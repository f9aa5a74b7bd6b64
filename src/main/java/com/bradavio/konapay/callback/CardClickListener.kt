/*
 * Item listener for adapters that reports a click on one card item.
 */
package com.bradavio.konapay.callback

import com.bradavio.konapay.adapter.ItemListener

interface CardClickListener<in T> : ItemListener {
    fun onCardClick(item: T)
}
