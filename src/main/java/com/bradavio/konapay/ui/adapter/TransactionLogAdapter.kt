/*
 * Shows a paged transaction history in a RecyclerView and filters it by transaction type. Two
 * lists are kept: txLogList collects pages through addTxLogList, while displayedTxLogList is the
 * one bound and counted. displayedTxLogList is refilled either from txLogList when a load asks for
 * a view update, or from the filter's results. Row clicks go through the item view's tag, which
 * each bind sets to the bound DfsTransactionLog. recyclerViewRef is captured on attach and must be
 * set before any scroll, and scrolls follow both loads and filter results.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.sdk.enums.EntryType
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.callback.TransactionClickListener
import com.bradavio.konapay.callback.ViewUpdateListener
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.util.TransactionDisplay
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.mercantile.R

import kotlin.math.ceil

/**
 * RecyclerView adapter for transaction history log.
 */
class TransactionLogAdapter(
    context: Context,
    val txLogList: MutableList<DfsTransactionLog>,
    val displayedTxLogList: MutableList<DfsTransactionLog>,
    val txItemClickListener: TransactionClickListener,
    val viewUpdateListener: ViewUpdateListener,
    private var partyNameMap: Map<String, String>? = null
) : RecyclerView.Adapter<TransactionLogAdapter.TransactionLogViewHolder>(),
    Filterable {

    private val txFilter: Filter = TransactionLogFilter()
    /**
     * This is lateinit, so scrollToPosition throws UninitializedPropertyAccessException if it runs
     * before the adapter is attached.
     */
    private lateinit var recyclerViewRef: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getFilter(): Filter {
        return txFilter
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TransactionLogViewHolder {

        val layoutInflater = LayoutInflater.from(viewGroup.context)

        val view = layoutInflater.inflate(R.layout.list_item_tx_log, viewGroup, false)
        val txLogViewHolder = TransactionLogViewHolder(view)
        // One listener is set per holder at creation time, and the item is read from the tag when
        // the click happens, so a recycled holder reports the row it currently shows.
        txLogViewHolder.itemView.setOnClickListener(this::handleItemClick)
        return txLogViewHolder
    }

    private fun handleItemClick(view: View) {
        val tag = view.tag
        // The tag is null until the first bind, and tags that are not a DfsTransactionLog are
        // ignored.
        if (tag != null && tag is DfsTransactionLog) {
            txItemClickListener.onClickItem(tag)
        }
    }

    override fun onBindViewHolder(transactionLogViewHolder: TransactionLogViewHolder, position: Int) {
        val transactionLog = displayedTxLogList[position]

        transactionLogViewHolder.transactionMobileNo.text = TransactionDisplay.getTransactionPartyId(transactionLog, partyNameMap)

        // The MERCANTILE flavor builds the label from the whole log through UiHelper; every other
        // flavor passes only trType to TransactionDisplay.
        if (SegmentConstants.MERCANTILE == KonaPayApplication.instance.bankFlavorType) {
            transactionLogViewHolder.transactionTypeView.text = UiHelper.getTxTypeLabel(transactionLogViewHolder.itemView.context, transactionLog)
        } else {
            transactionLogViewHolder.transactionTypeView.text = TransactionDisplay.getTxTypeLabel(transactionLogViewHolder.itemView.context, transactionLog.trType)
        }

        // Both the CREDIT and C codes count as incoming; any other value, including null, takes
        // the outgoing branch.
        if (EntryType.CREDIT.code == transactionLog.transactionType || EntryType.C.code == transactionLog.transactionType) {
            transactionLogViewHolder.transactionImageType.setImageResource(R.drawable.ic_transactions_in)
            transactionLogViewHolder.transactionAmountView.text = DisplayFormatter.formatAsDisplayAmount(transactionLog.transactionAmount, transactionLog.currencyCode)
            transactionLogViewHolder.transactionAmountView.setTextColor(androidx.core.content.ContextCompat.getColor(transactionLogViewHolder.itemView.context, R.color.tx_in_color))
            transactionLogViewHolder.transactionCurrencySign.setImageResource(R.drawable.ic_transactions_in_taka)
        } else {
            transactionLogViewHolder.transactionImageType.setImageResource(R.drawable.ic_transactions_out)
            transactionLogViewHolder.transactionAmountView.text = DisplayFormatter.formatAsDisplayAmount(transactionLog.transactionAmount, transactionLog.currencyCode)
            transactionLogViewHolder.transactionCurrencySign.setImageResource(R.drawable.ic_transactions_out_taka)
            transactionLogViewHolder.transactionAmountView.setTextColor(androidx.core.content.ContextCompat.getColor(transactionLogViewHolder.itemView.context, R.color.tx_out_color))

            // The ASIA flavor replaces the outgoing colors with colorPrimary on the amount text
            // and tints both icons.
            if (SegmentConstants.ASIA == KonaPayApplication.instance.bankFlavorType) {
                transactionLogViewHolder.transactionAmountView.setTextColor(androidx.core.content.ContextCompat.getColor(transactionLogViewHolder.itemView.context, R.color.colorPrimary))
                transactionLogViewHolder.transactionImageType.setColorFilter(androidx.core.content.ContextCompat.getColor(transactionLogViewHolder.itemView.context, R.color.colorPrimary))
                transactionLogViewHolder.transactionCurrencySign.setColorFilter(androidx.core.content.ContextCompat.getColor(transactionLogViewHolder.itemView.context, R.color.colorPrimary))
            }
        }
        transactionLogViewHolder.transactionTimeView.text = UiHelper.getFormattedDateTimeForHistory(transactionLogViewHolder.itemView.context, transactionLog.transactionDateTime)

        // handleItemClick reads this tag to find the clicked transaction.
        transactionLogViewHolder.itemView.tag = transactionLog
    }

    /**
     * Clearing the tint stops a holder tinted for an ASIA outgoing row from keeping that tint when
     * it is later bound to an incoming row, because the bind never clears it itself.
     */
    override fun onViewRecycled(holder: TransactionLogViewHolder) {
        super.onViewRecycled(holder)
        holder.transactionImageType.clearColorFilter()
        holder.transactionCurrencySign.clearColorFilter()
    }

    override fun getItemCount(): Int {
        return displayedTxLogList.size
    }

    /**
     * Merges one page into txLogList, where pageIndex counts from 1, and replaces partyNameMap
     * only when newPartyNames is non-null. With notifyView false, the rows are only stored, and
     * the screen does not change until a later notified load or a filter run.
     */
    fun addTxLogList(
        newTxLogList: List<DfsTransactionLog>,
        pageIndex: Int,
        pageSize: Int,
        notifyView: Boolean,
        newPartyNames: Map<String, String>?
    ) {
        if (newPartyNames != null) {
            partyNameMap = newPartyNames
        }

        val previousCount = this.txLogList.size
        val previousPageCount = ceil(previousCount.toDouble() / pageSize).toInt()       // capture before list update

        // Page 1 clears the list. A pageIndex equal to the number of pages already held reloads
        // the last page, so its old rows are dropped first. Any other index is simply appended.
        if (pageIndex == 1) {
            this.txLogList.clear()      // first page starts the list over
        } else if (previousPageCount == pageIndex) {
            val end = (previousPageCount - 1) * pageSize
            // Removing from the end backwards keeps the lower indexes valid, and the bounds check
            // skips any index outside the list. For example, previousCount 25 and pageSize 10 with
            // pageIndex 3 give previousPageCount 3 and end 20. Rows 24 down to 20 are removed,
            // leaving 20 rows before the page is appended again.
            for (index in previousCount - 1 downTo end) if (index >= 0 && index < this.txLogList.size) this.txLogList.removeAt(index)
        }

        this.txLogList.addAll(newTxLogList)
        if (notifyView) {
            this.displayedTxLogList.clear()
            this.displayedTxLogList.addAll(this.txLogList)
            notifyDataSetChanged()
            // Scrolls to the last row that was there before the new page whenever the list grew;
            // for example, 20 rows growing to 30 scroll to position 19. An empty start, a first
            // page, or a reload that did not grow scrolls to 0.
            if (previousCount > 0 && previousCount < this.txLogList.size)
                scrollToPosition(previousCount - 1)
            else
                scrollToPosition(0)
            // The listener is called after every update that reaches the screen, and it receives
            // the no-history string resource.
            viewUpdateListener.updateView(R.string.tx_history_no_history_text)
        }
    }

    /**
     * An index outside displayedTxLogList is ignored, so an empty list never scrolls.
     */
    private fun scrollToPosition(index: Int) {
        if (index >= 0 && index < displayedTxLogList.size)
            recyclerViewRef.smoothScrollToPosition(index)
    }

    class TransactionLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val transactionAmountView: TextView
        val transactionTimeView: TextView
        val transactionTypeView: TextView
        val transactionMobileNo: TextView
        val transactionImageType: ImageView
        val transactionCurrencySign: ImageView

        init {
            transactionAmountView = itemView.findViewById(R.id.amount_tv)
            transactionTimeView = itemView.findViewById(R.id.time_tv)
            transactionTypeView = itemView.findViewById(R.id.tx_type_tv)
            transactionMobileNo = itemView.findViewById(R.id.mobile_no_tv)
            transactionImageType = itemView.findViewById(R.id.arrow_iv)
            transactionCurrencySign = itemView.findViewById(R.id.currency_sign_iv)
        }
    }

    /**
     * Keeps only the rows whose transactionType equals the trimmed constraint, ignoring case, and
     * returns the whole txLogList when the constraint is null or empty. Android's Filter runs
     * performFiltering on a worker thread and publishResults on the UI thread.
     */
    inner class TransactionLogFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()

            if (!TextUtils.isEmpty(charSequence)) {
                // For example, " c " becomes "C"-insensitive "c" and matches types "C" or "c". A
                // constraint made only of spaces passes the emptiness check and then matches only
                // rows whose type is an empty string.
                val constraint = charSequence?.trim().toString()
                val filteredTxLogList = mutableListOf<DfsTransactionLog>()
                for (txLog in txLogList) {
                    if (txLog.transactionType.equals(constraint, ignoreCase = true))
                        filteredTxLogList.add(txLog)
                }
                filterResults.values = filteredTxLogList
                filterResults.count = filteredTxLogList.size
            } else {
                filterResults.values = txLogList
                filterResults.count = txLogList.size
            }

            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
            // Null results leave the displayed rows unchanged; otherwise the whole display is
            // replaced and scrolled back to the top.
            if (filterResults != null && filterResults.values != null) {
                displayedTxLogList.clear()
                displayedTxLogList.addAll(filterResults.values as List<DfsTransactionLog>)
                notifyDataSetChanged()
                scrollToPosition(0)
                viewUpdateListener.updateView(R.string.tx_history_no_history_text)
            }
        }
    }
}
