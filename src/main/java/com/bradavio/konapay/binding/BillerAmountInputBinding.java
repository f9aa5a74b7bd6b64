/*
 * Holds the RelativeLayout root, a FrameLayout holder and a TextInputLayout of a biller amount
 * input layout in base-class fields, binding no variables or expressions. The dirty flag exists
 * only so hasPendingBindings is true from construction or invalidateAll until executeBindings,
 * which just clears it.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.mercantile.R;

public class BillerAmountInputBinding extends BillerAmountInputBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // runtime
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 1);
        // These ids fill slots 1 and 2 of the size-3 array built by the constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.biller_attribute_amount_input_layout_view, 2);
    }

    public BillerAmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        3, sIncludes, sViewsWithIds));
    }

    private BillerAmountInputBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 0 says no local fields are observed, matching onFieldChange returning false; view
        // arguments follow the base constructor's order, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (TextInputLayout) bindings[2],
                (FrameLayout) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Nothing reaches the views, so clearing the flag is the entire pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
