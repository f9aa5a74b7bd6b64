/*
 * Screen for internet banking registration. onCreate binds the layout and gets the view model,
 * then initView reads the registration info and paints the verification labels. initView also sets
 * up account choice from the core-banking accounts, and subscribeEvent routes view-model events to
 * the submit button's progress state and to dialogs. The submit button is enabled only when dob,
 * email and NID are non-empty and an account is chosen. It is rechecked on every change of
 * maskedAccountNumber and once after each resume. The chosen account is stored in selectedCard,
 * whether picked automatically or through CardPickerDialog, and its par goes into the request.
 */
package com.bradavio.konapay.ui.ibregistration

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.konapay.binding.SubmitButtonBinding
import com.bradavio.konapay.callback.CardSelectListener
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.CardPickerDialog
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.requests.IBRegistrationRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.IBRegistrationInfo
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class IBRegistrationActivity : KonaPayAppCompatActivity(), OnSuccessListener, CardSelectListener {
    private lateinit var viewBinding: SubmitButtonBinding
    lateinit var viewModel: IbRegistrationViewModel
    /**
     * Account whose par is sent on submit. It stays null until an account is picked automatically
     * or through the picker.
     */
    private var selectedCard: DigitizedCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_ib_registration)

        // initialize view model
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IbRegistrationViewModel::class.java)
        viewBinding.viewModel = viewModel
        viewBinding.submitButtonText = getString(R.string.common_proceed_text)

        linkAppBar(getString(R.string.text_register))
        // initView reads and writes view-model state, so it must run after viewModel is assigned.
        // subscribeEvent is called after it.
        initView()
        enableHomeAsBackAction()
        subscribeEvent()
    }

    private fun initView() {
        // Without this extra, the view model keeps its existing registration info.
        if (intent.hasExtra("IB_REGISTRATION_INFO")) {
            viewModel.iBRegistrationInfo = intent.getSerializableExtra("IB_REGISTRATION_INFO") as IBRegistrationInfo
        }
        // Registered before the single-account case sets maskedAccountNumber, so that automatic
        // selection also refreshes the submit button.
        viewModel.maskedAccountNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                refreshSubmitButtonState()
            }
        })

        // A non-empty NID marks both the NID and the profile photo as verified in dark green.
        // Otherwise both show "not verified" in yellow.
        if (viewModel.iBRegistrationInfo.nid.isNotEmpty()) {
            findViewById<TextView>(R.id.nid_verified_tv).text = getString(R.string.otp_verified_success_btn_text)
            findViewById<TextView>(R.id.profile_photo_verified_tv).text =
                getString(R.string.otp_verified_success_btn_text)
            findViewById<TextView>(R.id.profile_photo_verified_tv).setTextColor(
                ContextCompat.getColor(this, R.color.dark_green)
            )
            findViewById<TextView>(R.id.nid_verified_tv).setTextColor(
                ContextCompat.getColor(this, R.color.dark_green)
            )

        } else {
            findViewById<TextView>(R.id.profile_photo_verified_tv).text =
                getString(R.string.common_not_verified_text)
            findViewById<TextView>(R.id.profile_photo_verified_tv).setTextColor(
                ContextCompat.getColor(this, R.color.yellow)
            )
            findViewById<TextView>(R.id.nid_verified_tv).text = getString(R.string.common_not_verified_text)
            findViewById<TextView>(R.id.nid_verified_tv).setTextColor(
                ContextCompat.getColor(this, R.color.yellow)
            )
        }


        // The email card and its value are shown only for a non-empty email and are hidden
        // otherwise.
        if (viewModel.iBRegistrationInfo.email.isNotEmpty()) {
            findViewById<TextView>(R.id.email_verified_tv).text = getString(R.string.otp_verified_success_btn_text)
            findViewById<TextView>(R.id.email_verified_tv).setTextColor(
                ContextCompat.getColor(this, R.color.dark_green)
            )
            findViewById<TextView>(R.id.email_value_tv).text = viewModel.iBRegistrationInfo.email
            findViewById<TextView>(R.id.email_value_tv).setTextColor(
                ContextCompat.getColor(this, R.color.dark_green)
            )
            findViewById<MaterialCardView>(R.id.email_holder_cv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.email_verified_tv).text = getString(R.string.common_not_verified_text)
            findViewById<TextView>(R.id.email_verified_tv).setTextColor(
                ContextCompat.getColor(this, R.color.yellow)
            )
            findViewById<MaterialCardView>(R.id.email_holder_cv).visibility = View.GONE
        }

        // With no core-banking accounts, the account input is hidden and nothing here sets
        // maskedAccountNumber, which keeps the submit button disabled.
        if (viewModel.getAllCBSAccount().isEmpty()) {
            findViewById<MaterialCardView>(R.id.no_cbs_holder_cv).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.account_input_layout).visibility = View.GONE
        } else {
            findViewById<MaterialCardView>(R.id.no_cbs_holder_cv).visibility = View.GONE
            findViewById<FrameLayout>(R.id.account_input_layout).visibility = View.VISIBLE
            // With exactly one account, it is selected at once and the dropdown icon is hidden.
            // The picker listeners are wired only when there are two or more accounts.
            if (viewModel.getAllCBSAccount().size == 1) {
                selectedCard = viewModel.getAllCBSAccount()[0]
                viewModel.maskedAccountNumber.set(viewModel.getAllCBSAccount()[0].maskedAccountNumber)
                findViewById<FrameLayout>(R.id.account_number_spinner_icon_holder_view).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.account_number_spinner_icon_holder_view).visibility = View.VISIBLE
                setupAccountInput()
            }
        }

        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { view ->
            submitRegistration(view)
        }

        // Applies pending binding changes now, so the views reflect the view model and the button
        // text before the first frame.
        viewBinding.executePendingBindings()

    }

    private fun showAccountSelectionDialog() {
        val bundle = Bundle()
        // The picker lists only core-banking accounts and reports the choice back through
        // onCardSelect on this activity. Its argument bundle is empty.
        val dfsDialogs: CardPickerDialog = CardPickerDialog(AccountType.CORE_BANKING_ACCOUNT, ActionType.NONE).apply {
            arguments = bundle
            setCallback(this@IBRegistrationActivity)
        }
        dfsDialogs.show(supportFragmentManager, CardPickerDialog::class.java.name)
    }

    private fun submitRegistration(view: View) {
        if (viewModel.iBRegistrationInfo != null) {
            val request = IBRegistrationRequest()
            // If no account was chosen, cbsAccPar is sent as null.
            request.cbsAccPar = selectedCard?.par
            // Null fields of the registration info are sent as empty strings.
            request.nid = viewModel.iBRegistrationInfo.nid ?: ""
            request.dob = viewModel.iBRegistrationInfo.dob ?: ""
            request.email = viewModel.iBRegistrationInfo.email ?: ""
            viewModel.doIBRegistration(request)
        }
    }

    /**
     * Called from the runnable posted in onResume, so the check runs after resume has finished.
     */
    private fun scheduleSubmitButtonRefresh() {
        refreshSubmitButtonState()
    }

    private fun setupAccountInput() {
        // An edit text usually takes focus on its first tap without firing a click. The focus
        // listener covers that first tap, and the click listener covers taps while the field
        // already has focus.
        findViewById<TextInputEditText>(R.id.account_number_input_view).setOnClickListener { view ->
            openAccountDialog(
                view
            )
        }
        findViewById<TextInputEditText>(R.id.account_number_input_view).onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onAccountInputFocusChanged(view, hasFocus) }
    }

    private fun openAccountDialog(view: View) {
        showAccountSelectionDialog()
    }

    private fun onAccountInputFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            showAccountSelectionDialog()
        }
    }

    /**
     * Drives the submit area's progress state from view-model events. Any other event, including a
     * null one, is ignored.
     */
    private fun handleMessageEvent(b: MessageEvent?) {
        when (b?.eventType) {
            UiEvent.NO_INTERNET -> {
                showNoInternetDialog()
            }

            UiEvent.SHOW_PROGRESS_DIALOG -> {
                findViewById<FrameLayout>(R.id.submit_action_view).setProgressState(
                    getString(com.bradavio.mercantile.R.string.common_proceed_text),
                    UiEvent.SHOW_PROGRESS_DIALOG,
                    this
                )
            }

            UiEvent.IB_REGISTRATION_SUCCESS -> {
                findViewById<FrameLayout>(R.id.submit_action_view).setProgressState(
                    getString(com.bradavio.mercantile.R.string.common_success_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    this
                )
            }

            UiEvent.IB_REGISTRATION_FAILURE -> {
                findViewById<FrameLayout>(R.id.submit_action_view).setProgressState(
                    getString(com.bradavio.mercantile.R.string.common_proceed_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    this
                )
                // A failure event must carry its message in arg1, otherwise the non-null assertion
                // throws. The button is reset to the proceed label before the dialog opens.
                showErrorDialog(
                    getString(com.bradavio.mercantile.R.string.text_register),
                    b?.arg1!!
                )
            }

            else -> {}

        }
    }

    private fun refreshSubmitButtonState() {
        val submitWidget: ClickControlButton = findViewById(R.id.progress_btn)

        // Submit is enabled only when dob, email and NID are all non-empty and an account number
        // has been selected.
        val isPersonalInfoVerified = viewModel.iBRegistrationInfo.dob.isNotEmpty() && viewModel.iBRegistrationInfo.email.isNotEmpty() &&
                viewModel.iBRegistrationInfo.nid.isNotEmpty() && !viewModel.maskedAccountNumber.get().isNullOrEmpty()

        submitWidget.isEnabled = isPersonalInfoVerified
    }

    /**
     * Setting maskedAccountNumber fires the property callback registered in initView, which
     * rechecks the submit button.
     */
    override fun onCardSelect(card: DigitizedCard) {
        selectedCard = card
        viewModel.maskedAccountNumber.set(card.maskedAccountNumber)
    }

    /**
     * Shows the success dialog with call and cancel actions. Choice 1 calls customer care and then
     * closes the screen, and choice 2 only closes it. Any other value leaves the screen open.
     */
    override fun onSuccess() {
        showErrorDialogWithActionLabelWithListener(
            getString(com.bradavio.mercantile.R.string.text_register), getString(
                com.bradavio.mercantile.R.string.text_internet_banking_success
            ), getString(com.bradavio.mercantile.R.string.common_call_text), getString(
                com.bradavio.mercantile.R.string.common_cancel_text
            ), object : DfsDialogClickListener() {
                override fun onClick(which: Int) {
                    when (which) {
                        1 -> {
                            callCustomerCare()
                            finish()
                        }

                        2 -> finish()
                    }
                }
            })
    }

    fun subscribeEvent() {
        // Tied to this activity's lifecycle, so events are delivered only while it is started.
        viewModel.messageEventSender.observe(this, Observer { b -> handleMessageEvent(b) })
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the check to a later pass of the main looper instead of running it inside
        // onResume.
        Handler().post(object : Runnable {
            override fun run() {
                scheduleSubmitButtonRefresh()
            }
        })
    }
}
