/*
 * Declares the nominee father's-name binding's shared surface: a public final root layout and edit
 * text, and a bindable BankAccountOpeningData field. setData is left abstract for concrete
 * bindings, and getData reads the field back.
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
 * Base binding of the nominee father's-name field (view_account_nominee_father_name_input).
 */
public abstract class NomineeFatherNameBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText nomineeFatherInput;

  @Bindable
  protected BankAccountOpeningData mData;

  /**
   * Here the input layout comes before the edit text, so a subclass passing views by position must
   * follow this order. Only the root and the edit text are stored.
   */
  protected NomineeFatherNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputLayout nameOfFatherInputLayoutView,
      TextInputEditText nomineeFatherInput,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nomineeFatherInput = nomineeFatherInput;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);

  /**
   * Returns mData, which stays null unless something assigns it.
   */
  @Nullable
  public BankAccountOpeningData getData() {
    return mData;
  }
}
