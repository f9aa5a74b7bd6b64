/*
 * Declares the binding surface for a text entry row tied to OCR data. It exposes the edit text and
 * its relative layout parent and leaves setData to a subclass.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class OcrFormBinding2 extends ViewDataBinding {
  public final TextInputEditText inputEditText;

  public final RelativeLayout inputContainer;

  protected OcrData mOcrData;

  /**
   * The text input layout and error frame are accepted, but only the edit text and relative layout
   * are stored.
   */
  protected OcrFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEt, RelativeLayout layoutParentTi,
      TextInputLayout accountInputTextField, FrameLayout layoutErrorFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEt;
    this.inputContainer = layoutParentTi;
  }

  public abstract void setData(OcrData OcrData);
}
