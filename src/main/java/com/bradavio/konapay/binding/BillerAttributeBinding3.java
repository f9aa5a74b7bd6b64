/*
 * Binds a layout that has no variables or expressions. It only maps the root RelativeLayout, a
 * FrameLayout holder and a TextInputLayout into fields, so every bind pass just clears the single
 * invalidation flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.mercantile.R;

public class BillerAttributeBinding3 extends InputLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids fill slots 1 and 2. Slot 0 is the root, which makes the three slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_input_label_and_edit_text_holder, 1);
        sViewsWithIds.put(R.id.biller_attribute_text_input_layout_view, 2);
    }

    public BillerAttributeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is pushed into views. The pass only resets the flags so hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BillerAttributeBinding3(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Zero local field ids, because nothing is observed. Slots are passed in the order the
        // superclass constructor takes them.
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[0], (TextInputLayout) bindings[2], (FrameLayout) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // Sets bit 1 and requests the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is accepted.
        return false;
    }
}
