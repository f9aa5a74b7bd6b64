/*
 * Item listener for adapters that reports both a click and a long click on an item.
 */
package com.bradavio.konapay.callback

import com.bradavio.konapay.adapter.ItemListener

interface ClickListener<in T> : ItemListener{
    fun onClick(item: T)
    fun onLongClick(item: T)
}
