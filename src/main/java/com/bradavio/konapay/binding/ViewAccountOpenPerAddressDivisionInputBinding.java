/*
 * Defines the base binding of the permanent-division picker field. Only the edit text and its root
 * container are kept, as public final fields. setData is abstract, so the concrete class decides
 * how a BankAccountOpeningData reaches the view.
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
 * Base binding of the permanent-division picker field (view_account_open_per_address_division_input).
 */
public abstract class ViewAccountOpenPerAddressDivisionInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout container;

  protected ViewAccountOpenPerAddressDivisionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField,
      RelativeLayout container,
      TextInputLayout inputLayout,
      FrameLayout indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;
  }

  /**
   * Accepts null, so callers may unbind the data by passing it.
   */
  public abstract void setData(@Nullable BankAccountOpeningData data);

}
