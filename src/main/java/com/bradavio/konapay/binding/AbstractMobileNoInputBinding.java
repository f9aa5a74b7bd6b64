/*
 * Holds the five views of the mobile number input and routes the mobileNo variable, by its id, to
 * the subclass's abstract setter.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of view_mobile_number_input, with its one variable, mobileNo (BR id 33).
 */
public abstract class AbstractMobileNoInputBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mobileNoInputRoot;
    @NonNull
    public final TextInputLayout mobileNoInputLayoutView;
    @NonNull
    public final TextInputEditText mobileNoInputView;
    @NonNull
    public final FrameLayout mobileNoInputFrame;
    @NonNull
    public final FrameLayout textInputLabelAndEditTextHolder;

    @Nullable
    protected ObservableField<String> mMobileNoValue;

    /**
     * The two FrameLayout arguments come last, and their order decides which field receives which
     * frame.
     */
    protected AbstractMobileNoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RelativeLayout mobileNoInputRoot, TextInputLayout mobileNoInputLayoutView,
                                           TextInputEditText mobileNoInputView, FrameLayout mobileNoInputFrame,
                                           FrameLayout textInputLabelAndEditTextHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileNoInputRoot = mobileNoInputRoot;
        this.mobileNoInputLayoutView = mobileNoInputLayoutView;
        this.mobileNoInputView = mobileNoInputView;
        this.mobileNoInputFrame = mobileNoInputFrame;
        this.textInputLabelAndEditTextHolder = textInputLabelAndEditTextHolder;
    }

    /**
     * The subclass implements storing the value and requesting the rebind.
     */
    public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id falls through as unhandled.
        if (33 == variableId) {
            // Unchecked cast: a value of another type fails with ClassCastException on this line,
            // while null passes through to the setter.
            setMobileNo((ObservableField<String>) variable);
        } else {
            // Returning false tells the caller that this id does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
