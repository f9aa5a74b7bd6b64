/*
 * Two-way binds the nominee's father-name text field to the nomineeFatherName property of a
 * BankAccountOpeningData object. setData stores the object and schedules a rebind, after which
 * executeBindings writes getNomineeFatherName into the field. A watcher attached once, on the
 * first full pass, sends each edit back through setNomineeFatherName. Reads and writes both go
 * through the shared mData field, so edits always land on the most recently set object, and
 * nowhere while it is null.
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

public class NomineeFatherNameBinding extends NomineeFatherNameBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.name_of_father_input_layout_view, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener nomineeFatherWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountData.nomineeFatherName
            //         is accountData.setNomineeFatherName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nomineeFatherInput);
            boolean accountDataJavaLangObjectNull = false;
            BankAccountOpeningData accountData = mData;



            // When no data object is set, the edited text is dropped rather than kept for a later
            // object.
            accountDataJavaLangObjectNull = (accountData) != (null);
            if (accountDataJavaLangObjectNull) {


                accountData.setNomineeFatherName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 records a new data object and bit 0x2 a full invalidation. The initial all-ones
     * value lasts only until invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = -1L;

    public NomineeFatherNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NomineeFatherNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the root at slot 0, the input layout at slot 3, the edit text at
        // slot 1 and the holder at slot 2, in that parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Both views' binding tags are cleared after mapping, while the input layout and holder
        // are left untouched.
        this.rootLayout.setTag(null);
        this.nomineeFatherInput.setTag(null);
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
        // Storing the object before flagging 0x1 means the scheduled pass sees the new value; the
        // same id 23 is what setVariable accepts.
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
        java.lang.String accountDataNomineeFatherName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The object is read only after the flags are cleared, so a concurrent setData is either
        // included in this pass or sets 0x1 again for the next one.
        BankAccountOpeningData accountData = mData;

        // Both the data bit and the invalidate bit lead here. For example, after setData the flags
        // are 0x1, so the name is re-read. A null object keeps the value null, which clears the
        // field.
        if ((dirtyFlags & 0x3L) != 0) {


                if (accountData != null) {
                    // read accountData.nomineeFatherName
                    accountDataNomineeFatherName = accountData.getNomineeFatherName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nomineeFatherInput, accountDataNomineeFatherName);
        }
        // Attaching the watcher only on 0x2 keeps it from being added again each time setData is
        // called.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nomineeFatherInput, null, null, null, nomineeFatherWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 23 is rejected with false and causes no rebind.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
