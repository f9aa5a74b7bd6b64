/*
 * Fills the five text rows of a bank-details layout from the bankData of a TransactionViewModel.
 * The constructor maps the six tagged views, clears their tags and calls invalidateAll, so the
 * first pass writes every row. setTxViewModel later sets bit 0x1 and asks for another pass.
 * executeBindings takes the dirty bits under the lock and, when either bit is set, reads bankData
 * once and writes all five rows. No observable is registered, so a change inside bankData shows
 * only after the view model is set again or the binding is invalidated.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.dfs.sdk.data.BankInfo;
import com.bradavio.konapay.ui.transaction.TransactionViewModel;

/**
 * Binding of view_beftn_details: the five rows show the bank name, branch, routing number, account
 * number and account name of the view model's bankData.
 */
public class ViewBeftnDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private TransactionViewModel mTxViewModel;

    public ViewBeftnDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six views indexed by their binding tags;
        // sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBeftnDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 is the number of observable slots; this binding tracks none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags served only to locate views in mapBindings, so each is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping a pending 0x1, which loses nothing because 0x2 alone
        // passes the 0x3 mask in executeBindings.
        synchronized(this) {
                // flag 0 (0x1L): txViewModel, flag 1 (0x2L): full refresh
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the variable id of txViewModel.
        if (51 == variableId) {
            // The cast throws ClassCastException if the caller passes something other than a
            // TransactionViewModel for this id.
            setTxViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTxViewModel(@Nullable TransactionViewModel TxViewModel) {
        this.mTxViewModel = TxViewModel;
        synchronized(this) {
            // The bit is set before the rebind is requested so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public TransactionViewModel getTxViewModel() {
        return mTxViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // bankData is read through a plain getter and never registered, so no field change can
        // reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set by a setter during this pass starts a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel txViewModel = mTxViewModel;
        BankInfo bankData = null;
        // With neither the view-model bit nor the full-refresh bit set, the rows keep their
        // current text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (txViewModel != null) {
                // read txViewModel.bankData
                bankData = txViewModel.getBankData();
            }
            // A null view model or bankData writes null to every row, so no earlier account
            // details stay on screen.
            TextViewBindingAdapter.setText(this.mboundView1, bankData == null ? null : bankData.getName());
            TextViewBindingAdapter.setText(this.mboundView2, bankData == null ? null : bankData.getBranch());
            TextViewBindingAdapter.setText(this.mboundView3, bankData == null ? null : bankData.getRouting());
            TextViewBindingAdapter.setText(this.mboundView4, bankData == null ? null : bankData.getAccountNumber());
            TextViewBindingAdapter.setText(this.mboundView5, bankData == null ? null : bankData.getAccountName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
