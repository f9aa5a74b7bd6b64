/*
 * Saves and reads DeviceInfo records in the DfsAppProperty table through the RoomDatabase given to
 * the constructor. save writes a whole DeviceInfo with INSERT OR REPLACE inside a transaction,
 * turning appState into text with ApplicationStateConverter. getDfsAppPropertyAsList reads back at
 * most one row and turns that text back with the same converter.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.converter.ApplicationStateConverter;
import com.bradavio.dfs.sdk.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppPropertyDaoImpl implements AppPropertyDao {
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE for DeviceInfo, reused across save calls.
   */
  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;

  public AppPropertyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL in entryId, while any other uid is written
        // unchanged. With OR REPLACE, a clash on a unique column replaces the existing row instead
        // of failing.
        return "INSERT OR REPLACE INTO `DfsAppProperty`(`entryId`,`appState`,`basicCardId`,`basicCardPar`,`basicCardBalance`,`notificationCount`,`securityStatus`,`osVersion`,`osFirmwireBuild`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        // uid, notificationCount and securityStatus are bound with bindLong without a null check.
        // Every other column binds NULL when its value is null.
        stmt.bindLong(1, value.getUid());
        final String _tmp;
        // appState is stored as the string ApplicationStateConverter produces, and a null result
        // is written as NULL.
        _tmp = ApplicationStateConverter.fromApplicationState(value.getAppState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getBasicCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBasicCardId());
        }
        if (value.getBasicCardPar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBasicCardPar());
        }
        if (value.getBasicCardBalance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBasicCardBalance());
        }
        stmt.bindLong(6, value.getNotificationCount());
        stmt.bindLong(7, value.getSecurityStatus());
        if (value.getOsVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOsVersion());
        }
        if (value.getOsFirmwireBuild() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsFirmwireBuild());
        }
      }
    };
  }

  @Override
  public void save(final DeviceInfo vo) {
    // setTransactionSuccessful is reached only if insert returns, so endTransaction rolls back a
    // failed save and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceInfo> getDfsAppPropertyAsList() {
    // LIMIT 1 with no ORDER BY, so the list holds zero or one element, and when several rows exist
    // the query does not fix which one is returned.
    final String _sql = "SELECT * FROM DfsAppProperty LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("entryId");
      final int _cursorIndexOfAppState = _cursor.getColumnIndexOrThrow("appState");
      final int _cursorIndexOfBasicCardId = _cursor.getColumnIndexOrThrow("basicCardId");
      final int _cursorIndexOfBasicCardPar = _cursor.getColumnIndexOrThrow("basicCardPar");
      final int _cursorIndexOfBasicCardBalance = _cursor.getColumnIndexOrThrow("basicCardBalance");
      final int _cursorIndexOfNotificationCount = _cursor.getColumnIndexOrThrow("notificationCount");
      final int _cursorIndexOfSecurityStatus = _cursor.getColumnIndexOrThrow("securityStatus");
      final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow("osVersion");
      final int _cursorIndexOfOsFirmwireBuild = _cursor.getColumnIndexOrThrow("osFirmwireBuild");
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        // entryId is read as an int into setUid, mirroring the bindLong of uid in save.
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        final String _tmp;
        // The stored text goes back through ApplicationStateConverter, the reverse of the
        // conversion in save; getString gives null for a NULL column.
        _tmp = _cursor.getString(_cursorIndexOfAppState);
        _item.setAppState(ApplicationStateConverter.toApplicationState(_tmp));
        final String _tmpBasicCardId;
        _tmpBasicCardId = _cursor.getString(_cursorIndexOfBasicCardId);
        _item.setBasicCardId(_tmpBasicCardId);
        final String _tmpBasicCardPar;
        _tmpBasicCardPar = _cursor.getString(_cursorIndexOfBasicCardPar);
        _item.setBasicCardPar(_tmpBasicCardPar);
        final String _tmpBasicCardBalance;
        _tmpBasicCardBalance = _cursor.getString(_cursorIndexOfBasicCardBalance);
        _item.setBasicCardBalance(_tmpBasicCardBalance);
        final int _tmpNotificationCount;
        _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
        _item.setNotificationCount(_tmpNotificationCount);
        final int _tmpSecurityStatus;
        _tmpSecurityStatus = _cursor.getInt(_cursorIndexOfSecurityStatus);
        _item.setSecurityStatus(_tmpSecurityStatus);
        final String _tmpOsVersion;
        _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        _item.setOsVersion(_tmpOsVersion);
        final String _tmpOsFirmwireBuild;
        _tmpOsFirmwireBuild = _cursor.getString(_cursorIndexOfOsFirmwireBuild);
        _item.setOsFirmwireBuild(_tmpOsFirmwireBuild);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so a failure while mapping does not leave the cursor open.
      _cursor.close();
      _statement.release();
    }
  }
}
