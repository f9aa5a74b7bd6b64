/*
 * Shows and hides a SecureKeyboardView that already sits in the caller's layout by changing its
 * visibility, without opening a separate window. The constructor gives the view its cipher and
 * context listener. The window's visible state starts from the view's current visibility and then
 * follows show and hide calls.
 */
package com.bradavio.secure.keyboard.window;

import android.content.Context;
import android.view.View;

import com.bradavio.secure.keyboard.SecureKeyboardView;
import com.bradavio.secure.keyboard.cipher.impl.CipherService;
import com.bradavio.secure.keyboard.keytype.KeyboardType;
import com.bradavio.secure.keyboard.state.InputState;

/**
 * A keyboard window that shows and hides a keyboard view already placed in the layout.
 */
public class InlineKeyboardWindow implements KeyboardWindow {

  private SecureKeyboardView keyboardView;
  private Boolean visible;

  public InlineKeyboardWindow(
      Context context,
      int windowType,
      SecureKeyboardView keyboardView,
      CipherService cipherService,
      SecureKeyboardView.InputContextListener inputContextListener) {
    this.keyboardView = keyboardView;
    keyboardView.setSecureKeyboardCipher(cipherService);
    keyboardView.setOnInputContextChangeListener(inputContextListener);
    // Starts in step with the view, so a keyboard already visible in the layout counts as shown.
    visible = (keyboardView.getVisibility() == View.VISIBLE);
  }

  @Override public void hideKeyboardWindow() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    keyboardView.setVisibility(View.GONE);
    visible = Boolean.FALSE;
  }

  @Override public boolean isKeyboardVisible() {
    return visible;
  }

  @Override public void showKeyboardWindow(KeyboardType keyboardType, InputState target) {
    visible = Boolean.TRUE;
    keyboardView.setVisibility(View.VISIBLE);
    keyboardView.showKeyboardView(keyboardType, target);
  }

  /**
   * The view belongs to the caller's layout, so nothing is released here.
   */
  @Override public void destroyWindow() {
    // nothing to do
  }
}
