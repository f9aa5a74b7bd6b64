/*
 * Binds the single card balance layout. A static table gives each tagged view its slot, and the
 * constructor casts the eleven slots, hands ten of them to CardBalanceBindingBase and keeps the
 * root. It then invalidates. The dirty flag is this class's own state: hasPendingBindings,
 * invalidateAll and executeBindings each access it under the instance lock. Variable handling
 * comes from the base class.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Card balance view (the single-card item) with no expressions; the binding only maps views.
 */
public class CardBalanceBinding extends CardBalanceBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 10 for the tagged ids; slot 0 is the root LinearLayout.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_section_header, 1);
    viewIdMap.put(com.yalantis.ucrop.R.id.content, 2);
    viewIdMap.put(R.id.card_number_tv, 3);
    viewIdMap.put(R.id.tap_balance_holder, 4);
    viewIdMap.put(R.id.balance_tv, 5);
    viewIdMap.put(R.id.name_holder, 6);
    viewIdMap.put(R.id.account_owner_name_tv, 7);
    viewIdMap.put(R.id.tv_see_details, 8);
    viewIdMap.put(R.id.card_status_holder, 9);
    viewIdMap.put(R.id.tv_card_status, 10);
  }
  private long dirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // The flag starts at -1L, so a new binding counts as pending before its first pass.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so field changes never cause a rebind.
    return false;
  }

  public CardBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root plus the ten ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }
  private CardBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. The slots are:
    // owner name 7, balance 5, card number 3, status holder 9, content 2, name holder 6, tap
    // holder 4, status 10, header 1, details 8.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0, the layout root, is kept only here and gets no public field.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the lock that invalidateAll also takes.
      this.dirtyFlags = 0;
    }
  }
}
