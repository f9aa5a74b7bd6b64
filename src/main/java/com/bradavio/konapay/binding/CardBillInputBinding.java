/*
 * Keeps the card bill step's views as public final fields and holds two bindable inputs: a
 * CardBillInput model and a TransactionViewModel. setVariable routes a variable id to the matching
 * abstract setter, and the getters read the protected fields back. Subclasses supply the views
 * through the constructor and implement both setters. The amount section is held as a nested
 * binding rather than a plain view.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the card bill payment step: card number, currency, amount and PIN sections, with the saved cards list.
 */
public abstract class CardBillInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout amountInputContainer;
    @NonNull
    public final android.widget.LinearLayout amountInputSection;
    @NonNull
    public final android.widget.Button bdtCurrency;
    @NonNull
    public final android.widget.ImageView cardBrandView;
    /**
     * Typed only as View, like cardNoNext, dummyView, feeCommissionFetchLoading and
     * pinInputLoading. Callers that need a narrower type must cast.
     */
    @NonNull
    public final View cardInfoFetchLoading;
    @NonNull
    public final android.widget.TextView cardListViewStatus;
    @NonNull
    public final android.widget.TextView cardNoTv;
    @NonNull
    public final android.widget.LinearLayout cardNoHolderView;
    @NonNull
    public final android.widget.LinearLayout cardNoInputSection;
    @NonNull
    public final View cardNoNext;
    @NonNull
    public final android.widget.TextView cardholderNameTv;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView creditCardListView;
    @NonNull
    public final android.widget.RelativeLayout creditCardInputHolder;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cardNoInput;
    @NonNull
    public final android.widget.LinearLayout currencySelectionSection;
    @NonNull
    public final View dummyView;
    @NonNull
    public final View feeCommissionFetchLoading;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayoutView;
    @NonNull
    public final android.widget.RelativeLayout nextActionHolder;
    @NonNull
    public final View pinInputLoading;
    @NonNull
    public final android.widget.LinearLayout pinInputSection;
    @NonNull
    public final android.widget.FrameLayout textInputLabelAndEditTextHolder;
    @NonNull
    public final android.widget.Button usdCurrency;
    @NonNull
    public final android.widget.LinearLayout usdToBdCrHolder;
    @NonNull
    public final android.widget.TextView usdToBdtCr;
    /**
     * Its type is a binding, not a View, so the amount input's own views are reached through this
     * object.
     */
    @NonNull
    public final CardBillInputBinding2 amountInputView;

    /**
     * getCardBillInput returns null while nothing has been assigned here.
     */
    @Nullable
    protected com.bradavio.konapay.model.CardBillInput mCardBillInput;
    /**
     * getTxViewModel returns null while nothing has been assigned here.
     */
    @Nullable
    protected com.bradavio.konapay.ui.transaction.TransactionViewModel mTxViewModel;

    /**
     * Subclasses must pass the views in this exact order. Many parameters share a type (several
     * LinearLayouts, RelativeLayouts, TextViews, Buttons and Views), so a swapped pair compiles
     * and silently lands in the wrong field.
     */
    protected CardBillInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout amountInputContainer
        , android.widget.LinearLayout amountInputSection
        , android.widget.Button bdtCurrency
        , android.widget.ImageView cardBrandView
        , View cardInfoFetchLoading
        , android.widget.TextView cardListViewStatus
        , android.widget.TextView cardNoTv
        , android.widget.LinearLayout cardNoHolderView
        , android.widget.LinearLayout cardNoInputSection
        , View cardNoNext
        , android.widget.TextView cardholderNameTv
        , android.widget.LinearLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView creditCardListView
        , android.widget.RelativeLayout creditCardInputHolder
        , com.google.android.material.textfield.TextInputEditText cardNoInput
        , android.widget.LinearLayout currencySelectionSection
        , View dummyView
        , View feeCommissionFetchLoading
        , com.google.android.material.textfield.TextInputLayout nameInputLayoutView
        , android.widget.RelativeLayout nextActionHolder
        , View pinInputLoading
        , android.widget.LinearLayout pinInputSection
        , android.widget.FrameLayout textInputLabelAndEditTextHolder
        , android.widget.Button usdCurrency
        , android.widget.LinearLayout usdToBdCrHolder
        , android.widget.TextView usdToBdtCr
        , CardBillInputBinding2 amountInputView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputContainer = amountInputContainer;
        this.amountInputSection = amountInputSection;
        this.bdtCurrency = bdtCurrency;
        this.cardBrandView = cardBrandView;
        this.cardInfoFetchLoading = cardInfoFetchLoading;
        this.cardListViewStatus = cardListViewStatus;
        this.cardNoTv = cardNoTv;
        this.cardNoHolderView = cardNoHolderView;
        this.cardNoInputSection = cardNoInputSection;
        this.cardNoNext = cardNoNext;
        this.cardholderNameTv = cardholderNameTv;
        this.containerLayout = containerLayout;
        this.creditCardListView = creditCardListView;
        this.creditCardInputHolder = creditCardInputHolder;
        this.cardNoInput = cardNoInput;
        this.currencySelectionSection = currencySelectionSection;
        this.dummyView = dummyView;
        this.feeCommissionFetchLoading = feeCommissionFetchLoading;
        this.nameInputLayoutView = nameInputLayoutView;
        this.nextActionHolder = nextActionHolder;
        this.pinInputLoading = pinInputLoading;
        this.pinInputSection = pinInputSection;
        this.textInputLabelAndEditTextHolder = textInputLabelAndEditTextHolder;
        this.usdCurrency = usdCurrency;
        this.usdToBdCrHolder = usdToBdCrHolder;
        this.usdToBdtCr = usdToBdtCr;
        this.amountInputView = amountInputView;
    }

    /**
     * Reached directly, or through setVariable with id 15.
     */
    public abstract void setCardBillInput(@Nullable com.bradavio.konapay.model.CardBillInput cardBillInput);

    @Nullable
    public com.bradavio.konapay.model.CardBillInput getCardBillInput() {
        return mCardBillInput;
    }

    /**
     * Reached directly, or through setVariable with id 51.
     */
    public abstract void setTxViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel txViewModel);

    @Nullable
    public com.bradavio.konapay.ui.transaction.TransactionViewModel getTxViewModel() {
        return mTxViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are compared as plain ints. For example, setVariable(51, vm) casts vm to
        // TransactionViewModel and calls setTxViewModel. A value of another type throws
        // ClassCastException, while null passes the cast and reaches the setter as null.
        if (15 == variableId) {
            setCardBillInput((com.bradavio.konapay.model.CardBillInput) variable);
        }
        else if (51 == variableId) {
            setTxViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            // Any other id, for example 16, calls no setter and returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
