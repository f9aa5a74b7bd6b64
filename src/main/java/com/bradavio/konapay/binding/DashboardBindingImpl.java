/*
 * Binds a tabbed screen whose header holds one included card detail layout. A 9-slot view map
 * feeds the base constructor, which takes the included binding as tabInclude. Invalidation,
 * pending checks and execution all pass through to that child. Dirty state is a private flag word
 * guarded by synchronizing on this.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class DashboardBindingImpl extends TabbedViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include inside view 1 fills slot 2, which the constructor passes to the base class
        // as the CardDetailBinding.
        sIncludes.setIncludes(1, new String[] {"view_card_detail"},
                new int[] {2}, new int[] {R.layout.view_card_detail});
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tv_dashboard_title, 4);
        sViewsWithIds.put(R.id.tx_list_cv, 5);
        sViewsWithIds.put(R.id.tx_list_tbl, 6);
        sViewsWithIds.put(R.id.tx_list_view_pager, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    public DashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array from root, and the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local id 0, which onFieldChange routes to
        // onChangeContainerDashboard.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (CardDetailBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the change handler uses 0x1, so the two bits never
                // overlap.
                mDirtyFlags = 0x4L;
        }
        // The included card is invalidated too, so the pass scheduled next refreshes it as well.
        tabInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerDashboard((CardDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerDashboard(CardDetailBinding object, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, marks this
        // binding dirty and returns true; a change to any single property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every bit is cleared at once, because whichever bit caused the pass, the only work
            // is rerunning the included card's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
