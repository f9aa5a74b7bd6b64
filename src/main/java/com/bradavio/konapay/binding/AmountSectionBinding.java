/*
 * Holds the views of the card bill payment confirmation section, together with the
 * TransactionViewModel it shows. The views cover the paying card and its holder, the credit card
 * number, the BDT and USD amounts, the total, and the holders of the last two. A subclass passes
 * the views in after the base set-up and implements setTxViewModel. setVariable routes variable id
 * 51 there, and getTxViewModel returns whatever the subclass stored in mViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the card bill payment confirmation card: paying card, credit card, BDT/USD amounts and total.
 */
public abstract class AmountSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cardBillPaymentBdtAmount;
    @NonNull
    public final android.widget.TextView cardBillPaymentCardNo;
    @NonNull
    public final android.widget.TextView cardBillPaymentFromCardNo;
    @NonNull
    public final android.widget.TextView cardBillPaymentFromCardholderName;
    @NonNull
    public final android.widget.TextView cardBillPaymentTotalBdtAmount;
    @NonNull
    public final android.widget.TextView cardBillPaymentUsdAmount;
    @NonNull
    public final android.widget.LinearLayout cardBillPaymentUsdAmountHolderView;
    @NonNull
    public final android.widget.LinearLayout totalAmountHolder;

    /**
     * Written by the subclass's setTxViewModel and read back by getTxViewModel; it is null until
     * the subclass stores a model.
     */
    @Nullable
    protected com.bradavio.konapay.ui.transaction.TransactionViewModel mViewModel;

    protected AmountSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardBillPaymentBdtAmount
        , android.widget.TextView cardBillPaymentCardNo
        , android.widget.TextView cardBillPaymentFromCardNo
        , android.widget.TextView cardBillPaymentFromCardholderName
        , android.widget.TextView cardBillPaymentTotalBdtAmount
        , android.widget.TextView cardBillPaymentUsdAmount
        , android.widget.LinearLayout cardBillPaymentUsdAmountHolderView
        , android.widget.LinearLayout totalAmountHolder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBillPaymentBdtAmount = cardBillPaymentBdtAmount;
        this.cardBillPaymentCardNo = cardBillPaymentCardNo;
        this.cardBillPaymentFromCardNo = cardBillPaymentFromCardNo;
        this.cardBillPaymentFromCardholderName = cardBillPaymentFromCardholderName;
        this.cardBillPaymentTotalBdtAmount = cardBillPaymentTotalBdtAmount;
        this.cardBillPaymentUsdAmount = cardBillPaymentUsdAmount;
        this.cardBillPaymentUsdAmountHolderView = cardBillPaymentUsdAmountHolderView;
        this.totalAmountHolder = totalAmountHolder;
    }

    public abstract void setTxViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel txViewModel);

    @Nullable
    public com.bradavio.konapay.ui.transaction.TransactionViewModel getTxViewModel() {
        return mViewModel;
    }

    /**
     * Returns true only for id 51, after passing the variable, cast to TransactionViewModel, to
     * setTxViewModel. Any other id leaves the state as it is and returns false. A non-null object
     * of another type under id 51 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setTxViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
