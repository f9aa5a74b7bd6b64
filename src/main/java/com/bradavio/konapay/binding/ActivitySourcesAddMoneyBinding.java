/*
 * Binds the add-money source screen, which has no variables or expressions. The constructor
 * collects the root container and four source cards and passes the cards to FourCardBinding. The
 * remaining methods only keep a single dirty bit.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.bradavio.mercantile.R;

/**
 * Holds no variables, so the dirty flag only records whether an empty pass is still owed.
 */
public class ActivitySourcesAddMoneyBinding extends FourCardBinding {
  /**
   * No included layouts, so mapBindings resolves only the root and the ids.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
     // The four source cards go in slots 1 to 4; slot 0 is the root container.
     sViewsWithIds.put(R.id.add_from_core_bank_cv, 1);
     sViewsWithIds.put(R.id.add_from_agent_bank_cv, 2);
     sViewsWithIds.put(R.id.add_from_other_sources_cv, 3);
     sViewsWithIds.put(R.id.add_from_others_cv, 4);
  }
  // views
  @NonNull
  private final LinearLayout sourcesContainer;
  // all bits set until the first rebind
  private long mDirtyFlags = -1L;

  public ActivitySourcesAddMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests five slots to match the indices 0 to 4 used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySourcesAddMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cards reach the superclass in slot order, 1 to 4, which is the order of the ids
    // registered above.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (MaterialCardView) bindings[2],
        (MaterialCardView) bindings[3], (MaterialCardView) bindings[4]
        );
    this.sourcesContainer = (LinearLayout) bindings[0];
    // Clears the layout tag on the root container once it is found; setRootTag then ties this
    // binding to the root view.
    this.sourcesContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
    // Returns true for any id, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // With nothing to bind, a pass only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
