/*
 * Holds final references to the views of three sections, which a subclass supplies through the
 * constructor and which are stored exactly as given. Section one has a container, icon, label row
 * and pager but no TabLayout. Sections two and three each add a TabLayout between their labels and
 * pager. No variables or bindable state are declared, so screens reach these views only through
 * the public fields.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for the limit screen binding: three collapsible sections (bank agent, core bank, wallet),
 * each a header with an indicator over its tabs and pager.
 */
public abstract class ThreeTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tabOneContainer;

  @NonNull
  public final ImageView tabOneIcon;

  @NonNull
  public final LinearLayout tabOneLabels;

  /**
   * Section one's pager has no TabLayout field beside it, so any tab strip for it is not reachable
   * through this binding.
   */
  @NonNull
  public final ViewPager tabOnePager;

  @NonNull
  public final RelativeLayout tabTwoContainer;

  @NonNull
  public final ImageView tabTwoIcon;

  @NonNull
  public final LinearLayout tabTwoLabels;

  @NonNull
  public final TabLayout tabTwoTabs;

  @NonNull
  public final ViewPager tabTwoPager;

  @NonNull
  public final RelativeLayout tabThreeContainer;

  @NonNull
  public final ImageView tabThreeIcon;

  @NonNull
  public final LinearLayout tabThreeLabels;

  @NonNull
  public final TabLayout tabThreeTabs;

  @NonNull
  public final ViewPager tabThreePager;

  /**
   * Each argument is assigned to the field of the same name, and several share a type. A subclass
   * that passes two same-typed views in swapped order still compiles but wires the wrong view.
   */
  protected ThreeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tabOneContainer, ImageView tabOneIcon, LinearLayout tabOneLabels,
      ViewPager tabOnePager, RelativeLayout tabTwoContainer, ImageView tabTwoIcon,
      LinearLayout tabTwoLabels, TabLayout tabTwoTabs, ViewPager tabTwoPager,
      RelativeLayout tabThreeContainer, ImageView tabThreeIcon, LinearLayout tabThreeLabels,
      TabLayout tabThreeTabs, ViewPager tabThreePager) {
    // The local field count goes straight to the base class, which sizes its slots for observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOneContainer = tabOneContainer;
    this.tabOneIcon = tabOneIcon;
    this.tabOneLabels = tabOneLabels;
    this.tabOnePager = tabOnePager;
    this.tabTwoContainer = tabTwoContainer;
    this.tabTwoIcon = tabTwoIcon;
    this.tabTwoLabels = tabTwoLabels;
    this.tabTwoTabs = tabTwoTabs;
    this.tabTwoPager = tabTwoPager;
    this.tabThreeContainer = tabThreeContainer;
    this.tabThreeIcon = tabThreeIcon;
    this.tabThreeLabels = tabThreeLabels;
    this.tabThreeTabs = tabThreeTabs;
    this.tabThreePager = tabThreePager;
  }
}
