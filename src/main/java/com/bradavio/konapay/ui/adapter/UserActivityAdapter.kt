/*
 * Renders paged user-activity rows plus one trailing footer row that holds a load-more progress
 * view. The footer always sits at index displayedUserActivityList.size, so getItemCount is one
 * more than the data, and the view type, bind and holder lookup all use that index.
 * addUserActivityList merges pages, counted from 0, by tracking the last page index and batch
 * size, and then shows or hides the empty-result view. The footer's visibility is kept in
 * loadMoreVisible so that rebinds keep it, and show or hide also updates a footer already on
 * screen through recyclerViewRef, which is set on attach.
 */
package com.bradavio.konapay.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradavio.konapay.ui.account2.AccountUiHelper
import com.bradavio.konapay.ui.useractivity.UserActivityListActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.UserActivityResponse
import com.bradavio.mercantile.R

class UserActivityAdapter(
    private var activity: UserActivityListActivity,
    private val emptyNfResultView: View,
    private var displayedUserActivityList: MutableList<UserActivityResponse>
) : RecyclerView.Adapter<UserActivityAdapter.UserActivityViewHolder>() {
    private val loadMoreItemCode = 100000         // code for load more activity progress item view
    private var pageIndex = 0
    private var lastBatchSize = 0
    private var loadMoreVisible = false
    private lateinit var recyclerViewRef: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemViewType(position: Int): Int {
        // The footer gets loadMoreItemCode, and data rows use their item's hashCode as the view
        // type. onCreateViewHolder inflates the activity row layout for any value other than
        // loadMoreItemCode.
        return if (position == displayedUserActivityList.size) loadMoreItemCode else displayedUserActivityList[position].hashCode()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserActivityViewHolder {
        val layoutId =
            if (viewType == loadMoreItemCode) R.layout.list_item_nf_more_item_progress_view else R.layout.list_item_user_activity
        return UserActivityViewHolder(activity.layoutInflater.inflate(layoutId, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: UserActivityViewHolder, position: Int) {

        if (position < displayedUserActivityList.size) {
            // regular user activity item

            val item = displayedUserActivityList[position]
            holder.user_activity_header_tv.text =
                activity.getString(AccountUiHelper.getUserActivityHeaderText(item.actionType))
            holder.user_activity_description_tv.text = item.description ?: ""
            // The !! makes a null createdDate throw a NullPointerException, and a null result from
            // the formatter shows as empty text.
            holder.user_activity_time_tv.text = UiHelper.formatDateTimeddMMyyyyHHmmAPM(item.createdDate!!) ?: ""
        } else {
            // last position holds the load more progress view
            val loadMoreVh = holder
            if (loadMoreVh != null) {
                // Applies the stored flag so that a newly created or recycled footer matches the
                // last show or hide call.
                if (this.loadMoreVisible)
                    loadMoreVh.itemView.visibility = View.VISIBLE
                else
                    loadMoreVh.itemView.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount(): Int = displayedUserActivityList.size + 1    // extra item for load more progress view

    /**
     * If the footer is not laid out, only the flag changes, and the next bind applies it.
     */
    fun showLoadMoreProgressView() {
        loadMoreVisible = true
        findLoadMoreViewHolder()?.itemView?.visibility = View.VISIBLE
    }

    fun hideLoadMoreProgressView() {
        loadMoreVisible = false
        findLoadMoreViewHolder()?.itemView?.visibility = View.INVISIBLE
    }

    fun isLoadMoreProgressVisible(): Boolean {
        return loadMoreVisible
    }

    private fun findLoadMoreViewHolder(): UserActivityViewHolder? {
        // Returns null when the footer position is not currently laid out.
        return recyclerViewRef.findViewHolderForLayoutPosition(displayedUserActivityList.size) as UserActivityViewHolder?
    }

    /**
     * Page 0 replaces everything. Repeating the stored page appends only the rows beyond the
     * previous batch, and a higher page appends the whole batch.
     */
    fun addUserActivityList(newNfList: List<UserActivityResponse>, pageIndex: Int) {
        val previousSize = displayedUserActivityList.size
        val newSize = newNfList.size

        if (pageIndex == 0) {
            // first page replaces the whole list

            displayedUserActivityList.clear()
            displayedUserActivityList.addAll(newNfList)
            notifyDataSetChanged()
            notifyItemChanged(0, displayedUserActivityList.size + 1)

        } else if (pageIndex == this.pageIndex) {
            // same page again: append only the items beyond the previous batch

            val diff = newSize - lastBatchSize
            // For example, if page 2 first returned 10 items and now returns 15, diff is 5, and
            // items 10 to 14 are appended at previousSize. A batch no larger than before adds
            // nothing.
            for (i in 0 until diff) displayedUserActivityList.add(newNfList[lastBatchSize + i])

            if (diff > 0) notifyItemRangeInserted(previousSize, diff)

        } else if (pageIndex > this.pageIndex) {
            // next page: append all items
            displayedUserActivityList.addAll(newNfList)
            notifyItemRangeInserted(previousSize, newSize)
        }

        // A pageIndex below the stored one changes no rows but still overwrites both counters.
        this.pageIndex = pageIndex
        lastBatchSize = newNfList.size
        updateEmptyState()
    }

    private fun updateEmptyState() {
        if (displayedUserActivityList.size > 0)
            emptyNfResultView.visibility = View.GONE
        else
            emptyNfResultView.visibility = View.VISIBLE
    }

    inner class UserActivityViewHolder(
        itemView: View,
        private val viewType: Int
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * These are only assigned for data rows; a footer holder leaves them unset, and reading
         * one throws.
         */
        lateinit var user_activity_header_tv: TextView
        lateinit var user_activity_description_tv: TextView
        lateinit var user_activity_time_tv: TextView

        init {
            if (viewType != loadMoreItemCode) {
                user_activity_header_tv = itemView.findViewById(R.id.user_activity_header_tv)
                user_activity_description_tv = itemView.findViewById(R.id.description_tv)
                user_activity_time_tv = itemView.findViewById(R.id.time_tv)
            }
        }
    }
}
