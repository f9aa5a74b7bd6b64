/*
 * Declares a binding for a text input row with the same constructor shape as DataInputBinding3.
 * The edit text, its relative layout and the error frame are exposed as inputField, inputContainer
 * and actionContainer. The TextInputLayout and the scroll frame passed in are dropped.
 * Account-opening data is bound through the abstract setData.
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

public abstract class PrimaryDataInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final FrameLayout actionContainer;

  @Bindable
  protected BankAccountOpeningData accountOpeningData;

  protected PrimaryDataInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, RelativeLayout inputEditTextLayout, TextInputLayout emailIdEditText,
      FrameLayout errorView, FrameLayout scrollViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = editText;
    this.inputContainer = inputEditTextLayout;
    // The frame passed as errorView is the one published as actionContainer.
    this.actionContainer = errorView;
  }

  /**
   * Takes the value as data and stores it in the protected field accountOpeningData.
   */
  public abstract void setData(@Nullable BankAccountOpeningData data);
}
