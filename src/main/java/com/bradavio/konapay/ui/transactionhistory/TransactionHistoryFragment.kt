/*
 * Shows a paged, filterable transaction log in a RecyclerView inside a swipe-to-refresh layout,
 * using view models that belong to the host TransactionHistoryActivity rather than to the
 * fragment. onCreateView takes those view models from the activity, and onViewCreated builds the
 * list and adapter, starts the first load and then subscribes to three LiveData streams. Message
 * events switch the screen between the loading spinner, the list, the empty view and the
 * no-internet view, mostly after a 500 ms delay. Each received page goes to the adapter, first
 * without and later with contact-derived party names, and is re-filtered by logType. The adapter
 * reports back through updateView.
 */
package com.bradavio.konapay.ui.transactionhistory

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradavio.dfs.sdk.enums.EntryType
import com.bradavio.konapay.callback.ViewUpdateListener
import com.bradavio.konapay.ui.adapter.TransactionLogAdapter
import com.bradavio.konapay.ui.contact.ContactRetrieverViewModel
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.mercantile.R

class TransactionHistoryFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, ViewUpdateListener {

    private lateinit var transactionViewModel: TransactionHistoryViewModel
    private lateinit var txLogAdapter: TransactionLogAdapter
    private lateinit var parentActivity: TransactionHistoryActivity
    private lateinit var contactRetrieverViewModel: ContactRetrieverViewModel
    /**
     * Holds the EntryType code chosen in newInstance and is used as the adapter filter string on
     * every append; it stays empty when newInstance gets a null type.
     */
    var logType: String = ""

