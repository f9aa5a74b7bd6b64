/*
 * Binds the card bill payment amount section to a TransactionViewModel. The cardholder name is
 * shown one way from the view model's card bill input, and the transaction charge text is bound
 * two ways to an observable string field. Dirty bits steer executeBindings: 0x1 marks a change in
 * the observed charge field, 0x2 a new view model from setTxViewModel, and 0x4 a full
 * invalidation. Text typed into the charge view flows back through txChargeChangeListener into the
 * same field, whose change callback sets 0x1 and schedules another pass.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.bradavio.mercantile.R;

public class CardBillPaymentBinding2 extends AmountSectionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 (root card, cardholder
     * name, charge) are filled without an id entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_bill_payment_from_card_no, 3);
        sViewsWithIds.put(R.id.card_bill_payment_from_cardholder_name, 4);
        sViewsWithIds.put(R.id.card_bill_payment_card_no, 5);
        sViewsWithIds.put(R.id.card_bill_payment_bdt_amount, 6);
        sViewsWithIds.put(R.id.card_bill_payment_usd_amount_holder_view, 7);
        sViewsWithIds.put(R.id.card_bill_payment_usd_amount, 8);
        sViewsWithIds.put(R.id.total_amount_holder, 9);
        sViewsWithIds.put(R.id.card_bill_payment_total_bdt_amount, 10);
    }

    // views
    private final com.google.android.material.card.MaterialCardView rootCard;
    private final android.widget.TextView cardholderNameView;
    private final android.widget.TextView txChargeView;
    // Inverse Binding Event Handlers
    private InverseBindingListener txChargeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.displayableTxCharge.get()
            //         is viewModel.displayableTxCharge.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txChargeView);




            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.displayableTxCharge != null
            boolean viewModelDisplayableTxChargeJavaLangObjectNull = false;
            // viewModel
            com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = mViewModel;
            // viewModel.displayableTxCharge
            androidx.databinding.ObservableField<java.lang.String> viewModelDisplayableTxCharge1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDisplayableTxCharge1 = viewModel.getDisplayableTxCharge();

                viewModelDisplayableTxChargeJavaLangObjectNull = (viewModelDisplayableTxCharge1) != (null);
                if (viewModelDisplayableTxChargeJavaLangObjectNull) {




                    viewModelDisplayableTxCharge1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public CardBillPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardBillPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field is reserved, id 0, which executeBindings uses for the
        // displayableTxCharge registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.cardholderNameView = (android.widget.TextView) bindings[1];
        this.cardholderNameView.setTag(null);
        this.txChargeView = (android.widget.TextView) bindings[2];
        this.txChargeView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which falls in every mask below, so the first pass reads all
        // values and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the displayableTxCharge field registered in executeBindings;
                // any other id is ignored and returns false.
                return onTxChargeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTxChargeChanged(androidx.databinding.ObservableField<java.lang.String> TxChargeObservableField, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observable itself changed. This sets bit 0x1 so the next pass
            // rereads only the charge, and returning true lets a rebind be requested.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txChargeGet = null;
        androidx.databinding.ObservableField<java.lang.String> txChargeObservableField = null;
        java.lang.String cardBillInputCardholderName = null;
        com.bradavio.konapay.model.CardBillInput cardBillInput = null;
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only bits 0x2 and 0x4 (new view model or full invalidation) reread the cardholder
            // name, because it is not observed. For example, flags of 0x1 give 0x1 & 0x6 = 0, so
            // only the charge is refreshed and a name change alone stays hidden.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardBillInput
                    cardBillInput = viewModel.getCardBillInput();
                }


                if (cardBillInput != null) {
                    // read viewModel.cardBillInput.cardholderName
                    cardBillInputCardholderName = cardBillInput.getCardholderName();
                }
            }
                if (viewModel != null) {
                    // read viewModel.displayableTxCharge
                    txChargeObservableField = viewModel.getDisplayableTxCharge();
                }
                // Re-registers local field 0 on the current field, or drops the registration when
                // it is null, so change callbacks follow the field of whichever view model is
                // current.
                updateRegistration(0, txChargeObservableField);


                if (txChargeObservableField != null) {
                    // read viewModel.displayableTxCharge.get()
                    txChargeGet = txChargeObservableField.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardholderNameView, cardBillInputCardholderName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits rewrites the charge text; TextViewBindingAdapter.setText skips
            // the write when the characters are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txChargeView, txChargeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The watcher is attached only on a full invalidation, which the constructor
                // triggers once. A new view model sets only 0x2 and keeps the watcher, which reads
                // mViewModel at the moment of each edit.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txChargeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txChargeChangeListener);
        }
    }
    @Override
    public void setTxViewModel(com.bradavio.konapay.ui.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}
