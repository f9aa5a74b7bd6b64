/*
 * Sets the injectable fields of a DfsSdk directly, with one static method per dependency, each a
 * plain field assignment with no null check. injectMembers leaves the instance unchanged, so a
 * caller has to invoke the static methods itself. The fields written here are package-private in
 * DfsSdk, which is why this class has to be in the same package.
 */
package com.bradavio.dfs.sdk;

import android.content.Context;

import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.KonaPaySdk;

import dagger.MembersInjector;

public final class DfsMembersInjector implements MembersInjector<DfsSdk> {

    @Override
    public void injectMembers(DfsSdk instance) {
        // Members are set through the static inject methods below.
    }

    public static void injectContext(DfsSdk instance, Context context) {
        instance.context = context;
    }

    public static void injectKonaPayment(DfsSdk instance, KonaPaySdk konaPayment) {
        instance.konaPayment = konaPayment;
    }

    public static void injectDfsServiceProvider(DfsSdk instance, WalletApi dfsServiceProvider) {
        instance.dfsServiceProvider = dfsServiceProvider;
    }

    public static void injectDfsRepository(DfsSdk instance, DataRepository dfsRepository) {
        instance.dfsRepository = dfsRepository;
    }

    public static void injectLocalDataRepository(DfsSdk instance, LocalDataRepository localDataRepository) {
        instance.localDataRepository = localDataRepository;
    }

    public static void injectDKycService(DfsSdk instance, NidProfileService dKycService) {
        instance.dKycService = dKycService;
    }
}
