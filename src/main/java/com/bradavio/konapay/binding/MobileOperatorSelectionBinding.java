/*
 * Holds view references for the mobile operator picker: five frame containers, each with an image
 * view, inside a root linear layout. Nothing is bound from data. The dirty flag only marks that a
 * first pass is owed, and executeBindings clears it. mapBindings fills eleven slots: 0 is the
 * root, and 1 to 10 pair each container with its image in consecutive odd and even slots.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class MobileOperatorSelectionBinding extends MobileOperatorBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * All bits set until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    
    static {
        // No includes; the ten ids below are the only views resolved besides the root.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mno_gp_container, 1);
        viewIds.put(R.id.mno_gp_iv, 2);
        viewIds.put(R.id.mno_rb_container, 3);
        viewIds.put(R.id.mno_rb_iv, 4);
        viewIds.put(R.id.mno_airtel_container, 5);
        viewIds.put(R.id.mno_airtel_iv, 6);
        viewIds.put(R.id.mno_blink_container, 7);
        viewIds.put(R.id.mno_blink_iv, 8);
        viewIds.put(R.id.mno_teletalk_container, 9);
        viewIds.put(R.id.mno_teletalk_iv, 10);
    }
    
    public MobileOperatorSelectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    
    @Override
    protected void executeBindings() {
        // No values to push; a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the requested pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so change notifications never mark this binding dirty.
        return false;
    }
    
    private MobileOperatorSelectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Arguments follow the base constructor's order, not slot order: slots 5 to 8 come
            // first, then 1 to 4, then 9 and 10.
            super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (FrameLayout) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (FrameLayout) bindings[9]
                , (AppCompatImageView) bindings[10]
                );
            // The root linear layout is kept here and its binding tag cleared.
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // First pass, which only clears the flag.
            invalidateAll();
        }
    
}
