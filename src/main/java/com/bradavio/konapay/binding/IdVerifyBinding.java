/*
 * Holds the views of an ID verification layout and binds no data to them. The constructor maps
 * five views and passes four to the ButtonPairBinding superclass. It keeps the RelativeLayout root
 * itself and calls invalidateAll. executeBindings just resets the single dirty bit.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class IdVerifyBinding extends ButtonPairBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Slots 1 to 4 are found by these ids; only slot 0, the root, is tagged.
     */
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.verify_header_text, 1);
        viewIndexMap.put(R.id.verify_instruction_tv, 2);
        viewIndexMap.put(R.id.btn_back_home, 3);
        viewIndexMap.put(R.id.front_id_iv, 4);
    }

    /**
     * The root at slot 0, kept here because the superclass takes no parameter for it.
     */
    private final RelativeLayout rootLayout;

    /**
     * All ones at first, then the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public IdVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so the pass only clears the flags.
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
            // The single bit in use.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private IdVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: button from slot 3, image from 4, header text
        // from 1 and instruction text from 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so none is accepted.
        return false;
    }
}
