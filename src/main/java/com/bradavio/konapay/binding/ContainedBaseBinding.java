/*
 * Base for a screen binding that wraps a header binding and a footer binding around a relative
 * layout and a card selection view. Only these four of the constructor's arguments are kept as
 * fields. Both nested bindings are registered as contained, so their passes run with this
 * binding's.
 */
package com.bradavio.konapay.binding;

import android.view.View;

public abstract class ContainedBaseBinding extends androidx.databinding.ViewDataBinding {
    protected ContainedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerTitle
        , android.widget.RelativeLayout transactionBaseLayout
        , com.bradavio.konapay.binding.DashboardBinding baseHeaderLayout
        , com.bradavio.konapay.binding.FundTransferSectionBinding baseFooterLayout
        , android.view.View cardSelectionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = transactionBaseLayout;
        this.headerBinding = baseHeaderLayout;
        // Registering after the assignment ties the header binding in the field to this parent.
        setContainedBinding(this.headerBinding);
        this.footerBinding = baseFooterLayout;
        setContainedBinding(this.footerBinding);
        this.cardSelectionLayout = cardSelectionLayout;
    }
    public final android.widget.RelativeLayout rootLayout;
    public final com.bradavio.konapay.binding.DashboardBinding headerBinding;
    public final com.bradavio.konapay.binding.FundTransferSectionBinding footerBinding;
    public final android.view.View cardSelectionLayout;
}
