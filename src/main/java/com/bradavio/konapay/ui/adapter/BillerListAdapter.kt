/*
 * Shows a searchable, sectioned list of billers in which header rows and biller rows share one
 * list, told apart by each item's itemType. The visible rows are read from the LiveData's current
 * value, which must be non-null from construction on. A private snapshot of the full list feeds
 * the filter, which rebuilds the visible list from that snapshot, writes it back into the LiveData
 * and refreshes the view. Tapping a biller row passes its biller data to the owning activity.
 */
package com.bradavio.konapay.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.konapay.model.BillerListItem
import com.bradavio.konapay.ui.billpay.billerlist.BillerListActivity
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class BillerListAdapter(val activity: BillerListActivity, val displayedBillerList: MutableLiveData<List<BillerListItem>>) :
    RecyclerView.Adapter<BillerListAdapter.BillerViewHolder>(),
        Filterable {

    private var cachedFilter: BillerFilter? = null
    /**
     * Copied once from the LiveData at construction; later changes to the LiveData do not reach
     * it, only updateTotalBillerList does.
     */
    var fullBillerList: List<BillerListItem> = ArrayList(displayedBillerList.value!!)
        private set

    /**
     * Creates the filter on first use and returns that same instance afterwards.
     */
    override fun getFilter(): Filter {
        if (cachedFilter == null) {
            cachedFilter = BillerFilter()
        }
        return cachedFilter!!
    }

    private fun openBillerDetail(adapter: BillerListAdapter, position: Int, view: View) {
        adapter.activity.getBillDetail(adapter.displayedBillerList.value!![position].billerData)
    }

    override fun getItemCount(): Int {
        return displayedBillerList.value!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned itemType drives both the layout chosen in onCreateViewHolder and which
        // views the holder looks up.
        return displayedBillerList.value!![position].itemType
    }

    /**
     * Only replaces the filter's source; the displayed list and the view stay as they are until
     * the next filter run.
     */
    fun updateTotalBillerList(billerList: List<BillerListItem>) {
        this.fullBillerList = ArrayList(billerList)
    }

    override fun onBindViewHolder(@NonNull holder: BillerViewHolder, position: Int) {
        if (displayedBillerList.value!![position].itemType == TYPE_HEADER) {
            holder.sectionHeaderTv.text = displayedBillerList.value!![position].headerText
        } else {

            var logoUrl: String

            val billerListItemData = displayedBillerList.value!![position].billerData
            // Biller rows always use the single-number layout, so the multi-number block is hidden
            // on every bind.
            holder.multipleContactNumberRl.visibility = View.GONE
            holder.billerNameTv.text = billerListItemData?.name ?: ""
            holder.billerNumberTv.text = billerListItemData?.productNumber ?: ""

            // The position is captured at bind time, and the click reads the displayed list at
            // that position when tapped.
            holder.itemView.setOnClickListener { view: View? ->
                openBillerDetail(
                    this,
                    position,
                    view!!
                )
            }

            logoUrl = billerListItemData?.logoUrl ?: ""

            // Billers without a logo URL get the placeholder image directly instead of going
            // through the image loader.
            if (!logoUrl.isNullOrEmpty()) {
                ImageLoader.loadImage(
                    holder.billerLogoIv!!,
                    billerListItemData?.logoUrl,
                    R.drawable.anonymous
                )
            } else {
                holder.billerLogoIv.setImageResource(R.drawable.anonymous)
            }
        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): BillerViewHolder {
        val layoutId =
            if (viewType == TYPE_HEADER) R.layout.item_contact_section_header else R.layout.item_contact_view
        val billerItemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return BillerViewHolder(billerItemView, viewType)
    }

    inner class BillerViewHolder(itemView: View, private val viewType: Int) : RecyclerView.ViewHolder(itemView) {

        lateinit var billerNameTv: TextView
        lateinit var sectionHeaderTv: TextView
        lateinit var billerNumberTv: TextView
        lateinit var billerLogoIv: ImageView
        lateinit var multipleContactNumberRl: RelativeLayout

        /**
         * Only the views of the row's own type are looked up; reading a lateinit field of the
         * other type throws, which is why onBindViewHolder checks itemType first.
         */
        init {
            when (viewType) {
                TYPE_HEADER -> {
                    sectionHeaderTv = itemView.findViewById(R.id.section_header_tv)
                }
                TYPE_ITEM -> {
                    billerLogoIv = itemView.findViewById(R.id.contact_iv)
                    billerNameTv = itemView.findViewById(R.id.contact_name_tv)
                    billerNumberTv = itemView.findViewById(R.id.single_contact_number_tv)
                    multipleContactNumberRl = itemView.findViewById(R.id.contact_phone_list_rl)
                    setUnderLineView(itemView.findViewById(R.id.separator_view))
                }
            }
        }

        fun setUnderLineView(view: View) {
            // No underline styling is applied.
        }
    }

    inner class BillerFilter : Filter() {

        private fun isNameMatch(item: BillerListItem, charSequence: CharSequence): Boolean {
            return item.billerData?.name?.contains(charSequence, ignoreCase = true) ?: false
        }

        private fun isProductNumberMatch(item: BillerListItem, charSequence: CharSequence): Boolean {
            return item.billerData?.productNumber?.contains(charSequence, ignoreCase = true) ?: false
        }

        /**
         * remove extra section headers at the top of the list
         *
         */
        private fun trimLeadingHeaders(mList: ArrayList<BillerListItem>) {
            // Stops at zero or one entries, so a list left with a single header keeps it.
            if (mList.size == 1 || mList.size == 0)
                return
            // Removes the first header only while the next entry is also a header, so the last
            // header before the first biller survives.
            if (mList[0].itemType == TYPE_HEADER && mList[1].itemType == TYPE_HEADER) {
                mList.removeAt(0)
                trimLeadingHeaders(mList)
            }
        }

        /**
         * remove extra section headers at the end of the list
         *
         */
        private fun trimTrailingHeaders(mList: ArrayList<BillerListItem>) {
            if (mList.size == 1 || mList.size == 0)
                return
            // A header at the end has no billers under it, so headers are dropped from the end
            // until a biller row or a single entry remains.
            if (mList[mList.size - 1].itemType == TYPE_HEADER) {
                mList.removeAt(mList.size - 1)
                trimTrailingHeaders(mList)
            }
        }

        /**
         * Runs on Filter's worker thread. For a non-empty query, every header is kept, and a
         * biller is kept if its name or product number contains the query, ignoring case. Surplus
         * headers are then trimmed at both ends. Example: full list [header A, Acme, header B,
         * Bolt] with query "bolt" gives [header A, header B, Bolt], and trimming drops header A,
         * leaving [header B, Bolt]. An empty query returns a copy of the whole list; the query
         * must not be null.
         */
        protected override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val mList = ArrayList<BillerListItem>()
            if (charSequence!!.isNotEmpty()) {
                for (item in fullBillerList) {
                    if (item.itemType == TYPE_HEADER) {
                        mList.add(item)
                    } else if (isNameMatch(item, charSequence) || isProductNumberMatch(item, charSequence)) {
                        mList.add(item)
                    }
                }
                trimLeadingHeaders(mList)
                trimTrailingHeaders(mList)
                results.count = mList.size
                results.values = mList
            } else {
                results.count = fullBillerList.size
                results.values = ArrayList(fullBillerList)
            }
            return results
        }

        /**
         * Runs on the UI thread, so the LiveData can be set directly; the view is refreshed even
         * when no values came back.
         */
        protected override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            if (filterResults != null && filterResults.values != null) {
                displayedBillerList.value = (filterResults.values as ArrayList<BillerListItem>)
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * These are the only itemType values the adapter handles: 0 selects the section-header
         * layout and views, 1 the biller row.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

}
