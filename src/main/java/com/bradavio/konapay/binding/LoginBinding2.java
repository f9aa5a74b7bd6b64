/*
 * Binds a layout that includes a progress button in the container at slot 1. Once per full
 * invalidation, the button's text is set from a string resource. Changes reported by the button
 * mark a dirty bit, and every binding pass also runs the button's own binding.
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

public class LoginBinding2 extends ContactContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Bit 0x1 means the progress button reported a change, and 0x2 means a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots in total: the root at 0, the container at 1, another container at 2, the
        // included button at 3, and the id'd view at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{
                "view_progress_button"
        }, new int[]{
                3
        }, new int[]{
                R.layout.view_progress_button
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_pin_tv, 4);
    }

    public LoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ClickButtonBinding) bindings[3]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 0x1. Any other change from the button is ignored.
     */
    private boolean onChangeProgressButton(ClickButtonBinding progressButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only bit 0x2 sets the button text, so the string is loaded from the root's resources
        // just after invalidateAll, not on every pass.
        long dirtyFlag3 = dirtyFlags & 0x2;

        if (dirtyFlag3 != 0) {
            this.contactBinding.setButtonText(getRoot().getResources().getString(R.string.login_btn_text_sign_in));
        }
        // Runs on every pass so the button applies its own pending changes.
        executeBindingsOn(contactBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping any other bits, then invalidates the button and schedules a
            // rebind.
            mDirtyFlags = 0x2L;
        }
        contactBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressButton((ClickButtonBinding) object, fieldId);
        }
        return false;
    }

}
