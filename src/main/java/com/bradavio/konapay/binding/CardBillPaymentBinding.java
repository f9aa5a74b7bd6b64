/*
 * Binds the credit card bill payment screen with two-way text binding to a CardBillInput model.
 * setCardBillInput stores the model, sets bit 0x2 and requests a rebind. executeBindings then
 * copies the card number and cardholder name into three text views and hands the model to the
 * included amount input. Three InverseBindingListeners, attached on a full rebind (bit 0x8), write
 * edits in those views back into the model. mapBindings fills 27 slots, with the amount input
 * include in slot 11 inside slot 5, observed as local field 0.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class CardBillPaymentBinding extends CardBillInputBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;
    
    static {
        // 27 slots: 0 to 6 are views found by binding tag, 11 is the include, and 7 to 10 and 12
        // to 26 come from the id table.
        includes = new IncludedLayouts(27);
        includes.setIncludes(5, new String[] {"view_card_bill_amount_input"}, new int[] {11}, new int[] {R.layout.view_card_bill_amount_input});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.card_no_next, 7);
        viewIds.put(R.id.card_info_fetch_loading, 8);
        viewIds.put(R.id.fee_commission_fetch_loading, 9);
        viewIds.put(R.id.pin_input_loading, 10);
        viewIds.put(R.id.card_no_input_section, 12);
        viewIds.put(R.id.card_no_holder_view, 13);
        viewIds.put(R.id.text_input_label_and_edit_text_holder, 14);
        viewIds.put(R.id.name_input_layout_view, 15);
        viewIds.put(R.id.credit_card_list_view, 16);
        viewIds.put(R.id.card_list_view_status, 17);
        viewIds.put(R.id.currency_selection_section, 18);
        viewIds.put(R.id.card_brand_view, 19);
        viewIds.put(R.id.bdt_currency, 20);
        viewIds.put(R.id.usd_currency, 21);
        viewIds.put(R.id.usd_to_bd_cr_holder, 22);
        viewIds.put(R.id.usd_to_bdt_cr, 23);
        viewIds.put(R.id.amount_input_section, 24);
        viewIds.put(R.id.pin_input_section, 25);
        viewIds.put(R.id.dummy_view, 26);
    }
    
    public CardBillPaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIds));
    }
    
    /**
     * Reached through onFieldChange for local field 0. Field id 0 sets bit 0x1 and returns true so
     * the framework schedules a rebind; other ids return false.
     */
    private boolean onCardBillInputChanged(CardBillInputBinding2 CardBillInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Snapshot of the model. The getters run only when it is non-null, so a null model leaves
        // both strings null and the views get null text.
        com.bradavio.konapay.model.CardBillInput cardBillInput = mCardBillInput;
        java.lang.String cardBillInputCardholderName = null;
        java.lang.String cardBillInputCardNo = null;
        // 0xa is 0x2 | 0x8, meaning a new model or a full rebind. For example, setCardBillInput
        // leaves 0x2; 0x2 & 0xa = 0x2, so the values are read.
        if ((dirtyFlags & 0xaL) != 0) {
            if (cardBillInput != null) {
                cardBillInputCardholderName = cardBillInput.getCardholderName();
                cardBillInputCardNo = cardBillInput.getCardNo();
            }
        }
        // The card number goes to both cardNoTv and cardNoInput, and the included amount view
        // receives the same model object.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoTv, cardBillInputCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardholderNameTv, cardBillInputCardholderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoInput, cardBillInputCardNo);
            this.amountInputView.setCardBillInput(cardBillInput);
        }
        // Watchers are attached only when bit 0x8 is set, which the constructor's invalidateAll
        // ensures once. They read mCardBillInput at each edit, so a later model change needs no
        // re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNoTv, null, null, null, cardNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardholderNameTv, null, null, null, cardholderNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNoInput, null, null, null, cardNoAltWatcher);
        }
        // Runs the included amount input after it has received the model.
        ViewDataBinding.executeBindingsOn(amountInputView);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included amount input counts as pending here too.
        if (amountInputView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes the next pass do everything: values through the 0xa mask and
                // watchers through 0x8.
                dirtyFlags = 0x8L;
        }
        amountInputView.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included amount input binding, the single field counted in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onCardBillInputChanged((CardBillInputBinding2) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void setCardBillInput(@Nullable com.bradavio.konapay.model.CardBillInput cardBillInput) {
        // The model is stored before the flag is set, so the pass this triggers reads the new
        // object.
        this.mCardBillInput = cardBillInput;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTxViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel txViewModel) {
    }
    /**
     * Two-way listener for cardNoTv: each text change copies the text into the model's card
     * number. With no model set, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener cardNoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardBillInput.cardNo
            String cardNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNoTv);
            // localize variables for thread safety
            com.bradavio.konapay.model.CardBillInput cardBillInput = mCardBillInput;
            boolean modelJavaLangObjectNull;
            modelJavaLangObjectNull = (cardBillInput) != (null);
            if (modelJavaLangObjectNull) {
                cardBillInput.setCardNo(cardNo);
            }
        }
    };
    /**
     * Listener for cardholderNameTv; it writes the cardholder name into the model the same way.
     */
    private androidx.databinding.InverseBindingListener cardholderNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardBillInput.cardholderName
            String cardholderName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardholderNameTv);
            // localize variables for thread safety
            com.bradavio.konapay.model.CardBillInput cardBillInput = mCardBillInput;
            boolean modelJavaLangObjectNull;
            modelJavaLangObjectNull = (cardBillInput) != (null);
            if (modelJavaLangObjectNull) {
                cardBillInput.setCardholderName(cardholderName);
            }
        }
    };
    /**
     * Listener for cardNoInput. Both card number views write the same model field, so whichever
     * was edited last sets the value.
     */
    private androidx.databinding.InverseBindingListener cardNoAltWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardBillInput.cardNo
            String cardNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNoInput);
            // localize variables for thread safety
            com.bradavio.konapay.model.CardBillInput cardBillInput = mCardBillInput;
            boolean modelJavaLangObjectNull;
            modelJavaLangObjectNull = (cardBillInput) != (null);
            if (modelJavaLangObjectNull) {
                cardBillInput.setCardNo(cardNo);
            }
        }
    };
    private CardBillPaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The 1 is the local field count. Slot 11, the included amount input, is the last
            // argument; the others follow the base constructor's order, not slot order.
            super(bindingComponent, root, 1
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[24]
                , (Button) bindings[20]
                , (ImageView) bindings[19]
                , (View) bindings[8]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (View) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (RelativeLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (LinearLayout) bindings[18]
                , (View) bindings[26]
                , (View) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (RelativeLayout) bindings[6]
                , (View) bindings[10]
                , (LinearLayout) bindings[25]
                , (FrameLayout) bindings[14]
                , (Button) bindings[21]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[23]
                , (CardBillInputBinding2) bindings[11]
                );
            // These views were located by binding tags in slots 0 to 6; clearing the tags leaves
            // them unset.
            this.amountInputContainer.setTag(null);
            this.cardNoTv.setTag(null);
            this.cardholderNameTv.setTag(null);
            this.containerLayout.setTag(null);
            this.creditCardInputHolder.setTag(null);
            this.cardNoInput.setTag(null);
            this.nextActionHolder.setTag(null);
            setRootTag(root);
            // Full first pass: sets the values and attaches the three watchers.
            invalidateAll();
        }
    
}
