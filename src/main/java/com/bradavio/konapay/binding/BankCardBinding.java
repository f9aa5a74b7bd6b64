/*
 * Binds the bank details card, whose content layout, logo, branch name and bank name are mapped by
 * id and handed to IconHeaderBinding, while this class keeps only the root frame. Nothing is
 * evaluated on rebind: the constructor's invalidateAll sets the dirty flag and requests a rebind,
 * and executeBindings just clears the flag again.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_bank_details, the receiving bank's card (logo, bank name, branch). The screens
 * fill it themselves, so there is nothing to bind.
 */
public class BankCardBinding extends IconHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 4 in the order the base constructor takes them, and slot 0 is
        // the root, hence five slots for mapBindings.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.card_content, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.iv_bank_logo, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_branch_name, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_bank_name, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the views the ids resolve to; a mismatch fails here with a
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // True from construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set but stores nothing.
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
