/*
 * Concrete binding for a home screen whose layout has no variables or observables. It locates the
 * root, the fragment container frame and the bottom navigation view, and hands the latter two to
 * MainNavigationBinding. It keeps a single dirty bit that a rebind pass only clears.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bradavio.mercantile.R;

public class HomeContainerBinding extends MainNavigationBinding {
  /**
   * There are no included layouts, so mapBindings fills the three slots from the root tag and the
   * id map alone.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.customer_home_frame_container, 1);
    VIEW_ID_MAP.put(R.id.home_bottom_navigation, 2);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public HomeContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
  }

  private HomeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (BottomNavigationView) bindings[2]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit 0x1 is enough because executeBindings has nothing to refresh.
        // hasPendingBindings stays true from construction until the first pass clears it.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }

}
