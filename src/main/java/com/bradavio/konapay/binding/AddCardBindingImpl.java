/*
 * Binds the add-card form, whose only dynamic work is labelling the included progress button.
 * mapBindings fills three slots from the tagged root, the button holder and the include. The
 * constructor's invalidateAll sets bit 0x1 and also invalidates the included binding. When the
 * rebind runs, executeBindings takes and clears the flags under the lock, sets the submit label if
 * bit 0x1 was set, and then executes the included binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the add-card form's inputs are looked up by id; the binding
 * holds the included submit button and sets its label.
 */
public class AddCardBindingImpl extends ContainedCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final android.util.SparseIntArray viewIdMap = null;

  static {
    // Three slots in all; the include inside the view in slot 1 (the button holder) fills slot 2
    // with the view_progress_button binding.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(1, new String[] {"view_progress_button"}, new int[] {2},
        new int[] {R.layout.view_progress_button});
  }
  private long dirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.FrameLayout buttonHolder;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work in the included button binding.
    return containedBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    containedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public AddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private AddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (ClickButtonBinding) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.buttonHolder = (android.widget.FrameLayout) bindings[1];
    this.buttonHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 comes from the initial all-ones value or from invalidateAll, so the label is set on
    // the first pass and after each full invalidation and skipped otherwise.
    if ((flags & 0x1L) != 0) {
      this.containedBinding.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
    }
    // Runs the included binding's own pending work in the same pass, after its label has been set.
    executeBindingsOn(containedBinding);
  }
}
