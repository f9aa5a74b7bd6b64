/*
 * Abstract base binding for an address text field. It keeps the edit text and root layout as
 * public final views and the bound record in a protected field that getData returns; the subclass
 * setData is left to store the record and refresh the views.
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
 * Base binding of an address field (view_account_open_permanent_address_input).
 */
public abstract class PresentAddressInputBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Null until a subclass setData assigns it; getData returns it as is.
   */
  @Bindable
  protected BankAccountOpeningData data;

  protected PresentAddressInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText,
      RelativeLayout rootLayout,
      TextInputLayout presentAddressInputLayoutView,
      FrameLayout textInputLabelAndEditTextHolder) {
    // The input layout and label holder arguments reach this constructor, but only the edit text
    // and root layout are kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.rootLayout = rootLayout;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);

  @Nullable
  public BankAccountOpeningData getData() {
    return data;
  }
}
