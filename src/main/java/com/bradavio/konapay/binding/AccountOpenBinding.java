/*
 * Binds the account-opening start layout, which has no variables. The constructor maps eight view
 * slots, passes seven of them to the header-actions base, keeps the root LinearLayout and requests
 * a first rebind. Since setVariable and onFieldChange always return false and executeBindings only
 * clears the flag, a pass changes no views; hasPendingBindings is true only until that first pass.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * The account-opening start page: open an account, or find a branch. No variables.
 */
public class AccountOpenBinding extends HeaderActionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Seven ids take slots 1 to 7. Slot 0 is the root, which mapBindings finds through its layout
    // tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.next_layout, 2);
    sViewsWithIds.put(R.id.account_create_button, 3);
    sViewsWithIds.put(R.id.btn_next_desc, 4);
    sViewsWithIds.put(R.id.cancel_layout, 5);
    sViewsWithIds.put(R.id.branch_location_button, 6);
    sViewsWithIds.put(R.id.btn_cancel_desc, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public AccountOpenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccountOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the views in its own parameter order, not slot order: slot 6 (branch location
    // button) comes first and slot 1 (back button) last.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (AppCompatButton) bindings[3]
        , (AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, before setRootTag stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every variableId is rejected.
    return false;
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
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
