/*
 * Two-way binds the spouse's name of a BankAccountOpeningData to a text input field. setData
 * stores the model, sets flag 0x1 and requests a rebind. executeBindings then writes
 * getSpouseName() into the field and, only when the full-rebind bit is set, installs
 * spouseNameWatcher. Text the user types is read back by the watcher and passed to setSpouseName
 * on the current model.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SpouseNameInputBinding extends TextInputFieldAltBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.text_input_label_and_edit_text_holder, 2);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.name_of_father_input_layout_view, 3);
    }

    public SpouseNameInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root container at 0, the edit text at 1, and the id-table views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private SpouseNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, because the model is read directly and not watched for
        // its own changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The binding tags on both tagged views are cleared once the views are mapped.
        this.inputField.setTag(null);
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it covers both setting the text and installing
                // the watcher.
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
        this.viewModel = Data;
        synchronized(this) {
            // ORing keeps a pending full rebind. A bare 0x1 refreshes only the text.
            mDirtyFlags |= 0x1L;
        }
        // 23 matches the id accepted in setVariable, and this reports the data variable as changed
        // to observers of the binding.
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
            // Taking a copy of the flags and zeroing them under the lock means anything flagged
            // during the update sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataSpouseName = null;
        com.bradavio.konapay.model.BankAccountOpeningData data = this.viewModel;

        // 0x3 is the data bit or the full bit. For example, flags of 0x2 after construction match,
        // so a null model leaves the field empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.spouseName
                    dataSpouseName = data.getSpouseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dataSpouseName);
        }
        // The watcher goes in only on a full rebind, so setData does not reinstall it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, spouseNameWatcher);
        }
    }
    private androidx.databinding.InverseBindingListener spouseNameWatcher = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of data.spouseName
            //         is data.setSpouseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bradavio.konapay.model.BankAccountOpeningData viewModel = SpouseNameInputBinding.this.viewModel;



            // When no model is bound, typed text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSpouseName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 sets the model. Every other id returns false.
        if (23 == variableId) {
            setData((com.bradavio.konapay.model.BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
