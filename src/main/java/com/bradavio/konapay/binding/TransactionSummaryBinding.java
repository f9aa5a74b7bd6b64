/*
 * Concrete binding for a transaction summary card that shows six strings from a
 * TransactionViewModel and writes two of them back when their text changes. Calling
 * setTxViewModel, or changing one of six observed ObservableFields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the fields
 * whose bits are set, re-registers them as local fields 0 to 5 and pushes the values into the
 * TextViews. Two InverseBindingListeners, attached on a full rebind, copy text from labelTitle and
 * labelDate back into the charge and total fields. Every read and write of mDirtyFlags is
 * synchronized on this.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.mercantile.R;

public class TransactionSummaryBinding extends TransactionDetailBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with views that have ids but no binding expressions, so that
     * mapBindings can place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Runs when labelTitle's text changes, through the text watcher attached in executeBindings,
     * and writes the new text into txViewModel.getDisplayableTxCharge(). If the view model or that
     * field is null, the text is not stored anywhere. A successful write notifies the registered
     * field 1, so onDisplayableTxChargeChanged marks bit 0x2 and the value is later pushed back
     * into labelTitle.
     */
    private InverseBindingListener chargeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.getDisplayableTxCharge().get()
            String txChargeValue = TextViewBindingAdapter.getTextString(labelTitle);
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.getDisplayableTxCharge()
            ObservableField<String> txViewModelDisplayableTxChargeGetJavaLangObjectNull = null;
            // txViewModel.getDisplayableTxCharge() != null
            boolean txViewModelDisplayableTxChargeJavaLangObjectNull = false;
            // txViewModel
            TransactionViewModel txViewModel = mTxViewModel;


            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {


                txViewModelDisplayableTxChargeGetJavaLangObjectNull = txViewModel.getDisplayableTxCharge();

                txViewModelDisplayableTxChargeJavaLangObjectNull = (txViewModelDisplayableTxChargeGetJavaLangObjectNull) != (null);
                if (txViewModelDisplayableTxChargeJavaLangObjectNull) {




                    txViewModelDisplayableTxChargeGetJavaLangObjectNull.set(((String) (txChargeValue)));
                }
            }
        }
    };
    /**
     * Follows the same steps as chargeTextListener, but it reads labelDate and writes into
     * txViewModel.getDisplayableTxTotal(), which onDisplayableTxTotalChanged then reports as bit
     * 0x10.
     */
    private InverseBindingListener totalTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.getDisplayableTxTotal().get()
            String txTotalValue = TextViewBindingAdapter.getTextString(labelDate);
            // txViewModel != null
            boolean txViewModelJavaLangObjectNull = false;
            // txViewModel.getDisplayableTxTotal()
            ObservableField<String> txViewModelDisplayableTxTotalGetJavaLangObjectNull = null;
            // txViewModel.getDisplayableTxTotal() != null
            boolean txViewModelDisplayableTxTotalJavaLangObjectNull = false;
            // txViewModel
            TransactionViewModel txViewModel = mTxViewModel;


            txViewModelJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelJavaLangObjectNull) {


                txViewModelDisplayableTxTotalGetJavaLangObjectNull = txViewModel.getDisplayableTxTotal();

                txViewModelDisplayableTxTotalJavaLangObjectNull = (txViewModelDisplayableTxTotalGetJavaLangObjectNull) != (null);
                if (txViewModelDisplayableTxTotalJavaLangObjectNull) {




                    txViewModelDisplayableTxTotalGetJavaLangObjectNull.set(((String) (txTotalValue)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    static {

        // Indices 7 to 15 come after indices 0 to 6, which are left for the root card and the six
        // views that mapBindings finds through their binding tags. That gives 16 views in all, the
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.row_sender_account_tv, 7);
        sViewsWithIds.put(R.id.row_sender_name_tv, 8);
        sViewsWithIds.put(R.id.receiver_account_no_holder_view, 9);
        sViewsWithIds.put(R.id.row_receiver_number_tv, 10);
        sViewsWithIds.put(R.id.view_receiver_name_layout, 11);
        sViewsWithIds.put(R.id.row_receiver_name_tv, 12);
        sViewsWithIds.put(R.id.row_charge_tv, 13);
        sViewsWithIds.put(R.id.total_amount_holder, 14);
        sViewsWithIds.put(R.id.row_total_amount_tv, 15);
    }

    /**
     * mapBindings walks the inflated root and returns an array of 16 views, indexed by
     * sViewsWithIds and by the layout's binding tags.
     */
    public TransactionSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 6 matches the six ObservableFields that executeBindings registers
     * under ids 0 to 5. Each cast assumes its array slot holds the listed view type, so a layout
     * that differs throws ClassCastException here.
     */
    private TransactionSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Once mapBindings has found them, the tags on the root card and on the six
        // expression-bound views are cleared. setRootTag then ties this binding to root so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        this.labelTitle.setTag(null);
        this.labelSender.setTag(null);
        this.labelReceiver.setTag(null);
        this.labelAmount.setTag(null);
        this.labelFee.setTag(null);
        this.labelDate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The starting value of -1L in mDirtyFlags is replaced here
        // by 0x80.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 sender card holder name, 0x2 displayable charge, 0x4 receiver name,
     * 0x8 sender account number, 0x10 displayable total, 0x20 receiver account number, 0x40 a new
     * txViewModel, and 0x80 a full rebind. Setting 0x80 alone refreshes everything because every
     * mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from a change or invalidateAll until the
     * next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // a fieldId of 0 means that every property of the field changed
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only variable id 51 is accepted. Any other id returns false and leaves the binding
        // unchanged, and an object for id 51 that is not a TransactionViewModel throws
        // ClassCastException.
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

    /**
     * Dispatches a change from one of the six observed fields. localFieldId is the id passed to
     * updateRegistration in executeBindings, so case 1 is displayableTxCharge and case 4 is
     * displayableTxTotal. An unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSenderCardHolderNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onDisplayableTxChargeChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onReceiverNameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onSenderAccNoChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onDisplayableTxTotalChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onReceiverAccNoChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its own bit only when fieldId is 0, meaning the whole ObservableField
     * value changed, and returns true so a rebind follows. Any other fieldId returns false. For
     * example, a new sender card holder name sets bit 0x1, which makes executeBindings refresh
     * only labelFee.
     */
    private boolean onSenderCardHolderNameChanged(ObservableField<String> TransactionViewModelsenderCardHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onDisplayableTxChargeChanged(ObservableField<String> transactionViewModeldisplayableTxCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onReceiverNameChanged(ObservableField<String> transactionViewModelreceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onSenderAccNoChanged(ObservableField<String> transactionViewModelsenderAccNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onDisplayableTxTotalChanged(ObservableField<String> transactionViewModeldisplayableTxTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onReceiverAccNoChanged(ObservableField<String> transactionViewModelreceiverAccNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the model in the inherited mTxViewModel and marks bit 0x40. That bit is in all six
     * read masks, so every field is re-read and re-registered against the new model. The method
     * then notifies observers of property 51 and requests a rebind.
     */
    @Override
    public void setTxViewModel(
            @Nullable TransactionViewModel txViewModel) {

        this.mTxViewModel = txViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // property id of txViewModel
        notifyPropertyChanged(51);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String txViewModelSenderCardHolderNameGet = null;
        ObservableField<String> txViewModelSenderCardHolderNameGet1 = null;
        String txViewModelDisplayableTxChargeGet = null;
        ObservableField<String> txViewModelDisplayableTxChargeGet1 = null;
        String txViewModelReceiverNameGet = null;
        ObservableField<String> txViewModelReceiverNameGet1 = null;
        String txViewModelSenderAccNoGet = null;
        ObservableField<String> txViewModelSenderAccNoGet1 = null;
        String txViewModelDisplayableTxTotalGet = null;
        ObservableField<String> txViewModelDisplayableTxTotalGet1 = null;
        String txViewModelReceiverAccNoGet = null;
        ObservableField<String> txViewModelReceiverAccNoGet1 = null;
        TransactionViewModel txViewModel = mTxViewModel;

        // 0xff covers all eight bits, and each inner mask is the field's own bit plus 0x40 and
        // 0x80. For example, dirtyFlags of 0x8 passes only 0xc8, so only senderAccNo is re-read
        // and only labelAmount is updated, while 0x40 passes all six masks.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {


                    // read txViewModel.senderCardHolderName
                    txViewModelSenderCardHolderNameGet1 = (txViewModel != null) ? txViewModel.getSenderCardHolderName() : null;
                    // updateRegistration moves the observer for local field 0 onto the current
                    // ObservableField, or drops it when that field is null. After that, changes to
                    // a replaced field no longer mark this binding.
                    updateRegistration(0, txViewModelSenderCardHolderNameGet1);


                    // When the view model or the field is null, the string stays null, and that
                    // null is what the text setter below receives.
                    if (txViewModelSenderCardHolderNameGet1 != null) {
                        // read txViewModel.senderCardHolderName.get()
                        txViewModelSenderCardHolderNameGet = txViewModelSenderCardHolderNameGet1.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read txViewModel.displayableTxCharge
                    txViewModelDisplayableTxChargeGet1 = (txViewModel != null) ? txViewModel.getDisplayableTxCharge() : null;
                    updateRegistration(1, txViewModelDisplayableTxChargeGet1);


                    if (txViewModelDisplayableTxChargeGet1 != null) {
                        // read txViewModel.displayableTxCharge.get()
                        txViewModelDisplayableTxChargeGet = txViewModelDisplayableTxChargeGet1.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read txViewModel.receiverName
                    txViewModelReceiverNameGet1 = (txViewModel != null) ? txViewModel.getReceiverName() : null;
                    updateRegistration(2, txViewModelReceiverNameGet1);


                    if (txViewModelReceiverNameGet1 != null) {
                        // read txViewModel.receiverName.get()
                        txViewModelReceiverNameGet = txViewModelReceiverNameGet1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read txViewModel.senderAccNo
                    txViewModelSenderAccNoGet1 = (txViewModel != null) ? txViewModel.getSenderAccNo() : null;
                    updateRegistration(3, txViewModelSenderAccNoGet1);


                    if (txViewModelSenderAccNoGet1 != null) {
                        // read txViewModel.senderAccNo.get()
                        txViewModelSenderAccNoGet = txViewModelSenderAccNoGet1.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read txViewModel.displayableTxTotal
                    txViewModelDisplayableTxTotalGet1 = (txViewModel != null) ? txViewModel.getDisplayableTxTotal() : null;
                    updateRegistration(4, txViewModelDisplayableTxTotalGet1);


                    if (txViewModelDisplayableTxTotalGet1 != null) {
                        // read txViewModel.displayableTxTotal.get()
                        txViewModelDisplayableTxTotalGet = txViewModelDisplayableTxTotalGet1.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read txViewModel.receiverAccNo
                    txViewModelReceiverAccNoGet1 = (txViewModel != null) ? txViewModel.getReceiverAccNo() : null;
                    updateRegistration(5, txViewModelReceiverAccNoGet1);


                    if (txViewModelReceiverAccNoGet1 != null) {
                        // read txViewModel.receiverAccNo.get()
                        txViewModelReceiverAccNoGet = txViewModelReceiverAccNoGet1.get();
                    }
            }
        }
        // The assignments below map values to views as follows: charge to labelTitle, receiver
        // name to labelSender, receiver account number to labelReceiver, sender account number to
        // labelAmount, sender card holder name to labelFee and total to labelDate.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.labelTitle, txViewModelDisplayableTxChargeGet);
        }
        // The text watchers are attached only on a full rebind (bit 0x80), so they are set after
        // construction or invalidateAll and not on every field change. Each watches the same view
        // its listener reads.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.labelTitle, null, null, null, chargeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.labelDate, null, null, null, totalTextListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.labelSender, txViewModelReceiverNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.labelReceiver, txViewModelReceiverAccNoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.labelAmount, txViewModelSenderAccNoGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.labelFee, txViewModelSenderCardHolderNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.labelDate, txViewModelDisplayableTxTotalGet);
        }
    }

}
