/*
 * Abstract binding for a bank-account form field. It exposes the edit field and container and
 * declares a bindable BankAccountOpeningData that the concrete subclass assigns through setData.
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

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull public final TextInputEditText inputField;

  @NonNull public final RelativeLayout container;

  @Bindable protected BankAccountOpeningData data;

  /**
   * The fourth and fifth views, inputLayout and isMandatory, are accepted and then dropped; no
   * field refers to them.
   */
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, RelativeLayout container, TextInputLayout inputLayout,
      FrameLayout isMandatory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);
}
