/*
 * Exposes the home screen's fragment container and bottom navigation, both found by id, to the
 * code that inflates the layout. There are no binding expressions, so the dirty-flag methods only
 * record that a pass is due, and executeBindings clears the flag without touching any view.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binds activity_home: the fragment container above the bottom navigation, found by id.
 */
public class ActivityHomeBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; slots 1 and 2 match the casts in the private constructor.
    sViewsWithIds.put(R.id.customer_home_frame_container, 1);
    sViewsWithIds.put(R.id.home_bottom_navigation, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final FrameLayout customerHomeFrameContainer;
  @NonNull
  public final BottomNavigationView homeBottomNavigation;

  private long mDirtyFlags = -1L;

  public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots: the root and the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.customerHomeFrameContainer = (FrameLayout) bindings[1];
    this.homeBottomNavigation = (BottomNavigationView) bindings[2];
    setRootTag(root);
    // Starts out pending, so hasPendingBindings returns true until the first pass runs.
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
    // Returns true for every id while storing nothing.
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
      // Reading and clearing the flags under the lock is all that a pass does here.
      mDirtyFlags = 0;
    }
    // No expressions.
  }
}
