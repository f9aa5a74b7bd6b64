/*
 * Binds the account list layout, a RelativeLayout root holding a RecyclerView, which has no
 * variables, so a rebind does nothing but clear the dirty flag. The public constructor asks
 * mapBindings for a two-slot array: slot 0 is the root and slot 1 is the view registered in
 * sViewsWithIds. The private constructor casts slot 1 to RecyclerView and hands it to
 * AccountListBindingBase. It then calls invalidateAll, so hasPendingBindings reports true until
 * the first executeBindings runs.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.mercantile.R;

public class AccountListBindingImpl extends AccountListBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
     // Maps the RecyclerView's id to binding slot 1. mapBindings puts the view at that index,
     // which is why the private constructor casts bindings[1].
     sViewsWithIds.put(R.id.account_list_rv, 1);
  }
  // views
  @NonNull
  private final RelativeLayout accountListContainer;
  // all bits set until the first rebind
  private long mDirtyFlags = -1L;

  public AccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the array size: slot 0 is the root and slot 1 is the single id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
    this.accountListContainer = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find this view, leaving the root's tag free for
    // setRootTag.
    this.accountListContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables. The flag only tells
        // hasPendingBindings that the first rebind is still due.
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
    // The layout declares no variables, so every id is reported as accepted and nothing is stored.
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
