/*
 * Holds the reference name field's views for TextInputSectionBinding. mapBindings fills four
 * slots: the root RelativeLayout at 0, the label FrameLayout at 1 found by its tag, and by id the
 * TextInputLayout at 2 and the TextInputEditText at 3. No expressions are bound, so the dirty flag
 * only marks a pending bind pass, which executeBindings clears.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.mercantile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds view_reference_name_input: the reference name field in its label frame (tag binding_1).
 */
public class ViewReferenceNameInputBinding extends TextInputSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reference_name_input_layout, 2);
    sViewsWithIds.put(R.id.reference_name_input_view, 3);
  }
  /**
   * -1 sets every bit. The constructor's invalidateAll replaces it, because field initialisers run
   * before the constructor body.
   */
  private long mDirtyFlags = -1L;

  public ViewReferenceNameInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewReferenceNameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes root, input layout, edit text and label frame in that order, which
    // reads the slots as 0, 2, 3, 1.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextInputLayout) bindings[2]
        , (TextInputEditText) bindings[3]
        , (FrameLayout) bindings[1]
        );
    // rootLayout is the base-class field for slot 0; only its mapping tag is cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single pending bit, cleared by the next bind pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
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
