/*
 * Screen for changing the wallet PIN. Three secure-keyboard fields collect the old PIN, the new
 * PIN and the retyped new PIN, and the progress button hands their plain values to
 * ChangePinViewModel. onCreate sets up the binding and the view model before initView and
 * subscribeToEvents, because the click and event handlers read changePinViewModel. A shared
 * TextWatcher works with PinMatchWatcher to decide whether the button is enabled, and
 * onInputChange moves focus forward once a field is full. Results come back as MessageEvents and
 * become toasts, dialogs and progress states on the submit frame.
 */
package com.bradavio.konapay.ui.changepin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.ChangePinBinding
import com.bradavio.konapay.callback.InputChangeListener
import com.bradavio.konapay.callback.PinListener
import com.bradavio.konapay.model.PinInput
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.PinMatchWatcher
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.SecureKeyboardActivity
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapay.view.PinDisplayView
import com.bradavio.mercantile.R

class ChangePinActivity : SecureKeyboardActivity(), OnSuccessListener, InputChangeListener, PinListener {

    /**
     * Shared by all three PIN fields, so any edit re-checks whether the progress button may be
     * enabled. It is created in init, before any view exists, but it only looks views up when text
     * changes.
     */
    private val pinTextWatcher: TextWatcher
    private lateinit var changePinViewModel: ChangePinViewModel
    private lateinit var viewDataBinding: ChangePinBinding

    /**
     * Assigned in initView and read by pinTextWatcher on every edit, so it must exist before that
     * watcher is attached.
     */
    private lateinit var pinMatchIndicatorShower: PinMatchWatcher

