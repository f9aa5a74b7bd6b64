/*
 * Abstract binding for an editable form field tied to a BankAccountOpeningData. It keeps the edit
 * field and its RelativeLayout container, and the concrete subclass implements setData.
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

public abstract class InputEditBinding extends ViewDataBinding {
  @NonNull public final TextInputEditText inputField;

  @NonNull public final RelativeLayout container;

  @Bindable protected BankAccountOpeningData data;

  /**
   * inputLayout and mandatoryIndicator are received but stored in no field; only inputField and
   * container are kept, in that order.
   */
  protected InputEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, RelativeLayout container, TextInputLayout inputLayout,
      FrameLayout mandatoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);
}
