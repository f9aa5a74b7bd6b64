/*
 * Base binding for a linear layout that holds one included click-button layout, exposed as
 * includedContent. The constructor registers that nested ClickButtonBinding with
 * setContainedBinding, which makes this binding its containing binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainedLinearBinding extends ViewDataBinding {
    @NonNull
    public final ClickButtonBinding includedContent;

    protected ContainedLinearBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                     @NonNull LinearLayout rootView,
                                     @NonNull ClickButtonBinding includedContent) {
        super(_bindingComponent, _root, localFieldCount);


        this.includedContent = includedContent;
        setContainedBinding(this.includedContent);

    }

}
