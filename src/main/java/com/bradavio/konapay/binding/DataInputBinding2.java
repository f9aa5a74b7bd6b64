/*
 * Abstract data-binding base for a single text-input row bound to BankAccountOpeningData; it
 * exposes the row's container and edit text, and a subclass supplies setData and the binding
 * logic.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class DataInputBinding2 extends ViewDataBinding {
  protected BankAccountOpeningData mData;

  /**
   * Arguments are positional: container becomes rootLayout and inputEditText becomes inputField,
   * so callers must pass the container before the error container and the edit text.
   */
  protected DataInputBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextInputLayout errorContainer,
      TextInputEditText inputEditText, FrameLayout inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.inputField = inputEditText;
  }

  public final RelativeLayout rootLayout;

  public final TextInputEditText inputField;

  public abstract void setData(BankAccountOpeningData data);
}
