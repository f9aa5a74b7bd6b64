/*
 * Binds an amount-entry layout with an icon holder, icon, label holder, input layout and amount
 * field, passing all six mapped views to the base class and binding no expressions or variables of
 * its own. The only state is mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings
 * clears, so hasPendingBindings reports true just until the first pass runs.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.view.TextInputIconView;
import com.bradavio.mercantile.R;

public class AmountInputBinding extends TextInputIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by view id; slot 0, the root, is not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_icon_holder, 1);
        sViewsWithIds.put(R.id.text_input_icon, 2);
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.amount_input_layout_view, 4);
        sViewsWithIds.put(R.id.et_amount, 5);
    }

    // 0x1: full rebind
    private long mDirtyFlags = -1L;
    public AmountInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six entries, one per slot 0 to 5, which the private constructor
        // casts into the base class fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AmountInputBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has no slot to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[5]
                , (RelativeLayout) bindings[0]
                , (TextInputIconView) bindings[2]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
                );
        // Clears the tag mapBindings used on the root before setRootTag records this binding on
        // it.
        this.root.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; with nothing bound, this only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
