/*
 * Shows the name from an OcrData object in a text field and writes edits back into it.
 * executeBindings reads the name from the inherited mOcrData whenever a bit in 0x3 is set. On a
 * full refresh it also installs an inverse listener that calls setName with the field's text. No
 * observable is registered, so changes made to the OcrData elsewhere do not flag a rebind by
 * themselves.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

public class NameInputBinding extends CardNameInputBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the holder frame and the input layout; the edit text sits in slot 1
        // and the root in slot 0, so the array size is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_input_layout_view, 3);
    }
    /**
     * -1L sets both bits, so the first pass fills the text and installs the listener.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.google.android.material.textfield.TextInputEditText editText;
    
    public NameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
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

        // A null mOcrData leaves the name null, which is then passed to setText.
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
        // Only a full refresh (0x2) installs the listener. For example, flags 0x1 give 0x1 & 0x2 =
        // 0 and skip it.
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
            // Assigning 0x2 replaces any pending bits; executeBindings still reads the name for
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Local field count is 0, so no observable ever reports here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
    //********************************************************************************************************
    // 把输入框中的文本写回绑定的 OcrData
    private androidx.databinding.InverseBindingListener nameChangeListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String nameInValue = TextViewBindingAdapter.getTextString(editText); // 输入框中的全部文本
            OcrData boundValue = mOcrData;

            // Without a bound OcrData, the typed text is not saved anywhere.
            if (boundValue != null)
            {
                boundValue.setName(nameInValue);
            }
        }
    };


    private NameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The parent takes the edit text from slot 1, the input layout from slot 3 and the frame
        // from slot 2, in its own argument order.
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
        return variableSet;
    }
}
