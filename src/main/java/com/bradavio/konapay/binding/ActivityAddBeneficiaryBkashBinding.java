/*
 * Binds a beneficiary entry form. View lookup fills six slots: the root layout in slot 0, and the
 * three text fields, the contact-fetch frame and the next button in slots 1 to 5, which go to the
 * base class in that order. The bkashViewModel variable is only stored and no view reads it, so
 * executeBindings just clears the dirty flags that invalidateAll sets.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.bkash.BkashViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_add_beneficiary_bkash. No view has an expression, so a rebind only clears the
 * dirty flags; the view model is held for the screen.
 */
public class ActivityAddBeneficiaryBkashBinding extends BkashBeneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must line up with the casts passed to the base constructor; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.edtBkashAcNo, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.edtBkashAcName, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.edtBkashDisplayName, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.flContactFetch, 4);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.btnNext, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private BkashViewModel mBkashViewModel;

    public ActivityAddBeneficiaryBkashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddBeneficiaryBkashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (Button) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run when this executes, so
        // invalidateAll replaces its all-ones value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): bkashViewModel, flag 1 (0x2L): full refresh
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 11 is the variable id of bkashViewModel.
        if (11 == variableId) {
            setBkashViewModel((BkashViewModel) variable);
        }
        else {
            // Any other id is refused with false, so a caller setting variables by id can tell
            // this layout does not have it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkashViewModel(@Nullable BkashViewModel BkashViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since no view
        // expression reads it.
        this.mBkashViewModel = BkashViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so a rebind only marks the binding clean and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
