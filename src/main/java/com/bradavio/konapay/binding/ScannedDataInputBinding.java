/*
 * Declares a binding for a scanned-data input row. The root relative layout and the edit text
 * passed as dataIdInputEditText are exposed as rootLayout and inputField, and a protected bindable
 * OcrData field is kept for subclasses. The TextInputLayout and error frame are not stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class ScannedDataInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText inputField;

  @Bindable
  protected OcrData mScannedData;

  protected ScannedDataInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputEditText dataIdInputEditText, TextInputLayout dataIdInputLayout,
      FrameLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputField = dataIdInputEditText;
  }
}
