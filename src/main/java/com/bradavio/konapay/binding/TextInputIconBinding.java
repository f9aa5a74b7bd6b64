/*
 * Base binding for a text-input row that pairs a TextInputEditText with an icon view and two
 * action frames inside a RelativeLayout. It declares no bindable variables and keeps only that
 * RelativeLayout, exposed as root, so callers set up the input and the icon by reaching them from
 * root.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.view.TextInputIconView;

public abstract class TextInputIconBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;


    protected TextInputIconBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                   @NonNull TextInputLayout inputContainer,
                                   @NonNull TextInputEditText inputView,
                                   @NonNull RelativeLayout inputRoot,
                                   @NonNull TextInputIconView iconView,
                                   @NonNull FrameLayout inputActionContainer,
                                   @NonNull FrameLayout iconActionContainer) {
        super(_bindingComponent, _root, localFieldCount);


        // root is the inputRoot parameter, not the layout's outer root view.
        this.root = inputRoot;


    }

}
