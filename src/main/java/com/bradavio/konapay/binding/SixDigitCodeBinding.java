package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of six_digit_code_layout: the hidden code field behind the six digit boxes, bound
 * two-way to the otp variable (BR id 37).
 */
public abstract class SixDigitCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText sixDigitCodeEt;

    /**
     * The subclass keeps this in step with setOtp. While it is null, typed digits are stored
     * nowhere and the field is bound to null text.
     */
    @Nullable
    protected ObservableField<String> mOtp;

    protected SixDigitCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText sixDigitCodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sixDigitCodeEt = sixDigitCodeEt;
    }

    public abstract void setOtp(@Nullable ObservableField<String> otp);
}
