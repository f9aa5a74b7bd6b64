/*
 * Lets the user enter a PIN on the host activity's secure keyboard to block a card, inside a
 * dialog that has no title and cannot be cancelled. SecureKeyboardActivity owns the keyboard: this
 * dialog registers its PIN field with it when the view is created, and hides the keyboard on
 * close, on submit and on dismissal. Submitting sends the plain PIN from the activity to the view
 * model's doCardBlock. The dialog then reacts to events the view model broadcasts: it toggles a
 * progress indicator, shows an error dialog on failure, or opens the success screen and finishes
 * the host activity on success.
 */
package com.bradavio.konapay.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.enums.VerificationAction
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.callback.InputChangeListener
import com.bradavio.konapay.model.PinInput
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.ui.SecureKeyboardActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.success.VerificationSuccessActivity
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryViewModel
import com.bradavio.konapay.view.PinDisplayView
import com.bradavio.mercantile.R

class CardBlockPinDialog(
    val secureKeyboardActivity: SecureKeyboardActivity,
    private val viewModel: TransactionHistoryViewModel
) : DialogFragment(), View.OnClickListener, InputChangeListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // close icon, a failed block or the host activity finishing.
        dialog.setCancelable(false)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_tx_pin, container, false)
    }

    /**
     * Hiding the keyboard here covers every dismissal path, including the dismiss after a failed
     * block.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        secureKeyboardActivity.hideSecureKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is deregistered before it is registered, so registration starts without any
        // earlier entry for this field.
        secureKeyboardActivity.deregisterKeyboard(view.findViewById<EditText>(R.id.pin_input_view_et))
        // The PIN field is shown through the PinDisplayView and handled at the SECURE level, with
        // the next button passed as the dummy view.
        secureKeyboardActivity.registerKeyboard(
            view.findViewById<EditText>(R.id.pin_input_view_et),
            view.findViewById<PinDisplayView>(R.id.pin_display_view),
            stopMaskingDelay = ProfileImageConfig.retryCount,
            securityLevel = SecurityLevel.SECURE,
            dummyView = view.findViewById(R.id.next_action_view)
        )

        // With this listener the activity reports keyboard input to onInputChange.
        secureKeyboardActivity.registerKeyboardInputListener(this)

        view.findViewById<TextInputEditText>(R.id.pin_input_view_et).apply {
            addTextChangedListener(pinTextWatcher)
        }
        view.findViewById<AppCompatImageView>(R.id.close_iv).setOnClickListener(this)
        view.findViewById<AppCompatImageButton>(R.id.next_action_view).apply {
            // The button starts disabled, so nothing can be submitted until the watcher has
            // validated a PIN.
            isEnabled = false
            setOnClickListener(this@CardBlockPinDialog)
        }

        // Observation starts only after the views exist, because the event handlers look them up
        // with requireView.
        observeCardBlockEvents()
    }

    // Enables the next button only when the entered PIN is valid
    private val pinTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Formatting is stripped before validation, so only the raw PIN characters are
            // checked. An empty field skips the check and leaves the button state unchanged.
            view?.findViewById<TextInputEditText>(R.id.pin_input_view_et)?.let { pinInput ->
                if (!pinInput.text.isNullOrEmpty()) {
                    requireView().findViewById<AppCompatImageButton>(R.id.next_action_view).apply {
                        isEnabled = Validators.isValidIllusionPin(DisplayFormatter.clearFormatting(pinInput.text.toString()))
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    override fun onClick(clickedView: View?) {
        if (clickedView?.id == R.id.close_iv) {
            secureKeyboardActivity.hideSecureKeyboard()
            dismiss()
        } else if (clickedView?.id == R.id.next_action_view) {
            secureKeyboardActivity.hideSecureKeyboard()
            // The PIN is read through the activity's getPlainInput, not from the field's own text.
            // The result arrives later as a broadcast event.
            viewModel.doCardBlock(secureKeyboardActivity.getPlainInput(view!!.findViewById(R.id.pin_input_view_et)))
        }
    }

    override fun onInputChange(inputView: View, keyboardInput: PinInput) {
    }

    private fun observeCardBlockEvents() {
        // The observer is bound to this fragment as its lifecycle owner.
        viewModel.messageBroadCaster.observe(this, {
            handleCardBlockEvent(it)
        })
    }


    private fun handleCardBlockEvent(it: MessageEvent?) {
        // A null event, or any event type not listed, falls to the empty else branch and is
        // ignored.
        when (it?.eventType) {
            UiEvent.NO_INTERNET -> secureKeyboardActivity.showNoInternetDialog()
            UiEvent.SHOW_PROGRESS_VIEW -> showProgressView()
            UiEvent.GET_CARD_BLOCK_SUCCESS -> {
                hideProgressView()
                openSuccessScreen()
            }
            UiEvent.GET_CARD_BLOCK_FAILED -> {
                hideProgressView()
                // The dialog closes before the error is shown, so retrying means opening it again.
                // If arg1 is null, the fixed failure text is shown instead.
                dismiss()
                secureKeyboardActivity.showErrorDialog(
                    getString(R.string.common_error_text),
                    it!!.arg1 ?: "Card Block Failed."
                )

            }

            else -> {
            }
        }
    }

    private fun openSuccessScreen() {
        val intent = Intent(secureKeyboardActivity, VerificationSuccessActivity::class.java)
        val args = Bundle()
        // CARD_BLOCK under "SUCCESS_UI_TYPE" tells the success screen which outcome to display.
        // Finishing the host activity afterwards removes it from the back stack.
        args.putSerializable(
            "SUCCESS_UI_TYPE",
            VerificationAction.CARD_BLOCK
        )
        intent.putExtras(args)
        startActivity(intent)
        secureKeyboardActivity.finish()
    }

    fun hideProgressView() {
        // The progress view and the next button swap visibility, so the button cannot be pressed
        // again while a request is running.
        requireView().findViewById<View>(R.id.pin_action_progress).visibility = View.GONE
        requireView().findViewById<AppCompatImageButton>(R.id.next_action_view).visibility =
            View.VISIBLE

    }

    fun showProgressView() {
        requireView().findViewById<View>(R.id.pin_action_progress).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageButton>(R.id.next_action_view).visibility =
            View.GONE
    }
}
