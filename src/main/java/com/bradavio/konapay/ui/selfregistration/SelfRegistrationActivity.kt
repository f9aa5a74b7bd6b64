/*
 * Collects a mobile number and consent to the terms, then asks SelfRegistrationViewModel whether
 * that number already has an account. onCreate binds the layout, gets the view model, wires the
 * views and observes messageBroadCaster. Events from the view model toggle the progress indicator,
 * show an error dialog or a toast, or open MnoSelectionActivity with the cleaned number. The next
 * button is enabled only while the number is valid and the consent box is checked. It is
 * recomputed after each edit, each checkbox toggle and each result from TnCActivity (request code
 * 115). A non-cancelable disclosure dialog appears on every creation, and declining it finishes
 * the activity.
 */
package com.bradavio.konapay.ui.selfregistration

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.HtmlUtils
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.SelfRegistrationBinding
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.mobileoperator.MnoSelectionActivity
import com.bradavio.mercantile.R

import kotlinx.android.synthetic.main.activity_self_registration.*

class SelfRegistrationActivity : KonaPayAppCompatActivity() {
    // Assigned in onCreate before initView and subscribeToEvents run. Reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: SelfRegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBinding = DataBindingUtil.setContentView<SelfRegistrationBinding>(this, R.layout.activity_self_registration)
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SelfRegistrationViewModel::class.java)

        initView()
        enableHomeAsBackAction()
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        // Null values are dropped, and the observer is bound to this activity's lifecycle.
        viewModel.messageBroadCaster.observe(this) { t -> t?.let { value -> handleEventMessage(this, value) } }
    }

    private fun handleEventMessage(
        activity: SelfRegistrationActivity,
        t: MessageEvent?
    ) {
        // Events are routed by type, and null or unlisted types do nothing.
        when (t?.eventType) {

            null -> {

            }
            UiEvent.SHOW_PROGRESS_VIEW -> {
                activity.showProgressView()
            }
            // Re-reads the input and strips its formatting before passing it on as MOBILE_NUMBER.
            // The loader stays visible until onResume hides it when the user comes back.
            UiEvent.USER_NOT_EXIST -> {
                val mobileNumber =
                    DisplayFormatter.clearFormatting(activity.mobile_no_input_view.text.toString())
                activity.startActivity(
                    Intent(
                        this,
                        MnoSelectionActivity::class.java
                    ).putExtra("MOBILE_NUMBER", mobileNumber)
                )
            }
            // Restores the next button and shows the registration-titled error dialog, so the user
            // stays on this screen.
            UiEvent.USER_EXIST -> {
                activity.hideProgressView()
                val title = getString(R.string.activity_title_registration)
                val msg = getString(R.string.user_does_exist_exist)
                activity.showErrorDialog(title, msg)
            }
            UiEvent.NO_INTERNET -> {
                activity.hideProgressView()
                activity.showNoInternetDialog()
            }
            // arg1 carries the message text, and the non-null assertion throws if it is missing.
            // The progress view is left as it is because the view model sends this event before
            // any SHOW_PROGRESS_VIEW.
            UiEvent.SIMPLE_ERROR_MESSAGE -> {
                val data: String = t.arg1!!
                activity.showToastInActivity(data)
            }
            else -> {

            }
        }
    }

    // Replaces the next button with the loading indicator so it cannot be pressed again while a
    // lookup runs.
    private fun showProgressView() {
        right_arrow_button.visibility = View.GONE
        next_loading_avi.visibility = View.VISIBLE
    }

    private fun hideProgressView() {
        right_arrow_button.visibility = View.VISIBLE
        next_loading_avi.visibility = View.GONE
    }

    fun initView() {
        linkAppBar(getString(R.string.activity_title_registration))
        enableHomeAsBackAction()
        showProminentDisclosureDialog()


        // The checkbox starts from the caller's TNC_ACCEPTANCE_FLAG extra and defaults to false
        // when the extra is absent. It is set before the change listener is attached, so no
        // callback fires here.
        tc_action_view.isChecked = intent.getBooleanExtra("TNC_ACCEPTANCE_FLAG", false)

        tnc_tv.text = HtmlUtils.fromHtml(getString(R.string.self_reg_agree_tnc_text))

        TextWatchers.watchPhoneNumberInputText(mobile_no_input_view, this)

        // Revalidates after every edit. updateNextButtonState removes display formatting before
        // checking the number.
        mobile_no_input_view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateNextButtonState()
            }
        })

        // Starts disabled even when the consent extra is true, and stays that way until the first
        // edit, toggle or result runs updateNextButtonState.
        right_arrow_button.isEnabled = false
        right_arrow_button.setOnClickListener {
            onNextClicked(
                this,
                it
            )
        }

        // Tapping the terms text opens TnCActivity for a result instead of toggling the box.
        tnc_tv.setOnClickListener {
            onTncClicked(
                this,
                it
            )
        }
        tc_action_view.setOnCheckedChangeListener { compoundButton, isChecked ->
            onTncCheckedChanged(
                this,
                compoundButton,
                isChecked
            )
        }


    }

    // Builds a non-cancelable dialog from custom_alert_prominent_disclosure with an HTML header, a
    // scrollable HTML body and an empty footer. Agree only dismisses it. Disagree shows a toast,
    // records the shown flag and finishes the activity. Because back presses and outside taps
    // cannot close it, the user must press one of the two buttons.
    private fun showProminentDisclosureDialog() {
        val builder: AlertDialog.Builder = this.let {
            AlertDialog.Builder(it)
        }

        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.custom_alert_prominent_disclosure, null)
        builder.setView(dialogView)

        val tvBody: TextView = dialogView.findViewById<TextView>(R.id.tv_body_msg)
        tvBody.setMovementMethod(ScrollingMovementMethod())
        dialogView.findViewById<TextView>(R.id.tv_header_msg).text =
            Html.fromHtml(getString(R.string.use_phone_number_instruction_text_header))
        dialogView.findViewById<TextView>(R.id.tv_body_msg).text =
            Html.fromHtml(getString(R.string.use_phone_number_instruction_text))
        dialogView.findViewById<TextView>(R.id.tv_footer_msg).text = ""

        builder.setIcon(R.drawable.ic_info)
        builder.setTitle(R.string.app_permission)
        builder.setCancelable(false)
        // show() creates the dialog, so the button listeners are attached after it and use the
        // returned instance to dismiss.
        val dialog = builder.show()

        dialogView.findViewById<View>(R.id.btn_agree).setOnClickListener {
            dismissDialog(dialog, it)
        }

        dialogView.findViewById<View>(R.id.btn_disagree).setOnClickListener {
            onDisagreeClicked(this, dialog, it)
        }

    }

    private fun dismissDialog(
        dialog: AlertDialog,
        it: View
    ) {
        dialog.dismiss()
    }


    private fun onTncCheckedChanged(
        activity: SelfRegistrationActivity,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        activity.updateNextButtonState()
    }

    // For example, a valid number with the box unchecked leaves the button disabled, and checking
    // the box then enables it without any further edit.
    private fun updateNextButtonState() {
        val mobileNo =
            DisplayFormatter.clearFormatting(mobile_no_input_view.text.toString())
        right_arrow_button.isEnabled =
            Validators.isValidMobileNumber(mobileNo) && tc_action_view.isChecked
    }

    private fun onTncClicked(
        activity: SelfRegistrationActivity,
        it: View
    ) {
        // 115: request code for the terms and conditions screen
        activity.startActivityForResult(Intent(activity, TnCActivity::class.java), 115)
    }

    private fun onNextClicked(
        activity: SelfRegistrationActivity,
        it: View
    ) {
        // Only the cleaned number is sent. The view model checks connectivity and validates it
        // again before any lookup.
        val mobileNumberInternal =
            DisplayFormatter.clearFormatting(activity.mobile_no_input_view.text.toString())

        activity.viewModel.getUserInfo(mobileNumberInternal)
    }

    private fun onDisagreeClicked(
        activity: SelfRegistrationActivity,
        dialog: AlertDialog,
        it: View
    ) {
        activity.showToastInActivity(R.string.terms_disagree_msg)
        // The shown flag is recorded even when the user disagrees, before the activity closes.
        activity.preferenceRepository.setTnCShownFlag()
        dialog.dismiss()
        activity.finish()
    }

    // Only request 115 is handled. OK checks the consent box and CANCELED clears it. Leaving
    // TnCActivity with back also yields CANCELED. Both cases recompute the button explicitly,
    // which covers a box that already had that value, where no change callback fires. Other result
    // codes change nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 115) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    tc_action_view.isChecked = true
                    updateNextButtonState()
                }
                Activity.RESULT_CANCELED -> {
                    tc_action_view.isChecked = false
                    updateNextButtonState()
                }
            }
        }
    }

    // Restores the next button whenever the screen returns, for example from MnoSelectionActivity
    // after USER_NOT_EXIST left the loader showing.
    override fun onResume() {
        super.onResume()
        hideProgressView()
    }
}
