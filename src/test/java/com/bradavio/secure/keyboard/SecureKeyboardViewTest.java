/*
 * Drives a SecureKeyboardView end to end: a NUMBER keyboard fed the digits 2580 must leave the
 * InputState with four plain characters but an encoded value other than 2580, and the first key of
 * a separately generated pair must decode that value back to 2580.
 */
package com.bradavio.secure.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.bradavio.mercantile.R;
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher;
import com.bradavio.secure.keyboard.keytype.KeyboardType;
import com.bradavio.secure.keyboard.layouts.BaseKeyboard;
import com.bradavio.secure.keyboard.state.InputState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureKeyboardViewTest {

    @Test
    public void numberInputOpensWithThePeersPrivateKey() throws Exception {
        // Index 1 goes to the view's cipher and index 0, the private key the test name refers to,
        // decodes the result, so the pair must come back in that order.
        byte[][] peerKeyPair = KeyboardCipher.newInstance().generateKeyPair();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.secureKeyboard);
        // Applying the overlay with force true lets its attributes replace those the base style
        // already set.
        context.getTheme().applyStyle(R.style.ThemeOverlay_SecureKeyboard, true);
        SecureKeyboardView view = new SecureKeyboardView(context, null);
        view.setSecureKeyboardCipher(KeyboardCipher.newInstanceWithGeneratedOwnKey(peerKeyPair[1]));
        InputState pin = new InputState("pin");
        view.showKeyboardView(KeyboardType.NUMBER, pin);

        BaseKeyboard keyboard = (BaseKeyboard) view.getKeyboard();
        for (char digit : "2580".toCharArray()) {
            keyboard.onKey(digit, null);
        }

        assertEquals(4, pin.getPlainInputLength());
        assertNotEquals("2580", pin.getEncodedInput());
        assertEquals("2580", KeyboardCipher.newInstance().decode(pin.getEncodedInput(), peerKeyPair[0]));
    }
}
