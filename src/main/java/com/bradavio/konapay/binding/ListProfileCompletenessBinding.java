/*
 * Gives callers the profile completion ProgressBar and its percentage TextView, found by id when
 * mapBindings walks the inflated layout; callers set the progress and text themselves. No fields
 * are observed and no expressions run, so the dirty flag only records whether the first
 * executeBindings has happened.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binds list_profile_completeness: the profile completion bar and its percentage, found by id.
 */
public class ListProfileCompletenessBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is the progress bar and slot 2 the percentage text; slot 0 is the root.
    sViewsWithIds.put(R.id.profile_completeness_progress, 1);
    sViewsWithIds.put(R.id.profile_completeness_tv, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ProgressBar profileCompletenessProgress;
  @NonNull
  public final TextView profileCompletenessTv;

  private long mDirtyFlags = -1L;

  public ListProfileCompletenessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListProfileCompletenessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing is observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileCompletenessProgress = (ProgressBar) bindings[1];
    this.profileCompletenessTv = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the initial -1L with a single bit; hasPendingBindings then stays true until
      // executeBindings clears it.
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
      // Resetting the flag is the whole rebind; the progress and text keep whatever callers set.
      mDirtyFlags = 0;
    }
    // No expressions.
  }
}
