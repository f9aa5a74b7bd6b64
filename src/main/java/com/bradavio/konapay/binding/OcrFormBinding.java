/*
 * Abstract binding for a form field filled from OcrData. It keeps the container and edit field,
 * and the concrete subclass implements setData.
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

public abstract class OcrFormBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout container;

  @NonNull public final TextInputEditText inputField;

  @Bindable protected OcrData ocrData;

  /**
   * Views arrive as container, inputField, inputLayout, mandatoryIndicator, and only the first two
   * are stored. setData's argument belongs in the bindable ocrData field.
   */
  protected OcrFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputEditText inputField, TextInputLayout inputLayout,
      FrameLayout mandatoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
  }

  public abstract void setData(@Nullable OcrData data);
}
