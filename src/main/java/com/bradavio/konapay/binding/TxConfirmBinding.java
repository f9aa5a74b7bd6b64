/*
 * Binds the transaction confirmation screen to a TransactionViewModel. The layout holds nine
 * bindings from included layouts: five are passed to the parent and four are kept here.
 * invalidateAll, hasPendingBindings and executeBindings each pass on to all nine. setTxViewModel
 * sets flag 0x400; executeBindings then reads five observable fields of the model, registers each
 * in its own slot, hands them to the child bindings that show them, and flushes every child. A
 * change in a registered field sets only that field's bit, so only the matching steps run again.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TxConfirmBinding extends TransactionBinding  {

    /**
     * Twenty-five slots, indices 0 to 24, hold every view and included binding that the mapping
     * can fill.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(25);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The view in slot 1 includes four layouts, whose bindings land in slots 9, 10, 11 and 13.
        // The names, slots and layout ids are paired by position.
        INCLUDES.setIncludes(1, 
            new String[] {"view_sender_contact", "view_recipient_contact", "view_receiver_contact", "view_beftn_confirmation_details"},
            new int[] {9, 10, 11, 13},
            new int[] {com.bradavio.mercantile.R.layout.view_sender_contact, com.bradavio.mercantile.R.layout.view_recipient_contact, com.bradavio.mercantile.R.layout.view_receiver_contact, com.bradavio.mercantile.R.layout.view_beftn_confirmation_details});
        // Each later call adds one include: parent slot 2 gets slot 12, 3 gets 14, 4 gets 15, 5
        // gets 16 and 6 gets 17.
        INCLUDES.setIncludes(2, 
            new String[] {"view_tx_tiny_detail_info_item"},
            new int[] {12},
            new int[] {com.bradavio.mercantile.R.layout.view_tx_tiny_detail_info_item});
        INCLUDES.setIncludes(3, 
            new String[] {"view_amount_input"},
            new int[] {14},
            new int[] {com.bradavio.mercantile.R.layout.view_amount_input});
        INCLUDES.setIncludes(4, 
            new String[] {"view_ussd_account_type_input"},
            new int[] {15},
            new int[] {com.bradavio.mercantile.R.layout.view_ussd_account_type_input});
        INCLUDES.setIncludes(5, 
            new String[] {"view_reference_input_layout"},
            new int[] {16},
            new int[] {com.bradavio.mercantile.R.layout.view_reference_input_layout});
        INCLUDES.setIncludes(6, 
            new String[] {"view_narration_input_layout"},
            new int[] {17},
            new int[] {com.bradavio.mercantile.R.layout.view_narration_input_layout});
        // Untagged views found by id fill slot 8 and slots 18 to 24.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.pin_action_progress, 8);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.sender_label, 18);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.receiver_label, 19);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.top_up_disclaimer, 20);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.disclaimer, 21);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.tv_beftn_disclaimer, 22);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.tv_terms_and_conditions, 23);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.dummy_view, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayoutTop;
    @NonNull
    private final android.widget.LinearLayout contentLayoutBottom;
    /**
     * These four included bindings are held only in this class. The constructor gives each to
     * setContainedBinding, so a rebind that the child requests is forwarded to this binding.
     */
    @NonNull
    private final com.bradavio.konapay.binding.TxAmountBinding txDetailInfoBinding;
    @NonNull
    private final com.bradavio.konapay.binding.AccountTypeBinding accountTypeInputBinding;
    @NonNull
    private final com.bradavio.konapay.binding.ReferenceInputBinding referenceInputBinding;
    @NonNull
    private final com.bradavio.konapay.binding.NarrationFormBinding narrationInputBinding;

    public TxConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 25 matches the size given to INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS));
    }
    private TxConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable registration slots match the cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.bradavio.konapay.binding.TransactionHeaderBinding) bindings[11]
            , (com.bradavio.konapay.binding.TransactionHeaderBinding2) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (com.bradavio.konapay.binding.SenderContactBinding) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[2]
            , (com.bradavio.konapay.binding.AmountInputBinding2) bindings[14]
            , (com.bradavio.konapay.binding.TransactionBinding2) bindings[13]
            );
        this.container.setTag(null);
        this.detailsLayout.setTag(null);
        // Slots 0 and 1 are the outer content layouts, which the parent does not take, so they are
        // stored and their tags cleared here.
        this.contentLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.contentLayoutTop.setTag(null);
        this.contentLayoutBottom = (android.widget.LinearLayout) bindings[1];
        this.contentLayoutBottom.setTag(null);
        this.txDetailInfoBinding = (com.bradavio.konapay.binding.TxAmountBinding) bindings[12];
        setContainedBinding(this.txDetailInfoBinding);
        this.accountTypeInputBinding = (com.bradavio.konapay.binding.AccountTypeBinding) bindings[15];
        setContainedBinding(this.accountTypeInputBinding);
        this.referenceInputBinding = (com.bradavio.konapay.binding.ReferenceInputBinding) bindings[16];
        setContainedBinding(this.referenceInputBinding);
        this.narrationInputBinding = (com.bradavio.konapay.binding.NarrationFormBinding) bindings[17];
        setContainedBinding(this.narrationInputBinding);
        // The containers that the parent holds also have their tags cleared before the root tag is
        // set.
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.amountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit. Every mask in executeBindings includes 0x800, so a
                // full rebind runs every step.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated before this binding asks for a rebind, so the executeBindingsOn
        // calls at the end of the pass find them dirty.
        statusBinding.invalidateAll();
        detailsBinding.invalidateAll();
        headerBinding.invalidateAll();
        txDetailInfoBinding.invalidateAll();
        footerBinding.invalidateAll();
        amountBinding.invalidateAll();
        accountTypeInputBinding.invalidateAll();
        referenceInputBinding.invalidateAll();
        narrationInputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are flushed only from this binding's executeBindings, so pending work in any
        // one of them counts as pending here.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (txDetailInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (amountBinding.hasPendingBindings()) {
            return true;
        }
        if (accountTypeInputBinding.hasPendingBindings()) {
            return true;
        }
        if (referenceInputBinding.hasPendingBindings()) {
            return true;
        }
        if (narrationInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTxViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel TxViewModel) {
        this.viewModel = TxViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x400. A new model therefore re-reads all
            // five fields and goes to the four children that take the whole model.
            mDirtyFlags |= 0x400L;
        }
        // 51 is the id that setVariable routes to this setter.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the variable id of txViewModel.
        if (51 == variableId) {
            setTxViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot an object was registered under. Slots 1, 4, 7, 8 and 9 are
        // the model fields registered in executeBindings, and slots 0, 2, 3, 5 and 6 receive
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onAmountInputChange((com.bradavio.konapay.binding.AmountInputBinding2) object, fieldId);
            case 1 :
                return onAccountTypeChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onTransactionBinding2Change((com.bradavio.konapay.binding.TransactionBinding2) object, fieldId);
            case 3 :
                return onTransactionHeader2Change((com.bradavio.konapay.binding.TransactionHeaderBinding2) object, fieldId);
            case 4 :
                return onDisplayableTxChargeChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onTransactionHeaderChange((com.bradavio.konapay.binding.TransactionHeaderBinding) object, fieldId);
            case 6 :
                return onSenderContactChange((com.bradavio.konapay.binding.SenderContactBinding) object, fieldId);
            case 7 :
                return onDisplayableTxAmountChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onUserRefMessageChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onTxAmountChange((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountInputChange(com.bradavio.konapay.binding.AmountInputBinding2 AmountInputBinding2, int fieldId) {
        // fieldId 0 means the whole object changed. Each handler ORs its own bit, from 0x1 up to
        // 0x200 in slot order, and returns true so that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountTypeChange(androidx.databinding.ObservableField<String> AccountType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionBinding2Change(com.bradavio.konapay.binding.TransactionBinding2 TransactionBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionHeader2Change(com.bradavio.konapay.binding.TransactionHeaderBinding2 TransactionHeaderBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayableTxChargeChange(androidx.databinding.ObservableField<String> DisplayableTxCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionHeaderChange(com.bradavio.konapay.binding.TransactionHeaderBinding TransactionHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSenderContactChange(com.bradavio.konapay.binding.SenderContactBinding SenderContactBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayableTxAmountChange(androidx.databinding.ObservableField<String> DisplayableTxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserRefMessageChange(androidx.databinding.ObservableField<String> UserRefMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTxAmountChange(androidx.databinding.ObservableField<String> TxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a change during this
        // pass start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxAmount = null;
        // The model is read once, so every step of this pass uses the same instance.
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableTxCharge = null;
        java.lang.String viewModelDisplayableTxChargeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountType = null;
        java.lang.String viewModelAccountTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableTxAmount = null;
        java.lang.String viewModelDisplayableTxAmountGet = null;
        java.lang.String viewModelUserRefMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserRefMessage = null;

        // 0xc02 is 0x800 (full) | 0x400 (model) | 0x2 (accountType), so the field is re-read when
        // any of those bits is set. For example, flags of only 0x10 skip this block.
        if ((dirtyFlags & 0xc02L) != 0) {


                // A null model leaves the field reference null, and the children then receive
                // null.
                if (viewModel != null) {
                    // read viewModel.accountType
                    viewModelAccountType = viewModel.getAccountType();
                }
                // Registering even a null field moves slot 1's listener off any field of a
                // previous model.
                updateRegistration(1, viewModelAccountType);


                if (viewModelAccountType != null) {
                    // read viewModel.accountType.get()
                    viewModelAccountTypeGet = viewModelAccountType.get();
                }
        }
        // The same pattern applies to the other fields: 0xc10 adds 0x10 for displayableTxCharge,
        // 0xc80 adds 0x80, 0xd00 adds 0x100 and 0xe00 adds 0x200.
        if ((dirtyFlags & 0xc10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayableTxCharge
                    viewModelDisplayableTxCharge = viewModel.getDisplayableTxCharge();
                }
                updateRegistration(4, viewModelDisplayableTxCharge);


                if (viewModelDisplayableTxCharge != null) {
                    // read viewModel.displayableTxCharge.get()
                    viewModelDisplayableTxChargeGet = viewModelDisplayableTxCharge.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayableTxAmount
                    viewModelDisplayableTxAmount = viewModel.getDisplayableTxAmount();
                }
                updateRegistration(7, viewModelDisplayableTxAmount);


                if (viewModelDisplayableTxAmount != null) {
                    // read viewModel.displayableTxAmount.get()
                    viewModelDisplayableTxAmountGet = viewModelDisplayableTxAmount.get();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userRefMessage
                    viewModelUserRefMessage = viewModel.getUserRefMessage();
                }
                updateRegistration(8, viewModelUserRefMessage);


                if (viewModelUserRefMessage != null) {
                    // read viewModel.userRefMessage.get()
                    viewModelUserRefMessageGet = viewModelUserRefMessage.get();
                }
        }
        if ((dirtyFlags & 0xe00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.txAmount
                    viewModelTxAmount = viewModel.getTxAmount();
                }
                updateRegistration(9, viewModelTxAmount);


                if (viewModelTxAmount != null) {
                    // read viewModel.txAmount.get()
                    viewModelTxAmountGet = viewModelTxAmount.get();
                }
        }

        // Child bindings receive the ObservableField objects themselves, not the strings read
        // above.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.txDetailInfoBinding.setDisplayableTxAmount(viewModelDisplayableTxAmount);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.txDetailInfoBinding.setDisplayableTxCharge(viewModelDisplayableTxCharge);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.accountTypeInputBinding.setAccountType(viewModelAccountType);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The user reference message field feeds both the reference input and the narration
            // input, so bit 0x100 updates both.
            this.referenceInputBinding.setReference(viewModelUserRefMessage);
            this.narrationInputBinding.setNarration(viewModelUserRefMessage);
        }
        // 0xc00 matches only the full bit or the model bit, because these four children take the
        // whole model and none of its separate fields.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.headerBinding.setTxViewModel(viewModel);
            this.detailsBinding.setTxViewModel(viewModel);
            this.statusBinding.setTxViewModel(viewModel);
            this.footerBinding.setTxViewModel(viewModel);
        }
        // The amount child gets the txAmount field whenever the full, model or 0x200 bit is set.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.amountBinding.setAmount(viewModelTxAmount);
        }
        // Each child is flushed now, inside this pass, so its views reflect the values just passed
        // down before this pass returns.
        executeBindingsOn(statusBinding);
        executeBindingsOn(detailsBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(txDetailInfoBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(amountBinding);
        executeBindingsOn(accountTypeInputBinding);
        executeBindingsOn(referenceInputBinding);
        executeBindingsOn(narrationInputBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view_amount_input
        flag 1 (0x2L): viewModel.accountType
        flag 2 (0x4L): view_beftn_confirmation_details
        flag 3 (0x8L): view_recipient_contact
        flag 4 (0x10L): viewModel.displayableTxCharge
        flag 5 (0x20L): view_receiver_contact
        flag 6 (0x40L): view_sender_contact
        flag 7 (0x80L): viewModel.displayableTxAmount
        flag 8 (0x100L): viewModel.userRefMessage
        flag 9 (0x200L): viewModel.txAmount
        flag 10 (0x400L): txViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
