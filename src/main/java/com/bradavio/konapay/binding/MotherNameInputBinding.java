/*
 * Two-way binds the mother's name of a BankAccountOpeningData to a text input field. setData
 * stores the model, sets flag 0x1 and requests a rebind. executeBindings then copies
 * getMotherName() into the field and, only on a full rebind, installs motherNameWatcher. When the
 * user edits the field, the watcher reads the text back and calls setMotherName on whichever model
 * is current at that moment.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MotherNameInputBinding extends TextInputFieldBinding2  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.text_input_label_and_edit_text_holder, 2);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.name_of_father_input_layout_view, 3);
    }

    public MotherNameInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root container, 1 is the edit text, and 2 and 3 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private MotherNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, because BankAccountOpeningData is read as a plain
        // object and is not registered for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Both tagged views have their binding tags cleared after mapping.
        this.inputField.setTag(null);
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it drives both the text copy and the one-time
                // watcher install in executeBindings.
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
            // ORing keeps any full rebind that is already pending. If 0x1 is set alone,
            // executeBindings resets the text but leaves the watcher alone.
            mDirtyFlags |= 0x1L;
        }
        // 23 is the same id that setVariable accepts, so anything observing this binding hears
        // that the data variable changed.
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
            // The flags are copied and cleared under the lock. A change flagged while the views
            // are being updated therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMotherName = null;
        com.bradavio.konapay.model.BankAccountOpeningData data = this.viewModel;

        // 0x3 is the data bit or the full bit. For example, after setData alone the flags are 0x1,
        // which matches, and a null model sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.motherName
                    dataMotherName = data.getMotherName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dataMotherName);
        }
        // Only the full bit installs the watcher, so a later setData does not touch the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, motherNameWatcher);
        }
    }
    private androidx.databinding.InverseBindingListener motherNameWatcher = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of data.motherName
            //         is data.setMotherName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bradavio.konapay.model.BankAccountOpeningData viewModel = MotherNameInputBinding.this.viewModel;



            // If no model is set, the edited text is dropped and not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMotherName(((java.lang.String) callbackArg_0));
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
        // Only id 23 is accepted. Any other id returns false and leaves the model unchanged.
        if (23 == variableId) {
            setData((com.bradavio.konapay.model.BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
