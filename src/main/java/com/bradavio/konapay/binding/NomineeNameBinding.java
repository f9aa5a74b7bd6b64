/*
 * Keeps a text input and a bank-account-opening model's nominee name in step in both directions. A
 * model change (bit 1) or a full invalidation (bit 2) makes executeBindings push the name into the
 * field. A full invalidation also attaches a watcher that copies each edit back into the model.
 * The model itself is not observed, so changes made to it elsewhere appear only after setData or
 * invalidateAll.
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

public class NomineeNameBinding extends TextInputDataBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Two-way binding: writes the edited text back into the model
    private InverseBindingListener nomineeNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(NomineeNameBinding.this.inputField);
            BankAccountOpeningData data = NomineeNameBinding.this.data;
            // With no model set, the typed name is discarded.
            if ((data != null ? 1 : 0) != 0) {
                data.setNomineeName(textString);
            }
        }
    };
    /**
     * Bits: 1 new model, 2 full invalidation. The initial all-ones value is replaced by 2 in the
     * constructor.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The label holder and layout view land in slots 2 and 3. The root and input field are
        // tagged views in slots 0 and 1.
        sparseIntArray.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_input_layout_view, 3);
    }

    public NomineeNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankAccountOpeningData data = this.data;
        String dataNomineeName = null;
        // Both bits re-read the name. A null model passes null to setText, emptying the field.
        if ((dirtyFlags2 & 3) != 0 && data != null) {
            dataNomineeName = data.getNomineeName();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputField, dataNomineeName);
        }
        // A plain setData pass leaves in place the watcher that the first full invalidation
        // installed.
        if ((dirtyFlags2 & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.nomineeNameAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(BankAccountOpeningData data) {
        // Null is allowed: the next pass clears the field, and edits stop reaching any model.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    private NomineeNameBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slots are passed in the superclass order: root, TextInputLayout, input field, holder. No
        // local fields are tracked.
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[0], (TextInputLayout) bindings[3], (TextInputEditText) bindings[1], (FrameLayout) bindings[2]);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is bound. An object of another type fails the cast with
        // ClassCastException.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
