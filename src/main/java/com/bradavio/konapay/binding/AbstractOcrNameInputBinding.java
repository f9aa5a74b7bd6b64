/*
 * Declares a bindable OcrData with an abstract setter and a getter. The constructor passes only
 * the binding setup to the superclass and keeps none of the view arguments.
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
 * Base binding of the scanned applicant-name field (view_applicant_name_input_scanned_data); the subclass assigns the views.
 */
public abstract class AbstractOcrNameInputBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass assigns it; the constructor does not store its rootLayout
   * argument.
   */
  protected RelativeLayout rootLayout;

  protected TextInputEditText editText;

  @Bindable
  protected OcrData mOcrData;

  /**
   * nameInputLayoutView and textInputLabelAndEditTextHolder are accepted but not kept anywhere at
   * this level.
   */
  protected AbstractOcrNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputEditText editText,
      TextInputLayout nameInputLayoutView,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable OcrData data);

  /**
   * Returns whatever the subclass last stored, and null before any data is set.
   */
  @Nullable
  public OcrData getData() {
    return mOcrData;
  }
}
