/*
 * Keeps a text field and an observable string in step in both directions. setAccountNumber
 * registers the ObservableField as local field 0, stores it and sets dirty bit 0x1. A later change
 * to that field comes back through onFieldChange and sets the same bit, and executeBindings then
 * copies the current string into the edit text. In the other direction, an inverse listener
 * installed on a full rebind (bit 0x2) writes each edit back into the field. Flags are read and
 * cleared under the object's lock, so a change that arrives during a pass is kept for the next
 * one.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.mercantile.R;

public class AccountNumberInputBinding extends AbstractAccountNumberInputBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are the holder and the input layout, and slot 0 is the root. Slots 1 and 2
        // have no id entry here and are filled from the layout's own binding tags, giving the
        // array size of 5 used below.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.account_number_input_layout_view, 4);
    }

    /**
     * Bit 0x1 means the bound ObservableField or its value changed, and bit 0x2 means a full
     * refresh from invalidateAll. Starting at -1L sets both bits, so the first executeBindings
     * sets the text and installs the listener.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final com.google.android.material.textfield.TextInputEditText editText;
    private final android.widget.FrameLayout frameLayout;


    public AccountNumberInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() // 用来执行绑定操作的
    {
        long dirtyFlags = 0;

        // block
        {
            synchronized (this)
            {
                // Taking and zeroing the flags in one locked step means a change flagged after
                // this point lands in the now empty field and triggers another pass instead of
                // being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        androidx.databinding.ObservableField<java.lang.String> accountNumberValueGet = null;
        java.lang.String accountNumberValueGetContentString = null;

        // Either bit needs the current string. For example, after setAccountNumber the flags are
        // 0x1, and 0x1 & 0x3 is 1, so the value is read; a null field leaves the string null.
        if ((dirtyFlags & 0x3L) != 0) // 1 | 2
        {
            // account number
            accountNumberValueGet = mAccountNumberValue;
            if (accountNumberValueGet != null)
            {
                // read accountNumber value
                accountNumberValueGetContentString = accountNumberValueGet.get();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) // 1 | 2
        {
            TextViewBindingAdapter.setText(this.editText, accountNumberValueGetContentString);
        }
        // Only a full refresh reinstalls the watcher. With flags 0x1, 0x1 & 0x2 is 0, so this step
        // is skipped and the watcher installed earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) // 2
        {
            TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter
                    // 文本改变前的回调方法
                    .BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    accountNumberChangeListener);
        }
    }

    // 用来判断是否有任何绑定操作正在等待执行
    // pending挂起的意思
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning instead of OR-ing replaces any pending 0x1; nothing is lost, because
            // executeBindings reads the value for 0x2 as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of accountNumber.
        if (2 == variableId) {
            setAccountNumber((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {

    switch (localFieldId)
    {
        // 本地字段 0 为绑定的 accountNumber
        case 0:
            return onAccountNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
        return false;
    }

    @Override
    public void setAccountNumber(androidx.databinding.ObservableField<java.lang.String> accountNumber)
    {
        // Registers the field as local field 0 so its change notifications reach onFieldChange;
        // passing a new field also drops the listener on the previous one.
        updateRegistration(0, accountNumber);
        this.mAccountNumberValue = accountNumber;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that the variable with id 2 changed, the same id
        // setVariable accepts; requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    // accountNumber 整体变化时标记为脏
    private boolean onAccountNumberChanged(androidx.databinding.ObservableField<java.lang.String> accountNumber, int fieldId)
    {
        switch (fieldId)
        {
            // Field id 0 is what ObservableField.set reports, so each set on the bound string
            // marks the text stale. Returning true tells the parent a rebind is needed; any other
            // field id is ignored.
            case 0:
            synchronized(this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private androidx.databinding.InverseBindingListener accountNumberChangeListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Called on each text change. Writing the text back fires the field's change
            // notification, which flags a rebind; TextViewBindingAdapter.setText then finds the
            // same text already shown and leaves the view alone, which ends the round trip.
            String accountNumberInValue = TextViewBindingAdapter.getTextString(editText);
            ObservableField<String> boundValue = mAccountNumberValue;
            if (boundValue != null)
            {
                // 将输入的文本写回绑定的 ObservableField
                boundValue.set(accountNumberInValue);
            }
        }
    };
    //********************************************************************************************************
    // 部分详见OcrNameInputBinding类
    private AccountNumberInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 1 leaves room for the one registered observable. The root, edit text
        // and frame are also kept in private fields for executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.editText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);

        setRootTag(root);
        // 此处拿到root更新UI 并会调用executeBindings方法去更新绑定的视图并将脏标识的值恢复到默认状态
        invalidateAll();
    }
}
