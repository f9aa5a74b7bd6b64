/*
 * Records transactions in the RecentTransaction table and answers two queries per transaction
 * type: the latest transaction for each recipient, newest first, and one transaction for each of
 * the recipients used most often. save inserts through an adapter inside a transaction.
 * deleteTransactionByRecipientNo removes rows for one recipient and type through a reused
 * statement. Both read methods bind the type and a limit, then map each row's six columns into a
 * new TransactionInfo. All methods share the database handle passed to the constructor.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model.TransactionInfo;

import java.util.ArrayList;
import java.util.List;

public final class TransactionDaoImpl implements TransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTransactionInfo;

  private final SharedSQLiteStatement __deleteStatementOfDeleteTransactionByRecipientNo;

  public TransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionInfo = new EntityInsertionAdapter<TransactionInfo>(__db) {
      @Override
      public String createQuery() {
        // trxId goes through nullif(?, 0), so a transaction whose id is still 0 is sent with a
        // NULL id instead of 0. A nonzero id that matches an existing row replaces that row.
        return "INSERT OR REPLACE INTO `RecentTransaction`(`trxId`,`recipientNo`,`transactionType`,`timeStamp`,`logoUrl`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionInfo value) {
        // trxId and timeStamp are primitives bound with bindLong and have no null branch; the four
        // text fields bind NULL when they are unset.
        stmt.bindLong(1, value.getTrxId());
        if (value.getRecipientNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecipientNo());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionType());
        }
        stmt.bindLong(4, value.getTimeStamp());
        if (value.getLogoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
      }
    };
    // Removes every row that matches both the recipient and the type, not just one, and is reused
    // across calls.
    this.__deleteStatementOfDeleteTransactionByRecipientNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentTransaction WHERE recipientNo = ? AND transactionType  = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(TransactionInfo info) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransactionByRecipientNo(String transactionType, String recipientNo) {
    final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteTransactionByRecipientNo.acquire();
    __db.beginTransaction();
    try {
      // Argument order follows the SQL, not the method signature: recipientNo fills slot 1 and
      // transactionType fills slot 2. Swapping them would compare each value against the wrong
      // column.
      int _argIndex = 1;
      if (recipientNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, recipientNo);
      }
      _argIndex = 2;
      // A null on either side makes its equality test never true, so nothing is deleted.
      if (transactionType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, transactionType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally, so the shared statement is freed even when the delete throws.
      __deleteStatementOfDeleteTransactionByRecipientNo.release(_stmt);
    }
  }

  @Override
  public List<TransactionInfo> getRecentTransactionByType(String transactionType, int limit) {
    // The inner query finds the largest timeStamp for each recipient of the given type. The outer
    // query returns rows whose timeStamp equals one of those maxima, newest first, capped by
    // limit. Example: rows of that type A@100, A@300 and B@200 give the maxima {300, 200}, so
    // limit 5 returns A@300 then B@200, and limit 1 returns only A@300.
    final String _sql = "SELECT * FROM RecentTransaction WHERE timeStamp IN (SELECT Max(timeStamp) FROM RecentTransaction WHERE transactionType  = ? GROUP BY recipientNo)ORDER BY timeStamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 2;
    // limit is bound as a number. SQLite treats a negative LIMIT as no upper bound, and a LIMIT of
    // 0 gives an empty result.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Cursor columns are matched by name, so it does not matter in which order SELECT * lists
      // them.
      final int _cursorIndexOfTrxId = _cursor.getColumnIndexOrThrow("trxId");
      final int _cursorIndexOfRecipientNo = _cursor.getColumnIndexOrThrow("recipientNo");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<TransactionInfo> _result = new ArrayList<TransactionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionInfo _item;
        _item = new TransactionInfo();
        final int _tmpTrxId;
        // trxId is read as an int and timeStamp as a long, matching how each one was bound on
        // save.
        _tmpTrxId = _cursor.getInt(_cursorIndexOfTrxId);
        _item.setTrxId(_tmpTrxId);
        final String _tmpRecipientNo;
        _tmpRecipientNo = _cursor.getString(_cursorIndexOfRecipientNo);
        _item.setRecipientNo(_tmpRecipientNo);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _item.setTransactionType(_tmpTransactionType);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpLogoUrl;
        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        _item.setLogoUrl(_tmpLogoUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionInfo> getFrequentTransaction(String transactionType, int limit) {
    // The inner query groups the type's rows by recipient, sorts the groups by how many rows each
    // has, keeps the top limit groups, and takes each group's largest trxId; the outer query
    // returns those rows. Example: recipient A has trxIds 1, 4 and 6, and B has 5; with limit 1,
    // A's group is chosen and row 6 is returned. The outer query has no ORDER BY, so the result is
    // not ranked by count.
    final String _sql = "SELECT * FROM RecentTransaction WHERE trxId IN (SELECT Max(trxId) FROM RecentTransaction WHERE transactionType  = ? GROUP BY recipientNo ORDER BY count(recipientNo) DESC LIMIT ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 2;
    // Here limit caps the number of recipients, and each chosen recipient yields one row.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTrxId = _cursor.getColumnIndexOrThrow("trxId");
      final int _cursorIndexOfRecipientNo = _cursor.getColumnIndexOrThrow("recipientNo");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The mapping matches getRecentTransactionByType field for field, so a change to the
      // entity's columns must be made in both loops.
      final List<TransactionInfo> _result = new ArrayList<TransactionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionInfo _item;
        _item = new TransactionInfo();
        final int _tmpTrxId;
        _tmpTrxId = _cursor.getInt(_cursorIndexOfTrxId);
        _item.setTrxId(_tmpTrxId);
        final String _tmpRecipientNo;
        _tmpRecipientNo = _cursor.getString(_cursorIndexOfRecipientNo);
        _item.setRecipientNo(_tmpRecipientNo);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _item.setTransactionType(_tmpTransactionType);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final String _tmpLogoUrl;
        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        _item.setLogoUrl(_tmpLogoUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
