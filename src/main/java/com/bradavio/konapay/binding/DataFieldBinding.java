/*
 * Base binding for a single text-input field bound to a BankAccountOpeningData variable. It
 * exposes the editable TextInputEditText and the RelativeLayout around it. The concrete binding
 * implements setData, which receives the data object that the layout's expressions read.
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

public abstract class DataFieldBinding extends ViewDataBinding {
    @Bindable
    protected BankAccountOpeningData mData;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextInputEditText input;

    protected DataFieldBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                               @NonNull TextInputEditText input,
                               @NonNull RelativeLayout root,
                               @NonNull TextInputLayout errorLayout,
                               @NonNull FrameLayout frame) {
        super(_bindingComponent, _root, localFieldCount);


        this.input = input;

        // The constructor parameter named root is exposed under the name container, so callers
        // reach that RelativeLayout through this.container and not through any field called root.
        this.container = root;


    }

    public abstract void setData(@Nullable BankAccountOpeningData data);

}
