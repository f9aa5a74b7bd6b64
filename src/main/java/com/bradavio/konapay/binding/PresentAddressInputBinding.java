/*
 * Two-way binds the permanent address of a BankAccountOpeningData object to a TextInputEditText.
 * setData stores the object and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * puts getPermanentAddress into the edit text when either bit is set. On passes with bit 0x2 it
 * also installs presentAddressWatcher, and each later edit flows back through setPermanentAddress.
 * With data null the text setter receives null and edits are discarded.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

public class PresentAddressInputBinding extends PresentAddressInputBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private InverseBindingListener presentAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPermanentAddress()
            String addressInString = TextViewBindingAdapter.getTextString(editText);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            BankAccountOpeningData data = PresentAddressInputBinding.this.data;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // This binding observes no fields, so the write does not schedule a rebind of its
                // own.
                data.setPermanentAddress(((addressInString)));
            }
        }
    };
    /**
     * The constructor's invalidateAll overwrites the -1 with 0x2 before the first pass.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        // Slots 2 and 3 of the size-4 array; the root and edit text are slots 0 and 1.
        sViewsWithIds.put(R.id.present_address_input_layout_view, 3);
    }

    public PresentAddressInputBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        4, sIncludes, sViewsWithIds));
    }

    private PresentAddressInputBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Here the edit text, slot 1, is the first view argument and the root, slot 0, the second.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[1],
                (RelativeLayout) bindings[0],
                (TextInputLayout) bindings[3],
                (FrameLayout) bindings[2]
        );
        this.editText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable BankAccountOpeningData Data) {
        this.data = Data;
        synchronized (this) {
            // Example: a setData right after construction turns 0x2 into 0x3, and one pass then
            // writes the text and installs the watcher.
            dirtyFlags |= 0x1L;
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
        // One locked read-and-clear keeps a bit set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // data.getPermanentAddress()
        String dataGetPermanentAddress = null;
        // data
        BankAccountOpeningData data = this.data;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // Skipped with neither bit set, together with the setText below.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGetPermanentAddress = data.getPermanentAddress();
            }
        }
        // views bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // view, flag value, value type
            TextViewBindingAdapter.setText(this.editText, dataGetPermanentAddress);
        }
        // Full passes only; a data change does not touch the watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            // view, flag value, new value, mode, functions
            TextViewBindingAdapter.setTextWatcher(this.editText,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    presentAddressWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the id setData notifies with; other ids return false.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
