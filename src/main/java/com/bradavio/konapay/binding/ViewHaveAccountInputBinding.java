/*
 * Binds the yes/no account choice layout. mapBindings fills three slots, the RelativeLayout root
 * and the two buttons found by id, and all three are handed to TwoButtonBarBinding. No expressions
 * are bound, so the dirty flag only records whether a bind pass is pending, and executeBindings
 * clears it.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.mercantile.R;

/**
 * The have-an-account yes/no choice of the account-opening form. No variables.
 */
public class ViewHaveAccountInputBinding extends TwoButtonBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The yes button goes in slot 1 and the no button in slot 2. The constructor passes them to
    // the base class in that order, so swapping the ids here would swap the two buttons in the
    // base class's fields.
    sViewsWithIds.put(R.id.have_account_yes_button, 1);
    sViewsWithIds.put(R.id.have_account_no_button, 2);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ViewHaveAccountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHaveAccountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single pending bit, set at construction and by any later invalidateAll, cleared by the
      // next bind pass.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view is written.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
