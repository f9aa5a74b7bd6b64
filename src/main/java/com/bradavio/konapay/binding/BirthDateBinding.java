/*
 * Two-way binds a date-of-birth text field to the dob property of a BankAccountOpeningData object.
 * setData stores the object and schedules a rebind. executeBindings then copies getDob into the
 * field, and the text watcher attached on the first full pass copies each edit back through
 * setDob. Both directions go through the single mData field, so the watcher always writes to
 * whichever object was set last.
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

public class BirthDateBinding extends BirthDateBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.birth_date_input_layout_view, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener birthDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountData.dob
            //         is accountData.setDob((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(birthDateInput);
            boolean accountDataJavaLangObjectNull = false;
            BankAccountOpeningData accountData = mData;



            // The null check guards the write, so text typed before setData is called, or after it
            // was given null, is not stored anywhere.
            accountDataJavaLangObjectNull = (accountData) != (null);
            if (accountDataJavaLangObjectNull) {


                accountData.setDob(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 marks a new data object and bit 0x2 marks a full invalidation. The all-ones start
     * value is overwritten by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public BirthDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BirthDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 1 is the edit
        // text, slot 0 the root, slot 3 the input layout and slot 2 its holder.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.birthDateInput.setTag(null);
        this.rootLayout.setTag(null);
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
        // The object is stored before the flag is set, so the rebind that follows reads the new
        // value. A null argument is allowed and clears the field on that pass.
        this.mData = Data;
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
        java.lang.String accountDataDob = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read after the flags are cleared. A setData call racing with this pass is
        // either seen now or sets 0x1 again for the next pass.
        BankAccountOpeningData accountData = mData;

        // Mask 0x3 covers both bits. For example, setData alone leaves flags at 0x1, so the text
        // is refreshed here but the watcher below is not attached again. A null object leaves
        // accountDataDob null, which empties the field.
        if ((dirtyFlags & 0x3L) != 0) {


                if (accountData != null) {
                    // read accountData.dob
                    accountDataDob = accountData.getDob();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.birthDateInput, accountDataDob);
        }
        // Only a full invalidation attaches the watcher, so it is installed on the first pass
        // rather than on every data change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, null, null, null, birthDateWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted and passed to setData; any other id returns false and leaves the
        // binding unchanged.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
