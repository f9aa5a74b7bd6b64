/*
 * Binds a layout that holds two account lists, each with a label, and has no variables and no
 * observed data. The constructor maps five slots, hands the two RecyclerViews and two labels to
 * the base class by fixed index, keeps the root layout, and then calls invalidateAll. That
 * schedules a rebind whose only effect is to clear the dirty flag.
 */
package com.bradavio.konapay.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BankListBinding extends AccountChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 4 from the view tree; slot 0 is the root layout, found through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_own_bank_label, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.rv_account_list, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_other_bank_label, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.rv_other_account_list, 4);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public BankListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange has nothing to handle.
        // The base class receives slots 2, 4, 3 and 1 in its own parameter order, not in slot
        // order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has read it.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a rebind only clears the flag that makes hasPendingBindings
        // return true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is accepted.
        return false;
    }
}
