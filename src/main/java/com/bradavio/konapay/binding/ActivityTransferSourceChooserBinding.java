/*
 * Binds the transfer source chooser screen, which has no variables. mapBindings fills six slots,
 * and the title, the scrolling holder, the two included option sections and the card selection
 * view go to ContainedBaseBinding. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's one dirty bit and then reach the superclass's headerBinding and
 * footerBinding.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_transfer_source_chooser: the card selection view, the title, and the account
 * and wallet route sections included in the scrolling part. It binds no expressions.
 */
public class ActivityTransferSourceChooserBinding extends ContainedBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the scrolling section holder, 2 and 3 the included sections, 4 and 5 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside slot 1, with the account options in slot 2 and the wallet
        // options in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"view_transfer_account_options", "view_transfer_wallet_options"},
            new int[] {2, 3},
            new int[] {com.bradavio.mercantile.R.layout.view_transfer_account_options, com.bradavio.mercantile.R.layout.view_transfer_wallet_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.card_selection_layout, 4);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_header_title_tv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTransferSourceChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransferSourceChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Each slot is cast to the type passed, so a slot holding a view of
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (DashboardBinding) bindings[2]
            , (FundTransferSectionBinding) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the superclass's rootLayout as well as on the local root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists; the children are invalidated separately below.
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the footer is asked only when the header has nothing pending.
        return headerBinding.hasPendingBindings() || footerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The own flag is cleared first; the children's pending work is then run through
        // executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
