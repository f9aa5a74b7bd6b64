/*
 * Declares a binding that exposes only its outer relative layout, as rootLayout, and the error
 * frame, as actionContainer. The TextInputLayout, the edit text and the root frame are not kept,
 * and no variables are bindable.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout actionContainer;

  protected TextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout editTextAmountLayout, TextInputLayout editTextContainer, TextInputEditText editTextField,
      FrameLayout errorView, FrameLayout rootFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = editTextAmountLayout;
    this.actionContainer = errorView;
  }
}
