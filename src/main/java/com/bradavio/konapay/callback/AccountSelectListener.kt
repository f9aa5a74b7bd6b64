/*
 * Item listener reporting a selected account item together with a boolean flag.
 */
package com.bradavio.konapay.callback

import com.bradavio.konapay.adapter.ItemListener

interface AccountSelectListener<in T> : ItemListener {
    fun onAccountSelect(item: T, from: Boolean)
}
