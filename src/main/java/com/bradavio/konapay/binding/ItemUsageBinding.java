/*
 * Binds an item usage row of seven text views (name, used and allocated amounts and counts, and
 * their separators) under a root linear layout, with no data variables. The constructor hands the
 * views to the superclass in slot order. Every rebind only clears the dirty flags, so a pass never
 * overwrites text set on these views elsewhere.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import com.bradavio.mercantile.R;

public class ItemUsageBinding extends ItemUsageLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_name_tv, 1);
        sViewsWithIds.put(R.id.item_used_amount_tv, 2);
        sViewsWithIds.put(R.id.amount_separator_tv, 3);
        sViewsWithIds.put(R.id.item_allocated_amount_tv, 4);
        sViewsWithIds.put(R.id.item_used_count_tv, 5);
        sViewsWithIds.put(R.id.count_separator_tv, 6);
        sViewsWithIds.put(R.id.item_allocated_count_tv, 7);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemUsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root layout at 0 and the seven ids mapped to 1 through 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1; the first pass only zeroes them.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
