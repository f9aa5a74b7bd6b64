/*
 * Binds a text input to the marital status name of a bank-account-opening model, both ways. The
 * model setter marks bit 1 and full invalidation marks bit 2. executeBindings writes the name into
 * the field on either bit and installs the write-back watcher only on bit 2. Nothing inside the
 * model is observed, so the field updates only on setData or invalidateAll.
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
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

public class MaritalStatusBinding extends TextInputFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Two-way binding: writes the edited text back into the model
    private InverseBindingListener maritalStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(MaritalStatusBinding.this.inputField);
            BankAccountOpeningData data = MaritalStatusBinding.this.data;
            // With a null model the edit is not stored anywhere. With a model, each change
            // replaces its marital status name.
            if ((data != null ? 1 : 0) != 0) {
                data.setMaritalStatusName(textString);
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only one view is mapped by id, to slot 3. Slots 1 and 2 are found by their binding tags,
        // and slot 0 is the root.
        sparseIntArray.put(R.id.view_marital_status, 3);
    }

    public MaritalStatusBinding(DataBindingComponent bindingComponent, View root) {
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
        String dataMaritalStatusName = null;
        // Either bit re-reads the name. A null model or a null name leaves the field text null.
        if ((dirtyFlags2 & 3) != 0 && data != null) {
            dataMaritalStatusName = data.getMaritalStatusName();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputField, dataMaritalStatusName);
        }
        // Bit 2 comes only from invalidateAll, so the watcher is installed on the first pass after
        // construction.
        if ((dirtyFlags2 & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.maritalStatusAttrChanged);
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
        // The model is stored before the flag so the next pass reads it. No listener is registered
        // on it.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    private MaritalStatusBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Zero tracked local fields. Slots 1, 0, 2 and 3 go to the input field, the root and two
        // FrameLayouts in the superclass's order.
        super(bindingComponent, root0, 0, (TextInputEditText) bindings[1], (RelativeLayout) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[3]);
        this.inputField.setTag(null);
        this.rootLayout.setTag(null);
        // frameContainer also carried a binding tag, so it is cleared along with the other tagged
        // views.
        this.frameContainer.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 23, the same id setData reports through notifyPropertyChanged.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
