/*
 * Abstract data-binding base for a text-input row bound to BankAccountOpeningData that exposes the
 * edit text, its container and an extra frame; a subclass implements setData and the rebinding
 * work.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class TextInputFieldBinding extends ViewDataBinding {
  protected BankAccountOpeningData data;

  protected TextInputFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText inputEditText, RelativeLayout container,
      FrameLayout errorContainer, FrameLayout inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputEditText;
    this.rootLayout = container;
    // The frameContainer field holds the errorContainer argument, which here is a FrameLayout
    // rather than a TextInputLayout.
    this.frameContainer = errorContainer;
  }

  public final TextInputEditText inputField;

  public final RelativeLayout rootLayout;

  public final FrameLayout frameContainer;

  public abstract void setData(BankAccountOpeningData data);
}
