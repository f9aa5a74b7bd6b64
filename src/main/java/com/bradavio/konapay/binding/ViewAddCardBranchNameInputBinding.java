/*
 * Gives typed access to the views of the add-card branch name input layout. The constructor has
 * mapBindings collect the root and three id-marked views into a four-slot array, then keeps each
 * view in a field. No data is bound, so the dirty flag only records whether a requested rebind has
 * yet run: invalidateAll sets it and executeBindings clears it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding only maps the branch name input of the add-card
 * form.
 */
public class ViewAddCardBranchNameInputBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Each layout id maps to its slot in the bindings array; slot 0 is kept for the root, which the
   * constructor reads from bindings[0].
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.text_input_label_and_edit_text_holder, 1);
    viewIdMap.put(R.id.name_input_layout_view, 2);
    viewIdMap.put(R.id.add_card_branch_name_input_view, 3);
  }

  @NonNull
  public final TextInputEditText addCardBranchNameInputView;

  @NonNull
  public final TextInputLayout nameInputLayoutView;

  @NonNull
  public final FrameLayout textInputLabelAndEditTextHolder;

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists; the
   * constructor's invalidateAll then sets it to just 0x1.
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
        // Assignment rather than OR: whatever bits were set before are replaced by the single
        // refresh bit.
        dirtyFlags = 0x1L;
    }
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

  public ViewAddCardBranchNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is the size of the bindings array: the root in slot 0 and the three mapped views in slots
    // 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private ViewAddCardBranchNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textInputLabelAndEditTextHolder = (FrameLayout) bindings[1];
    this.nameInputLayoutView = (TextInputLayout) bindings[2];
    this.addCardBranchNameInputView = (TextInputEditText) bindings[3];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind only clears the flag, which is what turns
      // hasPendingBindings false.
      this.dirtyFlags = 0;
    }
  }
}
