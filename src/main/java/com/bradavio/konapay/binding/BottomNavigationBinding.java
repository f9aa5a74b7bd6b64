/*
 * Base binding for a bottom navigation bar with back and next buttons and a page-number TextView.
 * Of these, only the TextView is kept in a field. ScanConfirmationBindingImpl and
 * ScanPhotoBindingImpl call setPageNumber on it during their rebinds.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.view.ClickControlButton;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageNumberView;

  @Bindable
  protected String pageNumber;

  protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickControlButton backBtn, ClickControlButton nextBtn, TextView pageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNumberView = pageNumber;
  }

  public abstract void setPageNumber(@Nullable String pageNumber);
}
