/*
 * Base binding for a text-input field bound to a BankAccountOpeningData variable through the
 * abstract setData. It exposes the TextInputEditText as input and one RelativeLayout as container.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class TextInputDataBinding extends ViewDataBinding {
    @Bindable
    protected BankAccountOpeningData mData;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextInputEditText input;

    protected TextInputDataBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                   @NonNull TextInputEditText input,
                                   @NonNull RelativeLayout errorLayout,
                                   @NonNull TextInputLayout error,
                                   @NonNull FrameLayout frame) {
        super(_bindingComponent, _root, localFieldCount);


        this.input = input;

        // container is the RelativeLayout passed as errorLayout, not the TextInputLayout passed as
        // error. Code that looks for the error layout through container gets the RelativeLayout.
        this.container = errorLayout;


    }

    public abstract void setData(@Nullable BankAccountOpeningData data);

}
