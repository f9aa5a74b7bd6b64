/*
 * Abstract base binding for a picker-style text field. It keeps three inflated views as public
 * final fields and the bound record in a protected field that getData returns, while the subclass
 * setData does the storing and the view refresh.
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
 * Base binding of the permanent-thana picker field (view_account_open_per_address_thana_input).
 */
public abstract class PermanentThanaBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText permanentThanaEditText;

  @NonNull
  public final FrameLayout permanentThanaHolder;

  /**
   * Null until a subclass setData assigns it; getData reads it directly without triggering any
   * binding.
   */
  @Bindable
  protected BankAccountOpeningData bankAccountData;

  protected PermanentThanaBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputLayout perAddressThanaInputLayoutView,
      TextInputEditText permanentThanaEditText,
      FrameLayout permanentThanaHolder,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclass constructors pass in the views that mapBindings found, and the parent receives the
    // component, root and local field count.
    this.rootLayout = rootLayout;
    this.permanentThanaEditText = permanentThanaEditText;
    this.permanentThanaHolder = permanentThanaHolder;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);

  @Nullable
  public BankAccountOpeningData getData() {
    return bankAccountData;
  }
}
