/*
 * Saves user profiles into the ProfileInfo table and reads them back. save binds a ProfileInfo's
 * numeric id and four text fields into an INSERT OR REPLACE inside a transaction, which rolls back
 * if the insert throws. getProfileInfoAsList returns at most one stored profile, mapped column by
 * column into a new ProfileInfo. Both methods share the database handle given to the constructor.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.entity.ProfileInfo;

import java.util.ArrayList;
import java.util.List;

public final class ProfileInfoDaoImpl implements ProfileInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserProfile;

  public ProfileInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a profileId of 0 into NULL and leaves any other id unchanged, so 0 is
        // never written as the id. A nonzero id that matches an existing row replaces that row.
        return "INSERT OR REPLACE INTO `ProfileInfo`(`profileId`,`emailId`,`userName`,`interest`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        // profileId is a primitive bound with bindLong, so it has no null branch; 0 is the value
        // that nullif treats as absent.
        stmt.bindLong(1, value.getProfileId());
        if (value.getEmailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmailId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getInterest() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInterest());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
      }
    };
  }

  @Override
  public void save(ProfileInfo userProfile) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(userProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProfileInfo> getProfileInfoAsList() {
    // With LIMIT 1 and no ORDER BY, the list holds either no profile or one. When several rows
    // exist, SQLite decides which one comes back.
    final String _sql = "SELECT * FROM ProfileInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfInterest = _cursor.getColumnIndexOrThrow("interest");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      // The list is sized from the cursor's row count, which is 0 or 1 here.
      final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileInfo _item;
        _item = new ProfileInfo();
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmpEmailId;
        _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
        _item.setEmailId(_tmpEmailId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpInterest;
        _tmpInterest = _cursor.getString(_cursorIndexOfInterest);
        _item.setInterest(_tmpInterest);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
