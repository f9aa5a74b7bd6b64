/*
 * Base binding for the scan confirmation layout. It holds four bindable values with getters: basic
 * mobile data, additional profile info, a page index and OCR scanned data. It also exposes the
 * included bottom navigation binding. ScanConfirmationBindingImpl implements the four setters,
 * each of which records a dirty bit so the next rebind pushes that value into the child sections.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.data.MobileNumber;
import com.bradavio.dfs.sdk.data.ProfileInfo;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ScannedDataBinding4 extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @Bindable
  protected MobileNumber basicData;

  @Bindable
  protected ProfileInfo additionalData;

  @Bindable
  protected String pageIndex;

  @Bindable
  protected OcrData scannedData;

  protected ScannedDataBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBinding bottomNavigation, AVLoadingIndicatorView proceedProgress) {
    // The proceedProgress argument is accepted but not kept in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    // Registers the bottom navigation as a contained child before the subclass wires up its other
    // included sections. It relies on the field being assigned on the line before.
    setContainedBinding(this.bottomNavigation);
  }

  public abstract void setBasicData(@Nullable MobileNumber basicData);

  public abstract void setAdditionalData(@Nullable ProfileInfo additionalData);

  public abstract void setPageIndex(@Nullable String pageIndex);

  public abstract void setScannedData(@Nullable OcrData scannedData);

  @Nullable
  public MobileNumber getBasicData() {
    return basicData;
  }

  @Nullable
  public ProfileInfo getAdditionalData() {
    return additionalData;
  }

  @Nullable
  public String getPageIndex() {
    return pageIndex;
  }

  @Nullable
  public OcrData getScannedData() {
    return scannedData;
  }
}
