package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bradavio.dfs.view.TextInputIconView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the receiver's account name input of the bank transfer form; laid out as the other
 * icon inputs.
 */
public abstract class AccountNameInputBinding extends TextInputIconBinding2 {
  /**
   * Forwards every argument unchanged and in the same order to TextInputIconBinding2, so a
   * subclass must supply the views in exactly this order.
   */
  protected AccountNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputField, RelativeLayout container,
      TextInputIconView iconView, FrameLayout suffixView, FrameLayout prefixView) {
    super(_bindingComponent, _root, _localFieldCount, inputLayout, inputField, container, iconView,
        suffixView, prefixView);
  }
}
