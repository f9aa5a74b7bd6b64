/*
 * Base binding for a text-input field bound to an OcrData value. It exposes a RelativeLayout as
 * root and a TextInputEditText as input. Unlike OcrInputBinding, its bindable field is named data
 * rather than mOcrData, and it declares the setter that concrete bindings implement.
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
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class OcrDataInputBinding extends ViewDataBinding {
    @Bindable
    protected OcrData data;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextInputEditText input;

    /**
     * The constructor takes the TextInputLayout first and the root second, the reverse of
     * OcrInputBinding, so a subclass must pass its views in this order.
     */
    protected OcrDataInputBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                  @NonNull TextInputLayout inputLayout,
                                  @NonNull RelativeLayout root,
                                  @NonNull TextInputEditText input,
                                  @NonNull FrameLayout container) {
        super(_bindingComponent, _root, localFieldCount);


        this.root = root;

        this.input = input;


    }

    /**
     * Subclasses store the data in data and request a rebind.
     */
    public abstract void setData(@Nullable OcrData ocrData);

}
