/*
 * Base binding for a text input. It exposes the edit text and its container, and takes a
 * BankAccountOpeningData, the same type AccountOpeningBinding holds, through setData.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class TextInputFieldAltBinding extends ViewDataBinding {
  @NonNull public final TextInputEditText inputField;

  @NonNull public final RelativeLayout inputContainer;

  /**
   * Named viewModel but typed BankAccountOpeningData. This class never assigns it; that is left to
   * setData in a subclass.
   */
  protected BankAccountOpeningData viewModel;

  protected TextInputFieldAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, RelativeLayout inputContainer, TextInputLayout inputLayout,
      FrameLayout suffixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputContainer = inputContainer;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);
}
