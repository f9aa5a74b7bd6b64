/*
 * Declares the shared surface of the scanned mother's-name binding. It exposes the root layout and
 * the edit text as public final fields and keeps a bindable OcrData slot. Each concrete binding
 * implements the abstract setData, and getData reads the protected field back.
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
 * Base binding of the scanned mother's-name field (view_applicant_mother_name_input_scanned_data).
 */
public abstract class MotherNameInputBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText editText;

  @Bindable
  protected OcrData data;

  /**
   * Only the root layout and the edit text become fields. The input layout and holder frame
   * parameters are accepted but not stored.
   */
  protected MotherNameInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputEditText editText,
      TextInputLayout nameOfMotherInputLayoutView,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editText = editText;
  }

  public abstract void setData(@Nullable OcrData data);

  /**
   * Returns the protected data field as it stands, which stays null until something assigns it.
   */
  @Nullable
  public OcrData getData() {
    return data;
  }
}