    companion object Factory {
        fun newInstance(transactionType: EntryType?): TransactionHistoryFragment {
            val fragment = TransactionHistoryFragment()
            transactionType?.let {
                fragment.logType = it.code
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws ClassCastException under any other activity; the view models are the
        // activity's instances, so the activity sees the same state as this fragment.
        parentActivity = activity as TransactionHistoryActivity
        transactionViewModel = parentActivity.viewModel
        contactRetrieverViewModel = parentActivity.contactRetrieverViewModel
        return inflater.inflate(R.layout.fragment_tx_log, container, false)
    }

    override fun onRefresh() {
        // Paging is reset before reloading, so a swipe starts again from the first page.
        transactionViewModel.nextPageIndex = 1
        transactionViewModel.loadTxLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view)?.setOnRefreshListener(this)
        this.view?.findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view)?.setColorSchemeResources(
            UiHelper.getColorPrimaryResourceId(parentActivity)
        )
        (this.view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter starts with two empty lists and gets its data only through addTxLogList in
        // appendTxLogs; this fragment is passed as the last argument.
        txLogAdapter = TransactionLogAdapter(
            parentActivity, mutableListOf(), mutableListOf(),
            parentActivity, this
        )
        (this.view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.adapter = txLogAdapter
        (this.view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility = View.GONE
        // Loading starts before the observers are attached; LiveData gives a new observer its
        // latest value, so a result that lands first is still received, but only the most recent
        // one.
        transactionViewModel.loadTxLog()
        (this.view?.findViewById<RelativeLayout>(R.id.no_tx_log_found_view))?.setOnClickListener {
            reloadTxLog(it)
        }
        observeViewModels()
    }

    private fun showLoadingState() {
        (view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility = View.GONE
        (view?.findViewById<RelativeLayout>(R.id.no_tx_log_found_view))?.visibility = View.GONE
        (view?.findViewById<FrameLayout>(R.id.initial_loading_view))?.visibility = View.VISIBLE
    }

    private fun reloadTxLog(view: View) {
        transactionViewModel.loadTxLog()
    }

    private fun observeViewModels() {
        // Observers are bound to viewLifecycleOwner, not to the fragment's lifecycle (this).
        transactionViewModel.messageBroadCaster.observe(viewLifecycleOwner, Observer {
            handleViewEvent(it)
        })

        transactionViewModel.txLogUpdateEvent.observe(viewLifecycleOwner, Observer {
            onTxLogUpdated(it)
        })

        contactRetrieverViewModel.contactMap.observe(viewLifecycleOwner, Observer {
            onContactMapUpdated(it)
        })

    }

    private fun handleViewEvent(event: MessageEvent?) {
        when (event?.eventType) {
            UiEvent.SHOW_PROGRESS_VIEW -> {
                // If the list is already showing, this is a refresh of visible data, so the small
                // swipe spinner replaces the full-screen loader.
                if ((view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility == View.VISIBLE) {
                    (view?.findViewById<FrameLayout>(R.id.initial_loading_view))?.visibility = View.INVISIBLE
                    (view?.findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view))!!.isRefreshing = true
                } else {
                    showLoadingState()
                }
            }
            UiEvent.HIDE_PROGRESS_VIEW -> {
                if ((view?.findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view))?.isRefreshing == true) {
                    (view?.findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view))?.isRefreshing = false
                }
                // Handler() binds to the current thread's looper, which is the main thread here
                // because LiveData observers run there; the delayed lambda looks the view up again
                // with view?, so it does nothing if the view is gone by then.
                val handler = Handler()
                handler.postDelayed({
                    hideInitialLoading()
                }, 500)

            }
            // The image and text are set at once, and the empty view is shown only after the
            // delay.
            UiEvent.DISPLAYABLE_DATA_NOT_PRESENT -> {
                (view?.findViewById<ImageView>(R.id.tx_log_not_found_img_view))?.setImageResource(R.drawable.img_no_transaction)
                (view?.findViewById<TextView>(R.id.empty))?.text = getString(R.string.tx_history_no_history_text)
                val handler = Handler()
                handler.postDelayed({
                    showNoTxLogFound()
                }, 500)
            }
            UiEvent.DISPLAYABLE_DATA_PRESENT -> {
                val handler = Handler()
                handler.postDelayed({
                    showTxLogList()
                }, 500)
            }
            UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
                (view?.findViewById<ImageView>(R.id.tx_log_not_found_img_view))?.setImageResource(R.drawable.ic_no_internet)
                (view?.findViewById<TextView>(R.id.empty))?.text = getString(R.string.common_no_internet_text)
                val handler = Handler()
                handler.postDelayed({
                    showNoInternet()
                }, 500)
            }
            UiEvent.SIMPLE_ERROR_MESSAGE -> {
                // With a null arg1, no dialog is shown.
                event.arg1?.let {
                    parentActivity.showErrorDialog(getString(R.string.activity_title_tx_history), event.arg1)
                }
            }
            else -> {}
        }
    }

    private fun hideInitialLoading() {
        (view?.findViewById<FrameLayout>(R.id.initial_loading_view))?.visibility = View.GONE
    }

    private fun showNoTxLogFound() {
        (view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility = View.GONE
        (view?.findViewById<RelativeLayout>(R.id.no_tx_log_found_view))?.visibility = View.VISIBLE
    }

    private fun showTxLogList() {
        (view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility = View.VISIBLE
    }

    private fun showNoInternet() {
        (view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility = View.GONE
        (view?.findViewById<RelativeLayout>(R.id.no_tx_log_found_view))?.visibility = View.VISIBLE
        (view?.findViewById<SwipeRefreshLayout>(R.id.tx_log_swipe_refresh_view))?.isRefreshing = false
        (view?.findViewById<FrameLayout>(R.id.initial_loading_view))?.visibility = View.GONE
    }

    private fun onTxLogUpdated(list: List<DfsTransactionLog>?) {
        // A null list is ignored. Otherwise the page is appended right away without names, so it
        // shows without waiting for contacts.
        if (list != null) {
            appendTxLogs()
            if (parentActivity.hasReadContactPermission()) {
                // If no contact map is cached, loading it leads to onContactMapUpdated, which
                // appends the page again with names. If a map is cached, the page is appended with
                // it at once and the map is still reloaded, which triggers one more append. A page
                // can reach the adapter up to three times.
                if (contactRetrieverViewModel.contactMap.value == null) contactRetrieverViewModel.loadContactMap()
                else {
                    appendTxLogs(contactRetrieverViewModel.contactMap.value)
                    contactRetrieverViewModel.loadContactMap()
                }

            }
        }
    }

    private fun onContactMapUpdated(map: Map<String, String>?) {
        // Setting value on the shared broadcaster must happen on the main thread; it sends
        // HIDE_PROGRESS_VIEW through handleViewEvent, which clears both loaders once contacts
        // arrive. A null map leaves the list as it is.
        transactionViewModel.messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
        map?.let {
            appendTxLogs(it)
        }


    }

    private fun appendTxLogs(map: Map<String, String>? = null) {

        // This reads the view model's current list, not an argument. Example: with nextPageIndex
        // 3, a 20-entry list is added as page 2 and a 7-entry list as page 3.
        var nextPage = transactionViewModel.nextPageIndex
        val list = transactionViewModel.txLogUpdateEvent.value
        // a full page of 20 entries belongs to the page before nextPageIndex
        if (list?.size == 20) nextPage -= 1
        list?.let {
            // notifyView is false, and the filter call that follows re-applies logType to the
            // whole adapter content after each append.
            txLogAdapter.addTxLogList(newTxLogList = list, pageIndex = nextPage, pageSize = 20, notifyView = false, newPartyNames = map)
            txLogAdapter.filter.filter(logType)
        }


    }


    private fun showTxLogRecycler() {
        (view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility = View.VISIBLE
    }

    private fun showEmptyMessage(messageId: Int) {
        (view?.findViewById<TextView>(R.id.empty))?.setText(messageId)
        (view?.findViewById<RelativeLayout>(R.id.no_tx_log_found_view))?.visibility = View.VISIBLE
    }

    override fun updateView(messageId: Int) {
        // When items exist, the empty view is hidden at once and the list appears 500 ms later.
        // Otherwise the list is hidden at once and the message appears 500 ms later.
        if (txLogAdapter.itemCount > 0) {
            (view?.findViewById<RelativeLayout>(R.id.no_tx_log_found_view))?.visibility = View.GONE
            val handler = Handler()
            handler.postDelayed({
                showTxLogRecycler()
            }, 500)
        } else {
            val handler = Handler()
            handler.postDelayed({
                showEmptyMessage(messageId)
            }, 500)
            (view?.findViewById<RecyclerView>(R.id.tx_log_recycler_view))?.visibility = View.GONE
        }
    }
}
