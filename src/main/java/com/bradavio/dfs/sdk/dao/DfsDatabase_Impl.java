/*
 * Implements the abstract database on Room. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and checks eight tables at schema version 13. The open helper itself comes from
 * the factory in the configuration. The same eight table names also feed the invalidation tracker
 * and clearAllTables, so adding or renaming a table means changing createAllTables, dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables together. Each DAO getter
 * creates its implementation on the first call and keeps it in a volatile field that all threads
 * share.
 */
package com.bradavio.dfs.sdk.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;

public final class DfsDatabase_Impl extends DfsDatabase {
  /**
   * Each DAO field starts null and is set once by its getter; volatile lets the getter's unlocked
   * first read see a fully built object rather than a partly published one.
   */
  private volatile com.bradavio.dfs.sdk.dao.AppPropertyDao _applicationStateDao;

  private volatile TransactionDao _recentTransactionDao;

  private volatile ProfileInfoDao _profileInfoDao;

  private volatile FavouriteDao _favoriteNumbersDao;

  private volatile MnoTypeDao _mnoInfoDao;

  private volatile MerchantDao _merchantDao;

  private volatile com.bradavio.dfs.sdk.dao.AccountDao _accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 13 with the version stored in the database file to choose
    // between creating, migrating or just opening; this delegate supplies the table work for each
    // of those paths.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so tables that already exist are left untouched; the
        // column lists here must match the expected TableInfo built in validateMigration exactly,
        // or the check after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DfsAppProperty` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appState` TEXT, `basicCardId` TEXT, `basicCardPar` TEXT, `basicCardBalance` TEXT, `notificationCount` INTEGER NOT NULL, `securityStatus` INTEGER NOT NULL, `osVersion` TEXT, `osFirmwireBuild` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTransaction` (`trxId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipientNo` TEXT, `transactionType` TEXT, `timeStamp` INTEGER NOT NULL, `logoUrl` TEXT, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recipient` (`receiptId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `mobileNo` TEXT, `transactionType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileInfo` (`profileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` TEXT, `userName` TEXT, `interest` TEXT, `imageUrl` TEXT)");
        // This table and the next three use a TEXT primary key, so two rows can never share a key;
        // the first four tables get AUTOINCREMENT integer ids instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNumbers` (`mobileNumber` TEXT NOT NULL, PRIMARY KEY(`mobileNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MnoInfo` (`mobileNumber` TEXT NOT NULL, `mnoType` TEXT, PRIMARY KEY(`mobileNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Merchant` (`accountNo` TEXT NOT NULL, `mobileNo` TEXT, `name` TEXT, `counterNo` TEXT, `merchantAccountType` TEXT, `merchantPhotoUrl` TEXT, PRIMARY KEY(`accountNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountInfo` (`accountNumber` TEXT NOT NULL, `branchCode` TEXT, `bankLogoUrl` TEXT, `districtName` TEXT, `branchName` TEXT, `routingNumber` TEXT, `accountName` TEXT, `nickName` TEXT, `bankName` TEXT, `bankCode` TEXT, `transferType` TEXT, PRIMARY KEY(`accountNumber`))");
        // room_master_table keeps a single row: its id is fixed at 42, so INSERT OR REPLACE
        // overwrites that row rather than adding one, and the stored hash is the same string
        // passed first to RoomOpenHelper below, which reads it back on open to detect a schema
        // mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c1b3dd2f33c2b29848a5fc830dc39fe4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when it falls back to a destructive migration and then runs
        // createAllTables; room_master_table is not dropped, because createAllTables overwrites
        // its single row anyway.
        _db.execSQL("DROP TABLE IF EXISTS `DfsAppProperty`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `Recipient`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteNumbers`");
        _db.execSQL("DROP TABLE IF EXISTS `MnoInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Merchant`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountInfo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new database; mCallbacks may be null when no
        // callbacks were registered, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class and prepares change tracking on it before
        // any user onOpen callback runs, so those callbacks see a database whose tracker is
        // already set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations. For each table it builds the expected columns, reads the real
        // schema with TableInfo.read and compares the two; the first mismatch throws
        // IllegalStateException listing both. Column arguments are name, type, not-null flag and
        // primary-key position (1 for the key, 0 otherwise). Example: if a migration created
        // notificationCount without NOT NULL, the found column has notNull false while the
        // expected one has true, so equals fails and opening the database throws.
        final HashMap<String, TableInfo.Column> _columnsDfsAppProperty = new HashMap<String, TableInfo.Column>(9);
        _columnsDfsAppProperty.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1));
        _columnsDfsAppProperty.put("appState", new TableInfo.Column("appState", "TEXT", false, 0));
        _columnsDfsAppProperty.put("basicCardId", new TableInfo.Column("basicCardId", "TEXT", false, 0));
        _columnsDfsAppProperty.put("basicCardPar", new TableInfo.Column("basicCardPar", "TEXT", false, 0));
        _columnsDfsAppProperty.put("basicCardBalance", new TableInfo.Column("basicCardBalance", "TEXT", false, 0));
        _columnsDfsAppProperty.put("notificationCount", new TableInfo.Column("notificationCount", "INTEGER", true, 0));
        _columnsDfsAppProperty.put("securityStatus", new TableInfo.Column("securityStatus", "INTEGER", true, 0));
        _columnsDfsAppProperty.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0));
        _columnsDfsAppProperty.put("osFirmwireBuild", new TableInfo.Column("osFirmwireBuild", "TEXT", false, 0));
        // No table is expected to have foreign keys or indices, so every table gets empty sets
        // here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDfsAppProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDfsAppProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDfsAppProperty = new TableInfo("DfsAppProperty", _columnsDfsAppProperty, _foreignKeysDfsAppProperty, _indicesDfsAppProperty);
        final TableInfo _existingDfsAppProperty = TableInfo.read(_db, "DfsAppProperty");
        if (! _infoDfsAppProperty.equals(_existingDfsAppProperty)) {
          throw new IllegalStateException("Migration didn't properly handle DfsAppProperty(com.bradavio.dfs.sdk.entity.DfsAppProperty).\n"
                  + " Expected:\n" + _infoDfsAppProperty + "\n"
                  + " Found:\n" + _existingDfsAppProperty);
        }
        // timeStamp is the only NOT NULL column besides the key, which matches the INTEGER NOT
        // NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRecentTransaction = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentTransaction.put("trxId", new TableInfo.Column("trxId", "INTEGER", true, 1));
        _columnsRecentTransaction.put("recipientNo", new TableInfo.Column("recipientNo", "TEXT", false, 0));
        _columnsRecentTransaction.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0));
        _columnsRecentTransaction.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0));
        _columnsRecentTransaction.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0));
        _columnsRecentTransaction.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTransaction = new TableInfo("RecentTransaction", _columnsRecentTransaction, _foreignKeysRecentTransaction, _indicesRecentTransaction);
        final TableInfo _existingRecentTransaction = TableInfo.read(_db, "RecentTransaction");
        if (! _infoRecentTransaction.equals(_existingRecentTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle RecentTransaction(com.bradavio.dfs.sdk.entity.RecentTransaction).\n"
                  + " Expected:\n" + _infoRecentTransaction + "\n"
                  + " Found:\n" + _existingRecentTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipient = new HashMap<String, TableInfo.Column>(4);
        _columnsRecipient.put("receiptId", new TableInfo.Column("receiptId", "INTEGER", true, 1));
        _columnsRecipient.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRecipient.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsRecipient.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipient = new TableInfo("Recipient", _columnsRecipient, _foreignKeysRecipient, _indicesRecipient);
        final TableInfo _existingRecipient = TableInfo.read(_db, "Recipient");
        if (! _infoRecipient.equals(_existingRecipient)) {
          throw new IllegalStateException("Migration didn't properly handle Recipient(com.bradavio.dfs.sdk.entity.Recipient).\n"
                  + " Expected:\n" + _infoRecipient + "\n"
                  + " Found:\n" + _existingRecipient);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileInfo.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1));
        _columnsProfileInfo.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0));
        _columnsProfileInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsProfileInfo.put("interest", new TableInfo.Column("interest", "TEXT", false, 0));
        _columnsProfileInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileInfo = new TableInfo("ProfileInfo", _columnsProfileInfo, _foreignKeysProfileInfo, _indicesProfileInfo);
        final TableInfo _existingProfileInfo = TableInfo.read(_db, "ProfileInfo");
        if (! _infoProfileInfo.equals(_existingProfileInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ProfileInfo(com.bradavio.dfs.sdk.entity.ProfileInfo).\n"
                  + " Expected:\n" + _infoProfileInfo + "\n"
                  + " Found:\n" + _existingProfileInfo);
        }
        // A TEXT key still reports primary-key position 1 and not-null true, which matches NOT
        // NULL plus PRIMARY KEY in the create statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteNumbers = new HashMap<String, TableInfo.Column>(1);
        _columnsFavoriteNumbers.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteNumbers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteNumbers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteNumbers = new TableInfo("FavoriteNumbers", _columnsFavoriteNumbers, _foreignKeysFavoriteNumbers, _indicesFavoriteNumbers);
        final TableInfo _existingFavoriteNumbers = TableInfo.read(_db, "FavoriteNumbers");
        if (! _infoFavoriteNumbers.equals(_existingFavoriteNumbers)) {
          throw new IllegalStateException("Migration didn't properly handle FavoriteNumbers(com.bradavio.dfs.sdk.entity.FavoriteNumbers).\n"
                  + " Expected:\n" + _infoFavoriteNumbers + "\n"
                  + " Found:\n" + _existingFavoriteNumbers);
        }
        // Only mobileNumber is required here; a mnoType that migrated as NOT NULL would fail the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsMnoInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsMnoInfo.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 1));
        _columnsMnoInfo.put("mnoType", new TableInfo.Column("mnoType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMnoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMnoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMnoInfo = new TableInfo("MnoInfo", _columnsMnoInfo, _foreignKeysMnoInfo, _indicesMnoInfo);
        final TableInfo _existingMnoInfo = TableInfo.read(_db, "MnoInfo");
        if (! _infoMnoInfo.equals(_existingMnoInfo)) {
          throw new IllegalStateException("Migration didn't properly handle MnoInfo(com.bradavio.dfs.sdk.entity.MnoInfo).\n"
                  + " Expected:\n" + _infoMnoInfo + "\n"
                  + " Found:\n" + _existingMnoInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMerchant = new HashMap<String, TableInfo.Column>(6);
        _columnsMerchant.put("accountNo", new TableInfo.Column("accountNo", "TEXT", true, 1));
        _columnsMerchant.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsMerchant.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMerchant.put("counterNo", new TableInfo.Column("counterNo", "TEXT", false, 0));
        _columnsMerchant.put("merchantAccountType", new TableInfo.Column("merchantAccountType", "TEXT", false, 0));
        _columnsMerchant.put("merchantPhotoUrl", new TableInfo.Column("merchantPhotoUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchant = new TableInfo("Merchant", _columnsMerchant, _foreignKeysMerchant, _indicesMerchant);
        final TableInfo _existingMerchant = TableInfo.read(_db, "Merchant");
        if (! _infoMerchant.equals(_existingMerchant)) {
          throw new IllegalStateException("Migration didn't properly handle Merchant(com.bradavio.dfs.sdk.entity.Merchant).\n"
                  + " Expected:\n" + _infoMerchant + "\n"
                  + " Found:\n" + _existingMerchant);
        }
        // Capacity 11 matches the eleven columns; accountNumber is the only not-null column and
        // the only key.
        final HashMap<String, TableInfo.Column> _columnsAccountInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsAccountInfo.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 1));
        _columnsAccountInfo.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsAccountInfo.put("bankLogoUrl", new TableInfo.Column("bankLogoUrl", "TEXT", false, 0));
        _columnsAccountInfo.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0));
        _columnsAccountInfo.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsAccountInfo.put("routingNumber", new TableInfo.Column("routingNumber", "TEXT", false, 0));
        _columnsAccountInfo.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsAccountInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsAccountInfo.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0));
        _columnsAccountInfo.put("bankCode", new TableInfo.Column("bankCode", "TEXT", false, 0));
        _columnsAccountInfo.put("transferType", new TableInfo.Column("transferType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountInfo = new TableInfo("AccountInfo", _columnsAccountInfo, _foreignKeysAccountInfo, _indicesAccountInfo);
        final TableInfo _existingAccountInfo = TableInfo.read(_db, "AccountInfo");
        if (! _infoAccountInfo.equals(_existingAccountInfo)) {
          throw new IllegalStateException("Migration didn't properly handle AccountInfo(com.bradavio.dfs.sdk.entity.AccountInfo).\n"
                  + " Expected:\n" + _infoAccountInfo + "\n"
                  + " Found:\n" + _existingAccountInfo);
        }
      }
    }, "c1b3dd2f33c2b29848a5fc830dc39fe4", "fba27323906c2285fbe843948d68edff");
    // The configuration's name becomes the database file name; under the SupportSQLiteOpenHelper
    // contract a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite implementation; the helper is returned
    // unopened, so creation, migration and validation happen on the first getWritableDatabase or
    // getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every table so that registered observers are notified after writes to any of them; a
    // table left out here would change without notifying anyone.
    return new InvalidationTracker(this, "DfsAppProperty","RecentTransaction","Recipient","ProfileInfo","FavoriteNumbers","MnoInfo","Merchant","AccountInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting from eight tables and vacuuming can
    // block for a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, on an exception,
      // none is.
      super.beginTransaction();
      // DELETE keeps SQLite's AUTOINCREMENT counters in sqlite_sequence, so new ids in the four
      // integer-key tables continue after the highest id used before the clear.
      _db.execSQL("DELETE FROM `DfsAppProperty`");
      _db.execSQL("DELETE FROM `RecentTransaction`");
      _db.execSQL("DELETE FROM `Recipient`");
      _db.execSQL("DELETE FROM `ProfileInfo`");
      _db.execSQL("DELETE FROM `FavoriteNumbers`");
      _db.execSQL("DELETE FROM `MnoInfo`");
      _db.execSQL("DELETE FROM `Merchant`");
      _db.execSQL("DELETE FROM `AccountInfo`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure; without setTransactionSuccessful having been reached
      // it rolls the deletes back.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes into the main database file before VACUUM
      // rebuilds it; the query's cursor is closed at once since only its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped if the connection is still in
      // one, for example when this call is nested in an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public com.bradavio.dfs.sdk.dao.AppPropertyDao applicationStateDao() {
    // Double-checked locking: the fast path returns the cached DAO without a lock, and the second
    // null check inside synchronized stops two racing threads from both creating one.
    if (_applicationStateDao != null) {
      return _applicationStateDao;
    } else {
      synchronized(this) {
        if(_applicationStateDao == null) {
          // Passes this database to the implementation; the object is created at most once per
          // database instance.
          _applicationStateDao = new AppPropertyDaoImpl(this);
        }
        return _applicationStateDao;
      }
    }
  }

  @Override
  public TransactionDao getRecentTransactionDao() {
    if (_recentTransactionDao != null) {
      return _recentTransactionDao;
    } else {
      synchronized(this) {
        if(_recentTransactionDao == null) {
          // Same pattern as above; after the first call every thread gets the same TransactionDao
          // instance.
          _recentTransactionDao = new TransactionDaoImpl(this);
        }
        return _recentTransactionDao;
      }
    }
  }

  @Override
  public ProfileInfoDao getProfileInfoDao() {
    if (_profileInfoDao != null) {
      return _profileInfoDao;
    } else {
      synchronized(this) {
        if(_profileInfoDao == null) {
          _profileInfoDao = new ProfileInfoDaoImpl(this);
        }
        return _profileInfoDao;
      }
    }
  }

  @Override
  public FavouriteDao getFavoriteNumbersDao() {
    if (_favoriteNumbersDao != null) {
      return _favoriteNumbersDao;
    } else {
      synchronized(this) {
        if(_favoriteNumbersDao == null) {
          // Created under the lock on this database object, the same monitor that every DAO getter
          // here uses.
          _favoriteNumbersDao = new FavouriteDaoImpl(this);
        }
        return _favoriteNumbersDao;
      }
    }
  }

  @Override
  public MnoTypeDao getMnoInfoDao() {
    if (_mnoInfoDao != null) {
      return _mnoInfoDao;
    } else {
      synchronized(this) {
        if(_mnoInfoDao == null) {
          _mnoInfoDao = new MnoTypeDaoImpl(this);
        }
        return _mnoInfoDao;
      }
    }
  }

  @Override
  public MerchantDao getMerchantDao() {
    if (_merchantDao != null) {
      return _merchantDao;
    } else {
      synchronized(this) {
        if(_merchantDao == null) {
          _merchantDao = new MerchantDaoImpl(this);
        }
        return _merchantDao;
      }
    }
  }

  @Override
  public com.bradavio.dfs.sdk.dao.AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          // Same lazy pattern; the AccountDao returned is shared by every caller of this database
          // instance.
          _accountDao = new AccountInfoDaoImpl(this);
        }
        return _accountDao;
      }
    }
  }
}
