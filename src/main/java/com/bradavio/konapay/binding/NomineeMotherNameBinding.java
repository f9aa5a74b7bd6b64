/*
 * Two-way binds the nominee's mother's name of a BankAccountOpeningData model to the input field.
 * setData stores the model in mData, marks bit 0x1 and requests a rebind; executeBindings then
 * copies getNomineeMotherName into the field, and a full rebind (bit 0x2) also attaches
 * nameWatcher, which calls setNomineeMotherName with each edit. The model is not registered as an
 * observable, so its own later changes do not mark this binding dirty.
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

public class NomineeMotherNameBinding extends DataInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 and 3 are listed by view id; the root and the edit field in slot 1 are not
        // listed here.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_of_father_input_layout_view, 3);
    }
    /**
     * Fires after the user edits input and writes the text back through setNomineeMotherName, or
     * drops it when no model is set.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.nomineeMotherName
            //         is data.setNomineeMotherName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            boolean dataNomineeMotherNameJavaLangObjectNull = false;
            BankAccountOpeningData data = mData;

            dataNomineeMotherNameJavaLangObjectNull = (data) != (null);
            if (dataNomineeMotherNameJavaLangObjectNull) {
                data.setNomineeMotherName(((String) (callbackArg_0)));
            }
        }
    };
    // 0x1: data changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public NomineeMotherNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NomineeMotherNameBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means no local fields are watched; the root from slot 0 and the edit field from
        // slot 1 go to the base class.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextInputLayout) bindings[3]
                , (TextInputEditText) bindings[1]
                , (FrameLayout) bindings[2]
                );
        this.root.setTag(null);
        this.input.setTag(null);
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
        // The model is held, not observed; bit 0x1 and the rebind request are what carry the new
        // value to the field.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the data variable
        notifyPropertyChanged(23);
        // The rebind runs later, so a setData just before the pass still appears in it, and
        // repeated calls bind only the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; the pass below then runs unlocked.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataNomineeMotherName = null;
        BankAccountOpeningData data = mData;

        boolean dataJavaLangObjectNull = false;

        // Mask 0x3 matches either bit, so both setData and invalidateAll re-read the value; a null
        // model gives null text, which clears the field.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataNomineeMotherName = data.getNomineeMotherName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.input, dataNomineeMotherName);
        }
        // The watcher goes on only when bit 0x2 is set, such as the first pass after the
        // constructor, and not on each setData.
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
        // Only id 23 is accepted; a non-null value of another type under that id fails at the cast
        // with ClassCastException.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
