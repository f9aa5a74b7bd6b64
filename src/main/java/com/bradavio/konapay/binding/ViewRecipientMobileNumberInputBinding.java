/*
 * Exposes the receiver mobile number field to its parent. mapBindings fills three slots: the root
 * RelativeLayout, and by view id the TextInputLayout and its TextInputEditText, which become
 * public final fields. Nothing is bound from data, so setVariable refuses every id and a bind pass
 * only clears the pending flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_recipient_mobile_number_input: the receiver mobile number field. It binds no expressions; the views are found by id.
 */
public class ViewRecipientMobileNumberInputBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the text input layout and slot 2 the edit text inside it; the constructor
        // reads them from those indexes.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.recipient_mobile_number_input_layout, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.recipient_mobile_number_input_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout recipientMobileNumberInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText recipientMobileNumberInputView;

    public ViewRecipientMobileNumberInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecipientMobileNumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag. The two id-mapped views are stored without touching their
        // tags.
        this.mboundView0.setTag(null);
        this.recipientMobileNumberInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.recipientMobileNumberInputView = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit. hasPendingBindings reports true until the next bind pass
                // clears it.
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
