/*
 * Binds the amount text field both ways to an ObservableField<String>, on top of
 * AmountInputBinding2, which owns the view fields and the amount field. setAmount registers the
 * field in observable slot 0 and marks bit 0x1. A change of the field's value reaches
 * onFieldChange and marks the same bit, and executeBindings then copies the value into inputField.
 * The reverse path is the text watcher, installed only on a full refresh (bit 0x2), which writes
 * each edit back through inputTextAttrChanged.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of view_amount_input: the amount field edits the field the parent binding hands over, both ways.
 */
public class ViewAmountInputBinding extends AmountInputBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the text field (binding_1), 2 to 4 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.amount_hint_fl, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.amount_input_layout_view, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.amount_text_hint_fl, 4);
    }
    // writes the edited text back into the bound field
    private InverseBindingListener inputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the watcher is installed; with no field set, the edit
            // stays only in the view.
            String textString = TextViewBindingAdapter.getTextString(inputField);
            ObservableField<String> field = amount;
            if (field != null) {
                field.set(textString);
            }
        }
    };

    public ViewAmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single updateRegistration(0, ...) in
        // setAmount; the view arguments follow the slot numbers in the id map, with slot 1 being
        // the text field.
        super(bindingComponent, root, 1
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): the bound field, flag 1 (0x2L): full refresh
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
        return false;
    }

    @Override
    public void setAmount(@Nullable ObservableField<String> field) {
        // Registering first means later set() calls on this field arrive in onFieldChange as slot
        // 0; passing null drops the old registration.
        updateRegistration(0, field);
        this.amount = field;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what ObservableField.set reports, so a value change of the registered field
        // marks bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes arriving while the view is
            // written set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> field = amount;
        // 0x3 covers both a new or changed field and a full refresh. For example, after setAmount
        // alone the flags are 0x1, so the text is updated but the watcher is not installed again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, field == null ? null : field.get());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
