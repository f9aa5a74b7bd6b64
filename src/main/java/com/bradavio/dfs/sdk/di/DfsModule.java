/*
 * Declares how the DFS graph obtains its objects: the Room database is built from the bound
 * Context, three payment-SDK objects are read from the bound KonaPaySdk, and the NID profile
 * service interface is bound to its implementation. Every method is static and singleton-scoped,
 * and the generated factories call them directly.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.dao.Migrations;
import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.NidProfileServiceImpl;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.storage.BackendService;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module()
public abstract class DfsModule {

    @Provides
    @Singleton
    static DfsDatabase provideDfsDatabase(Context context) {
        // Room stores this database under the file name dfs in the app's database storage.
        RoomDatabase.Builder<DfsDatabase> dob =
                Room.databaseBuilder(context, DfsDatabase.class, "dfs");
        // On upgrade Room chains these steps, so a stored database at version 6 or later is
        // carried forward one version at a time through 13.
        dob.addMigrations(
                Migrations.migration6To7,
                Migrations.migration7To8,
                Migrations.migration8To9,
                Migrations.migration9To10,
                Migrations.migration10To11,
                Migrations.migration11To12,
                Migrations.migration12To13);
        // Lets queries run on the main thread, which Room otherwise rejects.
        dob.allowMainThreadQueries();
        return dob.build();
    }


    @Provides
    @Singleton
    static MobilePlatformDao provideMobilePlatformDao(KonaPaySdk konaPaySdk) {
        return konaPaySdk.getMobilePlatformDao();
    }

    @Provides
    @Singleton
    static LocalDataStore provideKonaPaymentDataProvider(KonaPaySdk konaPaySdk) {
        // Any exception from the SDK is printed and null is returned, which the generated
        // factory's null check then turns into a NullPointerException.
        try {
            return konaPaySdk.getKonaPaymentDataProvider();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Provides
    @Singleton
    static BackendService provideKonaPaymentServiceProvider(KonaPaySdk konaPaySdk) {
        // Only SDKNotInitializedException is caught here; other exceptions propagate to the
        // caller.
        try {
            return konaPaySdk.getKonaPaymentServiceProvider();
        } catch (SDKNotInitializedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Provides
    @Singleton
    static NidProfileService provideDKycService(NidProfileServiceImpl kycService) {
        // Returns the injected implementation itself, so callers of the interface share that one
        // object.
        return kycService;
    }
}
