package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of dashboard_item_list: the list of dashboard items below the menu.
 */
public abstract class DashboardTopPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashboardItemRv;

  /**
   * The list is the only view passed, and a subclass maps it from its own binding slots.
   */
  protected DashboardTopPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashboardItemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardItemRv = dashboardItemRv;
  }
}
