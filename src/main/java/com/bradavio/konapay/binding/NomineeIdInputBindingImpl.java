/*
 * Two-way binds a nominee ID text field to a BankAccountOpeningData object. setData, or
 * setVariable with id 23, stores the object, marks bit 0x1 and requests a rebind. executeBindings
 * then copies the stored number into inputField. On a full refresh (bit 0x2) it also attaches a
 * text watcher whose listener copies each edit back into the data object. While no data is set,
 * the field is given null text and edits are written nowhere.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class NomineeIdInputBindingImpl extends InputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        // Slot 0 is the root container, slot 1 the tagged input field, and slots 2 and 3 are found
        // by id.
        sViewsWithIds.put(R.id.id_no_input_layout_view, 3);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nomineeIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            com.bradavio.konapay.model.BankAccountOpeningData data = NomineeIdInputBindingImpl.this.data;
            if (data != null) {
                data.setNomineeIDNumber(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public NomineeIdInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NomineeIdInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                );
        this.container.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setData uses 0x1.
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
    public void setData(@Nullable com.bradavio.konapay.model.BankAccountOpeningData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 23 before the rebind lets observers of this binding react to the new data
        // object.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setData that arrives during the
            // pass start a fresh pass.
            mDirtyFlags = 0;
        }
        com.bradavio.konapay.model.BankAccountOpeningData data = this.data;
        java.lang.String dataNomineeIDNumber = null;

        // Either bit causes the number to be reread; with no data set it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.nomineeIDNumber
                    dataNomineeIDNumber = data.getNomineeIDNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dataNomineeIDNumber);
        }
        // Only a full refresh attaches the watcher, so it is added once after each invalidateAll
        // and not on every setData. The three null arguments leave the before, on and after text
        // hooks unset.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, nomineeIdandroidTextAttrChanged);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((com.bradavio.konapay.model.BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
