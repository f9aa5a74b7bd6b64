/*
 * Keeps the account type name of a BankAccountOpeningData and the text of one input field in step,
 * in both directions. setData, or setVariable with id 23, stores the model and sets dirty bit 1,
 * while invalidateAll sets bit 2 to ask for a full rebind. executeBindings takes and clears the
 * bits under the lock. It writes the model's name into the field when either bit is set. Only on
 * bit 2 does it install the inverse listener that copies typed text back into the model.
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
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

public class AccountTypeBinding3 extends InputRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * All bits start set, so hasPendingBindings reports work even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Fires on each text edit; while no model is set, the edit is not stored anywhere.
     */
    private InverseBindingListener accountTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountType = TextViewBindingAdapter.getTextString(inputField);
            BankAccountOpeningData item = formModel;
            if (item != null) {
                item.setAccountTypeName(accountType);
            }
        }
    };

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Puts the holder view in slot 3 of the bindings array, where the constructor reads it as
        // the last FrameLayout.
        viewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
    }

    public AccountTypeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AccountTypeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextInputEditText) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3]);
        container.setTag(null);
        inputField.setTag(null);
        frame.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first binding pass both fills the field and attaches the listener.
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
            // Replaces the flags instead of OR-ing; bit 2 alone still triggers the text update,
            // because 2 & 3 is nonzero.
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
            // Read and reset under the lock, so bits set while the views are being updated survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankAccountOpeningData item = formModel;
        String accountTypeName = null;
        // Example: after setData alone the flags are 1, so 1 & 3 refreshes the text, while 1 & 2
        // is zero and the listener is left as it is.
        if ((dirtyFlags & 3) != 0) {
            if (!(item == null)) {
                accountTypeName = item.getAccountTypeName();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(inputField, accountTypeName);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.accountTypeListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
