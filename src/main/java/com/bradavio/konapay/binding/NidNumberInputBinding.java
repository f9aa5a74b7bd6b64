/*
 * Two-way data binding between one edit text and the nidNumber property of an OcrData. setData
 * stores the data, marks bit 0x1 dirty and requests a rebind; executeBindings then copies
 * getNidNumber into the input, and on a full pass (bit 0x2, set by invalidateAll) attaches
 * nidWatcher, which writes each text change back through setNidNumber. mDirtyFlags is the shared
 * state, read and cleared under the object lock.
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
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

public class NidNumberInputBinding extends OcrDataInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids of views without binding expressions to their slots in the array built
        // by mapBindings: the label holder goes to slot 2 and the input layout view to slot 3.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.id_no_input_layout_view, 3);
    }

    /**
     * Reverse direction of the binding: reads the input's current text and stores it with
     * setNidNumber; if no data object has been set, the typed text is not stored anywhere.
     */
    private InverseBindingListener nidWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.nidNumber
            //         is data.setNidNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            OcrData data = NidNumberInputBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setNidNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the data changed and bit 0x2 means a full pass; the initial -1 is replaced
     * with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NidNumberInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into an array of 4 slots, using sViewsWithIds for slots
        // 2 and 3; sIncludes is null, so no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NidNumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass by type and position: 3 is the input layout, 0 the root
        // RelativeLayout, 1 the edit text and 2 the label frame; 0 observed local fields are
        // declared because OcrData is not observed here.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextInputEditText) bindings[1]
                , (FrameLayout) bindings[2]
        );
        // Tags on the bound views are cleared and setRootTag links the root to this binding before
        // invalidateAll schedules the first full pass.
        this.root.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a pending 0x1 is replaced by 0x2, and that pass still sets
            // the text because executeBindings tests the text against mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending setData or invalidateAll reports true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(OcrData Data) {
        // The data is stored before bit 0x1 is set so the rebind sees the new object; 23 is the id
        // this class also accepts in setVariable. A null argument is accepted, and the next pass
        // then sets the input text to null.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and cleared under the lock so a change arriving during the pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.nidNumber
        java.lang.String dataNidNumber = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        OcrData data = this.data;

        dataJavaLangObjectNull = (data) != (null);
        // Example: after setData alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the text is
        // refreshed, while 0x1 & 0x2 is zero and the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0 && dataJavaLangObjectNull) {
            dataNidNumber = data.getNidNumber();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.input, dataNidNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full pass, so nidWatcher is installed once per invalidateAll
            // rather than on every data change.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, nidWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id leaves the binding unchanged and returns
        // false so the caller knows the variable was not set here.
        if (23 == variableId) {
            setData((OcrData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
