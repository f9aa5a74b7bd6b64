/*
 * Keeps the nominee birth-date layout's root and edit text as public final fields, stored once by
 * the constructor, and holds the BankAccountOpeningData bound to them. Subclasses implement
 * setData; getData returns the protected data field, which stays null until something assigns it.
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
 * Base binding of the nominee birth-date field (view_account_nominee_dop_input).
 */
public abstract class BirthDateInputBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText editText;

  @Bindable
  protected BankAccountOpeningData data;

  protected BirthDateInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputLayout birthDateInputLayoutView,
      TextInputEditText editText,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editText = editText;
  }

  /**
   * Implementations must accept null, as the annotation allows it.
   */
  public abstract void setData(@Nullable BankAccountOpeningData data);

  @Nullable
  public BankAccountOpeningData getData() {
    return data;
  }
}
