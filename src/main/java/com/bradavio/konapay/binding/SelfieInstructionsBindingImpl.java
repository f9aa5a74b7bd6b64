/*
 * Holds a selfie instructions screen with no variables and no observables. The root is the only
 * tagged view; thirteen more are found by id, and all are cast and passed to the base class from
 * one 14-slot array. A single dirty bit is set by invalidateAll and cleared by executeBindings,
 * which has no views to update.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class SelfieInstructionsBindingImpl extends ProfileDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 13 in order, from the selfie image down to the next button; slot 0 is
     * the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selfie_image_civ, 1);
        sViewsWithIds.put(R.id.instruction_one_ll, 2);
        sViewsWithIds.put(R.id.frame_1, 3);
        sViewsWithIds.put(R.id.instruction_one, 4);
        sViewsWithIds.put(R.id.instruction_two_ll, 5);
        sViewsWithIds.put(R.id.instruction_two, 6);
        sViewsWithIds.put(R.id.instruction_three_ll, 7);
        sViewsWithIds.put(R.id.instruction_three, 8);
        sViewsWithIds.put(R.id.instruction_four_ll, 9);
        sViewsWithIds.put(R.id.instruction_four, 10);
        sViewsWithIds.put(R.id.instruction_five_ll, 11);
        sViewsWithIds.put(R.id.instruction_five, 12);
        sViewsWithIds.put(R.id.next_btn, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SelfieInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 14 to hold the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelfieInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in an order that differs from slot order, so each cast must stay
        // matched to its slot, not to its position in this list.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.Button) bindings[13]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation leaves just bit 0x1, which is enough for hasPendingBindings to
                // report work until the next pass.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag, since with nothing bound there is no view to touch.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, which tells callers that this layout stores no variables.
        return false;
    }
}
