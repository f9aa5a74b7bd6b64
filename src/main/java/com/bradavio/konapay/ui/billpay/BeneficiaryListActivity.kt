/*
 * Shows the saved beneficiaries for one biller and hands the one the user taps back to the calling
 * screen. onCreate creates the view model, initView reads the biller id and image URL from the
 * intent and starts the first fetch, and subscribeToEvents sends each MessageEvent from the view
 * model's messageBroadcaster to handleMessageEvent. That handler fills the adapter and switches
 * between the list, loading, empty and no-internet views. A long press asks for confirmation
 * before deleting; a successful removal rebuilds the adapter and fetches the list again. billerId
 * and billerImageUrl are read from the intent once and then reused by the later fetches and
 * adapter rebuilds.
 */
package com.bradavio.konapay.ui.billpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.konapay.binding.ActivityBeneficiaryListBinding
import com.bradavio.konapay.callback.ClickListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.BeneficiaryListAdapter
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.mercantile.R

class BeneficiaryListActivity : KonaPayAppCompatActivity(), ClickListener<BeneficiaryData> {

  lateinit var viewModel: BillPayViewModel
  /**
   * Stays 0 when the intent has no "BILLER_ID"; reloadBeneficiaries treats any value of 0 or below
   * as no biller and skips the fetch.
   */
  var billerId: Long = 0
    private set
  lateinit var billBeneficiaryListAdapter: BeneficiaryListAdapter
  var billerImageUrl: String = ""

  private fun initView() {
    linkAppBar(getString(R.string.activity_title_bill_pay))
    enableHomeAsBackAction()

    // The first fetch starts only when a biller id is passed; without one no request is made and
    // the list stays empty.
    if (intent != null && intent.hasExtra("BILLER_ID")) {
      billerId = intent.getLongExtra("BILLER_ID", 0)

      viewModel.fetchBeneficiaryList(billerId)
    }

    if (intent != null && intent.hasExtra("BILLER_IMAGE_URL")) {
      billerImageUrl = intent.getStringExtra("BILLER_IMAGE_URL")!!
    }
    // billerImageUrl is set only when the intent carries "BILLER_IMAGE_URL"; otherwise it stays
    // empty.
    billBeneficiaryListAdapter = BeneficiaryListAdapter(this@BeneficiaryListActivity, billerImageUrl)
    billBeneficiaryListAdapter.setListener(this)
    findViewById<RecyclerView>(R.id.beneficiary_list_view).adapter = billBeneficiaryListAdapter
    findViewById<RecyclerView>(R.id.beneficiary_list_view).layoutManager = LinearLayoutManager(this@BeneficiaryListActivity, LinearLayoutManager.VERTICAL, false)

    // Tapping the empty, failure or no-internet placeholder retries the fetch for the same biller.
    findViewById<RelativeLayout>(R.id.no_account_found_view).setOnClickListener { view -> reloadBeneficiaries(this@BeneficiaryListActivity, view) }
  }

  private fun reloadBeneficiaries(activity: BeneficiaryListActivity, _view: View?) {
    // With billerId 0, because the intent had no id, a tap on the placeholder does nothing.
    if (activity.billerId > 0) {
      activity.viewModel.fetchBeneficiaryList(activity.billerId)
    }
  }

