/*
 * Keeps typeInput and an ObservableField<String> in step both ways: executeBindings copies the
 * field's value into the edit text, and the inverse listener copies typed text back into the
 * field. mDirtyFlags, guarded by synchronized(this), records pending work. setAccountType and the
 * observable's change callback set bits and request a rebind. executeBindings then takes and
 * clears those bits before it touches any view.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import com.bradavio.mercantile.R;

public class AccountTypeBinding2 extends AccountTypeBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without a binding expression are found by id and stored at slots 4 and 5 of the
        // 6-slot array. Slots 0 to 3 are the tagged views whose tags the constructor later clears.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 4);
        sViewsWithIds.put(R.id.account_type_input_layout_view, 5);
    }

    // writes the edited text back into the bound account type
    private androidx.databinding.InverseBindingListener inputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(typeInput);
            androidx.databinding.ObservableField<String> accountType = accountTypeField;
            // With no field bound, the typed text is dropped. Otherwise set() fires
            // onAccountTypeChanged. The rebind that follows calls setText with the text already
            // shown, which TextViewBindingAdapter.setText skips, so the round trip stops there.
            if (accountType != null) {
                accountType.set(textString);
            }
        }
    };

    public AccountTypeBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountTypeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.typeRoot.setTag(null);
        this.typeInput.setTag(null);
        this.typeFrameOne.setTag(null);
        this.typeFrameTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone means a full pass, which sets the text and
                // also installs the watcher, and it replaces the all-ones starting value.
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
    public void setAccountType(@androidx.annotation.Nullable androidx.databinding.ObservableField<String> AccountType) {
        // Registers a listener on the new observable as local field 0 and drops the listener on
        // any previous one. Passing null only unregisters.
        updateRegistration(0, AccountType);
        this.accountTypeField = AccountType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of accountType.
        if (5 == variableId) {
            setAccountType((androidx.databinding.ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountTypeChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountTypeChanged(androidx.databinding.ObservableField<String> AccountType, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField.set reports for a whole-value change. Any other id
            // leaves the flags alone and returns false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> accountType = accountTypeField;
        String accountTypeValue = null;
        // Mask 0x3 matches a value change or a full pass. If no field is bound, the value stays
        // null and the edit text is left empty.
        if ((dirtyFlags & 0x3L) != 0 && accountType != null) {
            accountTypeValue = accountType.get();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeInput, accountTypeValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full pass (0x2). A plain value change (0x1) refreshes the text
            // without reinstalling the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.typeInput, null, null, null, inputTextAttrChanged);
        }
    }

    // dirty flags: 0x1 = account type changed, 0x2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
