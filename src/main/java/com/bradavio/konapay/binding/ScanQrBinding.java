/*
 * Binds a scanner screen layout that has no variables and no included layouts. Only eight views
 * with ids are resolved, into slots 1 to 8, and handed to the superclass. The dirty flag therefore
 * only tracks whether a pass is still due after invalidation.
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

import com.bradavio.mercantile.R;

public class ScanQrBinding extends EmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1. executeBindings clears it
     * back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // No includes: mapBindings fills only the root and the id'd views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_holder_view, 1);
        sViewsWithIds.put(R.id.qr_barcode_scan_message_view, 2);
        sViewsWithIds.put(R.id.ll_bangla_qr_block, 3);
        sViewsWithIds.put(R.id.bottom_option_view, 4);
        sViewsWithIds.put(R.id.scan_qr_action_view, 5);
        sViewsWithIds.put(R.id.scan_qr_tv, 6);
        sViewsWithIds.put(R.id.search_merchant_action_view, 7);
        sViewsWithIds.put(R.id.search_merchant_tv, 8);
    }

    public ScanQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScanQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The slots are passed in the superclass parameter
        // order, which does not follow slot order (4, 3, 2, 5, 6, 1, 7, 8).
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to push. A pass only clears the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is accepted.
        return false;
    }
}
