/*
 * Binds a layout that has no expressions. It maps four views, hands the edit text, input layout
 * and holder to AddCardMobileNumberInputBinding, and keeps the root RelativeLayout itself. One
 * dirty bit only reports pending work until the first pass clears it.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding only maps the mobile number input.
 */
public class NameInputBinding5 extends AddCardMobileNumberInputBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // These ids fill slots 1 to 3, which the private constructor casts; slot 0 is the tagged root.
    viewIdMap.put(R.id.text_input_label_and_edit_text_holder, 1);
    viewIdMap.put(R.id.mobile_number_input_layout_view, 2);
    viewIdMap.put(R.id.add_card_mobile_number_input_view, 3);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true until executeBindings first runs.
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
        // Bit 0x1 only marks that a pass is due; no view depends on it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // True comes back for every id, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public NameInputBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private NameInputBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to views. The pass only clears the flags, so hasPendingBindings turns
    // false afterward.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
