/*
 * Base binding for an input row whose text state is held in the bindable ObservableField
 * mObservableText. It exposes the row's RelativeLayout as root and one FrameLayout as frame.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ObservableFieldBinding extends ViewDataBinding {
    @Bindable
    protected ObservableField<String> mObservableText;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout frame;

    protected ObservableFieldBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                     @NonNull RelativeLayout fieldRoot,
                                     @NonNull TextInputLayout errorContainer,
                                     @NonNull FrameLayout errorInfoContainer,
                                     @NonNull FrameLayout frame) {
        super(_bindingComponent, _root, localFieldCount);


        this.root = fieldRoot;

        // frame refers to the errorInfoContainer parameter, not to the parameter that is itself
        // named frame. Code that uses this.frame therefore gets the error-info container.
        this.frame = errorInfoContainer;


    }

}
