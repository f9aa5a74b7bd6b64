/*
 * Stores the beneficiary form's three text inputs, its contact frame and its next button once, in
 * the constructor, as public final fields. Subclasses attach a BkashViewModel through the abstract
 * setter, and the protected mBkashViewModel field holds it for use during binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.bkash.BkashViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the add-bKash-beneficiary screen binding: the number, account name and display name
 * fields, the contact picker and the next button.
 */
public abstract class BkashBeneficiaryBinding extends ViewDataBinding {
  @NonNull public final TextInputEditText accountNoInput;

  @NonNull public final TextInputEditText accountNameInput;

  @NonNull public final TextInputEditText displayNameInput;

  @NonNull public final FrameLayout contactFetchFrame;

  @NonNull public final Button nextButton;

  /**
   * Nullable, so binding code that reads from it must handle a screen with no view model attached.
   */
  @Nullable protected BkashViewModel mBkashViewModel;

  /**
   * accountNoInput, accountNameInput and displayNameInput are all TextInputEditText, so swapping
   * two of them at a call site compiles and fills the wrong field.
   */
  protected BkashBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountNoInput, TextInputEditText accountNameInput,
      TextInputEditText displayNameInput, FrameLayout contactFetchFrame, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNoInput = accountNoInput;
    this.accountNameInput = accountNameInput;
    this.displayNameInput = displayNameInput;
    this.contactFetchFrame = contactFetchFrame;
    this.nextButton = nextButton;
  }

  /**
   * The contract allows null, so implementations must accept it.
   */
  public abstract void setBkashViewModel(@Nullable BkashViewModel bkashViewModel);
}
