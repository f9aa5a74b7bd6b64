/*
 * Abstract data-binding base for a text-input row bound to BankAccountOpeningData, exposing the
 * edit text and its container; setData and the binding work are left to a subclass.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class TextInputBinding extends ViewDataBinding {
  protected BankAccountOpeningData data;

  protected TextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText inputEditText, RelativeLayout container,
      TextInputLayout errorContainer, FrameLayout inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The edit text comes first in the argument list and the container second, the reverse of
    // TextInputDataBinding2, so callers must keep this order.
    this.inputField = inputEditText;
    this.rootLayout = container;
  }

  public final TextInputEditText inputField;

  public final RelativeLayout rootLayout;

  public abstract void setData(BankAccountOpeningData data);
}
