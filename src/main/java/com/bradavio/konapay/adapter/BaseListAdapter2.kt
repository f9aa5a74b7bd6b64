package com.bradavio.konapay.adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import com.bradavio.dfs.sdk.data.ParamComparator

/**
 * A BaseListAdapter whose rows can be narrowed by a search text, matched against the first and
 * second param of each item.
 */
abstract class BaseListAdapter2<T : ParamComparator<*>, L : ItemListener, VH : BaseViewHolder<T, L>> constructor(
    context: Context
) : BaseListAdapter<T, L, VH>(context), Filterable {

    /**
     * The whole list, kept from the first search on so that a shorter search text widens the rows
     * again.
     */
    private var allItems: List<T>? = null

    override fun getFilter(): Filter = object : Filter() {
        // Runs on a worker thread; Filter applies the result in publishResults on the UI thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The snapshot is taken once, on the first search, and reused for every later search.
            val source = allItems ?: ArrayList(getItems().orEmpty()).also { allItems = it }
            // A null or blank search text, after trimming, brings back the whole list.
            val query = constraint?.toString()?.trim().orEmpty()
            // A copy is handed on, so setItems never gets the snapshot list itself.
            val matched = if (query.isEmpty()) ArrayList(source) else source.filterTo(ArrayList()) {
                // Case-insensitive substring match. A null param counts as empty and so never
                // matches a non-empty query.
                it.firstParam.orEmpty().contains(query, true) || it.secondParam.orEmpty().contains(query, true)
            }
            return FilterResults().apply {
                values = matched
                count = matched.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            setItems(results.values as MutableList<T>)
            notifyDataSetChanged()
        }
    }
}
