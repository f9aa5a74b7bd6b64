/*
 * Stores, deletes and reads BankAccount rows in the AccountInfo table through the RoomDatabase
 * passed to the constructor. The constructor prepares two reusable statements: an INSERT OR
 * REPLACE for whole rows and a DELETE keyed by accountNumber. The write methods run these inside a
 * transaction on that database. The three read methods each run a SELECT, map every cursor row to
 * a new BankAccount field by field, and return the list; they differ only in their WHERE clause.
 * Every method closes each cursor and releases each statement it takes before returning, on both
 * normal and exception paths.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model.BankAccount;

import java.util.ArrayList;
import java.util.List;

public final class AccountInfoDaoImpl implements AccountDao {
  /**
   * Shared by every method; all transactions, statements and queries go through this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Wraps the INSERT OR REPLACE statement built in the constructor; only saveAccount uses it.
   */
  private final EntityInsertionAdapter<BankAccount> __insertionAdapterOfBankAccount;

  /**
   * Reusable DELETE statement; a caller must acquire it before binding and release it afterwards
   * so the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountInfoByAccountNo;

  public AccountInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The eleven placeholders in createQuery are filled by bind in the same order, so any column
    // added to the query needs a matching bind index. OR REPLACE means saving an accountNumber
    // that is already present overwrites that row instead of failing, since accountNumber is the
    // primary key in the 9→10 migration.
    this.__insertionAdapterOfBankAccount = new EntityInsertionAdapter<BankAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccountInfo`(`accountNumber`,`branchCode`,`bankLogoUrl`,`districtName`,`branchName`,`routingNumber`,`accountName`,`nickName`,`bankName`,`bankCode`,`transferType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankAccount value) {
        if (value.getAccountNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountNumber());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchCode());
        }
        if (value.getBankLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankLogoUrl());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictName());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchName());
        }
        if (value.getRoutingNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoutingNumber());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickName());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBankName());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBankCode());
        }
        // transferType is the last placeholder and the column the fetch methods filter on. A row
        // saved with a null transferType appears in fetchBEFTNAccountList results but never in
        // fetchRTGSAccountList results.
        if (value.getTransferType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransferType());
        }
      }
    };
    // Single-parameter DELETE; because accountNumber is the table's key, it removes at most one
    // row.
    this.__preparedStmtOfDeleteAccountInfoByAccountNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccountInfo WHERE accountNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveAccount(final BankAccount vo) {
    // The insert runs in its own transaction. setTransactionSuccessful is reached only if insert
    // returns normally, and endTransaction in finally commits in that case or rolls back when
    // insert threw, letting the exception propagate.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBankAccount.insert(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAccountInfoByAccountNo(final String accountNo) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountInfoByAccountNo.acquire();
    __db.beginTransaction();
    try {
      // A null accountNo binds NULL, and accountNumber = NULL is never true in SQL, so nothing is
      // deleted.
      if (accountNo == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, accountNo);
      }
      // The returned count of deleted rows is discarded, so deleting an absent account completes
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccountInfoByAccountNo.release(_stmt);
    }
  }

  @Override
  public List<BankAccount> fetchAllAccount() {
    final String _sql = "SELECT * FROM AccountInfo";
    // Zero bind arguments; the pooled query object is handed back by release in finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfAccountNumber = _cursor.getColumnIndexOrThrow("accountNumber");
      final int _cursorIndexOfBranchCode = _cursor.getColumnIndexOrThrow("branchCode");
      final int _cursorIndexOfBankLogoUrl = _cursor.getColumnIndexOrThrow("bankLogoUrl");
      final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("districtName");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branchName");
      final int _cursorIndexOfRoutingNumber = _cursor.getColumnIndexOrThrow("routingNumber");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
      final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("bankCode");
      final int _cursorIndexOfTransferType = _cursor.getColumnIndexOrThrow("transferType");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
      // Each row becomes a new BankAccount, and getString returns null for a NULL column, so unset
      // fields come back as null.
      while(_cursor.moveToNext()) {
        final BankAccount _item;
        _item = new BankAccount();
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        _item.setBranchCode(_tmpBranchCode);
        final String _tmpBankLogoUrl;
        _tmpBankLogoUrl = _cursor.getString(_cursorIndexOfBankLogoUrl);
        _item.setBankLogoUrl(_tmpBankLogoUrl);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        _item.setBranchName(_tmpBranchName);
        final String _tmpRoutingNumber;
        _tmpRoutingNumber = _cursor.getString(_cursorIndexOfRoutingNumber);
        _item.setRoutingNumber(_tmpRoutingNumber);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        _item.setAccountName(_tmpAccountName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _item.setBankName(_tmpBankName);
        final String _tmpBankCode;
        _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        _item.setBankCode(_tmpBankCode);
        final String _tmpTransferType;
        _tmpTransferType = _cursor.getString(_cursorIndexOfTransferType);
        _item.setTransferType(_tmpTransferType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BankAccount> fetchBEFTNAccountList(final String transferType) {
    // Matches rows whose transferType equals the argument plus every row with no transferType.
    // With argument "X", rows typed "X" or NULL are returned and rows typed "Y" are not. With a
    // null argument, only the NULL-typed rows match, because transferType = NULL is never true.
    final String _sql = "SELECT * FROM AccountInfo WHERE transferType = ? OR transferType IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transferType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transferType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAccountNumber = _cursor.getColumnIndexOrThrow("accountNumber");
      final int _cursorIndexOfBranchCode = _cursor.getColumnIndexOrThrow("branchCode");
      final int _cursorIndexOfBankLogoUrl = _cursor.getColumnIndexOrThrow("bankLogoUrl");
      final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("districtName");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branchName");
      final int _cursorIndexOfRoutingNumber = _cursor.getColumnIndexOrThrow("routingNumber");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
      final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("bankCode");
      final int _cursorIndexOfTransferType = _cursor.getColumnIndexOrThrow("transferType");
      final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
      // The row mapping is the same as in fetchAllAccount, so a column change to BankAccount must
      // be copied into all three read methods.
      while(_cursor.moveToNext()) {
        final BankAccount _item;
        _item = new BankAccount();
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        _item.setBranchCode(_tmpBranchCode);
        final String _tmpBankLogoUrl;
        _tmpBankLogoUrl = _cursor.getString(_cursorIndexOfBankLogoUrl);
        _item.setBankLogoUrl(_tmpBankLogoUrl);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        _item.setBranchName(_tmpBranchName);
        final String _tmpRoutingNumber;
        _tmpRoutingNumber = _cursor.getString(_cursorIndexOfRoutingNumber);
        _item.setRoutingNumber(_tmpRoutingNumber);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        _item.setAccountName(_tmpAccountName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _item.setBankName(_tmpBankName);
        final String _tmpBankCode;
        _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        _item.setBankCode(_tmpBankCode);
        final String _tmpTransferType;
        _tmpTransferType = _cursor.getString(_cursorIndexOfTransferType);
        _item.setTransferType(_tmpTransferType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BankAccount> fetchRTGSAccountList(final String transferType) {
    // Exact match only, so rows with a NULL transferType are left out. A null argument returns an
    // empty list, because transferType = NULL matches no row.
    final String _sql = "SELECT * FROM AccountInfo WHERE transferType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transferType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transferType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAccountNumber = _cursor.getColumnIndexOrThrow("accountNumber");
      final int _cursorIndexOfBranchCode = _cursor.getColumnIndexOrThrow("branchCode");
      final int _cursorIndexOfBankLogoUrl = _cursor.getColumnIndexOrThrow("bankLogoUrl");
      final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("districtName");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("branchName");
      final int _cursorIndexOfRoutingNumber = _cursor.getColumnIndexOrThrow("routingNumber");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
      final int _cursorIndexOfBankCode = _cursor.getColumnIndexOrThrow("bankCode");
      final int _cursorIndexOfTransferType = _cursor.getColumnIndexOrThrow("transferType");
      final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BankAccount _item;
        _item = new BankAccount();
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        _item.setBranchCode(_tmpBranchCode);
        final String _tmpBankLogoUrl;
        _tmpBankLogoUrl = _cursor.getString(_cursorIndexOfBankLogoUrl);
        _item.setBankLogoUrl(_tmpBankLogoUrl);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        _item.setBranchName(_tmpBranchName);
        final String _tmpRoutingNumber;
        _tmpRoutingNumber = _cursor.getString(_cursorIndexOfRoutingNumber);
        _item.setRoutingNumber(_tmpRoutingNumber);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        _item.setAccountName(_tmpAccountName);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _item.setBankName(_tmpBankName);
        final String _tmpBankCode;
        _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        _item.setBankCode(_tmpBankCode);
        final String _tmpTransferType;
        _tmpTransferType = _cursor.getString(_cursorIndexOfTransferType);
        _item.setTransferType(_tmpTransferType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even if mapping a row throws, so neither the cursor nor the pooled query is left
      // held.
      _statement.release();
    }
  }
}
