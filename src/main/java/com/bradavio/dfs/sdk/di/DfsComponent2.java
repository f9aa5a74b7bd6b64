/*
 * Singleton-scoped dependency graph built from DfsModule; a Context and a KonaPaySdk are bound
 * through the builder, and the graph then fills the injectable fields of a DfsSdk.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.konapayment.sdk.KonaPaySdk;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = DfsModule.class)
public interface DfsComponent2 {

    @Component.Builder
    interface Builder{
        DfsComponent2 build();

        @BindsInstance
        Builder context(Context context);

        @BindsInstance
        Builder konaPaymentSdk(KonaPaySdk konaPaySdk);
    }

    void inject(DfsSdk dfsSdk);
}
