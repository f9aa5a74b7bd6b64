package com.bradavio.konapay.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every view holder should override the class and implement the required logic.
 */
abstract class BaseViewHolder<in T, in L : ItemListener>
/**
 * T and L are contravariant, so a holder written for a supertype item or a wider listener also
 * fits narrower adapters.
 */
constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Binds the data type and the listener to the view.
     *
     * @param item the item to bind
     * @param listener the listener related to that item, may be null
     */
    abstract fun onBind(item: T, listener: L?)
}