  private fun handleMessageEvent(activity: BeneficiaryListActivity, messageEvent: MessageEvent?) {
    // A null event gives a null eventType, which falls through to the empty else branch.
    when (messageEvent?.eventType) {
      UiEvent.GET_BENEFICIARY_LIST_SUCCESS -> {
        // The success event carries the list in arg4; a null list shows the empty state.
        val billBeneficiaryList : MutableList<BeneficiaryData> = (messageEvent.arg4 as? MutableList<BeneficiaryData>) ?: mutableListOf()
        billBeneficiaryListAdapter.setItems(billBeneficiaryList)
        billBeneficiaryListAdapter.notifyDataSetChanged()
        // The empty-state check waits 300 ms, matching the delay used to hide the loading view.
        Handler().postDelayed({
          updateEmptyState(billBeneficiaryList, this@BeneficiaryListActivity)
        }, 300)
      }
      UiEvent.GET_BENEFICIARY_LIST_FAILURE -> {
        // A failed fetch shows the same placeholder image and no-saved-beneficiary text as an
        // empty list, not an error dialog.
        findViewById<RelativeLayout>(R.id.no_account_found_view).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.limit_data_not_found_img_view).setImageResource(R.drawable.ic_no_agent)
        findViewById<TextView>(R.id.empty_tv).text = getString(R.string.message_no_save_biller_beneficiary)
      }
      UiEvent.SHOW_PROGRESS_VIEW -> {
        // The placeholder is hidden while loading so it does not sit on top of the progress view.
        findViewById<RelativeLayout>(R.id.no_account_found_view).visibility = View.GONE
        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
      }
      UiEvent.HIDE_PROGRESS_VIEW -> Handler().postDelayed({
        hideLoadingView(this@BeneficiaryListActivity)
      }, 300)
      // showNoInternetView also hides the loading view, so this state replaces any pending
      // progress display after 1000 ms.
      UiEvent.NO_INTERNET -> Handler().postDelayed({ showNoInternetView(this@BeneficiaryListActivity) }, 1000)
      UiEvent.REMOVE_BENEFICIARY_ITEM_SUCCESS -> {
        // A new adapter is installed, so the list is empty until the refetch below returns through
        // GET_BENEFICIARY_LIST_SUCCESS.
        billBeneficiaryListAdapter = BeneficiaryListAdapter(this@BeneficiaryListActivity, billerImageUrl)
        billBeneficiaryListAdapter.setListener(this@BeneficiaryListActivity)
        findViewById<RecyclerView>(R.id.beneficiary_list_view).adapter = billBeneficiaryListAdapter
        findViewById<RecyclerView>(R.id.beneficiary_list_view).layoutManager = LinearLayoutManager(this@BeneficiaryListActivity, LinearLayoutManager.VERTICAL, false)

        viewModel.fetchBeneficiaryList(billerId)
      }
      UiEvent.REMOVE_BENEFICIARY_ITEM_FAILURE -> {
        // The view model's message in arg1 is shown, with an empty string when it is null; the
        // button listener takes no action.
        activity.showErrorDialogWithActionListener(
            activity.getString(R.string.common_error_text),
            messageEvent.arg1 ?: "",
            object : DfsDialogClickListener() {
              override fun onClick(which: Int) {}
            })
      }
      else -> {
      }
    }
  }

  private fun subscribeToEvents() {
    viewModel
        .messageBroadcaster
        .observe(this, Observer { handleMessageEvent(this@BeneficiaryListActivity, it) })
  }

  /**
   * Takes the activity explicitly because it is called from a delayed Handler callback.
   */
  private fun updateEmptyState(billBeneficiaryList: List<BeneficiaryData>, activity : BeneficiaryListActivity) {
    if (billBeneficiaryList.isEmpty()) {
      activity.findViewById<RelativeLayout>(R.id.no_account_found_view).visibility = View.VISIBLE
      activity.findViewById<ImageView>(R.id.limit_data_not_found_img_view).setImageResource(R.drawable.ic_no_agent)
      activity.findViewById<TextView>(R.id.empty_tv).text = activity.getString(R.string.message_no_save_biller_beneficiary)
    } else {
      activity.findViewById<RelativeLayout>(R.id.no_account_found_view).visibility = View.GONE
    }
  }

  private fun hideLoadingView(activity : BeneficiaryListActivity) {
    activity.findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
  }

  private fun showNoInternetView(activity: BeneficiaryListActivity) {
    activity.findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
    activity.findViewById<RelativeLayout>(R.id.no_account_found_view).visibility = View.VISIBLE
    activity.findViewById<ImageView>(R.id.limit_data_not_found_img_view).setImageResource(R.drawable.ic_no_internet)
    activity.findViewById<TextView>(R.id.empty_tv).text = activity.getString(R.string.common_no_internet_text)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: ActivityBeneficiaryListBinding = DataBindingUtil.setContentView(
        this@BeneficiaryListActivity,
        R.layout.activity_beneficiary_list
    )
    // The view model must be set before initView, because initView calls fetchBeneficiaryList on
    // it.
    viewModel = ViewModelProvider(this@BeneficiaryListActivity, viewModelFactory).get(BillPayViewModel::class.java)
    initView()
    // Observation starts after initView has already requested the first fetch.
    subscribeToEvents()
  }

  /**
   * Returns the tapped item under "STORED_BILLING_INFO" with RESULT_OK and closes the screen, so
   * the caller gets it as an activity result.
   */
  override fun onClick(item: BeneficiaryData) {
    val intent = Intent()
    intent.putExtra("STORED_BILLING_INFO", item)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun onLongClick(item: BeneficiaryData) {
    deleteItemConfirmationDialog(item)
  }

  fun deleteItemConfirmationDialog(item: BeneficiaryData) {
    val dialogManager = DialogManager(this)
    val title = getString(R.string.text_delete)

    // The account number fills the text_delete_number string; a null number becomes an empty
    // string.
    val msg = String.format(getString(R.string.text_delete_number, item.beneficiaryAccountNo ?: ""))
    dialogManager.showBottomSheetConfirmationDialog(
        title,
        msg,
        object : DfsDialogClickListener() {
          override fun onClick(i: Int) {
            // Only button index 1 removes the item; the outcome comes back as
            // REMOVE_BENEFICIARY_ITEM_SUCCESS or REMOVE_BENEFICIARY_ITEM_FAILURE.
            if (i == 1) {
              viewModel.removeBeneficiary(item.id.toLong())
            }
          }
        },
    )
  }
}
