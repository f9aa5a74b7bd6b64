/*
 * Hands out the bank transfer SDK's dependencies from one lazily built instance. getInstance
 * captures KonaPaySdk once, and every later getter works from that captured object. The DAO and
 * data-store getters go back to their factories on each call. Each call to
 * getTxDataProviderService builds a new generator and fills its three members.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.di.KonaPaymentDataProviderFactory;
import com.bradavio.dfs.sdk.di.KonaPaymentServiceProviderFactory;
import com.bradavio.dfs.sdk.di.MobilePlatformDaoFactory;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

/**
 * Process-wide component the members injectors read from: the payment SDK's collaborators, one
 * shared JSON converter, and a transaction data generator over DfsSdk's repository. Set up on the
 * first getInstance(), so KonaPaySdk and DfsSdk must be initialized before the getters run.
 */
public final class DaggerKonaPayBankTransferSdkComponent {
    /**
     * Null until the first getInstance; after that, every caller shares this one object.
     */
    private static DaggerKonaPayBankTransferSdkComponent instance;

    private final KonaPaySdk konaPaySdk;
    private final JsonConverter jsonService;

    private DaggerKonaPayBankTransferSdkComponent(KonaPaySdk konaPaySdk) {
        this.konaPaySdk = konaPaySdk;
        // Created once per component, so each getJsonService call returns the same converter.
        this.jsonService = GsonJsonServiceFactory.newInstance();
    }

    /**
     * Synchronized so that concurrent first calls still build only one instance;
     * KonaPaySdk.getInstance is read only at that moment.
     */
    public static synchronized DaggerKonaPayBankTransferSdkComponent getInstance() {
        if (instance == null) {
            instance = new DaggerKonaPayBankTransferSdkComponent(KonaPaySdk.getInstance());
        }
        return instance;
    }

    /**
     * Not cached here: each call asks the factory again with the held KonaPaySdk.
     */
    public MobilePlatformDao getMobilePlatformDao() {
        return MobilePlatformDaoFactory.bindMobilePlatformDao(konaPaySdk);
    }

    public LocalDataStore getKonaPaymentDataProvider() {
        return KonaPaymentDataProviderFactory.konaPaymentDataProvider(konaPaySdk);
    }

    public JsonConverter getJsonService() {
        return jsonService;
    }

    public TxDataGenerator getTxDataProviderService() {
        TxDataGeneratorImpl generator = DfsSdkFactory.newInstance();
        // DfsSdk is read when this getter runs, not at construction, so it only has to be ready by
        // then.
        DfsSdkMembersInjector.injectDfsRepository(generator, DfsSdk.getInstance().getDfsRepository());
        DfsSdkMembersInjector.injectKonaPayment(generator, konaPaySdk);
        DfsSdkMembersInjector.injectKonaPaymentServiceProvider(generator,
                KonaPaymentServiceProviderFactory.konaPaymentServiceProvider(konaPaySdk));
        return generator;
    }
}
