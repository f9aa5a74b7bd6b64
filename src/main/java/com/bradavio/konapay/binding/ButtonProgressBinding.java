/*
 * Binds the progress-button layout. It maps the frame container, click-control button, progress
 * bar and alternative image and passes them to the parent button binding. Its one variable, id 46,
 * goes to setButtonText, whose body here is empty, so setting it marks nothing dirty and requests
 * no rebind. executeBindings only clears the dirty state that invalidateAll set.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ButtonProgressBinding extends ButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.progress_btn, 1);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.progress_bar, 2);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.progress_alternative_iv, 3);
    }

    public ButtonProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root container and 1 to 3 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ButtonProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registration slots are reserved.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.bradavio.konapay.view.ClickControlButton) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and it replaces the all-ones start value
                // during construction.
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
    public void setButtonText(@Nullable java.lang.String ButtonText) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This starts as true and is cleared for any id other than 46, so the caller learns
        // whether this binding took the variable.
        boolean variableSet = true;
        // 46 is the variable id of submitButtonText.
        if (46 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so this pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
