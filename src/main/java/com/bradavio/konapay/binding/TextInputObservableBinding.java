/*
 * Base binding for a text-input field whose text is held in the bindable ObservableField
 * mObservableText. It exposes the editable view as input and its RelativeLayout as container.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputObservableBinding extends ViewDataBinding {
    @Bindable
    protected ObservableField<String> mObservableText;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final RelativeLayout container;

    protected TextInputObservableBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                         @NonNull TextInputLayout fieldContainer,
                                         @NonNull TextInputEditText fieldText,
                                         @NonNull RelativeLayout root,
                                         @NonNull FrameLayout frame) {
        super(_bindingComponent, _root, localFieldCount);


        // The parameter fieldText becomes input and the RelativeLayout named root becomes
        // container. So container is the outer row, not the TextInputLayout passed as
        // fieldContainer.
        this.input = fieldText;

        this.container = root;


    }

}
