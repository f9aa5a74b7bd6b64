/*
 * Base binding for a tabbed screen. It exposes an included receipt-details binding and the
 * LinearLayout that holds the tabs. The divider, TabLayout and ViewPager passed to the constructor
 * are not kept in fields.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final ReceiptDetailsBinding pagerContent;

  @NonNull
  public final LinearLayout tabsContainer;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReceiptDetailsBinding pagerContent, View divider, LinearLayout tabsContainer,
      TabLayout tabs, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerContent = pagerContent;
    // Registers the included receipt-details binding as this binding's child. It must come after
    // the field assignment because it reads the field.
    setContainedBinding(this.pagerContent);
    this.tabsContainer = tabsContainer;
  }
}
