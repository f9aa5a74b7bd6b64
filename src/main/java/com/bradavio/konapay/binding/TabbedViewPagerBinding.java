/*
 * Abstract binding base for a tabbed pager screen; of its views, it keeps only the included card
 * detail binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedViewPagerBinding extends ViewDataBinding {
  public final CardDetailBinding tabInclude;

  protected TabbedViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout MainFrame,
      FrameLayout container, CardDetailBinding tabInclude, TextView seeAllTransferredView,
      CardView statementViewHolder, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabInclude = tabInclude;
    // Registering the include as contained links it to this binding, so its rebind requests go
    // through this one.
    setContainedBinding(this.tabInclude);
  }
}
