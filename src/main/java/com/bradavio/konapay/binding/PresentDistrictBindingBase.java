/*
 * Holds the views of the present-district field and the BankAccountOpeningData it shows, as the
 * base of a binding subclass. setData is left to that subclass. getData returns bankAccountData,
 * so it reflects a new value only once the subclass writes that field.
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
 * Base binding of the present-district picker field (view_account_open_district_input).
 */
public abstract class PresentDistrictBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText presentDistrictEditText;

  @NonNull
  public final FrameLayout presentDistrictHolder;

  /**
   * Protected so the subclass can store the data here; it starts as null.
   */
  @Bindable
  protected BankAccountOpeningData bankAccountData;

  /**
   * Arguments are positional, and both FrameLayout parameters share a type, so swapping them in
   * the subclass call would still compile but fill the wrong field.
   */
  protected PresentDistrictBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputLayout districtInputLayoutView,
      TextInputEditText presentDistrictEditText,
      FrameLayout presentDistrictHolder,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.presentDistrictEditText = presentDistrictEditText;
    this.presentDistrictHolder = presentDistrictHolder;
  }

  /**
   * Implemented by the subclass, which decides how the new data reaches the views.
   */
  public abstract void setData(@Nullable BankAccountOpeningData data);

  @Nullable
  public BankAccountOpeningData getData() {
    return bankAccountData;
  }
}
