/*
 * Concrete binding for the bKash beneficiary screen. It maps ten slots into the base class's views
 * and nests the search-input binding (slot 9) inside the frame at slot 1. No expression reads the
 * view model: setBkashViewModel only stores it, and executeBindings clears the flags and runs the
 * nested search binding. The flag bits therefore decide only whether a pass is pending, not what
 * it updates.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.konapay.ui.bkash.BkashViewModel;

/**
 * Binding of activity_bkash: the saved bKash beneficiaries with their search field (the included
 * view_bkash_search_input). The view model is held for the screen; no view reads it.
 */
public class ActivityBkashBinding extends BkashBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the search holder (binding_1), 2 to 8 the id-only views, 9 the included search field.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The search layout sits inside the slot-1 holder, and its binding is stored in slot 9.
        sIncludes.setIncludes(1,
            new String[] {"view_bkash_search_input"},
            new int[] {9},
            new int[] {com.bradavio.mercantile.R.layout.view_bkash_search_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.llParent, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.bkash_divider_view, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.initial_loading_view, 4);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.rvBeneficiaryList, 5);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.bkash_list_header, 6);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_header, 7);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_no_beneficiary, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private BkashViewModel mBkashViewModel;

    public ActivityBkashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the search holder, seven id-only views and the included search
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBkashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor takes them, not in slot order.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextInputBinding2) bindings[9]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags that were only used for mapping are cleared on the root and the search holder.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): bkashBinding, flag 1 (0x2L): bkashViewModel, flag 2 (0x4L): full refresh
                mDirtyFlags = 0x4L;
        }
        // The search binding is refreshed in full too, since it keeps its own flags.
        bkashBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested search binding counts as pending here.
        if (bkashBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of bkashViewModel.
        if (11 == variableId) {
            setBkashViewModel((BkashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBkashViewModel(@Nullable BkashViewModel BkashViewModel) {
        // Only stored: no bit is set and no rebind is requested, so nothing redraws when this is
        // called.
        this.mBkashViewModel = BkashViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested search binding observes under the same lifecycle owner.
        bkashBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 stands for the nested search binding.
                return onChangeBkashBinding((TextInputBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBkashBinding(TextInputBinding2 BkashBinding, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // The search binding's own pending work runs on every pass.
        executeBindingsOn(bkashBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
