/*
 * Holds a transaction layout made of a RelativeLayout root around a single frame. The constructor
 * maps two views, passes the frame to the TransactionViewModelBinding superclass, keeps the root
 * itself and calls invalidateAll. executeBindings only resets the dirty bit, and setVariable
 * accepts just the view model id.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.mercantile.R;

public class TransactionHolderBinding extends TransactionViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        // The frame at slot 1 is found by id; slot 0, the root, is tagged.
        viewIndexMap.put(R.id.transaction_fragment_holder, 1);
    }

    /**
     * The root at slot 0, kept here because the superclass takes no parameter for it.
     */
    private final RelativeLayout rootLayout;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public TransactionHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass writes nothing to the views and only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this class sets.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id of viewModel.
        if (52 == variableId) {
            // The cast throws ClassCastException if the value is not a TransactionViewModel; other
            // ids return false.
            setTransactionViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TransactionHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame from slot 1 is the superclass's only view parameter.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }


    @Override
    public void setTransactionViewModel(TransactionViewModel transactionViewModel) {
    }
}
