/*
 * Binds the bill-pay attribute input screen through TransactionBaseBinding. View lookup fills six
 * slots, including the biller header include in slot 2 and the progress button include in slot 3,
 * and the base class receives the layouts and child bindings. Only the viewModel variable is
 * bound, and only by handing it to toolbarBinding when bit 0x1 is set. invalidateAll, pending
 * checks, the lifecycle owner and each rebind are passed on to toolbarBinding and bottomBinding.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binding of activity_bill_pay_attribute_input: the biller header with its saved-biller choice, the list
 * the attribute rows are added to, and the progress button below.
 */
public class ActivityBillPayAttributeInputBinding extends TransactionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header is included directly in the root (index 0), and the progress button inside
        // the view in slot 1.
        sIncludes.setIncludes(0, new String[] {"view_biller_info_with_beneficiary"}, new int[] {2}, new int[] {R.layout.view_biller_info_with_beneficiary});
        sIncludes.setIncludes(1, new String[] {"view_progress_button"}, new int[] {3}, new int[] {R.layout.view_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.biller_attribute_list_holder, 5);
    }
    // views
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBillPayAttributeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBillPayAttributeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ProfileBinding2) bindings[2]
            , null
            , (ClickButtonBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mainLayout.setTag(null);
        this.buttonLayout.setTag(null);
        // Both child bindings are registered as children before the first invalidate.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.bottomBinding);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones initializer with 0x2, so the first
                // rebind passes no model on unless setViewModel has run before it.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either child still has work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is the only bit that makes executeBindings forward the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = this.mViewModel;

        // For example, setViewModel before the first rebind leaves 0x3 and the model goes to
        // toolbarBinding; a later invalidateAll alone (0x2) does not pass it again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        // Both children are rebound on every pass, after the model has been forwarded.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(bottomBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): null
    // end dirty flags
}
