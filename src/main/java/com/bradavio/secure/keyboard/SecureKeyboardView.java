/*
 * Android KeyboardView that keeps one BaseKeyboard per type number, 0 for number and 1 for qwerty
 * alphabet, and forwards each key press to the current keyboard. Keyboards get hostCallbacks,
 * through which they read the current InputState and cipher and report taps and encode failures on
 * to the InputContextListener. Styled attributes chosen at construction set the starting keyboard
 * and whether keys are shuffled. showKeyboardView sets the input state and switches to the number
 * keyboard; the cipher and listener must be set separately beforehand, or keyboards see null and
 * events are dropped.
 */
package com.bradavio.secure.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.bradavio.secure.keyboard.cipher.impl.CipherService;
import com.bradavio.secure.keyboard.keytype.KeyboardType;
import com.bradavio.secure.keyboard.layouts.BaseKeyboard;
import com.bradavio.secure.keyboard.layouts.NumberKeyboard;
import com.bradavio.secure.keyboard.layouts.QwertyKeyboard;
import com.bradavio.secure.keyboard.state.InputState;

import java.util.HashMap;
import java.util.Map;

public class SecureKeyboardView extends KeyboardView {
    private Context context;
    private BaseKeyboard currentKeyboard;
    /**
     * Type number to keyboard, so switching back to a type reuses its keyboard object.
     */
    private Map<Integer, BaseKeyboard> keyboardCache = new HashMap<>();
    /**
     * When true, keys are shuffled on every showKeyboardView call.
     */
    private boolean keyShuffleEnabled;
    private InputContextListener inputContextChangeListener;
    /**
     * Null until showKeyboardView is first called.
     */
    private InputState inputContext;
    private CipherService secureKeyboardCipher;
    /**
     * Keyboards read state and report events only through this object, always seeing the view's
     * current inputContext and cipher.
     */
    private KeyboardHost hostCallbacks = new KeyboardHost() {
        @Override
        public InputState getInputContext() {
            return inputContext;
        }

        @Override
        public CipherService getSecureKeyboardService() {
            return secureKeyboardCipher;
        }

        @Override
        public SecureKeyboardView getSecureKeyboardView() {
            return SecureKeyboardView.this;
        }

        @Override
        public void onInputEncodeFailure(String fieldName, String keyLabel) {
            // Events are dropped while no listener is set.
            if (inputContextChangeListener != null) {
                inputContextChangeListener.onInputEncodeFailure(fieldName, keyLabel);
            }
        }

        @Override
        public void onTapKey(InputState context) {
            if (inputContextChangeListener != null) {
                inputContextChangeListener.onTapKey(context);
            }
        }

        @Override
        public void onTapKeyControlKey(InputState context, int keyboardKeyType) {
            if (inputContextChangeListener != null) {
                inputContextChangeListener.onTapKeyControlKey(context, keyboardKeyType);
            }
        }
    };


    /**
     * Only onKey acts; press, release, text and swipe events are ignored.
     */
    private OnKeyboardActionListener keyboardActionListener = new OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Keys go to whichever keyboard is current, so switching keyboards also switches the
            // key handler.
            if (currentKeyboard != null) {
                currentKeyboard.onKey(primaryCode, keyCodes);
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };


    /**
     * Uses the view's own style attribute as the default style.
     */
    public SecureKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.secureKeyboardViewStyle);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Must be set before keyboardForType, which passes it to new keyboards.
        this.context = context;

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SecureKeyboardView, 0, 0);

        // A missing attribute gives -1, mapped below to 0, the number keyboard; key shuffling
        // defaults to true.
        int keyboardType = a.getInt(R.styleable.SecureKeyboardView_keyboardType, -1);
        keyShuffleEnabled = a.getBoolean(R.styleable.SecureKeyboardView_keyShuffleEnabled, true);

        if (keyboardType < 0) {
            keyboardType = 0;
        }

        // Values other than 0 or 1 make keyboardForType throw IllegalArgumentException.
        currentKeyboard = keyboardForType(keyboardType);
        setKeyboard(currentKeyboard);
    }

    /**
     * Returns the cached keyboard or builds one for type 0 or 1; for 0 the number keyboard, for 1
     * the qwerty alphabet.
     */
    private BaseKeyboard keyboardForType(int type) {
        BaseKeyboard baseKeyboard = keyboardCache.get(type);

        if (baseKeyboard == null) {
            switch (type) {
                case 0:
                    baseKeyboard = new NumberKeyboard(context, KeyboardResources.kona_secure_keyboard_number, hostCallbacks);
                    break;
                case 1:
                    baseKeyboard = new QwertyKeyboard(context, KeyboardResources.kona_secure_keyboard_qwerty_alphabet_en, hostCallbacks);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Keyboard Type " + type);
            }
        }

        // Re-putting an already cached keyboard leaves the same entry.
        keyboardCache.put(type, baseKeyboard);
        // Reset on each call so key events always reach keyboardActionListener.
        setOnKeyboardActionListener(keyboardActionListener);
        return baseKeyboard;
    }

    /**
     * Rejects any keyboard that is not a BaseKeyboard, so currentKeyboard and the shown keyboard
     * share that type.
     */
    @Override
    public void setKeyboard(Keyboard keyboard) {
        if (keyboard instanceof BaseKeyboard) {
            super.setKeyboard(keyboard);
        } else {
            throw new IllegalArgumentException("Keyboard must extends " + BaseKeyboard.class.getName());
        }
    }

    public void setOnInputContextChangeListener(InputContextListener listener) {
        this.inputContextChangeListener = listener;
    }

    /**
     * Returned to keyboards by hostCallbacks, so it must be set before keys are tapped.
     */
    public void setSecureKeyboardCipher(CipherService secureKeyboardCipher) {
        this.secureKeyboardCipher = secureKeyboardCipher;
    }

    /**
     * Only NUMBER is handled; any other type throws IllegalArgumentException.
     */
    public void showKeyboardView(KeyboardType keyboardType, InputState inputState) {
        switch (keyboardType) {
            case NUMBER:
                inputContext = inputState;

                // Switches only when the current keyboard is not a number keyboard, such as after
                // a qwerty start.
                if (!(currentKeyboard instanceof NumberKeyboard)) {
                    currentKeyboard = keyboardForType(0);
                    setKeyboard(currentKeyboard);
                }

                if (keyShuffleEnabled) {
                    currentKeyboard.shuffleKeys();
                }

                break;

            default:
                throw new IllegalArgumentException("Not implemented yet");
        }

    }

    public SecureKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after field initializers, so the cache and callbacks exist when the starting
        // keyboard is built.
        applyAttributes(context, attrs);
    }


    /**
     * Implemented by SecureKeyboardManager to turn taps into EncodedInput for its TapListener.
     */
    public interface InputContextListener {
        void onInputEncodeFailure(String fieldName, String value);

        void onTapKey(InputState context);

        void onTapKeyControlKey(InputState context, final int keyCode);
    }

    public interface KeyActionListener {
        public void onKey(final int primaryCode, final int[] keyCodes);
    }

    /**
     * What each keyboard gets from the view: current state, cipher, the view itself and the event
     * callbacks.
     */
    public interface KeyboardHost extends InputContextListener {
        public InputState getInputContext();

        public CipherService getSecureKeyboardService();

        public SecureKeyboardView getSecureKeyboardView();
    }
}
