/*
 * Fills the transfer confirmation screen from a TransactionViewModel. Seven ObservableField values
 * feed seven TextViews, and the model is also passed on to the nested BEFTN details binding.
 * Setting the model or calling invalidateAll marks dirty bits and requests a rebind.
 * executeBindings then reads and clears those bits in one locked step and rewrites only the views
 * whose bits are set. Each field is registered as an observed local field under its index, so a
 * later change to one field reaches onFieldChange and refreshes only that field's view.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

/**
 * Binding of fragment_tx_confirmation: sender name and account, receiver name and account, amount,
 * charge and total from the view model's fields; the included view_beftn_details gets the model.
 */
public class FragmentTxConfirmationBinding extends TxSectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 to 7 the bound values, 8 the included BEFTN details, 9 to 12 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include hangs under slot 0, the root, and its binding lands in slot 8 of the array
        // that mapBindings returns.
        sIncludes.setIncludes(0,
            new String[] {"view_beftn_details"},
            new int[] {8},
            new int[] {com.bradavio.mercantile.R.layout.view_beftn_details});
        // These views carry ids but no expressions; slots 9 to 12 feed the base class's progress
        // and tap-hold views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.confirmation_progress_fl, 9);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.confirmation_progress_bar, 10);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tap_hold_tv, 11);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.progress_view_fl, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView[] mboundViews = new TextView[7];
    @NonNull
    private final ViewBeftnDetailsBinding beftnDetailsBinding;

    public FragmentTxConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 slots, the same size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTxConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, one per bound text; onFieldChange accepts
        // only ids below it.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound views sit in slots 1 to 7 in the same order as the fields in executeBindings, so
        // mboundViews[i] always shows fields[i].
        for (int i = 0; i < 7; i++) {
            this.mboundViews[i] = (TextView) bindings[i + 1];
            this.mboundViews[i].setTag(null);
        }
        this.beftnDetailsBinding = (ViewBeftnDetailsBinding) bindings[8];
        // Marks the nested binding as contained in this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.beftnDetailsBinding);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view even before a
        // model exists; with no model each text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flags 0 to 6 (0x1L .. 0x40L): the seven fields, flag 7 (0x80L): txViewModel, flag 8 (0x100L): full refresh
                mDirtyFlags = 0x100L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        beftnDetailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when all of this binding's bits are
        // clear.
        return beftnDetailsBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the variable id of txViewModel.
        if (51 == variableId) {
            setTxViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTxViewModel(@Nullable TransactionViewModel TxViewModel) {
        this.mTxViewModel = TxViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next executeBindings re-read all seven fields and hand the model
            // to the nested binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Takes changes only from the seven registered fields and only when fieldId is 0. For
        // example, a change to the receiver account field (local id 3) sets bit 1L << 3 = 0x8, and
        // returning true asks for a rebind.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the rebind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel txViewModel = mTxViewModel;
        // With a null model every slot stays null, so every view is cleared and its field
        // registration dropped.
        ObservableField<?>[] fields = new ObservableField<?>[7];
        if (txViewModel != null) {
            fields[0] = txViewModel.getSenderCardHolderName();
            fields[1] = txViewModel.getSenderAccNo();
            fields[2] = txViewModel.getReceiverName();
            fields[3] = txViewModel.getReceiverAccNo();
            fields[4] = txViewModel.getDisplayableTxAmount();
            fields[5] = txViewModel.getDisplayableTxCharge();
            fields[6] = txViewModel.getDisplayableTxTotal();
        }
        for (int i = 0; i < 7; i++) {
            // A view is rewritten when its own field bit or either of bits 0x80 and 0x100 is set.
            // For example, dirtyFlags 0x2 updates only the sender account view, while 0x80 updates
            // all seven.
            if ((dirtyFlags & ((1L << i) | 0x180L)) != 0) {
                // Re-registering moves the listener for local id i to the model's current field,
                // so after a model swap the old field's changes no longer arrive.
                updateRegistration(i, fields[i]);
                // Each field's value must be a CharSequence or null, or the cast throws.
                TextViewBindingAdapter.setText(mboundViews[i], fields[i] == null ? null : (CharSequence) fields[i].get());
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.beftnDetailsBinding.setTxViewModel(txViewModel);
        }
        // Runs the nested binding's pending work on every pass, not only when the model changed.
        executeBindingsOn(beftnDetailsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
