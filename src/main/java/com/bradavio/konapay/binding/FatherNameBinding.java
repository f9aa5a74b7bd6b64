/*
 * Two-way binds the father's name of a BankAccountOpeningData model to the input field. setData
 * stores the model in mData, marks bit 0x1 and schedules a rebind; executeBindings then copies
 * getFatherName into the field, and on a full rebind (bit 0x2) attaches nameWatcher, which calls
 * setFatherName with each edit. The model is a plain variable, not a watched observable, so
 * changes made to it elsewhere are not picked up until setData or invalidateAll marks this binding
 * dirty.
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

public class FatherNameBinding extends DataFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_of_father_input_layout_view, 3);
    }
    /**
     * Fires after the user edits input and writes the text into the model through setFatherName;
     * with no model set, the edit is dropped.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.fatherName
            //         is data.setFatherName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            boolean dataFatherNameJavaLangObjectNull = false;
            BankAccountOpeningData data = mData;

            dataFatherNameJavaLangObjectNull = (data) != (null);
            if (dataFatherNameJavaLangObjectNull) {
                data.setFatherName(((String) (callbackArg_0)));
            }
        }
    };
    // 0x1: data changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public FatherNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FatherNameBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means no local fields are watched, which is why onFieldChange returns false for
        // every call.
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
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the data variable
        notifyPropertyChanged(23);
        // requestRebind defers executeBindings, so several setData calls before the next pass
        // collapse into one pass using the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step; the rest of the pass runs without the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataFatherName = null;
        BankAccountOpeningData data = mData;

        boolean dataJavaLangObjectNull = false;

        // Either bit triggers a re-read: 0x1 after setData, 0x2 after invalidateAll. With a null
        // model, dataFatherName stays null and the field is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataFatherName = data.getFatherName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.input, dataFatherName);
        }
        // Only a full rebind attaches the watcher, so setData alone (flags 0x1) updates the text
        // without touching listeners.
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
        // Only id 23 is accepted; a non-null value of another type under that id throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
