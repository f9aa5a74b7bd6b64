/*
 * Numeric keypad layout that turns key presses into encrypted input on the host's current
 * InputState. onKey sends delete and done to the host's control callback, refuses further digits
 * once the field's maximum length is reached, and otherwise maps the key code to a digit and
 * appends it through appendSuffix. After a digit, it sets a random dummy label and calls the
 * host's onTapKey. Encoding failures go to onInputEncodeFailure and the log, but the host is still
 * told about the tap.
 */
package com.bradavio.secure.keyboard.layouts;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.util.Log;

import com.bradavio.secure.keyboard.SecureKeyboardView;
import com.bradavio.secure.keyboard.cipher.exception.KeyboardCipherException;
import com.bradavio.secure.keyboard.core.constants.KeyboardConstants;
import com.bradavio.secure.keyboard.state.InputState;

/**
 * Number keyboard layout
 */
public class NumberKeyboard extends BaseKeyboard {

    private static final String TAG = NumberKeyboard.class.getSimpleName();

    /**
     * Supplied at construction and returned by getKeyboardViewConnection; when null, onKey ignores
     * every key.
     */
    private SecureKeyboardView.KeyboardHost connection;

    public NumberKeyboard(Context context, int xmlLayoutResId, SecureKeyboardView.KeyboardHost connection) {
        super(context, xmlLayoutResId);
        this.connection = connection;
    }

    /**
     * Maps codes 48 to 57 to "0" to "9"; any other code throws IllegalArgumentException, which
     * onKey does not catch.
     */
    private String keyCodeToLabel(final int primaryCode) {
        String label;
        switch (primaryCode) {
            case 48:
                label = "0";
                break;
            case 49:
                label = "1";
                break;
            case 50:
                label = "2";
                break;
            case 51:
                label = "3";
                break;
            case 52:
                label = "4";
                break;
            case 53:
                label = "5";
                break;
            case 54:
                label = "6";
                break;
            case 55:
                label = "7";
                break;
            case 56:
                label = "8";
                break;
            case 57:
                label = "9";
                break;
            default:
                throw new IllegalArgumentException("KeyCode to Label mapping doesn't exist");
        }
        return label;
    }

    public String getDummyInput(int primaryCode) {
        // A uniform pick from KeyboardConstants.LETTERS; primaryCode is ignored, so the label does
        // not depend on the pressed key.
        int randomIndex = random.nextInt(KeyboardConstants.LETTERS.length);
        return KeyboardConstants.LETTERS[randomIndex];
    }

    @Override
    public SecureKeyboardView.KeyboardHost getKeyboardViewConnection() {
        return connection;
    }

    @Override
    public void onKey(int primaryCode, int[] adjCodes) {
        SecureKeyboardView.KeyboardHost keyboardHostConnection = getKeyboardViewConnection();

        // With no host, input state or cipher service, onKey returns without any callback.
        if (keyboardHostConnection == null ||
                keyboardHostConnection.getInputContext() == null) {
            return;
        }

        if (keyboardHostConnection.getSecureKeyboardService() == null) {
            return;
        }

        InputState encodedInput = keyboardHostConnection.getInputContext();

        // Control keys are handled before the length check, so delete and done still work on a
        // full field.
        if (isControlKey(primaryCode)) {
            if (isDeleteKey(primaryCode)) {
                try {
                    deleteLastInputKey(encodedInput);
                } catch (KeyboardCipherException e) {
                    keyboardHostConnection.onInputEncodeFailure(encodedInput.getFieldName(), e.getMessage());

                    Log.d(TAG, "Failed to Delete last input character", e);
                }
                // An empty label, which InputState's docs treat as no dummy key, is set even if
                // the deletion failed.
                encodedInput.setDummyKeyLabel("");
                keyboardHostConnection.onTapKeyControlKey(encodedInput, primaryCode);
            } else {
                keyboardHostConnection.onTapKeyControlKey(encodedInput, primaryCode);
            }
            return;
        }

        // A max length of 0 means no limit; with max 6 and 6 digits typed, 6 >= 6 so the tap is
        // reported and nothing is appended.
        if (encodedInput.getMaxLength() > 0 &&
                encodedInput.getPlainInputLength() >= encodedInput.getMaxLength()) {
            // -1001 reports that the maximum input length is reached
            keyboardHostConnection.onTapKeyControlKey(encodedInput, -1001);
            return;
        }

        // Any other non-control code throws here.
        String keyValue = keyCodeToLabel(primaryCode);

        try {
            appendSuffix(encodedInput, keyValue);
        } catch (KeyboardCipherException e) {
            keyboardHostConnection.onInputEncodeFailure(encodedInput.getFieldName(), e.getMessage());

            Log.d(TAG, "Failed to append character with provided keyboard input", e);
        }

        // The dummy label is set, and onTapKey called, even when appending failed.
        encodedInput.setDummyKeyLabel(getDummyInput(primaryCode));

        keyboardHostConnection.onTapKey(encodedInput);
    }

    /**
     * Uses Android's Keyboard.KEYCODE_DELETE and KEYCODE_DONE constants.
     */
    public boolean isControlKey(int keyCode) {
        return (keyCode == Keyboard.KEYCODE_DELETE ||
                keyCode == Keyboard.KEYCODE_DONE);
    }

    public boolean isDeleteKey(int keyCode) {
        return (keyCode == Keyboard.KEYCODE_DELETE);
    }

}
