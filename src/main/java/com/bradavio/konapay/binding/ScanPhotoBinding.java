/*
 * Base binding for the photo scan step. It exposes its FrameLayout container and a bindable page
 * index string with a getter. ScanPhotoBindingImpl implements setPageIndex and forwards the value
 * to its bottom navigation. The two ImageViews given to the constructor are not kept in fields.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScanPhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected String pageIndex;

  protected ScanPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView scanImage, ImageView selectPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  @Nullable
  public String getPageIndex() {
    return pageIndex;
  }
}
