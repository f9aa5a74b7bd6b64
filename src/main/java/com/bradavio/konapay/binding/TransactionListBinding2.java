/*
 * Binds a layout with an app bar, a tab layout, a view pager and an included layout, and has no
 * variables of its own. All of its binding work goes to the binding held in pagerContent.
 * invalidateAll invalidates it, hasPendingBindings consults it and executeBindings runs its
 * pending bindings. onFieldChange sets dirty bit 1 when local field 0 reports field id 0.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradavio.mercantile.R;

public class TransactionListBinding2 extends TabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The included layout's parent is the view at index 1, and its binding fills slot 3, which
        // the constructor casts to ReceiptDetailsBinding.
        includes.setIncludes(1, new String[]{"fragment_account"}, new int[]{3}, new int[]{R.layout.fragment_account});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.tx_list_tbl, 4);
        viewsWithIds.put(R.id.tx_list_view_pager, 5);
    }

    public TransactionListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private TransactionListBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2 is the app bar, passed as a plain View; slots 4 and 5 are the tab layout and the
        // view pager from the id map.
        super(bindingComponent, view, 1, (ReceiptDetailsBinding) objArr[3], (View) objArr[2], (LinearLayout) objArr[1], (TabLayout) objArr[4], (ViewPager) objArr[5]);
        this.tabsContainer.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock; pending work in pagerContent makes this binding
        // pending too.
        if (this.pagerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; nothing in executeBindings reads it.
            this.dirtyFlags = 4;
        }
        // Invalidates pagerContent as well, so a full rebind reaches it.
        this.pagerContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the only one handled.
        if (i != 0) {
            return false;
        }
        return onChangeIncludedFragmentAccountBinding((ReceiptDetailsBinding) obj, i2);
    }

    private boolean onChangeIncludedFragmentAccountBinding(ReceiptDetailsBinding receiptDetailsBinding, int i) {
        // Only field id 0 sets bit 1 and returns true.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs pagerContent's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(this.pagerContent);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
