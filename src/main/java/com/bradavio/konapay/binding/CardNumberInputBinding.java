/*
 * Keeps the card number input's views for data binding: the constructor stores the edit text, its
 * input layout, the root and the label holder, each in a final public field.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the card number input (view_add_card_no_input): the number field, kept in step with
 * the bound observable value.
 */
public abstract class CardNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout cardNoInputLayoutView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout textInputLabelAndEditTextHolder;

  protected ObservableField<String> value;

  /**
   * The parameter order differs from the field order, with the edit text first and the root third,
   * so a subclass must pass the views in this order.
   */
  protected CardNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout cardNoInputLayoutView, RelativeLayout rootLayout,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.cardNoInputLayoutView = cardNoInputLayoutView;
    this.rootLayout = rootLayout;
    this.textInputLabelAndEditTextHolder = textInputLabelAndEditTextHolder;
  }
}
