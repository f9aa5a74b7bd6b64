/*
 * Keeps the views of the present-division picker for data binding, together with the
 * BankAccountOpeningData that a concrete subclass stores through setData. The constructor stores
 * the root, the edit text and the label holder as final public fields.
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
 * Base binding of the present-division picker field (view_account_open_division_input).
 */
public abstract class DivisionInputBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final FrameLayout labelHolder;

  @Bindable
  protected BankAccountOpeningData data;

  protected DivisionInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputLayout divisionInputLayoutView,
      TextInputEditText editText,
      FrameLayout labelHolder,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.labelHolder = labelHolder;
  }

  /**
   * Each concrete binding implements this; a null argument is allowed.
   */
  public abstract void setData(@Nullable BankAccountOpeningData data);

  @Nullable
  public BankAccountOpeningData getData() {
    return data;
  }
}
