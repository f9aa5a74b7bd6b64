/*
 * Maps the dashboard menu layout into seven slots: the root linear layout at slot 0, kept here,
 * and the six menu rows at slots 1 to 6, found by id and passed in order to MenuGridBinding. With
 * no variables or expressions, the dirty flags only mark whether a binding pass is due:
 * invalidateAll sets them and executeBindings clears them.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binds dashboard_top_panel: the six rows of the dashboard menu grid, found by id.
 */
public class DashboardTopPanelBinding2 extends MenuGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Row n goes to slot n, and the superclass constructor takes the rows in that same order, so
    // row 1 becomes its first row argument.
    sViewsWithIds.put(R.id.dashboard_menu_row_1, 1);
    sViewsWithIds.put(R.id.dashboard_menu_row_2, 2);
    sViewsWithIds.put(R.id.dashboard_menu_row_3, 3);
    sViewsWithIds.put(R.id.dashboard_menu_row_4, 4);
    sViewsWithIds.put(R.id.dashboard_menu_row_5, 5);
    sViewsWithIds.put(R.id.dashboard_menu_row_6, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DashboardTopPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DashboardTopPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's binding tag is cleared once it has been mapped; setRootTag then tags the root
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No expressions.
  }
}
