/*
 * Declares the binding surface for a bank selection screen made of an app bar icon, a tab strip
 * and a view pager, exposing those views and the layout that holds the tabs as public fields.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BankSelectionBinding extends ViewDataBinding {
  public final AppCompatImageView appBarIv;

  public final LinearLayout tabContainer;

  public final TabLayout bankSelectionTabView;

  public final ViewPager bankSelectionViewPager;

  /**
   * The app bar frame is passed in but is not kept as a field.
   */
  protected BankSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarFl, AppCompatImageView appBarIv, LinearLayout tabContainer,
      TabLayout bankSelectionTabView, ViewPager bankSelectionViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarIv = appBarIv;
    this.tabContainer = tabContainer;
    this.bankSelectionTabView = bankSelectionTabView;
    this.bankSelectionViewPager = bankSelectionViewPager;
  }
}
