/*
 * Base binding for a layout that wraps a single click-button layout inside a frame. The
 * constructor keeps the nested ClickButtonBinding and registers it with setContainedBinding, which
 * makes this binding its containing binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainedCardBinding extends ViewDataBinding {
    @NonNull
    public final ClickButtonBinding containedBinding;


    protected ContainedCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                   @NonNull FrameLayout frame,
                                   @NonNull ClickButtonBinding containedBinding) {
        super(_bindingComponent, _root, localFieldCount);


        this.containedBinding = containedBinding;
        setContainedBinding(this.containedBinding);

    }

}
