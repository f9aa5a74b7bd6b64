/*
 * Binds the account-number input layout. It finds the holder, icon, label container, input layout
 * and edit text in the inflated tree and hands them to the parent binding type, but binds no
 * variables or observables. Construction maps the views, clears the container's tag, marks the
 * binding dirty and requests a rebind; executeBindings then only clears the dirty flags.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountNumberInputBinding2 extends TextInputIconBinding2  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by resource id fill slots 1 to 5 of the bindings array, and slot 0 holds the
        // root container.
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.text_input_icon_holder, 1);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.text_input_icon, 2);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.text_input_label_and_edit_text_holder, 3);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.account_number_input_layout_view, 4);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.et_account_number, 5);
    }

    public AccountNumberInputBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover the largest slot number, 5, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private AccountNumberInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable registration slots, since nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradavio.dfs.view.TextInputIconView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // The binding tag is cleared from the container once mapping is done, and setRootTag then
        // records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, which replaces the all-ones start
                // value with the single full-rebind bit.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only clears the state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
