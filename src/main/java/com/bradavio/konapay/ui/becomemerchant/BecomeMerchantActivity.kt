/*
 * Collects a store name and a present address. The submit button is enabled only while both pass
 * Validators.isValidAddressAndStoreName. Pressing it asks for confirmation in a bottom sheet, then
 * passes the values to BecomeMerchantViewModel.sendMerchantRequest. The view model replies through
 * messageEventSender, and handleMessageEvent turns those events into progress states on the submit
 * view; on success the merchant request status is saved as PENDING. onSuccess opens
 * VerificationSuccessActivity flagged as coming from a merchant request, then closes this screen.
 */
package com.bradavio.konapay.ui.becomemerchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.model2.MerchantRequestStatus
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.success.VerificationSuccessActivity
import com.bradavio.konapay.util.setProgressState
import com.bradavio.mercantile.R
import com.bradavio.dfs.sdk.text.Validators
import kotlinx.android.synthetic.main.activity_become_merchant.*

class BecomeMerchantActivity : KonaPayAppCompatActivity(), View.OnClickListener, OnSuccessListener {

  lateinit var mViewModel: BecomeMerchantViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_become_merchant)
    // The view model comes from the shared viewModelFactory and is scoped to this activity, so it
    // must be assigned before observeMessageEvents runs at the end of onCreate.
    mViewModel = ViewModelProviders.of(this, viewModelFactory).get(BecomeMerchantViewModel::class.java)
    linkAppBar(getString(R.string.text_become_a_merchant))
    enableHomeAsBackAction()

    progress_btn.text = getString(R.string.common_submit_text)
    // Starts disabled; only the text watcher turns it on, after one of the fields changes.
    progress_btn.isEnabled = false
    progress_btn.setOnClickListener(this)

    // Both fields share one watcher, so an edit in either one re-checks the pair.
    merchant_store_name_input_view.addTextChangedListener(textWatcher)
    merchant_present_address_input_view.addTextChangedListener(textWatcher)

    observeMessageEvents()
  }

  override fun onClick(v: View?) {
    when (v?.id) {

      R.id.progress_btn -> {

        hideKeyBoard()
        showConfirmationDialog()
      }
    }
  }

  private val textWatcher: TextWatcher = object : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // do nothing
    }

    override fun afterTextChanged(s: Editable?) {
      // Both values are read again from the views on every edit, so the button reflects the
      // current pair and not only the field that changed.
      progress_btn.isEnabled =
        Validators.isValidAddressAndStoreName(merchant_store_name_input_view.text.toString())
            && Validators.isValidAddressAndStoreName(merchant_present_address_input_view.text.toString())
    }
  }

  private fun showConfirmationDialog() {

    val dialogManager = DialogManager(this)
    dialogManager.showBottomSheetConfirmationDialog(getString(R.string.title_confirm_merchant),
        getString(R.string.text_confirm_merchant, merchant_store_name_input_view.text.toString(),
            merchant_present_address_input_view.text.toString()), object : DfsDialogClickListener() {
      override fun onClick(which: Int) {

        when (which) {
          // Only which == 1 sends the request; any other button value does nothing here.
          1 -> {
            // The texts are read again at click time, so the values sent are the ones in the
            // fields when the dialog button is pressed.
            mViewModel.sendMerchantRequest(merchant_store_name_input_view.text.toString(),
                merchant_present_address_input_view.text.toString())
          }
        }
      }
    })
  }

  override fun onSuccess() {

    val intent = Intent(this, VerificationSuccessActivity::class.java)
    val bundle = Bundle()
    bundle.putBoolean("IS_FROM_MERCHANT_REQUEST", true)
    intent.putExtras(bundle)
    startActivity(intent)
    finish()
  }

  private fun observeMessageEvents() {

    mViewModel.messageEventSender.observe(this, Observer { event -> handleMessageEvent(event) })
  }

  private fun handleMessageEvent(event: MessageEvent) {

    when (event.eventType) {

      UiEvent.SHOW_PROGRESS_VIEW -> setProgressState(submit_action_view as FrameLayout,
          getString(R.string.text_submitting), UiEvent.SHOW_PROGRESS_DIALOG, this)

      UiEvent.MERCHANT_REQUEST_SUCCESS -> {

        setProgressState(submit_action_view as FrameLayout, getString(R.string.submit_success_text),
            UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this);
        // Written only on the success event, so a failed request leaves the stored status
        // unchanged.
        preferenceRepository.putMerchantRequestStatus(MerchantRequestStatus.PENDING.code)
      }

      // arg1 carries the error message that the view model's failure callback puts into the event.
      UiEvent.MERCHANT_REQUEST_FAILURE -> showErrorDialog(getString(R.string.text_become_a_merchant),
          event.arg1!!)

      else -> {
      }
    }
  }

  companion object {

    fun newIntent(context: Context): Intent {
      val bundle = Bundle()
      return Intent(context, BecomeMerchantActivity::class.java).putExtras(bundle)
    }
  }
}
