/*
 * Binds a layout whose LinearLayout root holds seven views that have ids. The static table gives
 * each view id its slot in the array that mapBindings fills, and the private constructor passes
 * slots 1 to 7 to the superclass. The layout has no variables and observes nothing, so its dirty
 * state is a single bit: invalidateAll sets it and asks for a rebind, and executeBindings only
 * clears it.
 */
package com.bradavio.konapay.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.mercantile.R;

public class ItemUsageBinding2 extends ItemUsageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_name_tv, 1);
        sViewsWithIds.put(R.id.item_used_amount_tv, 2);
        sViewsWithIds.put(R.id.amount_separator_view, 3);
        sViewsWithIds.put(R.id.item_allocated_amount_tv, 4);
        sViewsWithIds.put(R.id.item_used_count_tv, 5);
        sViewsWithIds.put(R.id.count_separator_view, 6);
        sViewsWithIds.put(R.id.item_allocated_count_tv, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public ItemUsageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array holds 8 slots: the root plus the seven views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemUsageBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange below can always return false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this, hasPendingBindings would still report true from the initial -1, but no
        // rebind would have been requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; executeBindings sets nothing from it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 before the constructor runs
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll means a refresh requested during a
            // pass leaves the bit set again afterwards.
            mDirtyFlags = 0;
        }
    }
}
