/*
 * Declares the nominee address binding's shared surface: a public final root layout and edit text,
 * and a bindable BankAccountOpeningData field. setData is left abstract for concrete bindings, and
 * getData reads the field back.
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
 * Base binding of the nominee address field (view_account_nominee_address_input).
 */
public abstract class NomineeAddressBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText nomineeAddressEditText;

  @Bindable
  protected BankAccountOpeningData bankAccountData;

  /**
   * The edit text comes before the input layout in this parameter list. Only the root and the edit
   * text are stored; the input layout and holder frame are not kept.
   */
  protected NomineeAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputEditText nomineeAddressEditText,
      TextInputLayout presentAddressInputLayoutView,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nomineeAddressEditText = nomineeAddressEditText;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);

  /**
   * Returns bankAccountData, which stays null unless something assigns it.
   */
  @Nullable
  public BankAccountOpeningData getData() {
    return bankAccountData;
  }
}
