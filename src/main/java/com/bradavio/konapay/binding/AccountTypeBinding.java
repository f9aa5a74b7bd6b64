/*
 * Declares the six views of the account type input and a bindable account type value, whose setter
 * a subclass supplies. The value is an ObservableField, a holder whose later changes data binding
 * can observe, rather than a plain string.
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
 * Base for the account type input (view_ussd_account_type_input).
 */
public abstract class AccountTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout typeRoot;

  @NonNull
  public final TextInputLayout typeInputLayout;

  @NonNull
  public final TextInputEditText typeInput;

  @NonNull
  public final FrameLayout typeFrameOne;

  @NonNull
  public final FrameLayout typeFrameTwo;

  @NonNull
  public final FrameLayout typeHolder;

  /**
   * Set only by the subclass through setAccountType; no getter is declared here.
   */
  @Bindable
  protected ObservableField<String> accountTypeField;

  protected AccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout typeRoot, TextInputLayout typeInputLayout, TextInputEditText typeInput,
      FrameLayout typeFrameOne, FrameLayout typeFrameTwo, FrameLayout typeHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeRoot = typeRoot;
    this.typeInputLayout = typeInputLayout;
    this.typeInput = typeInput;
    this.typeFrameOne = typeFrameOne;
    this.typeFrameTwo = typeFrameTwo;
    this.typeHolder = typeHolder;
  }

  /**
   * Takes the holder itself rather than its string, so the caller and this binding refer to the
   * same ObservableField instance. Null is allowed.
   */
  public abstract void setAccountType(@Nullable ObservableField<String> accountType);
}
