/*
 * Links the biller list screen layout to RefreshListBinding. The constructor resolves the root
 * LinearLayout and ten id-tagged views into an 11-slot array. Slots 1 to 10 go to the superclass
 * and slot 0 stays in this class. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of activity_biller_list: the biller search field, the refreshable biller list, the
 * no-data panel and the loading frame. It has no variables, so a rebind only clears the dirty flag.
 */
public class BillerListBindingImpl extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.biller_input_layout, 1);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.biller_list_error_tv, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.biller_list_no_data_iv, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.biller_list_rv, 4);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.initial_loading_view, 5);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.no_data_container, 6);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.biller_list_holder, 7);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.swipe_refresh_view, 8);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.next_screen_indicator_img_btn, 9);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.biller_list_title_tv, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BillerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot number in sViewsWithIds. For example, slot 4 is the
        // RecyclerView for biller_list_rv and slot 8 the SwipeRefreshLayout. If a view's type in
        // the layout changes, its cast throws during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (SwipeRefreshLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            );
        // The root is not passed to the superclass. It is held here so its tag can be cleared and
        // the root registered.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and requests a rebind, so the binding reports pending until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L is nonzero like 0x1L, so a fresh binding counts as pending even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so nothing is observed and field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll. An invalidation after this point
            // sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
