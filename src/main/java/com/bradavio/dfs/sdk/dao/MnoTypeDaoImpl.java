/*
 * Keeps a mapping from mobile number to operator type in the MnoInfo table. saveMnoType writes one
 * MobileOperatorInfo with INSERT OR REPLACE inside a transaction that commits only if the insert
 * does not throw. getMnoTypeByMobileNumber reads the mnoType column back for one number through a
 * pooled query and returns null when nothing matches.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model.MobileOperatorInfo;

public final class MnoTypeDaoImpl implements MnoTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMobileOperatorInfo;

  public MnoTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMobileOperatorInfo = new EntityInsertionAdapter<MobileOperatorInfo>(__db) {
      @Override
      public String createQuery() {
        // When the new row clashes with an existing one on a key or unique column, the old row is
        // replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `MnoInfo`(`mobileNumber`,`mnoType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileOperatorInfo value) {
        if (value.getMobileNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobileNumber());
        }
        if (value.getMnoType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMnoType());
        }
      }
    };
  }

  @Override
  public void saveMnoType(MobileOperatorInfo mnoInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMobileOperatorInfo.insert(mnoInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getMnoTypeByMobileNumber(String mobileNumber) {
    final String _sql = "SELECT mnoType From MnoInfo Where mobileNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL, which matches no row, so the method returns null.
    if (mobileNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is read, from column 0, because the query selects only mnoType. Null
      // comes back both when no row matches and when the stored mnoType is NULL, so callers cannot
      // tell these two cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
