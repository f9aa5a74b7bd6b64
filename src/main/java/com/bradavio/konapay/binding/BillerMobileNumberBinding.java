/*
 * Wraps a mobile number input layout that has no binding expressions. The constructor maps three
 * views and passes them to the parent, and the dirty flag only records whether a rebind is owed.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import com.bradavio.mercantile.R;

public class BillerMobileNumberBinding extends AbstractBillerMobileNumberBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the holder frame and the input layout; with the root in slot 0, the
        // array size is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 1);
        sViewsWithIds.put(R.id.biller_attribute_mobile_number_input_layout_view, 2);
    }
    /**
     * Starts at -1L, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BillerMobileNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private final android.widget.RelativeLayout rootLayout;
    // 没有绑定表达式，只清除脏标志
    @Override
    protected void executeBindings()
    {
        // block
        {
            synchronized (this)
            {
                mDirtyFlags = 0;
            }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    private BillerMobileNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The parent receives the input layout from slot 2 before the frame from slot 1; the order
        // follows its constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2], (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root); // rootLayout
        invalidateAll();
    }
}
