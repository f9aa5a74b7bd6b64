/*
 * Binds a layout whose RelativeLayout root holds a FrameLayout that serves as a fragment holder;
 * the layout has no variables to bind. mapBindings returns two slots, the root at 0 and the
 * FrameLayout at 1, which is registered by id in the static block. The FrameLayout is passed up to
 * the BeftnBinding constructor. The binding starts dirty, and each rebind only clears the flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class FragmentHolderBindingImpl extends BeftnBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
     // Gives the fragment holder's id slot 1, which is why the private constructor casts
     // bindings[1] to FrameLayout.
     sViewsWithIds.put(R.id.fragment_holder, 1);
  }
  // views
  @NonNull
  private final RelativeLayout fragmentHolder;
  // all bits set until the first rebind
  private long mDirtyFlags = -1L;

  public FragmentHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
    this.fragmentHolder = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root before setRootTag attaches this binding
    // to it.
    this.fragmentHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough with no variables. It stays set until executeBindings zeroes it, so
        // hasPendingBindings is true after construction.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so any id is reported as set and the value is ignored.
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
      mDirtyFlags = 0;
    }
  }
}
