/*
 * Base binding for a text input row. It exposes the TextInputEditText and its RelativeLayout
 * wrapper, and it holds a bindable BankAccountOpeningData form model. A subclass implements
 * setData to store the model. The TextInputLayout and FrameLayout passed to the constructor are
 * not kept in fields.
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

public abstract class InputFieldBinding2 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout inputLayout;

  @Bindable
  protected BankAccountOpeningData formModel;

  protected InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, RelativeLayout inputLayout, TextInputLayout mobileInputLayout,
      FrameLayout inputFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  public abstract void setData(@Nullable BankAccountOpeningData formModel);
}
