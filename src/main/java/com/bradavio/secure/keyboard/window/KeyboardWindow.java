package com.bradavio.secure.keyboard.window;

import com.bradavio.secure.keyboard.keytype.KeyboardType;
import com.bradavio.secure.keyboard.state.InputState;

/**
 * Common contract for keyboard hosts, whether a dialog or an inline view, so callers can show and
 * hide without knowing which one they hold.
 */
public interface KeyboardWindow {

  /**
   * Hides the keyboard window.
   */
  void hideKeyboardWindow();

  /**
   * Indicates the current state of the keyboard.
   *
   * @return true if the keyboard is showing
   */
  boolean isKeyboardVisible();

  /**
   * Shows the keyboard window of the desired type.
   *
   * @param keyboardType the keyboard type
   * @param target the input target
   */
  void showKeyboardWindow(KeyboardType keyboardType, InputState target);

  /**
   * Destroys the keyboard window.
   */
  void destroyWindow();
}
