/*
 * Holds the five views of the account number input and a bindable observable for the number. The
 * subclass supplies both the views and the setter logic.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the core banking account number input (view_cbs_account_chooser_input).
 */
public abstract class AbstractAccountNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inputRoot;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout spinnerHolder;

  @NonNull
  public final FrameLayout labelHolder;

  /**
   * Protected so the subclass setter can keep the bound observable here; it is null until that
   * setter runs.
   */
  @Bindable
  protected ObservableField<String> mAccountNumberValue;

  /**
   * The views are stored in the order given; mixing up the two FrameLayout arguments would swap
   * the spinner and label holders.
   */
  protected AbstractAccountNumberInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout inputRoot, TextInputLayout inputLayout,
      TextInputEditText inputField, FrameLayout spinnerHolder, FrameLayout labelHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputRoot = inputRoot;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.spinnerHolder = spinnerHolder;
    this.labelHolder = labelHolder;
  }

  /**
   * Left abstract: the subclass decides how the observable is stored and when a rebind is
   * requested.
   */
  public abstract void setAccountNumber(@Nullable ObservableField<String> accountNumber);
}
