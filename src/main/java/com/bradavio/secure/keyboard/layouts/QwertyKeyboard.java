/*
 * QWERTY layout that gives BaseKeyboard's shared helpers, such as shuffling and encoded append or
 * delete, its host connection; its onKey body is empty.
 */
package com.bradavio.secure.keyboard.layouts;

import android.content.Context;

import com.bradavio.secure.keyboard.SecureKeyboardView;

/**
 * QWERTY Keyboard layout
 */
public class QwertyKeyboard extends BaseKeyboard {

    private SecureKeyboardView.KeyboardHost connection;

    /**
     * The host may be null, and BaseKeyboard's helpers then return early.
     */
    public QwertyKeyboard(Context context, int xmlLayoutResId, SecureKeyboardView.KeyboardHost connection) {
        super(context, xmlLayoutResId);
        this.connection = connection;
    }

    @Override
    public SecureKeyboardView.KeyboardHost getKeyboardViewConnection() {
        return connection;
    }

    @Override
    public void onKey(int primaryCode, int[] adjCodes) {

    }

}
