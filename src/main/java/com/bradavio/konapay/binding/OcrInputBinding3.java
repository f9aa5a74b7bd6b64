/*
 * Base binding for an input field fed by OCR results. It exposes the RelativeLayout container and
 * the TextInputEditText, and it holds a bindable OcrData that a subclass stores through setData.
 * The TextInputLayout and FrameLayout given to the constructor are not kept in fields.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class OcrInputBinding3 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @Bindable
  protected OcrData ocrData;

  protected OcrInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout mobileInputLayout, TextInputEditText inputField,
      FrameLayout inputFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
  }

  public abstract void setData(@Nullable OcrData ocrData);
}
