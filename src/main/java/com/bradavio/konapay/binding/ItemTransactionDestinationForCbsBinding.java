/*
 * Gives callers direct access to a core banking destination row's icon, title and account number
 * views, each found once by mapBindings; callers fill them in themselves. No variables are
 * declared and no fields are observed: setVariable and onFieldChange always return false, and
 * executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_transaction_destination_for_cbs: a core banking transfer destination row: its icon, name and account number. It binds no expressions; the views are found by id.
 */
public class ItemTransactionDestinationForCbsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the icon, title and account views in that order; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.cbs_destination_icon_iv, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.cbs_destination_title_tv, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.cbs_destination_account_tv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cbsDestinationIconIv;
    @NonNull
    public final android.widget.TextView cbsDestinationTitleTv;
    @NonNull
    public final android.widget.TextView cbsDestinationAccountTv;

    public ItemTransactionDestinationForCbsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionDestinationForCbsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbsDestinationIconIv = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.cbsDestinationTitleTv = (android.widget.TextView) bindings[2];
        this.cbsDestinationAccountTv = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is overwritten here; only bit 0x1 is used afterwards.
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
        // Every id is unhandled because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
