/*
 * Holds the same-as-present check box and two bound variables, the scanned OcrData and a page
 * index, for the address page filled from an ID scan. Each setter stores its value and requests a
 * rebind. setVariable routes id 23 to setData and id 39 to setPageIndex, and returns false for any
 * other id.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;

/**
 * Base binding of the scanned back-side page (activity_scanned_data_id_back): present and
 * permanent address sections filled from the scanned data, and the same-as-present check box.
 */
public abstract class ApplicantAddressBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox sameAsPresentActionView;

  @Bindable
  protected OcrData mData;

  @Bindable
  protected String mPageIndex;

  protected ApplicantAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox sameAsPresentActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sameAsPresentActionView = sameAsPresentActionView;
  }

  /**
   * Stores the value without comparing it to the old one, so setting the same value again still
   * asks for a rebind; null is accepted.
   */
  public void setData(@Nullable OcrData data) {
    this.mData = data;
    requestRebind();
  }

  @Nullable
  public OcrData getData() {
    return mData;
  }

  public void setPageIndex(@Nullable String pageIndex) {
    this.mPageIndex = pageIndex;
    requestRebind();
  }

  @Nullable
  public String getPageIndex() {
    return mPageIndex;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (23 == variableId) {
      setData((OcrData) variable);
    }
    else if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
