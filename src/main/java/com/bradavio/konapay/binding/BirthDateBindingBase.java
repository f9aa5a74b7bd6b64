/*
 * Keeps the birth-date edit text and its root layout as public final fields, stored once by the
 * constructor, and holds the BankAccountOpeningData bound to them. Subclasses implement setData;
 * getData returns mData, which stays null until something assigns it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of the birth-date field (view_account_open_dop_input).
 */
public abstract class BirthDateBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected BankAccountOpeningData mData;

  protected BirthDateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthDateInput,
      RelativeLayout rootLayout,
      TextInputLayout birthDateInputLayoutView,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations must accept null, as the annotation allows it.
   */
  public abstract void setData(@Nullable BankAccountOpeningData data);

  @Nullable
  public BankAccountOpeningData getData() {
    return mData;
  }
}
