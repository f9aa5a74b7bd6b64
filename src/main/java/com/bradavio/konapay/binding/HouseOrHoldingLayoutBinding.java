/*
 * Holds the scanned house-or-holding input together with its OcrData variable. setData and
 * setVariable both store the data and then call invalidateAll, so every assignment goes through a
 * full invalidation, even one of null or of the same value. getData returns the last stored value.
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
 * Base binding of the scanned house-or-holding field (view_applicant_house_or_holding_name_input_scanned_data).
 */
public abstract class HouseOrHoldingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText houseOrHoldingEditText;

  @Bindable
  protected OcrData mOcrData;

  protected HouseOrHoldingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      TextInputEditText houseOrHoldingEditText,
      TextInputLayout nameOfMotherInputLayoutView,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.houseOrHoldingEditText = houseOrHoldingEditText;
  }

  public void setData(@Nullable OcrData data) {
    this.mOcrData = data;
    // Invalidates everything rather than setting one bit, since this base keeps no dirty flags of
    // its own.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A variable id of 23 routes to setData; any other id returns false and changes nothing.
    if (23 == variableId) {
      setData((OcrData) variable);
      return true;
    }
    return false;
  }

  @Nullable
  public OcrData getData() {
    return mOcrData;
  }
}
