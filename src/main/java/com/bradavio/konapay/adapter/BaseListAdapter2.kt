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
     * The whole list, kept from the first search on until new items are set, so that a shorter
     * search text widens the rows again.
     */
    private var allItems: List<T>? = null

    /** The rows last published by the filter, to tell them apart from newly set items. */
    private var shownItems: List<T>? = null

    /**
     * performFiltering runs on a worker thread and publishResults on the main thread, so the
     * adapter's items change only in publishResults.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val current = getItems().orEmpty()
            // If the current items differ from the rows last published, new items were set and
            // become the new full list. Otherwise filtering starts again from the saved full list.
            val source = allItems?.takeIf { current == shownItems } ?: ArrayList(current).also { allItems = it }
            val query = constraint?.toString()?.trim().orEmpty()
            // The query is trimmed, so a blank search shows a copy of every row. Matching ignores
            // case, and a null param is treated as empty: "ann" matches "Joanna".
            val matched = if (query.isEmpty()) ArrayList(source) else source.filterTo(ArrayList()) {
                it.firstParam.orEmpty().contains(query, true) || it.secondParam.orEmpty().contains(query, true)
            }
            return FilterResults().apply {
                values = matched
                count = matched.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val list = results.values as MutableList<T>
            setItems(list)
            // A copy is kept, so later changes to the adapter's list still show up as new items.
            shownItems = ArrayList(list)
            notifyDataSetChanged()
        }
    }
}
