/*
 * Shows the name from an OcrData object in a text field and writes edits back into it. setData, or
 * setVariable with id 23, stores the object and flags bit 0x1. executeBindings then reads its name
 * into the edit text, and a full refresh (0x2) also installs an inverse listener that calls
 * setName with the typed text. The object is not registered as an observable, so changes made
 * inside it do not trigger a rebind by themselves.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

public class OcrNameInputBinding extends AbstractOcrNameInputBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are the holder and the input layout; the edit text is slot 1 and the root
        // slot 0, for an array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_input_layout_view, 3);
    }
    /**
     * Bit 0x1 marks a new OcrData and bit 0x2 a full refresh; -1L sets both for the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.google.android.material.textfield.TextInputEditText editText;

    public OcrNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() // 用来执行绑定操作的
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String ocrDataName = null;
        com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData = mOcrData;

        // For example, setData leaves flags 0x1, and 0x1 & 0x3 = 1, so the name is read; a null
        // object gives a null name.
        if ((dirtyFlags & 0x3L) != 0)
        {
            if (ocrData != null)
            {
                // read ocrData.name
                ocrDataName = ocrData.getName();
            }
        }

        // 下面就是普通的增加bind信息的方法
        if ((dirtyFlags & 0x3L) != 0)
        {
            TextViewBindingAdapter.setText(this.editText, ocrDataName);
        }
        // The listener is installed only when 0x2 is set, so setData alone never replaces it.
        if ((dirtyFlags & 0x2L) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter
                    .BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
        }
    }
    // 用来判断是否有任何绑定操作正在等待执行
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
        synchronized(this)
        {
            // Assigning drops a pending 0x1, but executeBindings also reads the name for 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }



    @Override
    public void setData(com.bradavio.konapayment.sdk.map.client.model.OcrData data)
    {
        // No updateRegistration happens here, in line with the local field count of 0, so later
        // setName calls on this object do not flag a rebind.
        this.mOcrData = data;
        synchronized(this)
        {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 23, the same id setVariable routes to setData, before the rebind is
        // scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    //********************************************************************************************************
    // 把输入框中的文本写回绑定的 OcrData
    private androidx.databinding.InverseBindingListener nameChangeListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // 输入的内容
            String nameInValue = TextViewBindingAdapter.getTextString(editText); // 输入框中的全部文本
            OcrData boundValue = mOcrData;
            // With no OcrData set, the typed text is not stored anywhere.
            if (boundValue != null)
            {
                boundValue.setName(nameInValue);
            }
        }
    };


    private OcrNameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the parent's order: the edit text from slot 1, the input layout from
        // slot 3 and the frame from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText)bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (com.google.android.material.textfield.TextInputEditText)bindings[1];
        this.editText.setTag(null);

        setRootTag(root);
        // 此处拿到root更新UI 并会调用executeBindings方法去更新绑定的视图并将脏标识的值恢复到默认状态
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((com.bradavio.konapayment.sdk.map.client.model.OcrData) variable);
        }
        else {
            // Other ids return false and leave the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
