/*
 * Declares a binding for a text input row that exposes the edit text and its relative layout.
 * Account-opening data is bound through setData. Unlike the other input bindings it keeps no error
 * frame field.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class SecondaryDataInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout inputContainer;

  @Bindable
  protected BankAccountOpeningData accountOpeningData;

  /**
   * The argument order differs from the other input bindings: the TextInputLayout comes before the
   * edit text, so subclasses must pass the views in this order.
   */
  protected SecondaryDataInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editText, TextInputEditText inputEditText, RelativeLayout inputEditTextLayout,
      FrameLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputEditText;
    this.inputContainer = inputEditTextLayout;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);
}
