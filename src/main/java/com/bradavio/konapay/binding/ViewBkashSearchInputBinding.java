/*
 * Binds the bKash search input layout, which holds no variables or expressions, so the only state
 * is the single invalidate bit that a rebind clears. The constructor hands the mapped input
 * layout, edit text, frames and root to the superclass, then schedules the first pass.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of view_bkash_search_input, the bKash number search field; it has no expressions, so a
 * rebind only clears the dirty flag.
 */
public class ViewBkashSearchInputBinding extends TextInputBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by view id; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.bkash_search_layout_error_fl, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.bkash_search_text_layout_parent, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.bkash_search_input_layout, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.edtBkashAcNoSearch, 4);
    }
    /**
     * -1L sets every bit, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ViewBkashSearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBkashSearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        this.inputRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; hasPendingBindings stays true until executeBindings
                // clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is enough to end the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
