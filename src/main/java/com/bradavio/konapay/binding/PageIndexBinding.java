/*
 * Declares a binding that shows a page index string alongside previous and next image views; a
 * subclass implements setPageIndex.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PageIndexBinding extends ViewDataBinding {
  protected String mPageIndex;

  protected PageIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevBtn, ImageView nextBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageIndex(String pageIndex);

  /**
   * Returns null until a setPageIndex implementation assigns mPageIndex.
   */
  @Nullable
  public String getPageIndex() {
    return mPageIndex;
  }
}
