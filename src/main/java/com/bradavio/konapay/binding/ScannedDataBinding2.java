/*
 * Base of a binding that shows scanned OCR data. A subclass implements setScannedData, and
 * getScannedData returns mScannedData, which stays null until written.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

/**
 * Base binding of the confirmation page's address section (view_dkyc_confirmation_address).
 */
public abstract class ScannedDataBinding2 extends ViewDataBinding {
  @Bindable
  protected OcrData mScannedData;

  protected ScannedDataBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how the value is stored and refreshed.
   */
  public abstract void setScannedData(@Nullable OcrData scannedData);

  @Nullable
  public OcrData getScannedData() {
    return mScannedData;
  }
}
