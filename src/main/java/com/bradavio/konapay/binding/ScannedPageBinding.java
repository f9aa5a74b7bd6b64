/*
 * Abstract data-binding base for a scrollable page of scanned data: it keeps a container frame and
 * a nested bottom-navigation binding, and holds an OcrData and a page index string that a subclass
 * sets; the getters return those stored values, which are null until set.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class ScannedPageBinding extends ViewDataBinding {
  protected OcrData mScannedData;

  protected String mPageIndex;

  protected ScannedPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, BottomNavigationBinding contentBinding,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentBinding = contentBinding;
    // setContainedBinding ties the nested binding to this one, so it follows the field assignment
    // and registers the same object the field holds.
    setContainedBinding(this.contentBinding);
  }

  public final FrameLayout container;

  public final BottomNavigationBinding contentBinding;

  public abstract void setScannedData(OcrData scannedData);

  public abstract void setPageIndex(String pageIndex);

  @Nullable
  public OcrData getScannedData() {
    return mScannedData;
  }

  @Nullable
  public String getPageIndex() {
    return mPageIndex;
  }
}
