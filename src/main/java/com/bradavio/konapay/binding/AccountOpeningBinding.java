/*
 * Base binding for an account-opening layout. It holds typed references to a root frame, a content
 * frame and an included header binding, plus two protected values: a page index string and the
 * account-opening data. Subclasses implement the two setters. The getters just return the
 * protected fields, which stay null until something assigns them.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class AccountOpeningBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;

  @NonNull public final BottomNavigationBinding headerBinding;

  @NonNull public final FrameLayout contentLayout;

  protected String pageIndex;

  protected BankAccountOpeningData accountOpeningData;

  protected AccountOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BottomNavigationBinding headerBinding, FrameLayout contentLayout,
      ScrollView scrollView0, TextView tv_progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerBinding = headerBinding;
    // Links the included header binding to this one, so a rebind requested by the header is routed
    // through this binding.
    setContainedBinding(this.headerBinding);
    this.contentLayout = contentLayout;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  public abstract void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData);

  @Nullable
  public String getPageIndex() {
    return pageIndex;
  }

  @Nullable
  public BankAccountOpeningData getAccountOpeningData() {
    return accountOpeningData;
  }
}
