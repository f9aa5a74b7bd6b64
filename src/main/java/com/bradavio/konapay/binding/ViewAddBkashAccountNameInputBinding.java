/*
 * Maps the four views of the account-name input and exposes each as a public final field so
 * callers can reach them directly. The layout declares no variables or expressions, so a pass only
 * clears the single flag 0x1. hasPendingBindings is true only between a request and that pass.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binding of view_add_bkash_account_name_input: it only maps the views by id and binds nothing.
 */
public class ViewAddBkashAccountNameInputBinding extends androidx.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 1);
        sViewsWithIds.put(R.id.bkash_account_name_input_layout_view, 2);
        sViewsWithIds.put(R.id.bkash_account_name_input_view, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout textInputLabelAndEditTextHolder;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout bkashAccountNameInputLayoutView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText bkashAccountNameInputView;
    // views
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAddBkashAccountNameInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views located through sViewsWithIds at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAddBkashAccountNameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.textInputLabelAndEditTextHolder = (android.widget.FrameLayout) bindings[1];
        this.bkashAccountNameInputLayoutView = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.bkashAccountNameInputView = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        // Only the root carries a binding tag; the other three were found by id, so nothing is
        // cleared on them.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
        // Every variable id is refused with false, since the layout declares none.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With a local field count of 0 there is no observed field to react to, so the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is zeroed under the same lock invalidateAll uses, so hasPendingBindings
            // reads false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): null
    // end dirty flags
}
