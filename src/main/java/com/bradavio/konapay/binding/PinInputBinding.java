/*
 * Base binding for a PIN entry field. It exposes the edit text and its container, and carries the
 * PIN as an ObservableField<String>.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PinInputBinding extends ViewDataBinding {
  @NonNull public final TextInputEditText inputField;

  @NonNull public final RelativeLayout inputContainer;

  /**
   * Observable like AmountInputBinding2's amount, but no setter is declared here, so only
   * subclasses and package classes assign it.
   */
  protected ObservableField<String> pinValue;

  protected PinInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, RelativeLayout inputContainer, TextInputLayout inputLayout,
      FrameLayout suffixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputContainer = inputContainer;
  }
}
