/*
 * Holds Room Migration objects that move the schema one version at a time from 6 up to 13. Each
 * migrate runs raw SQL on the open database. The steps to versions 7, 9 and 10 create tables,
 * while the steps to 8, 11, 12 and 13 add nullable TEXT columns to existing tables.
 */
package com.bradavio.dfs.sdk.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 *  Provides a common place to declare Room migrations
 */
public interface Migrations {
  /**
   * Interface fields are implicitly public static final, so each Migration is a shared constant.
   */
  Migration migration6To7 = new Migration(6, 7) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("CREATE TABLE IF NOT EXISTS FavoriteNumbers ( mobileNumber TEXT PRIMARY KEY NOT NULL)");
      database.execSQL("CREATE TABLE IF NOT EXISTS MnoInfo ( mobileNumber TEXT PRIMARY KEY NOT NULL, mnoType TEXT)");
    }
  };

  Migration migration7To8 = new Migration(7, 8) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // ADD COLUMN has no existence guard, unlike the CREATE TABLE steps, so each ALTER step
      // depends on running once at its own version.
      database.execSQL("ALTER TABLE RecentTransaction ADD COLUMN logoUrl TEXT");
    }
  };

  Migration migration8To9 = new Migration(8, 9) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("CREATE TABLE IF NOT EXISTS Merchant (accountNo TEXT PRIMARY KEY NOT NULL, mobileNo TEXT, counterNo TEXT, name TEXT)");
    }
  };

  Migration migration9To10 = new Migration(9, 10) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // AccountInfo starts without transferType and bankCode; the 11→12 and 12→13 steps add them,
      // reaching the eleven columns that AccountInfoDaoImpl writes.
      database.execSQL("CREATE TABLE IF NOT EXISTS AccountInfo (accountNumber TEXT PRIMARY KEY NOT NULL, branchCode TEXT, bankLogoUrl TEXT, districtName TEXT, branchName TEXT, routingNumber TEXT, accountName TEXT, nickName TEXT,  bankName TEXT)");
    }
  };

  Migration migration10To11 = new Migration(10, 11) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE Merchant ADD COLUMN merchantPhotoUrl TEXT");
    }
  };

  Migration migration11To12 = new Migration(11, 12) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE AccountInfo ADD COLUMN transferType TEXT");
    }
  };

  Migration migration12To13 = new Migration(12, 13) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE AccountInfo ADD COLUMN bankCode TEXT");
      // One step can change two tables; both statements run in the same migrate call.
      database.execSQL("ALTER TABLE Merchant ADD COLUMN merchantAccountType TEXT");
    }
  };
}
