/*
 * Binds the save-recipient screen: each of six text rows shows one field of the view model, and
 * each field is registered in its own local slot, 0 to 5. A change in field i returns through
 * onFieldChange as bit 1 << i, a new view model sets 0x40, and invalidateAll sets 0x80.
 * executeBindings takes and clears the bits under the lock, then rewrites only the rows whose own
 * bit, or one of the two shared bits, is set.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.beftnfundtransfer.BeftnTransferViewModel;
import com.bradavio.konapay.view.ClickControlButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_save_account: the six recipient rows show the view model's bankName,
 * districtName, branchName, routingNumber, accountName and accountNumber.
 */
public class ActivitySaveAccountBinding2 extends ActivitySaveAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 to 6 the bound rows (binding_1 .. binding_6), 7 to 11 the id-only views.
        sViewsWithIds = new SparseIntArray();
        // Twelve slots in all: the id-only views 7 to 11 go to the superclass constructor, while
        // the six rows stay in this class.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.iv_bank_logo, 7);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.et_account_name, 8);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.progress_btn, 9);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_card_holder_name, 10);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_card_number, 11);
    }
    @NonNull
    private final ScrollView mboundView0;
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
    @NonNull
    private final TextView mboundView6;

    public ActivitySaveAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySaveAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per row, so slot i matches updateRegistration(i, ...) in
        // executeBindings.
        super(bindingComponent, root, 6
            , (ImageView) bindings[7]
            , (TextInputEditText) bindings[8]
            , (ClickControlButton) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ScrollView) bindings[0];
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flags 0 to 5 (0x1L .. 0x20L): the six fields, flag 6 (0x40L): viewModel, flag 7 (0x80L): full refresh
                mDirtyFlags = 0x80L;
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
        // 52 is the variable id of viewModel.
        if (52 == variableId) {
            setViewModel((BeftnTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BeftnTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in each row's shared mask 0xc0, so a new view model refreshes all six
            // rows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 5, or field ids other than 0, are ignored. For example, a change in
        // accountName (slot 4) sets 1 << 4 = 0x10.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets changes arriving during this pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        BeftnTransferViewModel viewModel = mViewModel;
        ObservableField<?>[] fields = new ObservableField<?>[6];
        // With no view model every entry stays null, so each dirty row is set to null text and its
        // slot is registered to nothing.
        if (viewModel != null) {
            fields[0] = viewModel.getBankName();
            fields[1] = viewModel.getDistrictName();
            fields[2] = viewModel.getBranchName();
            fields[3] = viewModel.getRoutingNumber();
            fields[4] = viewModel.getAccountName();
            fields[5] = viewModel.getAccountNumber();
        }
        // The order must match fields and onFieldChange's slots, so views[i] shows fields[i].
        TextView[] views = {mboundView1, mboundView2, mboundView3, mboundView4, mboundView5, mboundView6};
        for (int i = 0; i < 6; i++) {
            // Row i is dirty on its own bit or on 0xc0 (view model or full refresh). For example,
            // with only 0x10 set, row 4 is rewritten and the rest are left alone.
            if ((dirtyFlags & ((1L << i) | 0xc0L)) != 0) {
                updateRegistration(i, fields[i]);
                // Each field's value must be a CharSequence or null for this cast to succeed.
                TextViewBindingAdapter.setText(views[i], fields[i] == null ? null : (CharSequence) fields[i].get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
