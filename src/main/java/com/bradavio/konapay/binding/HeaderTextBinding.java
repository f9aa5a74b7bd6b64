/*
 * Base binding for a single header TextView whose text comes from the bindable mHeaderText string.
 * The concrete subclass implements setHeaderText, and headerView gives callers direct access to
 * the same view.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
    @Bindable
    protected String mHeaderText;

    @NonNull
    public final TextView headerView;

    protected HeaderTextBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                @NonNull TextView headerView) {
        super(_bindingComponent, _root, localFieldCount);


        this.headerView = headerView;

    }

    public abstract void setHeaderText(@Nullable String headerText);

}
