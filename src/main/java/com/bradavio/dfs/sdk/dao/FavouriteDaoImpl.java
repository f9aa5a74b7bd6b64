/*
 * Reads the mobile numbers kept in the FavoriteNumbers table through the RoomDatabase given to the
 * constructor. getFavouriteMobileNumbers runs a one-column SELECT and copies each value into a
 * list of strings.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model.MobileNumberHolder;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteDaoImpl implements FavouriteDao {
  private final RoomDatabase __db;

  public FavouriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new EntityInsertionAdapter<MobileNumberHolder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FavoriteNumbers`(`mobileNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileNumberHolder value) {
        if (value.getMobileNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobileNumber());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<MobileNumberHolder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FavoriteNumbers` WHERE `mobileNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileNumberHolder value) {
        if (value.getMobileNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobileNumber());
        }
      }
    };
  }

  @Override
  public List<String> getFavouriteMobileNumbers() {
    // Selects only mobileNumber and has no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT mobileNumber From FavoriteNumbers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so it is read by position 0 without a name lookup.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
