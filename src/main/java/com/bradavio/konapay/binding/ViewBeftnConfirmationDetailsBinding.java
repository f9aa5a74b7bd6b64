/*
 * Fills the BEFTN confirmation rows from a TransactionViewModel held in the parent
 * TransactionBinding2. Four observable fields of the view model (displayable amount, charge, total
 * and the user's reference message) are each registered in their own slot, so a change to one
 * refreshes only its text view. The receiving bank rows come from the view model's bankData, which
 * is read only when the view model is set or the whole binding is invalidated. setTxViewModel and
 * onFieldChange only mark dirty bits; executeBindings does the reading and writing.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.dfs.sdk.data.BankInfo;
import com.bradavio.konapay.ui.transaction.TransactionViewModel;

/**
 * Binding of view_beftn_confirmation_details: the receiving bank account rows from the view
 * model's bankData, and the amount, charge, total and remarks from its observable fields.
 */
public class ViewBeftnConfirmationDetailsBinding extends TransactionBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 to 10 the bound values (binding_1 .. binding_10), 11 to 22 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_left_side_ll, 11);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_right_side_ll, 12);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_district_title_tv, 13);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_fee_title_tv, 14);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_amount_title_tv, 15);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_receiver_title_tv, 16);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_remarks_title_tv, 17);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_routing_title_tv, 18);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_branch_title_tv, 19);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_receiver_info_ll, 20);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_mno_offer_title_ll, 21);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.beftn_mno_offer_container_ll, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewBeftnConfirmationDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewBeftnConfirmationDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per field used in executeBindings; the
        // arguments hand the parent its views in the order it expects, mixing bound slots 1 to 10
        // with id-only slots 11 to 22.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the ten bound text views, which the layout used to mark them
        // for mapBindings.
        TextView[] bound = {amountText, feeText, totalText, dateText, referenceText, remarksText, statusText, receiverText, bankText, accountText};
        for (TextView view : bound) {
            view.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flags 0 to 3 (0x1L .. 0x8L): the four fields, flag 4 (0x10L): txViewModel, flag 5 (0x20L): full refresh
                mDirtyFlags = 0x20L;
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
            // Bit 0x10 alone triggers every step in executeBindings, because each of its tests
            // includes 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the four fields, and fieldId 0 is what ObservableField.set reports.
        // Example: a new charge value arrives as slot 1 and sets bit 0x2, so only feeText is
        // rewritten.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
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
        // Flags are copied and zeroed under the lock, so changes that arrive while the views are
        // written set fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel txViewModel = mTxViewModel;
        // With no view model every entry stays null, so the loop below drops each registration and
        // empties the four views.
        ObservableField<?>[] fields = new ObservableField<?>[4];
        if (txViewModel != null) {
            fields[0] = txViewModel.getDisplayableTxAmount();
            fields[1] = txViewModel.getDisplayableTxCharge();
            fields[2] = txViewModel.getDisplayableTxTotal();
            fields[3] = txViewModel.getUserRefMessage();
        }
        TextView[] views = {amountText, feeText, totalText, remarksText};
        for (int i = 0; i < 4; i++) {
            // The mask for i = 2 is 0x4 | 0x30 = 0x34: the total is refreshed on its own change,
            // on a new view model, or on a full refresh.
            if ((dirtyFlags & ((1L << i) | 0x30L)) != 0) {
                // Re-registering each time keeps slot i following whatever field the current view
                // model returns.
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(views[i], fields[i] == null ? null : (CharSequence) fields[i].get());
            }
        }
        // bankData is not observed, so edits inside it after the view model was set show only on
        // the next setTxViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {
            // read txViewModel.bankData
            BankInfo bankData = txViewModel == null ? null : txViewModel.getBankData();
            // A null bankData empties all six rows instead of leaving old values.
            TextViewBindingAdapter.setText(this.bankText, bankData == null ? null : bankData.getName());
            TextViewBindingAdapter.setText(this.accountText, bankData == null ? null : bankData.getAccountNumber());
            TextViewBindingAdapter.setText(this.receiverText, bankData == null ? null : bankData.getAccountName());
            TextViewBindingAdapter.setText(this.dateText, bankData == null ? null : bankData.getDistrict());
            TextViewBindingAdapter.setText(this.statusText, bankData == null ? null : bankData.getBranch());
            TextViewBindingAdapter.setText(this.referenceText, bankData == null ? null : bankData.getRouting());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
