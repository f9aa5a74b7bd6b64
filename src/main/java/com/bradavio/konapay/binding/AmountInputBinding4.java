/*
 * Binds an amount input row with an arrow image at its end, and evaluates no expressions. The
 * constructor maps four slots: the root RelativeLayout and three views found by id. It exposes the
 * input layout, the edit text and the arrow as public fields, then calls invalidateAll. The dirty
 * flag only tracks whether that rebind is pending: invalidateAll sets bit 0x1, hasPendingBindings
 * reports any set bit and executeBindings clears it.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_amount_input_with_right_arrow: an amount field with the next arrow at its end. It binds no expressions; the views are found by id.
 */
public class AmountInputBinding4 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 3, and slot 0 is the root, which gives the four slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.amount_with_arrow_input_layout, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.amount_with_arrow_input_view, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.amount_right_arrow_iv, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout amountWithArrowInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountWithArrowInputView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView amountRightArrowIv;

    public AmountInputBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmountInputBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountWithArrowInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.amountWithArrowInputView = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.amountRightArrowIv = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        setRootTag(root);
        // The dirty field is declared below the constructor, but its all-ones initializer runs
        // before this body, so invalidateAll here still ends with only bit 0x1 set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variable id and returns false, so the caller sees that the layout lacks the
        // variable.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
