/*
 * Binds one row of a dialog whose only child is a text view found by id. The layout has no
 * variables or expressions, so nothing is ever written into the views. The constructor maps the
 * two views, tags the root and calls invalidateAll, which sets a dirty mark and requests a rebind;
 * executeBindings then just clears that mark.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binds terms_and_condition_dialog_item: one paragraph of the terms dialog.
 */
public class TermsAndConditionDialogItemBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The id-only text view goes to slot 1 of the array that mapBindings fills; slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.dialog_text, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView dialogText;

  private long mDirtyFlags = -1L;

  public TermsAndConditionDialogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are sized here because the layout holds only the root plus one view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TermsAndConditionDialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dialogText = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value is enough for hasPendingBindings to report work, because no expression
      // tests individual bits.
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
    // Returns true whatever the id, since there is no variable to match it against.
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
      // Clearing the flags under the same lock that hasPendingBindings uses is what lets it report
      // false after a pass.
      mDirtyFlags = 0;
    }
    // No expressions.
  }
}
