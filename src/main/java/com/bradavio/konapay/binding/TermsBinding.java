/*
 * Binds a screen with a header, a holder that contains an included mobile-number input, and
 * several further views (a loading indicator, a checkbox and texts) owned by the base class. The
 * constructor maps 11 slots, passes eight views to the base class, and keeps the root layout, the
 * header layout and the included input binding. invalidateAll marks both this binding and the
 * input dirty. No values are bound at this level: each rebind only clears the flag and flushes the
 * input binding.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public class TermsBinding extends SelfRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holder slot 2 contains the included mobile-number layout, whose binding takes slot 4.
        // The id map below fills slot 3 and slots 5 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"view_mobile_number_input"},
            new int[] {4},
            new int[] {com.bradavio.mercantile.R.layout.view_mobile_number_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.right_arrow_button, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.header_image, 5);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.header_tv, 6);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.instruction_tv, 7);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.next_loading_avi, 8);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tc_action_view, 9);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tnc_tv, 10);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout contentLayout;
    private final RelativeLayout headerLayout;
    private final AbstractMobileNoInputBinding mobileNumberInput;

    public TermsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots. The base class receives slots 5, 6, 7, 2, 8, 3, 9
        // and 10 in its own parameter order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[2]
            , (AVLoadingIndicatorView) bindings[8]
            , (View) bindings[3]
            , (CheckBox) bindings[9]
            , (TextView) bindings[10]
            );
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.mobileNumberInput = (AbstractMobileNoInputBinding) bindings[4];
        setContainedBinding(this.mobileNumberInput);
        // nextFrame is the base field filled from slot 2, the include's holder, so its binding tag
        // is cleared here along with the locally kept views.
        this.nextFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh of this screen also reaches the
        // input layout.
        mobileNumberInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the input binding counts as pending here, so a caller waiting on this
        // binding also waits for the child.
        if (mobileNumberInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing of its own to bind, a pass clears the flag and then flushes the child,
        // through which the input binding's own updates run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mobileNumberInput);
    }
}
