/*
 * Holds the views of an account summary layout without binding any data to them. The constructor
 * maps eleven views and passes ten of them to the ReceiptDetailsBinding superclass. It keeps the
 * inner frame itself and then calls invalidateAll. With no variables present, the only work
 * executeBindings does is clear the single dirty bit that invalidateAll sets, which turns
 * hasPendingBindings back to false.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class AccountSummaryBinding extends ReceiptDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Ids placed at slots 2 through 10; slots 0 and 1 are the tagged outer and inner frames.
     */
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.account_info_holder, 2);
        viewIndexMap.put(R.id.virtual_account_label, 3);
        viewIndexMap.put(R.id.masked_account_no_tv, 4);
        viewIndexMap.put(R.id.account_name_tv, 5);
        viewIndexMap.put(R.id.tap_balance_holder, 6);
        viewIndexMap.put(R.id.balance_tv, 7);
        viewIndexMap.put(R.id.ll_block_card, 8);
        viewIndexMap.put(R.id.add_money_btn, 9);
        viewIndexMap.put(R.id.add_money_tv, 10);
    }

    /**
     * The inner frame at slot 1, kept here because the superclass constructor takes no parameter
     * for it.
     */
    private final FrameLayout rootLayout2;

    /**
     * Every bit is set at first, then the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public AccountSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the indices 0 to 10 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags.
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
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AccountSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass parameters; for example, slot 5 goes
        // second as a TextView and slot 0, the outer frame, goes sixth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags on both frames after mapping.
        this.frameContainer.setTag(null);
        this.rootLayout2 = (android.widget.FrameLayout) bindings[1];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which just clears the flag.
        invalidateAll();
    }

}
