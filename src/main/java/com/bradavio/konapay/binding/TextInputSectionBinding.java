/*
 * Abstract base for a text input section binding. Its constructor takes the root layout, an input
 * layout, an edit text and a label frame, but keeps only the root layout as a public field.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputSectionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    
    protected TextInputSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rootLayout, TextInputLayout inputLayout,
        TextInputEditText inputEditText, FrameLayout labelContainerFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
