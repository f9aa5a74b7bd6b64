/*
 * Dagger module included by SdkComponent that declares no provider methods.
 */
package com.bradavio.konapayment.sdk.di;

import android.app.Application;

import dagger.Module;

@Module
public class ApplicationModule {

    public ApplicationModule(Application application) {
    }

}
