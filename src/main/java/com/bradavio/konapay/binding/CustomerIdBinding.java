/*
 * Binds the customer id of a BankAccountOpeningData to one text field in both directions. The
 * model arrives through setData, or setVariable with id 23, which sets dirty bit 1, while
 * invalidateAll sets bit 2. In executeBindings either bit copies getCustomerId into the field, and
 * bit 2 also installs the inverse listener that copies later edits back through setCustomerId.
 * Every method that touches dirtyFlags does so inside synchronized (this).
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

public class CustomerIdBinding extends InputFieldBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 sets all bits, so a fresh binding counts as pending.
     */
    private long dirtyFlags = -1L;
    /**
     * Edits made while formModel is null are dropped.
     */
    private InverseBindingListener customerIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String customerId = TextViewBindingAdapter.getTextString(inputField);
            BankAccountOpeningData item = formModel;
            if (item != null) {
                item.setCustomerId(customerId);
            }
        }
    };

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        // The holder lands in slot 2 and the name input layout view in slot 3; the constructor
        // passes slot 3 on as the TextInputLayout.
        viewsWithIds.put(R.id.name_input_layout_view, 3);
    }

    public CustomerIdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CustomerIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the edit text, comes before slot 0, the root layout; the order must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (RelativeLayout) bindings[0], (TextInputLayout) bindings[3], (FrameLayout) bindings[2]);
        inputField.setTag(null);
        inputLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first pass fills the field and adds the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers the text update too, since 2 & 3 is nonzero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable BankAccountOpeningData data) {
        this.formModel = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of variable 23, the same id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then zero, both under the lock, so new bits raised during the view updates
            // are kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankAccountOpeningData item = formModel;
        String customerId = null;
        // Example: the flags are 3 when setData follows invalidateAll before a pass; 3 & 3 sets
        // the text and 3 & 2 adds the listener, both in one pass.
        if ((dirtyFlags & 3) != 0) {
            if (!(item == null)) {
                customerId = item.getCustomerId();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(inputField, customerId);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.customerIdListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
