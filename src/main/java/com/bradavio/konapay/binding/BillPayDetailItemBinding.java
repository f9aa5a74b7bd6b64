/*
 * Binds a bill-pay detail card layout that has no data variables and no observed fields. The
 * constructor maps the root card and one holder layout into a two-slot array, and every rebind
 * only clears the dirty flags.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import com.bradavio.mercantile.R;

public class BillPayDetailItemBinding extends BillPayItemLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the holder's view id to slot 1 of the bindings array; slot 0 is the root card, which
     * needs no id entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bill_pay_detail_item_holder, 1);
    }

    // views
    private final androidx.cardview.widget.CardView rootCard;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public BillPayDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BillPayDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields are reserved, because nothing in this layout is bound to
        // data.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit 0x1 and schedules a pass.
        // executeBindings only zeroes the flags, so hasPendingBindings turns false after that
        // first pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
