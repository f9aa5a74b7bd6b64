/*
 * Base for a transaction screen binding that holds the main and scroll layouts, the button layout
 * and two nested bindings. The nested toolbar and bottom button bindings are registered as
 * contained, so they run with this binding's passes. The TransactionViewModel lives in the
 * protected mViewModel; subclasses set it through setViewModel, and getViewModel returns it.
 */
package com.bradavio.konapay.binding;

import android.view.View;

public abstract class TransactionBaseBinding extends androidx.databinding.ViewDataBinding {
    protected TransactionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainLayout
        , android.widget.ScrollView scrollView
        , android.widget.LinearLayout txContentView
        , com.bradavio.konapay.binding.ProfileBinding2 toolbarBinding
        , androidx.appcompat.widget.AppCompatButton txSubmitBtn
        , com.bradavio.konapay.binding.ClickButtonBinding bottomBinding
        , android.widget.RelativeLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
        this.buttonLayout = buttonLayout;
    }
    public abstract void setViewModel(com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel);
    /**
     * Returns whatever a subclass last stored in mViewModel, or null if none has been stored.
     */
    public com.bradavio.konapay.ui.transaction.TransactionViewModel getViewModel() {
        return mViewModel;
    }
    public final android.widget.LinearLayout mainLayout;
    public final android.widget.ScrollView scrollView;
    public final com.bradavio.konapay.binding.ProfileBinding2 toolbarBinding;
    public final com.bradavio.konapay.binding.ClickButtonBinding bottomBinding;
    public final android.widget.RelativeLayout buttonLayout;
    protected com.bradavio.konapay.ui.transaction.TransactionViewModel mViewModel;
}
