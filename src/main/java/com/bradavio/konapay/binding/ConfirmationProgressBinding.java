/*
 * Binds a confirmation-progress layout, handing its progress frame, progress image, confirmation
 * container, icon and progress bar to the base class, with no bound expressions or variables.
 * mDirtyFlags is its only state: invalidateAll sets it to 0x2 and executeBindings clears it, and
 * that flag is all hasPendingBindings checks.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class ConfirmationProgressBinding extends ProgressImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5; the root FrameLayout in slot 0 is kept in mboundView0 instead
     * of being passed on.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_view_fl, 1);
        sViewsWithIds.put(R.id.progress_iv, 2);
        sViewsWithIds.put(R.id.confirmation_fl, 3);
        sViewsWithIds.put(R.id.confirmation_progress_icon, 4);
        sViewsWithIds.put(R.id.confirmation_progress_bar, 5);
    }
    private final FrameLayout mboundView0;

    // 0x2: full rebind
    private long mDirtyFlags = -1L;
    public ConfirmationProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmationProgressBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 comes first and
        // slot 1 last.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ProgressBar) bindings[5]
                , (ImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[1]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is enough to end the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
