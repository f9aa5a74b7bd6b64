/*
 * Binds the account opening summary layout, which has no variables or observable fields.
 * Construction locates every view, passes them to the base class and schedules one bind pass, and
 * executeBindings only clears the dirty flag. setVariable rejects every id and onFieldChange
 * reports no change, so after the first pass the binding stays idle unless invalidateAll is called
 * again.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class AccountOpeningBindingImpl extends AccountOpeningBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_textView, 2);
        sViewsWithIds.put(R.id.content_textView, 3);
        sViewsWithIds.put(R.id.account_opening_proceed_cardview, 4);
        sViewsWithIds.put(R.id.tv_customer_id, 5);
        sViewsWithIds.put(R.id.tv_account_number, 6);
        sViewsWithIds.put(R.id.tv_account_type, 7);
        sViewsWithIds.put(R.id.tv_account_name, 8);
        sViewsWithIds.put(R.id.tv_branch_name, 9);
        sViewsWithIds.put(R.id.save_btn, 10);
        sViewsWithIds.put(R.id.continue_btn, 11);
    }
    private final RelativeLayout rootLayout;
    private final FrameLayout contentFrame;

    private long mDirtyFlags = -1L;

    public AccountOpeningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots, indexes 0 to 11, before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountOpeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast picks its slot by id: save_btn is
        // slot 10 and is passed as the fifth view, the save button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so executeBindings runs.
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
            // mDirtyFlags starts at -1, so this reports pending work from construction until
            // executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
