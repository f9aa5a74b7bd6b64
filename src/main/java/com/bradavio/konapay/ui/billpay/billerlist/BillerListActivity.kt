/*
 * Screen that lists billers, filters them by the text typed in the search field, reloads them on
 * swipe or on a tap on the empty state, and passes a chosen biller to the view model. The view
 * model's billerList feeds both the adapter's displayed list and its full list. Changes to the
 * displayed list then switch between the list and the no-data view. Events from messageEventSender
 * drive the progress, error and scrim views, and BILL_PAY_ATTRIBUTES_RETRIEVED opens
 * BillPayTxActivity.
 */
package com.bradavio.konapay.ui.billpay.billerlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bradavio.konapay.binding.RefreshListBinding
import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.model.BillerListItem
import com.bradavio.konapay.service.RemoteConfigSource
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.BillerListAdapter
import com.bradavio.konapay.ui.billpay.BillPayTxActivity
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_biller_list.*

import javax.inject.Inject

class BillerListActivity : KonaPayAppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var billerListViewModel: BillerListViewModel
    var billerListAdapter: BillerListAdapter? = null
        private set
    @Inject
    lateinit var service: RemoteConfigSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RefreshListBinding = DataBindingUtil.setContentView(this, R.layout.activity_biller_list)
        billerListViewModel = ViewModelProviders.of(this, viewModelFactory).get(BillerListViewModel::class.java)
        // initView must run first, because subscribeToEvents observes the adapter created there;
        // with a null adapter the safe call would leave the list observer unregistered.
        initView()
        subscribeToEvents()
    }

    private fun initView() {
        linkAppBar(getString(R.string.select_biller_text))
        enableHomeAsBackAction()

        // The adapter starts with an empty list so its displayed and full lists exist before the
        // first load arrives.
        val billerList: MutableList<BillerListItem> = ArrayList()
        val billerListObservable = MutableLiveData<List<BillerListItem>>()
        billerListObservable.setValue(billerList)
        billerListAdapter = BillerListAdapter(this, billerListObservable)
        billerListAdapter?.updateTotalBillerList(billerList)
        biller_list_rv.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        biller_list_rv.setAdapter(billerListAdapter)
        next_screen_indicator_img_btn.setEnabled(false)
        no_data_container.setVisibility(View.GONE)
        biller_number_input_layout_view.error = getString(R.string.validator_recipient_num_text_for_bill_pay)
        val biller_layout: FrameLayout = biller_input_layout
        setTextInputLayoutAnimation(biller_layout)
        // Tapping the empty state shows the loading view, then 200 ms later clears the search text
        // and requests the list again.
        no_data_container.setOnClickListener {
            showProgressView()
            Handler().postDelayed({
                biller_number_input_view.text?.clear()
                billerListViewModel.updateBillerList()
                    }, 200L)
        }

        swipe_refresh_view.setOnRefreshListener(this)
        swipe_refresh_view?.setColorSchemeResources(UiHelper.getColorPrimaryResourceId(this))
        // Turns off keyboard suggestions, so each keystroke reaches the filter as typed.
        biller_number_input_view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    private fun subscribeToEvents() {
        // An empty displayed list, such as a search that matches nothing, shows the no-data view;
        // any other size shows the list.
        billerListAdapter?.displayedBillerList?.observe(this) { billerListItems: List<BillerListItem>? ->
            if (billerListItems?.size!! <= 0) {
                showNoData()
            } else {
                showBillerList()
            }
        }

        // A fresh list replaces both the displayed list (which triggers the observer above) and
        // the adapter's full list used for filtering. The search text is then cleared so no old
        // query stays applied to the new data.
        billerListViewModel.billerList.observe(this) { billerListItemList: List<BillerListItem>? ->
            val listItemList = billerListAdapter?.displayedBillerList
            listItemList?.setValue(billerListItemList)
            billerListAdapter?.updateTotalBillerList(billerListItemList!!)
            billerListAdapter?.notifyDataSetChanged()
            biller_number_input_view.text?.clear()
        }

        billerListViewModel.messageEventSender.observe(this) { messageEvent ->
            when (messageEvent?.eventType) {
                UiEvent.SHOW_PROGRESS_VIEW -> showProgressView()
                UiEvent.HIDE_PROGRESS_VIEW -> hideProgressView()
                UiEvent.NO_INTERNET -> showNoInternet()
                UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW -> showNoInternetDialog()
                UiEvent.NO_ATTRIBUTE_FOUND -> {
                    val title: String = getString(R.string.activity_title_bill_pay)
                    // The event's own text is shown when present; otherwise the default retrieval
                    // error is used.
                    val msg: String = messageEvent.arg1 ?: run{
                    getString(R.string.biller_info_retrieve_error)
                    }
                    showErrorDialog(title, msg)
                    }
                UiEvent.BILL_PAY_ATTRIBUTES_RETRIEVED -> {
                    BillPaymentData.getInstance()
                    startActivity(Intent(this, BillPayTxActivity::class.java))
                    hideScrimView()
                }
                // The scrim covers the detail lookup for one biller and is separate from the list
                // loading view.
                UiEvent.SHOW_PROGRESS_DIALOG -> showScrimView()
                UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> hideScrimView()
                else -> {
                }
            }
        }
    }

    private fun showProgressView() {
        no_data_container.setVisibility(View.GONE)
        biller_list_rv.setVisibility(View.GONE)
        initial_loading_view.setVisibility(View.VISIBLE)
    }

    private fun hideProgressView() {
        // Also stops the swipe-refresh spinner, so a pull-to-refresh ends when the view model
        // sends HIDE_PROGRESS_VIEW.
        if (swipe_refresh_view != null) {
            if (swipe_refresh_view.isRefreshing) {
                swipe_refresh_view?.isRefreshing = false
            }
        }
        initial_loading_view.visibility = View.GONE
    }

    private fun showNoData() {
        no_data_container.setVisibility(View.VISIBLE)
        biller_list_rv.setVisibility(View.GONE)
        biller_list_no_data_iv.setImageResource(R.drawable.no_database_data)
        biller_list_error_tv.setText(getString(R.string.no_biller_found))
    }

    private fun showBillerList() {
        no_data_container.setVisibility(View.GONE)
        biller_list_rv.setVisibility(View.VISIBLE)
    }

    /**
     * Uses the same container as showNoData with a different image and text, and hides any
     * progress first so the message is visible.
     */
    private fun showNoInternet() {
        hideProgressView()
        no_data_container.setVisibility(View.VISIBLE)
        biller_list_rv.setVisibility(View.GONE)
        biller_list_no_data_iv.setImageResource(R.drawable.ic_no_internet)
        biller_list_error_tv.setText(getString(R.string.common_no_internet_text))
    }

    /**
     * A non-null biller is passed to the view model for its attributes; a null one shows the
     * retrieval error dialog instead.
     */
    fun getBillDetail(biller_item: BillerData?) {
        if (biller_item != null) {
            billerListViewModel.getBillDetail(biller_item)
        } else showErrorDialog(R.string.activity_title_bill_pay, R.string.biller_info_retrieve_error)
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps repeated resumes from registering the watcher twice. The
        // clear that follows runs the filter with an empty query.
        biller_number_input_view.removeTextChangedListener(searchWatcher)
        biller_number_input_view.addTextChangedListener(searchWatcher)
        biller_number_input_view.text?.clear()
        // Every resume reloads the list behind the full loading view.
        showProgressView()
        billerListViewModel.updateBillerList()
    }

    /**
     * A swipe reloads without the full loading view; the spinner stops in hideProgressView.
     */
    override fun onRefresh() {
        billerListViewModel.updateBillerList()
    }

    /**
     * Being a property, the watcher is created with the activity, so it exists by the first
     * onResume.
     */
    private val searchWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            //not needed yet
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // The adapter filter gets the trimmed text on each change, e.g. "  water " becomes
            // "water".
            val filter = billerListAdapter?.filter
            filter?.filter(charSequence.toString().trim())
        }

        override fun afterTextChanged(editable: Editable?) {
            //not needed for now
        }
    }
}
