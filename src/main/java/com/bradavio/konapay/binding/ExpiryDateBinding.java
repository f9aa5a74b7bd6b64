/*
 * Wraps a layout of a root container, a holder frame and a text input layout with its edit text,
 * and has no variables or bound expressions, so its binding pass only clears the dirty flag. The
 * constructor maps five views and keeps the slot-1 holder as its own field. It then clears tags
 * before invalidateAll requests the first, empty, pass.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.mercantile.R;

public class ExpiryDateBinding extends InputLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout expiryDateHolder;
    /**
     * Bit 1 is the only flag used; invalidateAll sets it and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        viewsWithIds.put(R.id.expiry_date_input_layout_view, 3);
        // Slots 2 to 4 come from these ids; slots 0 and 1 are read separately in the constructor.
        viewsWithIds.put(R.id.expiry_date_input_view, 4);
    }

    public ExpiryDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ExpiryDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is not passed to the parent; it is kept in expiryDateHolder below.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (FrameLayout) bindings[2]);
        container.setTag(null);
        expiryDateHolder = (FrameLayout) bindings[1];
        expiryDateHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is nothing else to mark, so this single bit stands for a full rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags; clearing them is enough to end the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored for any id.
        return variableSet;
    }
}
