/*
 * Declares a binding for a page frame with previous and next image views and a page index string;
 * only the frame is exposed, and setPageIndex is left to a subclass.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  public final FrameLayout pageFrame;

  protected String mPageIndex;

  protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pageFrame, ImageView prevBtn, ImageView nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageFrame = pageFrame;
  }

  public abstract void setPageIndex(String pageIndex);

  /**
   * Null until a setPageIndex implementation stores a value.
   */
  @Nullable
  public String getPageIndex() {
    return mPageIndex;
  }
}
