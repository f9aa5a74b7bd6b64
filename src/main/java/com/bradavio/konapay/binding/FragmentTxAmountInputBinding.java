/*
 * Binds the transaction amount screen to a TransactionViewModel. setTxViewModel, or a change in
 * either observed field, sets a dirty bit and schedules a rebind. executeBindings then copies
 * txAmount into the amount field and the first four entries of chipAmountList into the chips, and
 * passes the model to the three included bindings before running their own passes. The amount
 * field's inverse listener writes typed text back into txAmount, so the field and the model stay
 * in step both ways.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

/**
 * Binding of fragment_tx_amount_input: the amount field edits the view model's txAmount both ways,
 * the four amount chips show chipAmountList, and the included sender and receiver cards get the
 * model.
 */
public class FragmentTxAmountInputBinding extends TransactionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 to 7 the bound views, 8 the loading indicator, 9 to 11 the included
        // sender and receiver cards, 12 and 13 the labels.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three included layouts sit under the root, slot 0, and fill slots 9, 10 and 11 in
        // the listed order.
        sIncludes.setIncludes(0,
            new String[] {"view_sender_card_detail", "view_recipient_contact", "view_receiver_contact"},
            new int[] {9, 10, 11},
            new int[] {com.bradavio.mercantile.R.layout.view_sender_card_detail, com.bradavio.mercantile.R.layout.view_recipient_contact, com.bradavio.mercantile.R.layout.view_receiver_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.next_loading_avi, 8);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.sender_label, 12);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.receiver_label, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextInputEditText amountInputView;
    @NonNull
    private final TextView[] chipViews = new TextView[4];
    // writes the typed amount back into txViewModel.txAmount
    private InverseBindingListener amountInputViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(amountInputView);
            TransactionViewModel txViewModel = mTxViewModel;
            // If the model or its txAmount field is missing, the typed text is dropped.
            if (txViewModel != null && txViewModel.getTxAmount() != null) {
                txViewModel.getTxAmount().set(textString);
            }
        }
    };

    public FragmentTxAmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTxAmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves listener slots 0 and 1, which updateRegistration uses for
        // txAmount and chipAmountList.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (AVLoadingIndicatorView) bindings[8]
            , (TransactionHeaderBinding) bindings[11]
            , (TransactionHeaderBinding2) bindings[10]
            , (TextView) bindings[12]
            , (SenderAccountLayoutBinding) bindings[9]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.contentContainer.setTag(null);
        this.amountInputView = (TextInputEditText) bindings[2];
        this.amountInputView.setTag(null);
        // The chips take slots 4 to 7: chipViews[0] is slot 4 and chipViews[3] is slot 7.
        for (int i = 0; i < 4; i++) {
            this.chipViews[i] = (TextView) bindings[i + 4];
            this.chipViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): txAmount, flag 1 (0x2L): chipAmountList, flag 2 (0x4L): txViewModel, flag 3 (0x8L): full refresh
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches the sender and
        // receiver cards.
        headerBinding.invalidateAll();
        filterBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or any included binding still has work.
        return headerBinding.hasPendingBindings() || filterBinding.hasPendingBindings()
            || footerBinding.hasPendingBindings();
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 with field id 0 are accepted, and each sets bit 1 << id:
        // txAmount (0) gives 0x1 and chipAmountList (1) gives 0x2. Anything else is ignored and
        // returns false.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        TransactionViewModel txViewModel = mTxViewModel;
        ObservableField<String> txAmount = null;
        ObservableField<List<String>> chipAmountList = null;
        // With no model, both fields stay null, so the amount field and all chips get null text
        // and the registrations are dropped.
        if (txViewModel != null) {
            // read txViewModel.txAmount, txViewModel.chipAmountList
            txAmount = txViewModel.getTxAmount();
            chipAmountList = txViewModel.getChipAmountList();
        }
        // 0xd is 0x1, 0x4 and 0x8 combined: a new amount, a new model or a full refresh. A chip
        // list change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // Pointing slot 0 at the current field stops listening to a replaced model's field.
            updateRegistration(0, txAmount);
            TextViewBindingAdapter.setText(this.amountInputView, txAmount == null ? null : txAmount.get());
        }
        // 0xe is 0x2, 0x4 and 0x8 combined: a new chip list, a new model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, chipAmountList);
            List<String> chips = chipAmountList == null ? null : chipAmountList.get();
            for (int i = 0; i < 4; i++) {
                // A list shorter than four blanks the rest; for example, two entries leave chips 2
                // and 3 null, and entries after index 3 are not shown.
                TextViewBindingAdapter.setText(this.chipViews[i], chips != null && chips.size() > i ? chips.get(i) : null);
            }
        }
        // The watcher is attached only on a full refresh and after the text above, so the first
        // fill is not written back into txAmount.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInputView, null, null, null, amountInputViewAttrChanged);
        }
        // 0xc means a new model or a full refresh, and either one hands the model to every
        // included binding.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setTxViewModel(txViewModel);
            this.filterBinding.setTxViewModel(txViewModel);
            this.footerBinding.setTxViewModel(txViewModel);
        }
        // These passes run after the model hand-off, so the included bindings show the current
        // model in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(filterBinding);
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
