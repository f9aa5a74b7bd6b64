/*
 * Two-way binds the name of a BankAccountOpeningData model to the input field. setData stores the
 * model in mData, marks bit 0x1 and schedules a rebind; executeBindings copies getName into the
 * field, and on a full rebind (bit 0x2) attaches nameWatcher, which calls setName after each edit.
 * No local fields are observed, so changes to the model made elsewhere reach the field only once
 * this binding is marked dirty again.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

public class NameBinding extends TextInputDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_input_layout_view, 3);
    }
    /**
     * Fires after the user edits input and stores the text through setName; with mData null the
     * edit is dropped.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            BankAccountOpeningData data = mData;
            boolean dataNameJavaLangObjectNull = false;

            dataNameJavaLangObjectNull = (data) != (null);
            if (dataNameJavaLangObjectNull) {
                data.setName(((String) (callbackArg_0)));
            }
        }
    };
    // 0x1: data changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public NameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NameBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextInputLayout) bindings[3]
                , (FrameLayout) bindings[2]
                );
        this.input.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setData(BankAccountOpeningData Data) {
        // The model is stored, not observed; the flag bit and the rebind request are what make the
        // new value appear.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the data variable
        notifyPropertyChanged(23);
        // Rebinds are coalesced by requestRebind, so calling setData twice before the next pass
        // binds only the second model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setData during this pass sets a fresh bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        BankAccountOpeningData data = mData;

        boolean dataJavaLangObjectNull = false;

        // Example: after setData, flags are 0x1 and this block runs; with a null model dataName
        // stays null and the field is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.input, dataName);
        }
        // Attaching the watcher is limited to bit 0x2, so setData never adds it a second time.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null,
                    null,
                    null,
                    this.nameWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false and leaves mData unchanged.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
