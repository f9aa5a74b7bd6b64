/*
 * Binds the set-PIN screen, whose only bound content is the included progress button. This binding
 * takes no variables. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * the included binding, so it refreshes and reports together with this one. mDirtyFlags serves
 * only as a pending marker.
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
 * Binds activity_set_pin: the root and its included submit button (view_progress_button); the
 * PIN fields are found by id.
 */
public class SetPinBindingImpl extends ContainedLinearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // Two slots: the root at slot 0 holds the include, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"view_progress_button"},
        new int[] {1},
        new int[] {R.layout.view_progress_button});
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at all ones and is overwritten with 0x1 by the constructor's invalidateAll; any nonzero
   * value means a pass is pending.
   */
  private long mDirtyFlags = -1L;

  public SetPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SetPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to the superclass as the included button binding, which the other methods use as
    // includedContent.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ClickButtonBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Invalidating the include too makes both redraw on the next pass.
      mDirtyFlags = 0x1L;
    }
    includedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also true when only the included button has pending work.
    if (includedContent.hasPendingBindings()) {
      return true;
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
    synchronized(this) {
      // Only clears the marker; the included binding then runs its own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedContent);
  }
}
