/*
 * Binds the mini statement account list layout. The constructor maps nine slots, hands eight views
 * to the base in its parameter order, keeps the root RelativeLayout and calls invalidateAll.
 * executeBindings only clears dirtyFlags, so a rebind changes no views; hasPendingBindings is true
 * from construction until that pass.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding only maps the views of the mini statement account list.
 */
public class AccountsListBinding extends AccountsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The ids take slots 1 to 8 in the array mapBindings fills; slot 0 is the root.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.appbar_view, 1);
    viewIdMap.put(R.id.accounts_list, 2);
    viewIdMap.put(R.id.content_layout, 3);
    viewIdMap.put(R.id.no_account_found_view, 4);
    viewIdMap.put(R.id.limit_image_view, 5);
    viewIdMap.put(R.id.empty_tv, 6);
    viewIdMap.put(R.id.no_account_view, 7);
    viewIdMap.put(R.id.initial_loading_view, 8);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long dirtyFlags = -1L;
  private final android.widget.RelativeLayout rootLayout;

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value; this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public AccountsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  private AccountsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (accounts_list) comes first because the base constructor lists accountsList first;
    // slot 1 (appbar_view) comes second.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's binding tag; setRootTag then stores this binding on the root for later
    // lookup.
    this.rootLayout.setTag(null);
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
