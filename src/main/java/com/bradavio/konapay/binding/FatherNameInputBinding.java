/*
 * Keeps the scanned father's-name field's views for data binding: the constructor stores the edit
 * text and the container as final public fields, and each concrete subclass implements setData to
 * receive the OCR data.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of the scanned father's-name field (view_applicant_father_name_input_scanned_data).
 */
public abstract class FatherNameInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout container;

  protected FatherNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField,
      RelativeLayout container,
      TextInputLayout inputLayout,
      FrameLayout indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;
  }

  /**
   * No field or getter for the data exists here, so the subclass must hold the value itself.
   */
  public abstract void setData(@Nullable OcrData data);

}
