package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bill pay summary card that lists more than four confirmation items, one row each.
 */
public abstract class BillPayItemLayoutBinding extends ViewDataBinding {
    /**
     * The binding holds only the container and adds no rows itself, so whatever fills it owns
     * those children.
     */
    @NonNull
    public final android.widget.LinearLayout billPayDetailItemHolder;

    /**
     * The local field count comes from the concrete binding. This base observes nothing itself.
     */
    protected BillPayItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout billPayDetailItemHolder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billPayDetailItemHolder = billPayDetailItemHolder;
    }

    /**
     * The layout declares no variables, so none is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
