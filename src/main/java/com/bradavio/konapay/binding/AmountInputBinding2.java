/*
 * Base binding for an amount entry field. It exposes the edit text, its surrounding relative
 * layout and a hint frame, and keeps the amount as an ObservableField<String>.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AmountInputBinding2 extends ViewDataBinding {
  @NonNull public final TextInputEditText inputField;

  @NonNull public final RelativeLayout inputContainer;

  @NonNull public final FrameLayout hintContainer;

  /**
   * Stays null until something assigns it. Being observable, it can be registered so that set()
   * calls mark the binding dirty, the same way AccountTypeBinding2 handles its account type.
   */
  protected ObservableField<String> amount;

  protected AmountInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountLayout, TextInputEditText editAmount, RelativeLayout container,
      FrameLayout hintLayout, FrameLayout textHintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = editAmount;
    this.inputContainer = container;
    this.hintContainer = hintLayout;
  }

  public abstract void setAmount(@Nullable ObservableField<String> amount);
}
