/*
 * Wraps a key and value row that has no binding expressions. The constructor maps the root and two
 * text views, and the dirty flag only records whether a rebind is owed; executeBindings clears it
 * without changing any view.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import com.bradavio.mercantile.R;

public class KeyValueRowBinding extends AbstractKeyValueRowBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key and value views take slots 1 and 2 after the root in slot 0, matching the array
        // size of 3 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_key, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }
    /**
     * -1L makes the binding report pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public KeyValueRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private final android.widget.RelativeLayout rootLayout;
    // 没有绑定表达式，只清除脏标志
    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    private KeyValueRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 0 means no observables are registered, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1] // tvKey
                , (android.widget.TextView) bindings[2] // tvValue
        );


        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the binding be looked up later from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
