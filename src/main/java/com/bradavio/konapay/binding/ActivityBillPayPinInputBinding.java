/*
 * Abstract data-binding base for the bill pay PIN screen. It holds the views a concrete binding
 * pulls out of the inflated layout, along with the TransactionViewModel that binding reads. The
 * constructor stores each view and links the included biller header as a contained binding, so a
 * rebind request from the header goes through this binding. setViewModel is left abstract so the
 * concrete class can mark its dirty flags and schedule a rebind. getViewModel returns whatever
 * that setter last stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bill pay PIN step: the biller header, the amount shown read-only and the payment PIN input.
 * The PIN holder, the amount field and the focus sink are looked up by the fragment, which keeps them under those names itself.
 */
public abstract class ActivityBillPayPinInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout amountInputLayout;
    @NonNull
    public final ViewBillerInfoBinding billerInfoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton nextActionView;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView pinActionProgress;
    @NonNull
    public final com.bradavio.konapay.view.PinDisplayView pinDisplayView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pinInputLayoutView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pinInputViewEt;

    /**
     * Written by the concrete setter; stays null until a view model is set, and bindings must
     * handle that case.
     */
    @Nullable
    protected com.bradavio.konapay.ui.transaction.TransactionViewModel mViewModel;

    protected ActivityBillPayPinInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout amountInputLayout
        , ViewBillerInfoBinding billerInfoView
        , androidx.appcompat.widget.AppCompatImageButton nextActionView
        , com.wang.avi.AVLoadingIndicatorView pinActionProgress
        , com.bradavio.konapay.view.PinDisplayView pinDisplayView
        , com.google.android.material.textfield.TextInputLayout pinInputLayoutView
        , com.google.android.material.textfield.TextInputEditText pinInputViewEt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputLayout = amountInputLayout;
        this.billerInfoView = billerInfoView;
        // Makes this binding the header's parent, so the header's pending work runs with this
        // binding's pass.
        setContainedBinding(this.billerInfoView);
        this.nextActionView = nextActionView;
        this.pinActionProgress = pinActionProgress;
        this.pinDisplayView = pinDisplayView;
        this.pinInputLayoutView = pinInputLayoutView;
        this.pinInputViewEt = pinInputViewEt;
    }

    /**
     * Implementations are expected to store the value in mViewModel, since getViewModel reads only
     * that field.
     */
    public abstract void setViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel);

    @Nullable
    public com.bradavio.konapay.ui.transaction.TransactionViewModel getViewModel() {
        return mViewModel;
    }
}
