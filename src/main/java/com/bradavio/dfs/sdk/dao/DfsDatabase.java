/*
 * Abstract Room database that exposes seven DAO accessors; the subclass DfsDatabase_Impl builds
 * each DAO on first request and caches it for later calls.
 */
package com.bradavio.dfs.sdk.dao;

import androidx.room.RoomDatabase;

/**
 * daos for database access.
 */
public abstract class DfsDatabase extends RoomDatabase {
    public abstract AppPropertyDao applicationStateDao();
    
    public abstract TransactionDao  getRecentTransactionDao();

    public abstract ProfileInfoDao getProfileInfoDao();

    public abstract FavouriteDao getFavoriteNumbersDao();

    public abstract MnoTypeDao getMnoInfoDao();

    public abstract MerchantDao getMerchantDao();

    public abstract AccountDao getAccountDao();

}
