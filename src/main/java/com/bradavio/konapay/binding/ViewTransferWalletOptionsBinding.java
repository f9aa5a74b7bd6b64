/*
 * Maps the wallet transfer chooser's three rows into FundTransferSectionBinding. mapBindings fills
 * four slots, the root LinearLayout at 0 and the rows by id at 1 to 3, and the rows go to the base
 * class in slot order. Nothing is bound from data, so a bind pass only clears the pending flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_transfer_wallet_options, the wallet routes of the transfer chooser. It binds no
 * expressions; the rows are found by id.
 */
public class ViewTransferWalletOptionsBinding extends FundTransferSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 to 3 the three wallet rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_w2a_own, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_w2w, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_w2a_other, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewTransferWalletOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTransferWalletOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows reach the base class as slot 1, 2, 3, that is w2a_own, w2w, w2a_other. Renumbering
        // the ids above reorders them in the base class's fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; the rows' tags are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit, cleared by the next bind pass without writing any view.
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
        return false;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
