/*
 * Holds the front-side page's views and two bindable values, the OCR data and the page number.
 * Each setter stores its value and calls requestRebind. setVariable routes the numeric variable
 * ids to those setters.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;

/**
 * Base binding of the scanned front-side page (activity_scanned_data_id_front): the NID, name,
 * parents' names and birth date sections filled from the scanned data, over the bottom
 * navigation.
 */
public abstract class ScannedDataFormBindingBase extends ViewDataBinding {
  @NonNull
  public final View appBarView;

  @NonNull
  public final FrameLayout dobHolder;

  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected OcrData ocrData;

  @Bindable
  protected String pageNumber;

  protected ScannedDataFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarView, FrameLayout dobHolder, BottomNavigationBinding bottomNavigation,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.dobHolder = dobHolder;
    this.bottomNavigation = bottomNavigation;
    // Registers the included navigation as contained right after storing it, so the include is
    // tied to this binding from construction.
    setContainedBinding(this.bottomNavigation);
    this.scrollview = scrollview;
  }

  /**
   * Stores the value, null included, and schedules a rebind; no property change is notified here.
   */
  public void setOcrData(@Nullable OcrData ocrData) {
    this.ocrData = ocrData;
    requestRebind();
  }

  @Nullable
  public OcrData getOcrData() {
    return ocrData;
  }

  public void setPageNumber(@Nullable String pageNumber) {
    this.pageNumber = pageNumber;
    requestRebind();
  }

  @Nullable
  public String getPageNumber() {
    return pageNumber;
  }

  /**
   * Id 23 goes to setOcrData and id 40 to setPageNumber; any other id changes nothing and returns
   * false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (23 == variableId) {
      setOcrData((OcrData) variable);
    }
    else if (40 == variableId) {
      setPageNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
