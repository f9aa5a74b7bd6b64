package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a biller mobile number attribute row: the row, its input layout and the frame holding it.
 */
public abstract class AbstractBillerMobileNumberBinding extends ViewDataBinding {
    @NonNull
    public android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout billerAttributeMobileNumberInputLayoutView;
    @NonNull
    public final android.widget.FrameLayout textInputLabelAndEditTextHolder;

    /**
     * Stores the three views the subclass passes in; none is checked for null here.
     */
    protected AbstractBillerMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , com.google.android.material.textfield.TextInputLayout billerAttributeMobileNumberInputLayoutView
        , android.widget.FrameLayout textInputLabelAndEditTextHolder
        ) {
        // The arguments go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.billerAttributeMobileNumberInputLayoutView = billerAttributeMobileNumberInputLayoutView;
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
