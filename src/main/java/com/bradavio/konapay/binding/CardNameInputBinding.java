/*
 * Holds the card holder name input's views for data binding: the four views passed to the
 * constructor become final public fields, so callers reach them directly, and the OCR data field
 * is left for a subclass to set.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

/**
 * Base for the card holder name input (view_add_card_name_input): the name field, whose text
 * follows the bound OCR data's name.
 */
public abstract class CardNameInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayoutView;

  @NonNull
  public final FrameLayout textInputLabelAndEditTextHolder;

  @Bindable
  protected OcrData mOcrData;

  protected CardNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputEditText nameEditText,
      TextInputLayout nameInputLayoutView, FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameEditText = nameEditText;
    this.nameInputLayoutView = nameInputLayoutView;
    this.textInputLabelAndEditTextHolder = textInputLabelAndEditTextHolder;
  }
}
