/*
 * Binding for the change-PIN screen. It maps five slots and hands three frames and the nested
 * progress-button binding (slot 4) to ChangePinBinding. Its one piece of binding work is to set
 * the nested button's label to the common submit string on a full refresh, and then run the nested
 * binding. The view model setter stores its value but sets no bit and requests no rebind, so no
 * view follows it.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.changepin.ChangePinViewModel;

/**
 * Binding of activity_change_pin: the header, the three PIN fields' container and the footer that
 * includes view_progress_button. The view model is held for the screen; no view reads it.
 */
public class ActivityChangePinBinding extends ChangePinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the footer (binding_1), 2 and 3 the id-only frames, 4 the included button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The button layout sits in the footer at slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"view_progress_button"},
            new int[] {4},
            new int[] {com.bradavio.mercantile.R.layout.view_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.change_pin_header_layout, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.change_pin_container, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ChangePinViewModel mChangePinViewModel;

    public ActivityChangePinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the footer, two id-only frames and the included button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: container (slot 3), header (slot 2),
        // footer (slot 1), then the button.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ClickButtonBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The footer was found by tag, and that tag is cleared now that mapping is done.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): buttonBinding, flag 1 (0x2L): changePinViewModel, flag 2 (0x4L): full refresh
                mDirtyFlags = 0x4L;
        }
        // The nested button is also refreshed in full, since it keeps its own flags.
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested button counts as pending here.
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of changePinViewModel.
        if (17 == variableId) {
            setChangePinViewModel((ChangePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePinViewModel(@Nullable ChangePinViewModel ChangePinViewModel) {
        // Stored only; nothing redraws when the view model changes.
        this.mChangePinViewModel = ChangePinViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested button uses the same lifecycle owner.
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 stands for the nested button binding.
                return onChangeButtonBinding((ClickButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonBinding(ClickButtonBinding ButtonBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that arrive later for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit applies here, so a 0x1 change from the button alone leaves the
        // label as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            // The string is looked up through the root's resources, so it follows the
            // configuration in effect at bind time.
            this.buttonBinding.setButtonText(getRoot().getResources().getString(com.bradavio.mercantile.R.string.common_submit_text));
        }
        // The button then applies its own pending bindings, including the text just set.
        executeBindingsOn(buttonBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
