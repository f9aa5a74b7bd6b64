/*
 * Binds a fund-transfer form inside a scroll view. Five holder views each carry an included layout
 * (bank details, account number, account name, narration and amount), alongside a header text and
 * a loading indicator. setTxViewModel stores a TransactionViewModel. On the next rebind,
 * executeBindings reads its userRefMessage ObservableField, registers on it at local field 0 and
 * hands it to the narration binding, so a new value in that field or a new view model triggers
 * another pass. Every pass ends by flushing all five child bindings in a fixed order.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public class TransferFormBinding extends FundTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holders 1 to 5 each own one include, and the include bindings take slots 6 to 10 in the
        // same order. The id map then fills slots 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_bank_details"},
            new int[] {6},
            new int[] {com.bradavio.mercantile.R.layout.view_bank_details});
        sIncludes.setIncludes(2, 
            new String[] {"view_account_number_input"},
            new int[] {7},
            new int[] {com.bradavio.mercantile.R.layout.view_account_number_input});
        sIncludes.setIncludes(3, 
            new String[] {"view_account_name_input"},
            new int[] {8},
            new int[] {com.bradavio.mercantile.R.layout.view_account_name_input});
        sIncludes.setIncludes(4, 
            new String[] {"view_narration_input_layout"},
            new int[] {9},
            new int[] {com.bradavio.mercantile.R.layout.view_narration_input_layout});
        sIncludes.setIncludes(5, 
            new String[] {"view_amount"},
            new int[] {10},
            new int[] {com.bradavio.mercantile.R.layout.view_amount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tv_header, 11);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.next_loading_avi, 12);
    }
    /**
     * Bit meanings are listed in the mapping at the end of the class. The all-ones start value is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;
    private final LinearLayout formLayout;
    private final FrameLayout bankDetailsHolder;
    private final AccountNumberInputBinding2 accountNumberInput;
    private final FrameLayout accountNumberHolder;
    private final AccountNameInputBinding accountNameInput;
    private final FrameLayout accountNameHolder;
    private final NarrationFormBinding narrationInput;
    private final FrameLayout narrationHolder;
    private final TextInputIconBinding amountInput;

    public TransferFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TransferFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: local field 0 for the userRefMessage field and 1
        // for the bank details binding, both routed by onFieldChange. Slot 6 becomes the base's
        // bankDetails, the only include not kept in a field of this class.
        super(bindingComponent, root, 2
            , (IconHeaderBinding) bindings[6]
            , (AVLoadingIndicatorView) bindings[12]
            , (TextView) bindings[11]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.formLayout = (LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.bankDetailsHolder = (FrameLayout) bindings[2];
        this.bankDetailsHolder.setTag(null);
        this.accountNumberInput = (AccountNumberInputBinding2) bindings[7];
        setContainedBinding(this.accountNumberInput);
        this.accountNumberHolder = (FrameLayout) bindings[3];
        this.accountNumberHolder.setTag(null);
        this.accountNameInput = (AccountNameInputBinding) bindings[8];
        setContainedBinding(this.accountNameInput);
        this.accountNameHolder = (FrameLayout) bindings[4];
        this.accountNameHolder.setTag(null);
        this.narrationInput = (NarrationFormBinding) bindings[9];
        setContainedBinding(this.narrationInput);
        this.narrationHolder = (FrameLayout) bindings[5];
        this.narrationHolder.setTag(null);
        this.amountInput = (TextInputIconBinding) bindings[10];
        setContainedBinding(this.amountInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because that bit alone passes the mask that re-reads
                // the view model in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Every child is invalidated, so one full refresh reaches all five included layouts.
        bankDetails.invalidateAll();
        accountNumberInput.invalidateAll();
        accountNameInput.invalidateAll();
        narrationInput.invalidateAll();
        amountInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own bits, each child is checked in flush order, and the first one
        // with pending work makes the answer true.
        if (bankDetails.hasPendingBindings()) {
            return true;
        }
        if (accountNumberInput.hasPendingBindings()) {
            return true;
        }
        if (accountNameInput.hasPendingBindings()) {
            return true;
        }
        if (narrationInput.hasPendingBindings()) {
            return true;
        }
        if (amountInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the variable id of txViewModel.
        if (51 == variableId) {
            setTxViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            // Unknown ids are rejected and do not touch the view model.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers only the userRefMessage field
                // in slot 0.
                return onUserRefMessageChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onBankDetailsChanged((IconHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserRefMessageChanged(ObservableField<String> txViewModelUserRefMessage, int fieldId) {
        // A fieldId of 0 signals that the whole field changed, as a set on the ObservableField
        // does; then bit 0x1 requests a new pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBankDetailsChanged(IconHeaderBinding BankDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only marks the binding as pending; executeBindings flushes
                    // bankDetails on every pass regardless of it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTxViewModel(TransactionViewModel txViewModel) {
        // The view model is stored before 0x4 is flagged, so the scheduled pass reads the new one.
        // A null view model is allowed.
        this.mTxViewModel = txViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> txViewModelUserRefMessage = null;
        java.lang.String txViewModelUserRefMessageGet = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel txViewModel = this.mTxViewModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so a changed userRefMessage, a new view model or a full
        // invalidation re-reads the field. A change reported only through 0x2 skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (txViewModel != null) {
                    // read txViewModel.userRefMessage
                    txViewModelUserRefMessage = txViewModel.getUserRefMessage();
                }
                // updateRegistration moves the slot-0 listener to the current field and drops the
                // one on any earlier view model's field. With a null view model or field, nothing
                // stays registered.
                updateRegistration(0, txViewModelUserRefMessage);


                if (txViewModelUserRefMessage != null) {
                    // read txViewModel.userRefMessage.get()
                    txViewModelUserRefMessageGet = txViewModelUserRefMessage.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The narration binding receives the ObservableField itself, possibly null, rather
            // than its current string.
            this.narrationInput.setNarration(txViewModelUserRefMessage);
        }
        // Children are flushed on every pass, in the same order that invalidateAll and
        // hasPendingBindings visit them.
        ViewDataBinding.executeBindingsOn(bankDetails);
        ViewDataBinding.executeBindingsOn(accountNumberInput);
        ViewDataBinding.executeBindingsOn(accountNameInput);
        ViewDataBinding.executeBindingsOn(narrationInput);
        ViewDataBinding.executeBindingsOn(amountInput);
    }
    /* flag mapping
        flag 0 (0x1L): txViewModel.userRefMessage
        flag 1 (0x2L): bankDetails
        flag 2 (0x4L): txViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
