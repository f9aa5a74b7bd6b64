/*
 * Shared behaviour for on-screen keyboard layouts whose typed text is kept as an encoded string in
 * an InputState. Each append or delete fetches the host's CipherService, decodes the current
 * string, edits the plain text and encodes it again. appendSuffix and deleteLastInputKey wrap
 * these edits and keep the InputState's plain length in step. shuffleKeys randomises which key
 * shows what by swapping key contents, then hands this keyboard back to the host's view.
 * Subclasses supply the host through getKeyboardViewConnection.
 */
package com.bradavio.secure.keyboard.layouts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.text.TextUtils;

import com.bradavio.secure.keyboard.SecureKeyboardView;
import com.bradavio.secure.keyboard.SecureKeyboardView.KeyboardHost;
import com.bradavio.secure.keyboard.cipher.exception.KeyboardCipherException;
import com.bradavio.secure.keyboard.cipher.impl.CipherService;
import com.bradavio.secure.keyboard.state.InputState;

import java.security.SecureRandom;
import java.util.List;

/**
 * Base (abstract) class for all keyboard layout
 * This class provides all the common functionalities that any kind of custom keyboard
 * layout should support
 */
public abstract class BaseKeyboard extends Keyboard implements SecureKeyboardView.KeyActionListener {

    /**
     * Randomness for the shuffle here and for NumberKeyboard's dummy labels; it is package-private
     * so layouts in this package can share it.
     */
    SecureRandom random = new SecureRandom();

    public BaseKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    /**
     * Only label, codes, icon and repeatable move between the keys; position and size stay, so the
     * layout's geometry is unchanged.
     */
    private void swapKeyAttributes(Key keyA, Key keyB) {
        CharSequence label = keyA.label;
        keyA.label = keyB.label;
        keyB.label = label;

        int[] codes = keyA.codes;
        keyA.codes = keyB.codes;
        keyB.codes = codes;

        Drawable icon = keyA.icon;
        keyA.icon = keyB.icon;
        keyB.icon = icon;

        boolean repeatable = keyA.repeatable;
        keyA.repeatable = keyB.repeatable;
        keyB.repeatable = repeatable;
    }

    /**
     * Decrypts the current input, appends the character and encrypts the result
     */
    public String appendChar(String currentInput, char character) throws KeyboardCipherException {
        KeyboardHost keyboardHost = getKeyboardViewConnection();
        String currentPlainInput = "";

        // Without a host or cipher service the result is an empty string, so the field's encoded
        // input is reset.
        if (keyboardHost == null || keyboardHost.getSecureKeyboardService() == null) {
            return "";
        }

        CipherService cipherService = keyboardHost.getSecureKeyboardService();
        // A null or empty input starts from empty plain text, because there is nothing to decode.
        if (!TextUtils.isEmpty(currentInput)) {
            currentPlainInput = cipherService.decode(currentInput);
        }

        String newInput = new StringBuilder(currentPlainInput).append(character).toString();
        // Example: an input that decodes to "12" plus '3' is returned as the encoding of "123".
        return cipherService.encode(newInput);
    }

    public InputState appendSuffix(InputState inputState, String keySuffix) throws KeyboardCipherException {
        // Only the first character of keySuffix is used, so it must not be empty.
        final char keyCode = keySuffix.charAt(0);
        String result = appendChar(inputState.getEncodedInput(), keyCode);
        // The length is raised only after appendChar returns; if it throws, neither field changes.
        inputState.setPlainInputLength(inputState.getPlainInputLength() + 1);
        inputState.setEncodedInput(result);
        return inputState;
    }

    /**
     * Delete the last entry from the encoded string
     *
     * @param currentInput the current encoded input string
     * @return delete the last character
     * @throws KeyboardCipherException if any error occurs while performing encoding/decoding of the
     * input buffer
     */
    public String deleteLastChar(String currentInput) throws KeyboardCipherException {
        KeyboardHost keyboardHost = getKeyboardViewConnection();
        if (keyboardHost == null || keyboardHost.getSecureKeyboardService() == null) {
            return "";
        }
        CipherService cipherService = keyboardHost.getSecureKeyboardService();
        // A null or empty encoded input counts as empty plain text.
        String input = TextUtils.isEmpty(currentInput) ? "" : cipherService.decode(currentInput);

        // With nothing to delete, an empty string is returned instead of an encoded one.
        if (input == null || input.length() <= 0) {
            return "";
        }

        // Example: "123" becomes "12" and is encoded again.
        String stripped = input.substring(0, input.length() - 1);
        return cipherService.encode(stripped);
    }

    public InputState deleteLastInputKey(InputState inputState) throws KeyboardCipherException {
        String strAfterDeletion = deleteLastChar(inputState.getEncodedInput());

        int currentInputLength = inputState.getPlainInputLength();
        // The count is clamped at zero, so deleting from an empty field keeps it at 0.
        if (currentInputLength > 0) {
            currentInputLength--;
        } else {
            currentInputLength = 0;
        }

        inputState.setPlainInputLength(currentInputLength);
        inputState.setEncodedInput(strAfterDeletion);

        return inputState;
    }

    /**
     * May return null; every helper here then returns early.
     */
    public abstract KeyboardHost getKeyboardViewConnection();

    public void shuffleKeys() {
        List<Key> keys = getKeys();

        if (keys == null) {
            return;
        }

        // Fisher–Yates shuffle: for 3 keys, i = 2 swaps with an index in 0..2, then i = 1 swaps
        // with an index in 0..1.
        for (int i = keys.size() - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            swapKeyAttributes(keys.get(i), keys.get(index));
        }

        KeyboardHost keyboardHost = getKeyboardViewConnection();
        // Without a host or view the keys stay swapped, but no view is given the keyboard again.
        if (keyboardHost == null || keyboardHost.getSecureKeyboardView() == null) {
            return;
        }

        SecureKeyboardView secureKeyboardView = keyboardHost.getSecureKeyboardView();
        secureKeyboardView.setKeyboard(this);
    }
}
