/*
 * Integer layout resource ids; SecureKeyboardView passes the number and qwerty alphabet ids when
 * building its keyboards.
 */
package com.bradavio.secure.keyboard;

/**
 * Resource ids of the keyboard layouts.
 */
public final class KeyboardResources {
    public static final int kona_secure_keyboard_number = 2132082689;
    public static final int kona_secure_keyboard_qwerty_alphabet_en = 2132082690;

    public static final int popup_layout_number_keyboard = 2132082693;
    public static final int kona_secure_keyboard_qwerty_special = 2132082691;
}
