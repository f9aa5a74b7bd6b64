/*
 * Holds view references for the beneficiary list screen: a list, an empty-state panel with an
 * image and text, and a tap hint. Nothing is bound from data; executeBindings only clears the
 * dirty flag, and setVariable accepts no variable. mapBindings fills eight slots, with slot 0 the
 * root layout and slot 1 the frame container.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.mercantile.R;

public class BeneficiaryListBinding extends ActivityBeneficiaryListBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * All bits set until the constructor's invalidateAll sets 0x1; only zero versus nonzero
     * matters here.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    
    static {
        // No included layouts, so mapBindings only resolves the ids below and tagged views.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.beneficiary_list_view, 2);
        viewIds.put(R.id.no_account_found_view, 3);
        viewIds.put(R.id.limit_data_not_found_img_view, 4);
        viewIds.put(R.id.empty_tv, 5);
        viewIds.put(R.id.tap_iv, 6);
        viewIds.put(R.id.tap_tv, 7);
    }
    
    public BeneficiaryListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    
    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
        // reports false afterwards.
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
                // Any nonzero value makes hasPendingBindings true until the requested pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }
    
    private BeneficiaryListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Slot 1, the frame container, has no entry in viewIds, so mapBindings finds it by its
            // binding tag. The remaining views are passed in the base constructor's order.
            super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                );
            // Clears the binding tag mapBindings used to locate the container.
            this.frameContainer.setTag(null);
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // First pass clears the flag set here.
            invalidateAll();
        }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is accepted.
        return false;
    }
}
