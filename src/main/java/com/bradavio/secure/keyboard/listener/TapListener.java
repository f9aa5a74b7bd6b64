package com.bradavio.secure.keyboard.listener;

import com.bradavio.secure.keyboard.model.EncodedInput;

/**
 * Provides the abstract methods to perform different action according to the key tapped
 */
public interface TapListener {

    /**
     * Action method when any control key is pressed
     *
     * @param inputState input state of the field where the keyboard input is performed
     * @param keyCode the key code of the pressed control key
     */
    void onTapControlKey(EncodedInput inputState, int keyCode);

    /**
     * Action method when any valid key is pressed
     *
     * @param inputState input state of the field where the keyboard input is performed
     */
    void onTapKey(EncodedInput inputState);
}
