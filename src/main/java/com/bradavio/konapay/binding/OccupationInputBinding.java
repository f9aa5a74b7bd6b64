/*
 * Binds one text field to the occupation name of a BankAccountOpeningData object, in both
 * directions. setData stores the object and sets dirty bit 1. executeBindings then fills
 * inputField from getOccupationName, and user edits travel back through the textWatcher listener
 * to setOccupationName. invalidateAll sets bit 2, which refreshes the text and also reinstalls the
 * listener. The constructor maps five views, clears three tags and invalidates, so the first pass
 * covers both.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class OccupationInputBinding extends DataInputBinding3 {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Slots 3 and 4 are looked up by these ids; slots 0 to 2 are tagged in the layout.
     */
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.text_input_label_and_edit_text_holder, 3);
        viewIndexMap.put(R.id.account_type_input_layout_view, 4);
    }

    // Writes the edited text back into the bound data (two-way binding)
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the field's text as a String for the data object.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            com.bradavio.konapay.model.BankAccountOpeningData accountOpeningData = OccupationInputBinding.this.accountOpeningData;
            boolean accountOpeningDataJavaLangObjectNull = false;

            // The flag is true when an object is set; if there is none, the typed text is not
            // stored anywhere.
            accountOpeningDataJavaLangObjectNull = (accountOpeningData) != (null);
            if (accountOpeningDataJavaLangObjectNull) {
                accountOpeningData.setOccupationName(callbackArg_0);
            }
        }
    };

    /**
     * Starts as all ones, and the constructor's invalidateAll turns it into 2.
     */
    private long dirtyFlags = -1L;

    public OccupationInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots match the highest index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setData during the pass sets new bits and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bradavio.konapay.model.BankAccountOpeningData accountOpeningData = this.accountOpeningData;
        androidx.databinding.InverseBindingListener textWatcher = this.textWatcher;

        java.lang.String accountOpeningDataOccupationName = null;
        boolean accountOpeningDataJavaLangObjectNull = false;

        // Mask 3 reacts to setData (bit 1) and invalidateAll (bit 2); with flags at 1 only the
        // text is refreshed, because 1 & 2 is 0 and the listener stays as it was.
        long dirtyFlag_accountOpeningData = (dirtyFlags & 3L);
        long dirtyFlag_textWatcher = (dirtyFlags & 2L);
        if (dirtyFlag_accountOpeningData != 0) {
                // A null object writes null into the field.
                accountOpeningDataJavaLangObjectNull = (accountOpeningData) == (null);
                if (accountOpeningDataJavaLangObjectNull) {
                    accountOpeningDataOccupationName = null;
                }
                else {
                    accountOpeningDataOccupationName = accountOpeningData.getOccupationName();
                }
        }
        if (dirtyFlag_accountOpeningData != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, accountOpeningDataOccupationName);
        }
        if (dirtyFlag_textWatcher != 0) {
            // Only the after-change listener slot is filled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which satisfies both masks, so the next pass rewrites the
            // text and the listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always declines a rebind.
        return false;
    }

    @Override
    public void setData(com.bradavio.konapay.model.BankAccountOpeningData data) {
        this.accountOpeningData = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 23 is the id setVariable maps to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    private OccupationInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Must follow the superclass parameter order: edit text from slot 1, root from 0, input
        // layout from 4, and frames from 2 and 3.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
        );
        // Clears the tags on the three views tagged in the layout.
        this.inputField.setTag(null);
        this.inputContainer.setTag(null);
        this.actionContainer.setTag(null);
        setRootTag(root);
        // The first pass fills the field and attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setData((com.bradavio.konapay.model.BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
