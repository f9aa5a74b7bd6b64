/*
 * Binds a text input to a bank-account-opening model's contact number in both directions. setData
 * stores the model and sets bit 1, and invalidateAll sets bit 2. executeBindings copies the number
 * into the field when either bit is set. The watcher that writes edits back is attached only on a
 * full invalidation, which the constructor triggers. Changes made inside the model are not
 * observed, so the field refreshes only when setData or invalidateAll is called.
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

public class ContactNoBinding extends TextInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Two-way binding: writes the edited text back into the model
    private InverseBindingListener contactNoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ContactNoBinding.this.inputField);
            BankAccountOpeningData data = ContactNoBinding.this.data;
            // While no model is set, edits are dropped. Otherwise every text change is copied into
            // the model's contact number.
            if ((data != null ? 1 : 0) != 0) {
                data.setContactNo(textString);
            }
        }
    };
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 2. Bit 1
     * means a new model, bit 2 a full invalidation.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The holder and layout view take slots 2 and 3. Slot 0 is the root and slot 1 the tagged
        // input field, giving four slots.
        sparseIntArray.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_input_layout_view, 3);
    }

    public ContactNoBinding(DataBindingComponent bindingComponent, View root) {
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
        String dataContactNo = null;
        // Mask 3 covers both a new model and a full invalidation. A null model leaves the text
        // null, which clears the field.
        if ((dirtyFlags2 & 3) != 0 && data != null) {
            dataContactNo = data.getContactNo();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputField, dataContactNo);
        }
        // Only a full invalidation installs the watcher, so a plain setData pass rebinds the text
        // alone.
        if ((dirtyFlags2 & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.contactNoAttrChanged);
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
        // notifyPropertyChanged(23) reports the change to callbacks registered for property 23,
        // the id setVariable accepts.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    private ContactNoBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // No local field ids are tracked. The casts send slot 1 to the input field, 0 to the root,
        // 3 to the TextInputLayout and 2 to the holder.
        super(bindingComponent, root0, 0, (TextInputEditText) bindings[1], (RelativeLayout) bindings[0], (TextInputLayout) bindings[3], (FrameLayout) bindings[2]);
        this.inputField.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 23 returns false and leaves the model unchanged.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
