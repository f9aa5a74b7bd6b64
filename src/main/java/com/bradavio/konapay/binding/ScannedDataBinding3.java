/*
 * Declares a binding with no exposed views and three bindable inputs, a ProfileInfo, a
 * MobileNumber and an OcrData, stored as mAdditionalData, mBasicData and mScannedData. Each input
 * has its own abstract setter. No getters are declared, so only subclasses read the stored values.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.data.MobileNumber;
import com.bradavio.dfs.sdk.data.ProfileInfo;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class ScannedDataBinding3 extends ViewDataBinding {
  @Bindable
  protected ProfileInfo mAdditionalData;

  @Bindable
  protected MobileNumber mBasicData;

  @Bindable
  protected OcrData mScannedData;

  protected ScannedDataBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdditionalData(@Nullable ProfileInfo additionalData);

  public abstract void setBasicData(@Nullable MobileNumber basicData);

  public abstract void setScannedData(@Nullable OcrData scannedData);
}
