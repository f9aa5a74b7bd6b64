/*
 * Base binding for a text-input field tied to a BankAccountOpeningData variable. It exposes the
 * RelativeLayout as root and the TextInputEditText as input, so callers can read or change them.
 * It holds the same bindable data field as the other input bindings, but its constructor takes its
 * views in a different order: root first, then the input layout, the input and the container
 * frame. A subclass must pass them in exactly this order.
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

public abstract class DataInputBinding extends ViewDataBinding {
    @Bindable
    protected BankAccountOpeningData mData;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final RelativeLayout root;

    protected DataInputBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                               @NonNull RelativeLayout root,
                               @NonNull TextInputLayout inputLayout,
                               @NonNull TextInputEditText input,
                               @NonNull FrameLayout container) {
        super(_bindingComponent, _root, localFieldCount);


        this.root = root;

        this.input = input;


    }

    public abstract void setData(@Nullable BankAccountOpeningData data);

}
