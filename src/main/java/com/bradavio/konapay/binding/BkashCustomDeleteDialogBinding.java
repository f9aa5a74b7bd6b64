/*
 * Resolves the delete dialog's views into typed public fields: three text views for the names and
 * number, and the cancel and remove buttons, under a LinearLayout root kept private. mapBindings
 * fills a six-slot array from the id table. The constructor casts each slot, registers the root
 * and invalidates. After that, mDirtyFlags is the only state, shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binding of bkash_custom_delete_dialog: it only maps the beneficiary texts and the two buttons by id and binds nothing.
 */
public class BkashCustomDeleteDialogBinding extends androidx.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5 in the order listed; slot 0 is the root. The field assignments
        // below depend on these numbers, e.g. btnRemove reads slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBkashName, 1);
        sViewsWithIds.put(R.id.txtBeneficiaryName, 2);
        sViewsWithIds.put(R.id.txtBkashNo, 3);
        sViewsWithIds.put(R.id.btnCancle, 4);
        sViewsWithIds.put(R.id.btnRemove, 5);
    }
    @NonNull
    public final android.widget.Button btnCancle;
    @NonNull
    public final android.widget.Button btnRemove;
    @NonNull
    public final android.widget.TextView txtBeneficiaryName;
    @NonNull
    public final android.widget.TextView txtBkashName;
    @NonNull
    public final android.widget.TextView txtBkashNo;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BkashCustomDeleteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BkashCustomDeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fields are assigned in a different order from the slots. What matters is that each index
        // matches sViewsWithIds: txtBkashName is 1, txtBeneficiaryName 2, txtBkashNo 3, btnCancle
        // 4, btnRemove 5.
        this.btnCancle = (android.widget.Button) bindings[4];
        this.btnRemove = (android.widget.Button) bindings[5];
        this.txtBeneficiaryName = (android.widget.TextView) bindings[2];
        this.txtBkashName = (android.widget.TextView) bindings[1];
        this.txtBkashNo = (android.widget.TextView) bindings[3];
        // The root LinearLayout has no public field; callers reach it through getRoot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones value to the one flag, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting one, reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so an invalidateAll racing with this pass leaves the
            // flag set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): null
    // end dirty flags
}
