/*
 * Declares the binding surface for an OCR data input row, exposing its relative root and edit
 * text; it holds an OcrData field but declares no setter for it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class OcrInputBinding2 extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextInputEditText inputEditText;

  protected OcrData mOcrData;

  /**
   * The text input layout and error frame arguments are not stored.
   */
  protected OcrInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextInputEditText inputEt, TextInputLayout textField,
      FrameLayout layoutErrorFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.inputEditText = inputEt;
  }
}
