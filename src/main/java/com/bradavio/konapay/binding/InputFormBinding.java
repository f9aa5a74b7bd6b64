/*
 * Abstract binding for a form row tied to a BankAccountOpeningData. It keeps the container and
 * edit field, and setData is left to the concrete subclass.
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

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout container;

  @NonNull public final TextInputEditText inputField;

  @Bindable protected BankAccountOpeningData data;

  /**
   * The parameter order here is inputLayout, container, inputField, mandatoryIndicator, which
   * differs from the field order above. Only container and inputField are kept.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, RelativeLayout container, TextInputEditText inputField,
      FrameLayout mandatoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);
}
