/*
 * Binds a layout of seven included limit rows plus an empty-state group, and has no variables of
 * its own. It maps the view tree into a 22-slot array, passes the views to the base constructor
 * and keeps the seven row bindings as children. Invalidation, pending checks and execution all
 * cascade from this binding to each child in turn, so one pass of the parent refreshes every row.
 * A single dirty bit, guarded by synchronizing on this, records that the parent needs a pass,
 * while each row tracks its own state.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class DailyLimitBindingImpl extends PaymentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each setIncludes call puts the include found inside the tagged view at the first index
        // into the slot named in the second array. For example, the row inside view 1 lands in
        // slot 9 and the row inside view 7 lands in slot 15, so slots 9 to 15 hold the seven row
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[] {"view_limit_item"},
                new int[] {9}, new int[] {R.layout.view_limit_item});
        sIncludes.setIncludes(2, new String[] {"view_limit_item"},
                new int[] {10}, new int[] {R.layout.view_limit_item});
        sIncludes.setIncludes(3, new String[] {"view_limit_item"},
                new int[] {11}, new int[] {R.layout.view_limit_item});
        sIncludes.setIncludes(4, new String[] {"view_limit_item"},
                new int[] {12}, new int[] {R.layout.view_limit_item});
        sIncludes.setIncludes(5, new String[] {"view_limit_item"},
                new int[] {13}, new int[] {R.layout.view_limit_item});
        sIncludes.setIncludes(6, new String[] {"view_limit_item"},
                new int[] {14}, new int[] {R.layout.view_limit_item});
        sIncludes.setIncludes(7, new String[] {"view_limit_item"},
                new int[] {15}, new int[] {R.layout.view_limit_item});
        // Views found by id rather than by tag take slots 16 to 21. With the root in 0, tagged
        // views in 1 to 8 and rows in 9 to 15, this fills all 22 slots the array is sized for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_limit_data_found_view, 16);
        sViewsWithIds.put(R.id.limit_data_not_found_img_view, 17);
        sViewsWithIds.put(R.id.empty_tv, 18);
        sViewsWithIds.put(R.id.tap_iv, 19);
        sViewsWithIds.put(R.id.tap_tv, 20);
        sViewsWithIds.put(R.id.daily_limit_view_ll, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final ItemUsageLayoutBinding mContainedBinding1;
    @Nullable
    private final ItemUsageLayoutBinding mContainedBinding2;
    @Nullable
    private final ItemUsageLayoutBinding mContainedBinding3;
    @Nullable
    private final ItemUsageLayoutBinding mContainedBinding4;
    @Nullable
    private final ItemUsageLayoutBinding mContainedBinding5;
    @Nullable
    private final ItemUsageLayoutBinding mContainedBinding6;
    @Nullable
    private final ItemUsageLayoutBinding mContainedBinding7;
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor narrows it
     * to 0x1, the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;

    public DailyLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 22-slot array, which the private constructor
        // casts slot by slot; a view whose type does not match its slot fails with
        // ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DailyLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange never has anything to accept.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                );
        // Clearing the tags that marked these views during mapping leaves each view's tag free for
        // other code.
        this.F.setTag(null);
        this.I.setTag(null);
        this.B.setTag(null);
        this.J.setTag(null);
        this.D.setTag(null);
        this.z.setTag(null);
        this.A.setTag(null);
        this.H.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the parent of each row, so a row asking for a
        // rebind is routed through this binding.
        this.mContainedBinding1 = (ItemUsageLayoutBinding) bindings[9];
        setContainedBinding(this.mContainedBinding1);
        this.mContainedBinding2 = (ItemUsageLayoutBinding) bindings[10];
        setContainedBinding(this.mContainedBinding2);
        this.mContainedBinding3 = (ItemUsageLayoutBinding) bindings[11];
        setContainedBinding(this.mContainedBinding3);
        this.mContainedBinding4 = (ItemUsageLayoutBinding) bindings[12];
        setContainedBinding(this.mContainedBinding4);
        this.mContainedBinding5 = (ItemUsageLayoutBinding) bindings[13];
        setContainedBinding(this.mContainedBinding5);
        this.mContainedBinding6 = (ItemUsageLayoutBinding) bindings[14];
        setContainedBinding(this.mContainedBinding6);
        this.mContainedBinding7 = (ItemUsageLayoutBinding) bindings[15];
        setContainedBinding(this.mContainedBinding7);
        setRootTag(root);
        // Runs last, because invalidateAll dereferences all seven row fields and they must be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the single full-refresh
            // bit.
            mDirtyFlags = 0x1L;
        }
        // The rows are marked dirty as well, so the pass scheduled below also refreshes each of
        // them.
        mContainedBinding1.invalidateAll();
        mContainedBinding2.invalidateAll();
        mContainedBinding3.invalidateAll();
        mContainedBinding4.invalidateAll();
        mContainedBinding5.invalidateAll();
        mContainedBinding6.invalidateAll();
        mContainedBinding7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bit first and then each row in order; the first one with work returns
            // true, and later rows are not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding2.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding5.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding6.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered (field count 0), so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the rows run, so an invalidateAll arriving during their
            // pass sets it again instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so its pass only drives the seven rows,
        // from 1 to 7.
        executeBindingsOn(mContainedBinding1);
        executeBindingsOn(mContainedBinding2);
        executeBindingsOn(mContainedBinding3);
        executeBindingsOn(mContainedBinding4);
        executeBindingsOn(mContainedBinding5);
        executeBindingsOn(mContainedBinding6);
        executeBindingsOn(mContainedBinding7);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Nothing is stored, and true comes back for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
}
