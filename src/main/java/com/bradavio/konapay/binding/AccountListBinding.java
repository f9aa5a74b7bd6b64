/*
 * Binds an account-list layout whose container at slot 1 includes a card layout, mapping eleven
 * views into the base class fields and keeping the included binding in step with this one.
 * mapBindings fills an array by slot index and the constructor hands those slots to the
 * superclass. invalidateAll, hasPendingBindings and executeBindings each also reach the included
 * binding held in contained. The only state of its own is mDirtyFlags, guarded by
 * synchronized(this): a change reported by the included binding sets bit 0x1, a full invalidation
 * sets 0x2, and executeBindings clears both before rebinding the child.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.mercantile.R;

public class AccountListBinding extends RecyclerContainedBinding  {

    /**
     * Describes the one included layout: the container at slot 1 holds view_add_accounts, and its
     * binding lands in slot 3 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"view_add_accounts"},
                new int[] {3},
                new int[] {R.layout.view_add_accounts});
        // Maps view ids to slots 4 through 10 so mapBindings can place these views into the same
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.accounts_rv, 5);
        sViewsWithIds.put(R.id.no_account_found_view, 6);
        sViewsWithIds.put(R.id.limit_data_not_found_img_view, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.tap_iv, 9);
        sViewsWithIds.put(R.id.tap_tv, 10);
    }
    private final RelativeLayout mboundView0;

    // 0x1: included layout changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public AccountListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of eleven entries whose
        // indices match sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 tells the base class it watches one local field, slot 0, which is the included
        // binding taken from bindings[3].
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (CardItemBinding) bindings[3]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                );
        this.header.setTag(null);
        this.frame.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass fills both this layout and the included one.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included card's
        // views.
        contained.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (contained.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContained((CardItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters and a rebind is scheduled; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeContained(CardItemBinding Contained, int fieldId) {
        // 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child rebinds, so a change arriving during
        // that pass sets a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this layout holds a bound expression, so the whole pass is handing off to the
        // included binding.
        executeBindingsOn(contained);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
