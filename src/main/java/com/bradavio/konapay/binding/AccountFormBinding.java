/*
 * Declares the binding surface for an account form row. It exposes the row's text input field and
 * relative layout container, and leaves rendering of account data to the subclass that implements
 * setData.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class AccountFormBinding extends ViewDataBinding {
  public final TextInputEditText inputEditText;

  public final RelativeLayout inputContainer;

  protected BankAccountOpeningData mAccountData;

  /**
   * The text input layout and error frame arguments are not kept; only the edit text and its
   * parent layout become public fields.
   */
  protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEt, RelativeLayout layoutParentTi,
      TextInputLayout accountInputTextField, FrameLayout layoutErrorFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEt;
    this.inputContainer = layoutParentTi;
  }

  public abstract void setData(BankAccountOpeningData accountData);
}
