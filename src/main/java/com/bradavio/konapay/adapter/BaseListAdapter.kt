/*
 * Provides a generic RecyclerView adapter that keeps a list of items and an optional listener, and
 * passes both to a BaseViewHolder subclass on each bind. Subclasses supply onCreateViewHolder and
 * can build views with the inflate helpers, which reuse one LayoutInflater made from the
 * constructor's context. The public setItems copies new items into the adapter's own list and
 * redraws every row. The listener given to setListener is handed to every later bind.
 */
package com.bradavio.konapay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, L : ItemListener, VH : BaseViewHolder<T, L>> constructor(
    val context: Context
) : RecyclerView.Adapter<VH>() {

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////
    private var listener: L? = null
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var items: MutableList<T>? = ArrayList()

    init {
        // Unused printing lambda
        val printer = { s: String, a: String ->
            print(s)
            print(a)
        }
    }

    /**
     * Each position is reported as its own view type, so onCreateViewHolder receives the row's
     * position as its viewType argument.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Getters & Setters
    ///////////////////////////////////////////////////////////////////////////

    fun getItem(position: Int): T {
        return items!![position]
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        // The listener stays null until setListener is called, which is why onBind accepts L?.
        viewHolder.onBind(items!![position], listener)
    }

    override fun getItemCount(): Int {
        return run {
            // Reports zero rows when the list reference is null.
            if (items != null) items!!.size else 0
        }
    }

    internal fun getItems(): List<T>? {
        return items
    }

    /**
     * Stores the given list itself, with no copy and no change notification.
     */
    internal fun setItems(items: MutableList<T>?) {
        this.items = items
    }

    /**
     * Sets the list of items of the list, the old items are deleted.
     *
     * @param items the collection of items must not be null
     */
    fun setItems(items: List<T>?) {
        if (items == null) {
            throw IllegalArgumentException("Cannot set `null` item to the Recycler adapter")
        }
        // Clears and refills the adapter's existing list, so the caller's list is not kept, then
        // redraws all rows.
        this.items!!.clear()
        this.items!!.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Sets the listener.
     *
     * @param listener to set
     */
    fun setListener(listener: L) {
        this.listener = listener
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utilities
    ///////////////////////////////////////////////////////////////////////////

    protected fun inflate(layoutId: Int, parent: ViewGroup?): View {
        return inflate(layoutId, parent, false)
    }

    protected fun inflate(layout: Int, parent: ViewGroup?, attachToRoot: Boolean): View {
        return run {
            layoutInflater.inflate(layout, parent, attachToRoot)
        }
    }
}
