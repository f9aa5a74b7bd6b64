/*
 * Binds the branch selection screen, a layout with no expressions. The constructor finds nine
 * views by id and hands the root plus seven of those views to ListContainerBinding. The binding
 * methods only track one dirty bit, which executeBindings clears.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.mercantile.R;

/**
 * The branch and location pickers' searchable list with its empty view. No variables.
 */
public class ActivitySelectBranchBinding extends ListContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no include tags, so mapBindings gets null and resolves only the root and the ids
    // below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slots 1 to 9 plus the root at 0 give the 10
    // passed to mapBindings.
    sViewsWithIds.put(R.id.tv_search_header, 1);
    sViewsWithIds.put(R.id.recipient_bank_search_layout, 2);
    sViewsWithIds.put(R.id.et_search_query, 3);
    sViewsWithIds.put(R.id.iv_bank_logo, 4);
    sViewsWithIds.put(R.id.tv_branch_name, 5);
    sViewsWithIds.put(R.id.rv_branch_list, 6);
    sViewsWithIds.put(R.id.no_data_found_view, 7);
    sViewsWithIds.put(R.id.data_not_found_img_view, 8);
    sViewsWithIds.put(R.id.empty_tv, 9);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySelectBranchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySelectBranchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[6]
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        );
    // Clears the root's layout tag once it has been read, then setRootTag stores this binding on
    // the root view.
    this.rootLinear.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit only records that a pass is owed; executeBindings has nothing to write.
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
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
