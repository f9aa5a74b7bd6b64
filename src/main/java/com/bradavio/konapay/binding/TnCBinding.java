/*
 * Holds final references to the terms web view, its loading indicator and the two answer buttons,
 * stored as a subclass's constructor passes them. No variables are declared, so screens reach
 * these views only through the public fields.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding of activity_t_n_c: the terms page, its loader and the agree/decline buttons.
 */
public abstract class TnCBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final AVLoadingIndicatorView loadingWebView;
    @NonNull
    public final Button yesButton;
    @NonNull
    public final Button noButton;

    protected TnCBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         WebView webView, AVLoadingIndicatorView loadingWebView, Button yesButton, Button noButton) {
        // The local field count goes straight to the base class, which sizes its slots for
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.loadingWebView = loadingWebView;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }
}