    init {
        DialogManager(this)

        pinTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The button is enabled only when the old PIN, with display formatting stripped,
                // passes Validators.isValidIllusionPin and
                // pinMatchIndicatorShower.isIndicatorViewVisible() returns true. The new PIN
                // values are not validated here; ChangePinViewModel.onChangePin checks them on
                // submit.
                val valid = Validators.isValidIllusionPin(DisplayFormatter.clearFormatting(
                        findViewById<TextInputEditText>(R.id.old_pin_input_view).text.toString()))
                        && pinMatchIndicatorShower.isIndicatorViewVisible()

                findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = valid
            }
        }
    }


    private fun initView() {
        findViewById<View>(R.id.submit_btn_change_pin).setOnClickListener(this)

        TextWatchers.watchInputText(findViewById(R.id.old_pin_input_view), this,
                SensitiveFieldType.WALLET_PASSWORD)
        TextWatchers.watchInputText(findViewById(R.id.new_pin_input_view), this,
                SensitiveFieldType.WALLET_PASSWORD)

        // The progress button starts disabled until pinTextWatcher enables it.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false
        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener(this)

        TextWatchers.watchInputText(findViewById(R.id.new_pin_retype_input_view), this,
                SensitiveFieldType.WALLET_PASSWORD_RETYPED)

        // Watches the new and retyped fields and gives the mismatch text to the indicator holder.
        // This activity is passed in twice, because it implements the listener interfaces.
        pinMatchIndicatorShower = PinMatchWatcher(this,
                findViewById(R.id.new_pin_input_view),
                findViewById(R.id.new_pin_retype_input_view),
                findViewById(R.id.retyped_pin_match_indicator_holder),
                getString(R.string.set_pin_error_mismatch_pin_and_retype_pin),
                this)


        // Each field gets its own secure keyboard bound to the PinDisplayView inside its own
        // holder. All three use ProfileImageConfig.retryCount and SecurityLevel.SECURE. The last
        // argument is the field itself for the first two and the submit frame for the retype
        // field.
        registerKeyboard(findViewById(R.id.old_pin_input_view),
                findViewById<RelativeLayout>(R.id.old_pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view),
                ProfileImageConfig.retryCount,
                SecurityLevel.SECURE,
                findViewById(R.id.old_pin_input_view))

        registerKeyboard(findViewById(R.id.new_pin_input_view),
                findViewById<RelativeLayout>(R.id.new_pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view),
                ProfileImageConfig.retryCount,
                SecurityLevel.SECURE,
                findViewById(R.id.new_pin_input_view))

        registerKeyboard(findViewById(R.id.new_pin_retype_input_view),
                findViewById<RelativeLayout>(R.id.new_pin_retype_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view),
                ProfileImageConfig.retryCount,
                SecurityLevel.SECURE,
                findViewById(R.id.submit_btn_change_pin))

        // Attached only after pinMatchIndicatorShower is assigned, because afterTextChanged
        // dereferences it and an earlier edit would hit an uninitialized lateinit.
        findViewById<TextInputEditText>(R.id.old_pin_input_view).addTextChangedListener(pinTextWatcher)
        findViewById<TextInputEditText>(R.id.new_pin_input_view).addTextChangedListener(pinTextWatcher)
        findViewById<TextInputEditText>(R.id.new_pin_retype_input_view).addTextChangedListener(pinTextWatcher)

        registerKeyboardInputListener(this)
        // submit_btn_change_pin starts disabled. It is also the frame whose label and progress
        // state setProgressState changes below.
        findViewById<View>(R.id.submit_btn_change_pin).isEnabled = false
    }


    /**
     * A null event, or any event type not listed, falls into the empty else branch and is ignored.
     */
    private fun handleMessageEvent(activity: ChangePinActivity, messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            // Reads errorMsgRefId, which onChangePin sets just before sending this event.
            UiEvent.SIMPLE_ERROR_MESSAGE -> activity.showToastInActivity(changePinViewModel.errorMsgRefId)
            UiEvent.SHOW_PROGRESS_DIALOG -> setProgressState(
                    findViewById<View>(R.id.submit_btn_change_pin) as FrameLayout,
                    getString(R.string.change_pin_in_progress),
                    UiEvent.SHOW_PROGRESS_DIALOG, activity)
            UiEvent.NO_INTERNET -> showNoInternetDialog()
            UiEvent.CHANGE_PIN_SUCCESS -> {
                setProgressState(
                        findViewById<View>(R.id.submit_btn_change_pin) as FrameLayout,
                        getString(R.string.pin_change_success_text),
                        UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, activity)
            }
            // Resets the submit frame to the common submit label, then shows the event's arg1, or
            // the generic failure text when arg1 is null.
            UiEvent.CHANGE_PIN_FAILURE -> {
                setProgressState(
                        findViewById<View>(R.id.submit_btn_change_pin) as FrameLayout,
                        getString(R.string.common_submit_text),
                        UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                        activity)
                showErrorDialog(
                        getString(R.string.pin_change_text),
                        messageEvent?.arg1 ?: getString(R.string.pin_change_failure_text))
            }
            else -> {
            }
        }
    }

    fun subscribeToEvents() {
        // Observing with this activity as lifecycle owner means events are delivered only while it
        // is active and stop once it is destroyed.
        changePinViewModel.messageEventSender.observe(this, Observer { messageEvent -> handleMessageEvent(this@ChangePinActivity, messageEvent) })
    }

    override fun onClick(v: View) {
        // Only the progress button starts a change. Every other click, including
        // submit_btn_change_pin, goes to SecureKeyboardActivity.onClick.
        if (v.id == findViewById<ClickControlButton>(R.id.progress_btn).id) {
            hideSecureKeyboard()
            hideKeyBoard()
            val oldPin = getPlainInput(findViewById(R.id.old_pin_input_view))
            val newPin = getPlainInput(findViewById(R.id.new_pin_input_view))
            val retypedNewPin = getPlainInput(findViewById(R.id.new_pin_retype_input_view))

            changePinViewModel.onChangePin(v, oldPin, newPin, retypedNewPin)
        } else {
            super.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin)
        changePinViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePinViewModel::class.java)
        viewDataBinding.setChangePinViewModel(changePinViewModel)
        linkAppBar(getString(R.string.pin_change_text))
        enableHomeAsBackAction()
        initView()
        subscribeToEvents()
    }

    override fun onInputChange(inputView: View, keyboardInput: PinInput) {
        val retryCount = ProfileImageConfig.retryCount
        // Focus moves only when a field holds exactly ProfileImageConfig.retryCount characters,
        // and only to a next field still shorter than that. For example, with a value of 4,
        // filling the old PIN to 4 while the new PIN holds 2 moves focus to the new PIN, but not
        // if it already holds 4. The retype field has no next field here.
        if (keyboardInput.plainInputLength == retryCount) {
            if (inputView == findViewById<TextInputEditText>(R.id.old_pin_input_view) &&
                    findViewById<TextInputEditText>(R.id.new_pin_input_view).length() < retryCount) {
                findViewById<TextInputEditText>(R.id.new_pin_input_view).requestFocus()

            } else if (inputView == findViewById<TextInputEditText>(R.id.new_pin_input_view) &&
                    findViewById<TextInputEditText>(R.id.new_pin_retype_input_view).length() < retryCount) {
                findViewById<TextInputEditText>(R.id.new_pin_retype_input_view).requestFocus()

            }
        }
    }

    override fun onSuccess() {
        // Closes the screen when onSuccess is called through OnSuccessListener.
        finish()
    }

    override fun onPinMatched() {

    }

    override fun onPinMisMatched(msg: String) {

    }
}
