/*
 * Binds the narration text field in both directions to an ObservableField<String>. setNarration,
 * or setVariable with id 34, registers that field in local slot 0 and raises bit 0x1, and each
 * later set on it comes back through onFieldChange with the same bit. executeBindings reads the
 * field and writes it into inputField only when the shown text differs. On a full invalidate (bit
 * 0x2), it installs an after-text-changed callback that copies typed text back into the field.
 */
package com.bradavio.konapay.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of view_narration_input_layout: the narration field, two-way bound to the narration
 * ObservableField it is given.
 */
public class NarrationInputBinding2 extends NarrationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the bound field (binding_1), 2 to 4 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.narration_input_layout, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.narration_bottom_fl, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.narration_mandatory_indicator, 4);
    }

    // Inverse binding: the typed narration goes back into the ObservableField.
    private final TextViewBindingAdapter.AfterTextChanged narrationAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        // Runs after each edit. With no narration field the typed text is dropped, and a null
        // Editable stores null.
        @Override
        public void afterTextChanged(Editable editable) {
            ObservableField<String> narration = NarrationInputBinding2.this.narration;
            if (narration != null) {
                narration.set(editable == null ? null : editable.toString());
            }
        }
    };

    public NarrationInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NarrationInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single slot setNarration registers. Slot 1 is the
        // edit text, and slots 2 to 4 are the input layout and two frames.
        super(bindingComponent, root, 1
            , (TextInputLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextInputEditText) bindings[1]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            );
        // Clearing the tags drops the markers the layout used to find these views.
        this.container.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): narration, flag 1 (0x2L): full refresh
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
        boolean variableSet = true;
        // 34 is the variable id of narration.
        if (34 == variableId) {
            setNarration((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNarration(@Nullable ObservableField<String> Narration) {
        // updateRegistration stops watching any earlier field before watching this one, so only
        // the current field raises 0x1. Passing null just unregisters.
        updateRegistration(0, Narration);
        this.narration = Narration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that variable 34 changed, then schedules a pass instead
        // of running one now.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Counts only slot 0 with fieldId 0, the all-properties id that ObservableField.set sends.
        // Returning true makes the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> narration = this.narration;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null field and a null value both give null text.
            String text = narration == null ? null : narration.get();
            // Example: if the field shows "rent" and narration holds "rent", the strings match and
            // nothing is written, so the cursor stays. With a null value and an empty field,
            // "null" differs from "", but the second test stops the write. With a null value and
            // "abc" showing, null is written, which clears the field.
            if (!String.valueOf(text).equals(String.valueOf(inputField.getText()))
                    && !(text == null && inputField.length() == 0)) {
                TextViewBindingAdapter.setText(inputField, text);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change callback is set, and only on a full invalidate.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, narrationAfterTextChanged, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
