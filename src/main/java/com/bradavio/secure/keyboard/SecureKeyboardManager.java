/*
 * Creates the keyboard cipher from the config's peer public key, then one keyboard window, inline
 * around a given view or as a dialog, and routes every show, hide and destroy call to that window.
 * Input is tracked in one InputState per field name, created on first show and reused later. Key
 * taps reported by the window's listener are turned into EncodedInput values and handed to the tap
 * listener, if one is set. The constructor must finish first; destroyKeyboard tears down the
 * cipher and then the window.
 */
package com.bradavio.secure.keyboard;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bradavio.secure.keyboard.cipher.exception.KeyboardCipherException;
import com.bradavio.secure.keyboard.cipher.impl.CipherService;
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher;
import com.bradavio.secure.keyboard.keytype.KeyboardType;
import com.bradavio.secure.keyboard.state.InputState;
import com.bradavio.secure.keyboard.util.ViewUtils;
import com.bradavio.secure.keyboard.window.DialogKeyboardWindow;
import com.bradavio.secure.keyboard.window.InlineKeyboardWindow;
import com.bradavio.secure.keyboard.window.KeyboardWindow;
import com.bradavio.secure.keyboard.listener.TapListener;
import com.bradavio.secure.keyboard.model.EncodedInput;

import java.util.HashMap;
import java.util.Map;

public class SecureKeyboardManager {
    private static final String TAG = "a";

    private KeyboardWindow keyboardWindow;
    private TapListener keyTapListener;
    /**
     * Keyed by field name; an entry stays until the manager is dropped, so input survives hiding
     * and reshowing the keyboard.
     */
    private Map<String, InputState> inputContexts = new HashMap<>();
    private CipherService keyboardCipher;

    /**
     * Receives window events; tap events are dropped while no TapListener is set, and encode
     * failures are only logged with the field name.
     */
    private SecureKeyboardView.InputContextListener keyboardListener = new SecureKeyboardView.InputContextListener() {
        @Override
        public void onInputEncodeFailure(String fieldName, String value) {
            Log.d(TAG, "Failed to encode key board input : " + fieldName);
        }

        @Override
        public void onTapKey(InputState context) {
            if (keyTapListener != null) {
                EncodedInput encodedInput = toKeyInfo(context);
                keyTapListener.onTapKey(encodedInput);
            }
        }

        @Override
        public void onTapKeyControlKey(InputState context, int keyboardKeyType) {
            if (keyTapListener != null) {
                EncodedInput encodedInput = toKeyInfo(context);
                keyTapListener.onTapControlKey(encodedInput, keyboardKeyType);
            }
        }
    };

    /**
     * Throws IllegalStateException when the cipher cannot be created, so no manager is returned
     * without a window.
     */
    public SecureKeyboardManager(Activity activity,
                                 SecureKeyboardConfig secureKeyboardConfig,
                                 int layoutResourceId) {
        initWindow(activity, secureKeyboardConfig, layoutResourceId);
    }

    /**
     * Copies the state's field name, encoded input, plain length and dummy key label into a new
     * EncodedInput at the moment of the tap.
     */
    private EncodedInput toKeyInfo(InputState context) {
        return new EncodedInput(
                context.getFieldName(),
                context.getEncodedInput(),
                context.getPlainInputLength(),
                context.getDummyKeyLabel());
    }

    /**
     * maxLength is applied only when the state is first created; a later call with another
     * maxLength for the same field keeps the first value, while the target view is replaced each
     * call.
     */
    private InputState getOrCreateInputContext(String fieldName, int maxLength, View view) {
        InputState inputState = inputContexts.get(fieldName);

        if (inputState == null) {
            inputState = new InputState(fieldName);
            inputState.setMaxLength(maxLength);
            inputContexts.put(fieldName, inputState);
        }

        inputState.setTargetView(view);
        return inputState;
    }

    private void initWindow(Activity activity,
                            SecureKeyboardConfig secureKeyboardConfig,
                            int layoutResourceId) {
        // With a null config, the default configuration is used.
        if (secureKeyboardConfig == null) {
            // build and use the default configuration
            secureKeyboardConfig = SecureKeyboardConfig.builder().build();
        }
        // When creating the cipher fails, no window is built and the error is thrown.
        try {
            // The peer key is converted from hex before use, so the config must hold it as a hex
            // string.
            keyboardCipher =
                    KeyboardCipher.newInstanceWithGeneratedOwnKey(ViewUtils.fromHex(secureKeyboardConfig.getPeerPublicKey()));
        } catch (KeyboardCipherException e) {
            throw new IllegalStateException("Failed to create keyboard cipher", e);
        }

        // A set view takes precedence over the layout resource id from the config.
        if (secureKeyboardConfig.getSecureKeyboardView() != null) {
            keyboardWindow = new InlineKeyboardWindow(
                    activity,
                    layoutResourceId,
                    secureKeyboardConfig.getSecureKeyboardView(),
                    keyboardCipher,
                    keyboardListener);
        } else {
            // getWindowSecurityEnabled is never null here because build fills in true.
            keyboardWindow = new DialogKeyboardWindow(
                    activity,
                    layoutResourceId,
                    secureKeyboardConfig.getSecureKeyboardLayoutResourceId(),
                    secureKeyboardConfig.getPanViewTag(),
                    secureKeyboardConfig.getWindowAdjustType(),
                    secureKeyboardConfig.getWindowSecurityEnabled().booleanValue(),
                    keyboardCipher,
                    keyboardListener);
        }
    }

    /**
     * Unknown field names are ignored.
     */
    public void clearInput(String fieldName) {
        InputState inputState = inputContexts.get(fieldName);

        if (inputState != null) {
            inputState.clearInput();
        }
    }

    /**
     * Fields are set in the constructor, so both calls run without null checks; the cipher is
     * destroyed before the window.
     */
    public void destroyKeyboard() {
        Log.d(TAG, "Destroying.. secure keyboard context");
        keyboardCipher.destroy();
        keyboardWindow.destroyWindow();
    }

    public void hideKeyboard() {
        keyboardWindow.hideKeyboardWindow();
    }

    public boolean isKeyboardVisible() {
        return keyboardWindow.isKeyboardVisible();
    }

    /**
     * Replaces any previous listener; null stops tap forwarding.
     */
    public void setOnKeyTapListener(TapListener tapListener) {
        this.keyTapListener = tapListener;
    }

    /**
     * Always shows the NUMBER type; the view throws for any other type.
     */
    public void showNumberKeyboard(String fieldName, int maxLength, View targetView) {
        InputState inputState = getOrCreateInputContext(fieldName, maxLength, targetView);
        keyboardWindow.showKeyboardWindow(KeyboardType.NUMBER, inputState);
    }
}
