/*
 * Concrete binding that maps the bill pay PIN layout into nine slots and hands slots 2 to 8 to the
 * base class. It keeps the read-only amount field (slot 1) in step with the view model's
 * displayable-amount observable, and passes the view model to the included biller header. A change
 * can come from three places: setViewModel sets bit 0x2, the observed amount field sets 0x1, and
 * invalidateAll sets 0x4. Each one requests a rebind. executeBindings then reads and clears the
 * bits under the object lock and updates only the views tied to the bits that are set. The nested
 * header binding is invalidated, checked for pending work and executed together with this one.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binding of activity_bill_pay_pin_input: the amount field shows the view model's displayable amount.
 */
public class ActivityBillPayPinInputBinding2 extends ActivityBillPayPinInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the amount text, 2 the included header, and 3 to 8 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header layout is included directly under the root (index 0) and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, new String[] {"view_biller_info"}, new int[] {2}, new int[] {R.layout.view_biller_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_input_layout, 3);
        sViewsWithIds.put(R.id.pin_input_layout_view, 4);
        sViewsWithIds.put(R.id.pin_input_view_et, 5);
        sViewsWithIds.put(R.id.pin_display_view, 6);
        sViewsWithIds.put(R.id.next_action_view, 7);
        sViewsWithIds.put(R.id.pin_action_progress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBillPayPinInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBillPayPinInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (ViewBillerInfoBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (com.bradavio.konapay.view.PinDisplayView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        // Tags that were only used to find these views while mapping are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setContainedBinding(this.billerInfoView);
        // Ties the root view to this binding so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh falls inside executeBindings' 0x7 mask, so the amount text is
                // rewritten. It is outside the 0x2 test, so the header keeps its view model: 0x4 &
                // 0x2 is 0.
                mDirtyFlags = 0x4L;
        }
        // The header is refreshed in full as well, since it holds its own flags.
        billerInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's bits or the header's own bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (billerInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was not taken.
        if (52 == variableId) {
            setViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already waiting; for example, a pending 0x1 from an amount change
            // becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe under one lifecycle.
        billerInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, field0) in
        // executeBindings, which is the amount observable.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // ObservableField.set reports field id 0; any other id leaves the flags unchanged.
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
        // Bits are copied and cleared in one locked step, so a change that arrives during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String field0Get = null;

        // Any of the three bits means the observable may have been replaced or changed, so it is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDisplayableTxAmount()
                    field0 = viewModel.getDisplayableTxAmount();
                }
                // Moves the listener to the current observable. With a null view model it
                // registers null, drops the old listener and leaves the text null.
                updateRegistration(0, field0);
                if (field0 != null) {
                    field0Get = field0.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, flags 0x2 with an amount of "500.00" set that string, while a null view
            // model clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, field0Get);
        }
        // The header only receives the view model when setViewModel ran, not on a bare refresh or
        // an amount change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.billerInfoView.setViewModel(viewModel);
        }
        // Runs the header's pending bindings now, after this binding's own updates.
        executeBindingsOn(billerInfoView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): viewModel.getDisplayableTxAmount()
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
    // end dirty flags
}
