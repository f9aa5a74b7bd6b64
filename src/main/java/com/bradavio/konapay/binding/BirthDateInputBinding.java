/*
 * Holds the views of a birth date input layout and binds no data to them. The constructor maps
 * five views into the TextInputLayoutBinding superclass, clears the tags on the root and the
 * action frame, and calls invalidateAll. executeBindings simply resets the single dirty bit, so a
 * pass only marks the binding as up to date.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class BirthDateInputBinding extends TextInputLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Slots 2 to 4 come from these ids, and slots 0 and 1 come from tagged views.
     */
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.text_input_label_and_edit_text_holder, 2);
        viewIndexMap.put(R.id.birth_date_input_layout_view, 3);
        viewIndexMap.put(R.id.birth_date_input_view, 4);
    }

    /**
     * Set to all ones at first, then replaced by 1 in the constructor.
     */
    private long dirtyFlags = -1L;

    public BirthDateInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BirthDateInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order: root from slot 0, input layout from
        // 3, edit text from 4, and frames from slots 1 and 2.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        // Removes the binding tags from the two tagged views.
        this.rootLayout.setTag(null);
        this.actionContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
