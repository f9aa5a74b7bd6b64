/*
 * Gives callers direct access to a destination row's icon and title views, which mapBindings finds
 * once. Callers set the image and text themselves. There are no variables and no observed fields,
 * so setVariable rejects every id and executeBindings only clears the dirty flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_transaction_destination: a transfer destination row: its icon and name. It binds no expressions; the views are found by id.
 */
public class ItemTransactionDestinationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the mapped array receive the icon and title views; slot 0 is the root.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.destination_icon_iv, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.destination_title_tv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView destinationIconIv;
    @NonNull
    public final android.widget.TextView destinationTitleTv;

    public ItemTransactionDestinationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTransactionDestinationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.destinationIconIv = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.destinationTitleTv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones initial flag with the single bit 0x1, so the binding reports
        // pending work until the first executeBindings.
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
        // There are no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
