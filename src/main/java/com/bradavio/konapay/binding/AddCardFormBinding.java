/*
 * Binds the add-card form. The root view tree is mapped into an 11-slot array. Four included input
 * layouts sit in their own holder views, and an included progress button supplies the submit
 * control. The constructor takes each view or child binding out of that array by fixed index,
 * clears the binding tags, and calls invalidateAll, which marks this binding and every child dirty
 * and schedules a rebind. When the rebind runs, executeBindings sets the button label on a full
 * invalidation and then flushes each child binding in turn, so children always update after this
 * layout's own work.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class AddCardFormBinding extends AddCardFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each include names the holder slot that contains it and the slot its own binding takes:
        // holder 1 owns the progress button at slot 10, and holders 2 to 5 own the four inputs at
        // slots 6 to 9 in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_progress_button"},
            new int[] {10},
            new int[] {com.bradavio.mercantile.R.layout.view_progress_button});
        sIncludes.setIncludes(2, 
            new String[] {"view_add_card_name_input"},
            new int[] {6},
            new int[] {com.bradavio.mercantile.R.layout.view_add_card_name_input});
        sIncludes.setIncludes(3, 
            new String[] {"view_add_card_no_input"},
            new int[] {7},
            new int[] {com.bradavio.mercantile.R.layout.view_add_card_no_input});
        sIncludes.setIncludes(4, 
            new String[] {"view_add_card_expiry_input_data"},
            new int[] {8},
            new int[] {com.bradavio.mercantile.R.layout.view_add_card_expiry_input_data});
        sIncludes.setIncludes(5, 
            new String[] {"view_add_card_mobile_number_input"},
            new int[] {9},
            new int[] {com.bradavio.mercantile.R.layout.view_add_card_mobile_number_input});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a change reported by the progress button binding and bit 0x2 marks a full
     * invalidation. The all-ones start value is replaced as soon as the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout contentLayout;
    private final LinearLayout progressLayout;
    private final FrameLayout cardNameHolder;
    private final CardNameInputBinding cardNameInput;
    private final FrameLayout cardNoHolder;
    private final CardNumberInputBinding cardNoInput;
    private final FrameLayout expiryHolder;
    private final InputLayoutBinding2 expiryInput;
    private final FrameLayout mobileHolder;
    private final AddCardMobileNumberInputBinding mobileInput;

    public AddCardFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange routes to the
        // progress button. Slot 10 is handed to the base class, which holds the progressButton
        // field used below.
        super(bindingComponent, root, 1
            , (ClickButtonBinding) bindings[10]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read, leaving the view's tag free for other use.
        this.contentLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.cardNameHolder = (FrameLayout) bindings[2];
        this.cardNameHolder.setTag(null);
        this.cardNameInput = (CardNameInputBinding) bindings[6];
        // Registering the child ties it to this binding, so it is rebound from this binding's
        // executeBindings rather than on its own.
        setContainedBinding(this.cardNameInput);
        this.cardNoHolder = (FrameLayout) bindings[3];
        this.cardNoHolder.setTag(null);
        this.cardNoInput = (CardNumberInputBinding) bindings[7];
        setContainedBinding(this.cardNoInput);
        this.expiryHolder = (FrameLayout) bindings[4];
        this.expiryHolder.setTag(null);
        this.expiryInput = (InputLayoutBinding2) bindings[8];
        setContainedBinding(this.expiryInput);
        this.mobileHolder = (FrameLayout) bindings[5];
        this.mobileHolder.setTag(null);
        this.mobileInput = (AddCardMobileNumberInputBinding) bindings[9];
        setContainedBinding(this.mobileInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 already forces every step
                // that executeBindings can take.
                mDirtyFlags = 0x2L;
        }
        cardNameInput.invalidateAll();
        cardNoInput.invalidateAll();
        expiryInput.invalidateAll();
        mobileInput.invalidateAll();
        progressButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first; after that the answer is true as
            // soon as any child reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardNameInput.hasPendingBindings()) {
            return true;
        }
        if (cardNoInput.hasPendingBindings()) {
            return true;
        }
        if (expiryInput.hasPendingBindings()) {
            return true;
        }
        if (mobileInput.hasPendingBindings()) {
            return true;
        }
        if (progressButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered slot, so every other id falls through to
                // false.
                return onProgressButtonChanged((ClickButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProgressButtonChanged(ClickButtonBinding ProgressButton, int fieldId) {
        // A fieldId of 0 means the whole observed object changed; only then is bit 0x1 set and the
        // change reported as handled.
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
        // The flags are copied and cleared under one lock, so a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Only a full invalidation rewrites the label, so a change the button reports
                // through bit 0x1 leaves its text as it is.
                this.progressButton.setButtonText(getRoot().getResources().getString(R.string.common_submit_text));
        }
        // Children are flushed after the label is set, in the same order that invalidateAll and
        // hasPendingBindings visit them.
        ViewDataBinding.executeBindingsOn(cardNameInput);
        ViewDataBinding.executeBindingsOn(cardNoInput);
        ViewDataBinding.executeBindingsOn(expiryInput);
        ViewDataBinding.executeBindingsOn(mobileInput);
        ViewDataBinding.executeBindingsOn(progressButton);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
