/*
 * Keeps a mobile number text field and an observable string in step in both directions.
 * setMobileNo registers the field as local field 0 and flags bit 0x1. Field changes arrive through
 * onFieldChange and set the same bit, and executeBindings copies the string into the edit text. A
 * full rebind (bit 0x2) also installs an inverse listener that writes each edit back into the
 * field. Flags are swapped out under the object's lock, so changes made during a pass wait for the
 * next one.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.mercantile.R;

public class MobileNoInputBinding extends AbstractMobileNoInputBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // Only the holder and the input layout have id entries, in slots 3 and 4. The constructor
        // reads the frame from slot 1 and the edit text from slot 2, and slot 0 is the root, for
        // an array of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.mobile_no_input_layout_view, 4);
    }

    /**
     * Bit 0x1 flags a new or changed mobile number field, and bit 0x2 a full refresh; -1L sets
     * both, so the first pass sets the text and installs the listener.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final com.google.android.material.textfield.TextInputEditText editText;
    private final android.widget.FrameLayout frameLayout;

    public MobileNoInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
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
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        androidx.databinding.ObservableField<java.lang.String> mobileNoValueGet = null;
        java.lang.String mobileNoValueGetContentString = null;

        // For example, after setMobileNo the flags are 0x1, and 0x1 & 0x3 = 1, so the value is
        // read; a null field leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) // 1 | 2
        {
            // mobile number
            mobileNoValueGet = mMobileNoValue;
            if (mobileNoValueGet != null)
            {
                // read mobileNo value
                mobileNoValueGetContentString = mobileNoValueGet.get();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) // 1 | 2
        {
            TextViewBindingAdapter.setText(this.editText, mobileNoValueGetContentString);
        }
        // Only a full refresh reinstalls the watcher; with flags 0x1 this step is skipped and the
        // existing watcher stays.
        if ((dirtyFlags & 0x2L) != 0) // 2
        {
            TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter
                    // 文本改变前的回调方法
                    .BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    mobileNoChangeListener);
        }
    }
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
            // Assigning 0x2 discards a pending 0x1, but 0x2 alone already makes executeBindings
            // read the value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {

        switch (localFieldId)
        {
            // 本地字段 0 为绑定的 mobileNo
            case 0:
            return onMobileNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMobileNo(androidx.databinding.ObservableField<java.lang.String> mobileNo)
    {
        // Registers the field as local field 0; replacing it moves the change listener off the old
        // field.
        updateRegistration(0, mobileNo);
        this.mMobileNoValue = mobileNo;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable with id 33 as changed to property-change callbacks before the
        // rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    // mobileNo 整体变化时标记为脏
    private boolean onMobileNoChanged(androidx.databinding.ObservableField<java.lang.String> mobileNo, int fieldId)
    {
        switch (fieldId)
        {
            // Field id 0 is what ObservableField.set reports, so each new value marks the text
            // stale; returning true lets the parent schedule a rebind.
            case 0:
                synchronized(this)
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private androidx.databinding.InverseBindingListener mobileNoChangeListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Writing back fires the field's notification and a rebind. setText then sees the same
            // text already in the view and leaves it, so the round trip stops there.
            String mobileNoInValue = TextViewBindingAdapter.getTextString(editText);
            ObservableField<String> boundValue = mMobileNoValue;
            if (boundValue != null)
            {
                // 将输入的文本写回绑定的 ObservableField
                boundValue.set(mobileNoInValue);
            }
        }
    };


    //********************************************************************************************************
    // 部分详见OcrNameInputBinding类
    private MobileNoInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 1 covers the single observable registered in setMobileNo.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.editText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);

        setRootTag(root);
        // 此处拿到root更新UI 并会调用executeBindings方法去更新绑定的视图并将脏标识的值恢复到默认状态
        invalidateAll();
    }
}
