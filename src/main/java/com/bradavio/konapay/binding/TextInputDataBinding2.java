/*
 * Abstract data-binding base for a text-input row bound to BankAccountOpeningData, exposing its
 * container and edit text; a subclass implements setData and the rebinding work.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class TextInputDataBinding2 extends ViewDataBinding {
  protected BankAccountOpeningData data;

  protected TextInputDataBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextInputLayout errorContainer,
      TextInputEditText inputEditText, FrameLayout inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are positional: container becomes rootLayout and inputEditText becomes inputField,
    // the reverse order of TextInputBinding's constructor.
    this.rootLayout = container;
    this.inputField = inputEditText;
  }

  public final RelativeLayout rootLayout;

  public final TextInputEditText inputField;

  public abstract void setData(BankAccountOpeningData data);
}
