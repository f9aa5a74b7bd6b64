/*
 * Maps the account transfer chooser's views into DashboardBinding. mapBindings walks the layout
 * into 19 slots: slot 0 is the root LinearLayout and slots 1 to 18 are views found by id. The
 * constructor hands slots 1 to 18 to the base class in slot order. Nothing is bound from data, so
 * setVariable refuses every id, onFieldChange has nothing to watch and a bind pass only clears the
 * pending flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_transfer_account_options, the account routes of the transfer chooser. It binds no
 * expressions; the rows are found by id.
 */
public class ViewTransferAccountOptionsBinding extends DashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root; rowN of DashboardBinding is the row of the route the chooser opens with it.
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number is also its position among the base-class view arguments, from the
        // background image at 1 to the footer text at 18.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_background_iv, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_header_ll, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_a2a_other, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_beftn, 4);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_bkash, 5);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.item_fund_transfer_to_nagad, 6);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_npsb, 7);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_rtgs, 8);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_footer_ll, 9);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_a2w_other, 10);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_a2a_own, 11);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_row_a2w_own, 12);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_footer_iv, 13);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_icon_iv, 14);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_title_tv, 15);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_subtitle_tv, 16);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_value_tv, 17);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.transfer_options_footer_tv, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewTransferAccountOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 id-mapped views. The count must be the highest slot above
        // plus one, or slot 18 has no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewTransferAccountOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        // The root is kept in this class rather than the base class, and its tag is cleared
        // because mapBindings found it as the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit. Construction sets it, and the next bind pass clears it
                // without writing any view.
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
        // The flags are cleared without being read, since no expression depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
