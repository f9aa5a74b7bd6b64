/*
 * Base binding for a tabbed layout. It exposes a TabLayout, a ViewPager, a tab container and an
 * included header binding, and has no variables of its own.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull public final ReceiptDetailsBinding headerBinding;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager pager;

  @NonNull public final LinearLayout tabContainer;

  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReceiptDetailsBinding headerBinding, View divider, TabLayout tabLayout, ViewPager pager,
      LinearLayout layoutTop, LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // The header is stored first and then linked, so its rebinds are routed through this binding.
    setContainedBinding(this.headerBinding);
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.tabContainer = tabContainer;
  }
}
