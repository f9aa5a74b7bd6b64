/*
 * Lets dagger.android inject WebViewActivity with only EmptyModule installed. The nested factory
 * builds the injector from the activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.webview.WebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = EmptyModule.class)
public interface WebViewSubcomponent extends AndroidInjector<WebViewActivity> {

    @Subcomponent.Factory
    interface WebViewSubcomponentFactory extends AndroidInjector.Factory<WebViewActivity> {
    }
}
