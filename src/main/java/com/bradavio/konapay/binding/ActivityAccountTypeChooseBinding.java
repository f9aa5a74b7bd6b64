/*
 * Binds the account type choice layout. The constructor maps three slots, keeps the two CardViews
 * as public fields and the root LinearLayout privately, and requests a first rebind. It extends
 * ViewDataBinding directly and binds no values, so executeBindings only clears dirtyFlags.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding only maps the two choices (bank account, debit
 * card).
 */
public class ActivityAccountTypeChooseBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // The two cards take slots 1 and 2; slot 0 is the root.
    viewIdMap.put(R.id.cv_add_cbs_account, 1);
    viewIdMap.put(R.id.cv_add_card_account, 2);
  }

  @NonNull
  public final CardView cvAddCbsAccount;

  @NonNull
  public final CardView cvAddCardAccount;

  private long dirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;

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
    boolean variableSet = true;
    // Every id is accepted and the value dropped; no view depends on a variable.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ActivityAccountTypeChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private ActivityAccountTypeChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    this.cvAddCbsAccount = (CardView) bindings[1];
    this.cvAddCardAccount = (CardView) bindings[2];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
      // invalidateAll sets 0x1 again.
      this.dirtyFlags = 0;
    }
  }
}
