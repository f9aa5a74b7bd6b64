/*
 * Holds the views of one add-money source row, found by id, with no variables or expressions.
 * mapBindings fills four slots: the root LinearLayout is slot 0, and the content, icon and name
 * views are slots 1 to 3, exposed as public fields for the caller to fill. The dirty flag only
 * tracks whether the single, empty binding pass has run.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binds list_item_add_money_other_item: the other add-money source row, found by id.
 */
public class OtherItemBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids fill slots 1 to 3; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.add_money_other_source_content, 1);
    sViewsWithIds.put(R.id.other_item_icon_iv, 2);
    sViewsWithIds.put(R.id.other_item_name_tv, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout addMoneyOtherSourceContent;
  @NonNull
  public final AppCompatImageView otherItemIconIv;
  @NonNull
  public final TextView otherItemNameTv;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public OtherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OtherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root has its tag cleared, because the other three views are found by id, not by
    // tag.
    this.mboundView0.setTag(null);
    this.addMoneyOtherSourceContent = (RelativeLayout) bindings[1];
    this.otherItemIconIv = (AppCompatImageView) bindings[2];
    this.otherItemNameTv = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 only marks that a pass is due.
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
    // True comes back for every id, though nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the pass's only effect, and it turns hasPendingBindings false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No expressions.
  }
}
