/*
 * Abstract base for a two-button bar binding. The constructor accepts a container and left and
 * right buttons but stores none of them; it passes only the component, root and field count to
 * ViewDataBinding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBarBinding extends ViewDataBinding {
    protected TwoButtonBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout buttonContainerRl, Button leftButton,
        Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
