package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a screen made of one frame that holds its step fragments.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentHolder;

    /**
     * Subclasses pass the frame from their mapped views; it is stored as given and exposed as
     * fragmentHolder.
     */
    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentHolder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHolder = fragmentHolder;
    }
}
