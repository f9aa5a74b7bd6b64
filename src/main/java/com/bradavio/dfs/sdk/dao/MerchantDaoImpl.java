/*
 * Stores and reads merchant profiles in the Merchant table of a Room database. The constructor
 * builds an insert adapter and a reusable delete statement on the database it is given.
 * saveMerchant and deleteMerchantByAccountNo each run inside a transaction that commits only if
 * the statement finishes without throwing. fetchMerchant and fetchAllMerchant run a query, copy
 * each row's six text columns into a new MerchantProfile, and close the cursor and release the
 * pooled query in a finally block. All four methods share the one database handle.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model.MerchantProfile;

import java.util.ArrayList;
import java.util.List;

public final class MerchantDaoImpl implements MerchantDao {
  private final RoomDatabase __db;

  /**
   * Writes one MerchantProfile with INSERT OR REPLACE, binding its six getters to the six
   * placeholders in column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMerchantProfile;

  private final SharedSQLiteStatement __deleteStatementOfDeleteMerchantByAccountNo;

  public MerchantDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchantProfile = new EntityInsertionAdapter<MerchantProfile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary key or unique
        // column removes the old row first, so saving a profile again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `Merchant`(`accountNo`,`mobileNo`,`name`,`counterNo`,`merchantAccountType`,`merchantPhotoUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantProfile value) {
        // Each field that is null is bound as SQL NULL rather than as a string; positions 1 to 6
        // must stay in the same order as the column list in the INSERT above.
        if (value.getAccountNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountNo());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobileNo());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCounterNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCounterNo());
        }
        if (value.getMerchantAccountType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchantAccountType());
        }
        if (value.getMerchantPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMerchantPhotoUrl());
        }
      }
    };
    // Compiled once and reused on every call. SQLite table names ignore case, so MERCHANT here is
    // the same table the insert writes to.
    this.__deleteStatementOfDeleteMerchantByAccountNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MERCHANT WHERE accountNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveMerchant(MerchantProfile merchant) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantProfile.insert(merchant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMerchantByAccountNo(String accountNo) {
    // The shared statement is taken before the transaction starts and handed back in finally, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteMerchantByAccountNo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null accountNo binds NULL, and because accountNo = NULL is never true in SQL, that call
      // deletes no rows.
      if (accountNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, accountNo);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse; _stmt must not be used after this call.
      __deleteStatementOfDeleteMerchantByAccountNo.release(_stmt);
    }
  }

  @Override
  public List<MerchantProfile> fetchMerchant(String accountNo) {
    // LIMIT 1 caps the list at one element: it is empty when no row has that account number, and
    // it is also empty for a null argument.
    final String _sql = "SELECT * FROM MERCHANT WHERE accountNo = ? LIMIT 1";
    // Takes a pooled query object with one argument slot. It must be released once the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so renaming an entity field's column has to be matched here.
      final int _cursorIndexOfAccountNo = _cursor.getColumnIndexOrThrow("accountNo");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCounterNo = _cursor.getColumnIndexOrThrow("counterNo");
      final int _cursorIndexOfMerchantAccountType = _cursor.getColumnIndexOrThrow("merchantAccountType");
      final int _cursorIndexOfMerchantPhotoUrl = _cursor.getColumnIndexOrThrow("merchantPhotoUrl");
      // The row count only sizes the list up front; the loop decides how many items are added.
      final List<MerchantProfile> _result = new ArrayList<MerchantProfile>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and the loop ends
      // at once on an empty result.
      while(_cursor.moveToNext()) {
        final MerchantProfile _item;
        _item = new MerchantProfile();
        final String _tmpAccountNo;
        _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
        _item.setAccountNo(_tmpAccountNo);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCounterNo;
        _tmpCounterNo = _cursor.getString(_cursorIndexOfCounterNo);
        _item.setCounterNo(_tmpCounterNo);
        final String _tmpMerchantAccountType;
        _tmpMerchantAccountType = _cursor.getString(_cursorIndexOfMerchantAccountType);
        _item.setMerchantAccountType(_tmpMerchantAccountType);
        final String _tmpMerchantPhotoUrl;
        _tmpMerchantPhotoUrl = _cursor.getString(_cursorIndexOfMerchantPhotoUrl);
        _item.setMerchantPhotoUrl(_tmpMerchantPhotoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerchantProfile> fetchAllMerchant() {
    // There is no WHERE or ORDER BY, so every merchant row comes back, in whatever order SQLite
    // scans the table.
    final String _sql = "SELECT * FROM Merchant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAccountNo = _cursor.getColumnIndexOrThrow("accountNo");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCounterNo = _cursor.getColumnIndexOrThrow("counterNo");
      final int _cursorIndexOfMerchantAccountType = _cursor.getColumnIndexOrThrow("merchantAccountType");
      final int _cursorIndexOfMerchantPhotoUrl = _cursor.getColumnIndexOrThrow("merchantPhotoUrl");
      // Rows map to profiles the same way as in fetchMerchant, with one new object per row.
      final List<MerchantProfile> _result = new ArrayList<MerchantProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchantProfile _item;
        _item = new MerchantProfile();
        final String _tmpAccountNo;
        _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
        _item.setAccountNo(_tmpAccountNo);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCounterNo;
        _tmpCounterNo = _cursor.getString(_cursorIndexOfCounterNo);
        _item.setCounterNo(_tmpCounterNo);
        final String _tmpMerchantAccountType;
        _tmpMerchantAccountType = _cursor.getString(_cursorIndexOfMerchantAccountType);
        _item.setMerchantAccountType(_tmpMerchantAccountType);
        final String _tmpMerchantPhotoUrl;
        _tmpMerchantPhotoUrl = _cursor.getString(_cursorIndexOfMerchantPhotoUrl);
        _item.setMerchantPhotoUrl(_tmpMerchantPhotoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
