/*
 * Base binding for a text-input field with a bindable OcrData field, mOcrData, exposing a
 * RelativeLayout as root and a TextInputEditText as input. No setter for mOcrData is declared
 * here. Because the field is protected, only subclasses or code in this package can assign it, and
 * until then it is null.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class OcrInputBinding extends ViewDataBinding {
    @Bindable
    protected OcrData mOcrData;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextInputEditText input;

    protected OcrInputBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                              @NonNull RelativeLayout root,
                              @NonNull TextInputEditText input,
                              @NonNull TextInputLayout inputLayout,
                              @NonNull FrameLayout container) {
        super(_bindingComponent, _root, localFieldCount);


        this.root = root;

        this.input = input;


    }

}
