/*
 * Holds the views of a biller attribute row for an amount: the root RelativeLayout, its
 * TextInputLayout and the frame around the label and the input. A subclass passes them in after
 * the base set-up and they are only stored; the row binds no variables.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a biller amount attribute row: the row, its input layout and the frame holding it.
 */
public abstract class BillerAmountInputBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout billerAttributeAmountInputLayoutView;
    @NonNull
    public final android.widget.FrameLayout textInputLabelAndEditTextHolder;

    /**
     * The root layout is taken as an argument and kept as a public field, beside the root View
     * that the base class receives.
     */
    protected BillerAmountInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , com.google.android.material.textfield.TextInputLayout billerAttributeAmountInputLayoutView
        , android.widget.FrameLayout textInputLabelAndEditTextHolder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.billerAttributeAmountInputLayoutView = billerAttributeAmountInputLayoutView;
        this.textInputLabelAndEditTextHolder = textInputLabelAndEditTextHolder;
    }

    /**
     * The layout declares no variables, so none is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
