package com.bradavio.konapay.ui

import android.inputmethodservice.Keyboard
import android.view.View
import android.widget.EditText
import com.bradavio.konapay.callback.InputChangeListener
import com.bradavio.konapay.model.PinInput
import com.bradavio.konapay.model.SecureKeyPair
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.view.PinDisplayView
import com.bradavio.secure.keyboard.SecureKeyboardManager
import com.bradavio.secure.keyboard.cipher.impl.CipherService
import com.bradavio.secure.keyboard.listener.TapListener
import com.bradavio.secure.keyboard.model.EncodedInput

/**
 * Base of the screens that take a PIN: a field registered as SECURE is typed on the secure
 * keyboard, which hands back only the encrypted input; the field itself shows placeholder digits
 * and getPlainInput decrypts the input with the app's key pair when the screen submits it.
 */
abstract class SecureKeyboardActivity : KonaPayAppCompatActivity(), View.OnClickListener {

    // Filled by SecureKeyboardInjector.
    lateinit var secureKeyboard: SecureKeyboardManager
    /**
     * These are lateinit, so reading them before injection throws.
     */
    lateinit var secureKeyboardCipher: CipherService
    lateinit var secureKeyboardKey: SecureKeyPair

    /**
     * The keyboard reports only the encrypted text and the digit count, never the digits;
     * clearInput resets both together.
     */
    private class SecureField(
        val inputView: EditText,
        val pinDisplayView: PinDisplayView?,
        val maxLength: Int,
        val dummyView: View?
    ) {
        /**
         * This stays empty until the first key tap and again after clearInput.
         */
        var encodedInput: String = ""
        var plainInputLength: Int = 0
    }

    /**
     * Fields are keyed by view id as a string, so they need distinct ids; every view without an id
     * shares the key "-1".
     */
    private val secureFields = HashMap<String, SecureField>()
    private var inputChangeListener: InputChangeListener? = null

    /**
     * One listener serves every field, and it finds the field by the name given to
     * showNumberKeyboard.
     */
    private val keyTapListener = object : TapListener {
        override fun onTapKey(inputState: EncodedInput) {
            // Taps for a field that is not registered, or was removed, are dropped.
            secureFields[inputState.inputFieldName]?.let { onSecureInput(it, inputState) }
        }

        override fun onTapControlKey(inputState: EncodedInput, keyCode: Int) {
            val field = secureFields[inputState.inputFieldName] ?: return
            when (keyCode) {
                // Delete reports the shortened input, which is handled like a digit tap.
                Keyboard.KEYCODE_DELETE -> onSecureInput(field, inputState)
                Keyboard.KEYCODE_DONE -> {
                    hideSecureKeyboard()
                    // The dummy view takes the focus off the field; a button there is pressed.
                    field.dummyView?.takeIf { it !== field.inputView }?.let {
                        it.requestFocus()
                        // A disabled button only gets the focus.
                        if (it.isEnabled) it.performClick()
                    }
                }
            }
        }
    }

    private fun fieldName(inputView: EditText): String = inputView.id.toString()

    private fun onSecureInput(field: SecureField, inputState: EncodedInput) {
        // A null encoded input is stored as empty, which getPlainInput reads as no input.
        field.encodedInput = inputState.encodedInput ?: ""
        field.plainInputLength = inputState.plainInputLength
        val mask = "\u2022"
        // The field holds one mask character per typed digit, so its watchers see the PIN length.
        field.inputView.setText(mask.repeat(field.plainInputLength))
        field.pinDisplayView?.setDigitCount(field.plainInputLength, mask)
        inputChangeListener?.onInputChange(
            field.inputView,
            PinInput(field.encodedInput, field.plainInputLength, mask, field.pinDisplayView)
        )
    }

    /**
     * A SECURE field opens the secure number keyboard instead of the system one; a SYSTEM field
     * keeps the system keyboard. stopMaskingDelay is the number of digits the field takes (the
     * keyboard stops taking and masking input after it).
     */
    fun registerKeyboard(
        inputView: EditText,
        pinDisplayView: PinDisplayView?,
        stopMaskingDelay: Int,
        securityLevel: SecurityLevel,
        dummyView: View?
    ) {
        // Fields that are not SECURE are not tracked, so getPlainInput and clearInput treat them
        // as plain EditTexts.
        if (securityLevel != SecurityLevel.SECURE) {
            return
        }
        val field = SecureField(inputView, pinDisplayView, stopMaskingDelay, dummyView)
        // Registering the same view again replaces its state and drops any typed input.
        secureFields[fieldName(inputView)] = field
        // The same listener object is set again on every registration.
        secureKeyboard.setOnKeyTapListener(keyTapListener)
        // The system keyboard no longer opens on focus, and long press cannot open the text menu.
        inputView.showSoftInputOnFocus = false
        inputView.isLongClickable = false
        inputView.setOnClickListener(this)
        // This replaces any focus listener set on the view before.
        inputView.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showSecureKeyboard(field) }
    }

    fun deregisterKeyboard(inputView: EditText) {
        // Once the last field is removed, hideSecureKeyboard and onDestroy no longer act on the
        // keyboard.
        secureFields.remove(fieldName(inputView))
        inputView.setOnClickListener(null)
        inputView.onFocusChangeListener = null
    }

    private fun showSecureKeyboard(field: SecureField) {
        // The system keyboard is hidden first, so the two are never on screen together.
        hideKeyBoard()
        secureKeyboard.showNumberKeyboard(fieldName(field.inputView), field.maxLength, field.inputView)
    }

    /** A click on a secure field opens its keyboard; any other click passed here closes it. */
    override fun onClick(v: View) {
        val field = (v as? EditText)?.let { secureFields[fieldName(it)] }
        // Another EditText with the same id finds the entry but is not its view, so it closes the
        // keyboard instead.
        if (field != null && field.inputView === v) {
            showSecureKeyboard(field)
        } else {
            hideSecureKeyboard()
            hideKeyBoard()
        }
    }

    fun registerKeyboardInputListener(listener: InputChangeListener) {
        inputChangeListener = listener
    }

    fun hideSecureKeyboard() {
        // With no secure field registered, the keyboard manager is never asked.
        if (secureFields.isNotEmpty() && secureKeyboard.isKeyboardVisible) {
            secureKeyboard.hideKeyboard()
        }
    }

    /**
     * The typed text of a SECURE field, decrypted with the app's private key; other fields give
     * their text as it stands.
     */
    fun getPlainInput(inputView: EditText): String {
        val field = secureFields[fieldName(inputView)] ?: return inputView.text.toString()
        // With no digits typed, this returns an empty string without calling the cipher.
        if (field.plainInputLength == 0 || field.encodedInput.isEmpty()) {
            return ""
        }
        // Decoding happens only here and on demand; the plain input is never kept in the field
        // state.
        return secureKeyboardCipher.decode(field.encodedInput, secureKeyboardKey.privateKey)
    }

    fun clearInput(inputView: EditText) {
        val name = fieldName(inputView)
        val field = secureFields[name]
        if (field != null) {
            // The keyboard's own buffer is cleared too, or the next tap would carry on from the
            // old input.
            secureKeyboard.clearInput(name)
            field.encodedInput = ""
            field.plainInputLength = 0
            field.pinDisplayView?.clearDigits()
        }
        // The text is cleared for any view, secure or not.
        inputView.setText("")
    }

    override fun onDestroy() {
        if (secureFields.isNotEmpty()) {
            // The keyboard is torn down only if a field was registered.
            secureKeyboard.destroyKeyboard()
        }
        super.onDestroy()
    }
}
