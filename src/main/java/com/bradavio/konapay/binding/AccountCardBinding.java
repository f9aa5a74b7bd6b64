/*
 * Binds a layout whose root is a CardView and passes eight child views, found by ID, to the base
 * class; the layout has no data variables. The constructor maps the views, stores this binding on
 * the root and requests one rebind. Because executeBindings only zeroes dirtyFlags, a rebind never
 * changes a view.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

public class AccountCardBinding extends AccountCardBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps layout IDs to binding slots. Slot 0 is the root, so these entries fill slots 1 to 8 of
   * the nine-entry array.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.content, 1);
    viewIdMap.put(com.bradavio.mercantile.R.id.card_iv, 2);
    viewIdMap.put(com.bradavio.mercantile.R.id.account_info_holder, 3);
    viewIdMap.put(com.bradavio.mercantile.R.id.account_type, 4);
    viewIdMap.put(com.bradavio.mercantile.R.id.account_number_tv, 5);
    viewIdMap.put(com.bradavio.mercantile.R.id.account_name_tv, 6);
    viewIdMap.put(com.bradavio.mercantile.R.id.mno_iv_container_ll, 7);
    viewIdMap.put(com.bradavio.mercantile.R.id.card_selection_iv, 8);
  }
  /**
   * All bits are set at start, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x1.
   */
  private long dirtyFlags = -1L;
  // views
  private final androidx.cardview.widget.CardView cardView;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true for every variable ID and drops the value, so setting a variable here never
   * fails.
   */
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

  public AccountCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  private AccountCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable local fields, which is why onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    // Records this binding on the root view so the view can later be resolved back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
