/*
 * Abstract data-binding base for one input row bound to an OcrData; it keeps the row container and
 * edit text as public fields, and setData is left to a subclass.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class ScannedDataBinding extends ViewDataBinding {
  protected OcrData ocrData;

  protected ScannedDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextInputEditText inputEditText,
      TextInputLayout errorContainer, FrameLayout inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments map by position: container becomes rootLayout and inputEditText becomes
    // inputField, an order that callers must match and that differs from TextInputBinding.
    this.rootLayout = container;
    this.inputField = inputEditText;
  }

  public final RelativeLayout rootLayout;

  public final TextInputEditText inputField;

  public abstract void setData(OcrData data);
}
