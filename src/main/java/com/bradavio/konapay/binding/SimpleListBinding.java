/*
 * Concrete binding for a layout made of a LinearLayout root and one fragment holder frame, which
 * it passes to SingleFrameBinding. The layout binds no variables or observables, so a rebind pass
 * only clears its single dirty bit.
 */
package com.bradavio.konapay.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class SimpleListBinding extends SingleFrameBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // The holder view is found by id and lands in slot 1. Slot 0 is the root, giving mapBindings
    // two slots.
    VIEW_ID_MAP.put(R.id.transaction_fragment_holder, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as all ones, but the constructor's invalidateAll narrows it to 0x1, so
   * hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
  }

  private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are declared, so no observable ever calls in with a change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is accepted.
        return false;
    }
}
