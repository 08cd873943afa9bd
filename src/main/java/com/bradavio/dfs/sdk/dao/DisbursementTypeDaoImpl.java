/*
 * Writes KeyApprovalRecord lists to the DisbursementType table and answers lookups on it through
 * Room. Saving replaces rows by id inside one transaction. The count query tells callers whether
 * any data is stored, and two matching queries fetch the titleEN or titleBN column for a keyId.
 * The parameter named disbursementName is compared with keyId, not keyName.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model2.KeyApprovalRecord;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DisbursementTypeDaoImpl implements DisbursementTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyApprovalRecord> __insertionAdapterOfKeyApprovalRecord;

  public DisbursementTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyApprovalRecord = new EntityInsertionAdapter<KeyApprovalRecord>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE and an explicit id, a record whose id matches an existing row
        // overwrites it, so saving the same list twice still leaves one row per id.
        return "INSERT OR REPLACE INTO `DisbursementType` (`id`,`keyName`,`keyId`,`status`,`approvalStatus`,`titleEN`,`titleBN`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyApprovalRecord value) {
        // id is bound as a number with no null check; the string fields below bind NULL when
        // absent.
        stmt.bindLong(1, value.getId());
        if (value.getKeyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyName());
        }
        if (value.getKeyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getApprovalStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApprovalStatus());
        }
        if (value.getTitleEN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleEN());
        }
        if (value.getTitleBN() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleBN());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveDisbursementTypes(List<KeyApprovalRecord> keyRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway rolls back every row of
      // this call.
      __insertionAdapterOfKeyApprovalRecord.insert(keyRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isDisbursementDataExist() {
    // SQLite table names are case-insensitive, so disbursementtype refers to the DisbursementType
    // table.
    final String _sql = "SELECT COUNT(*) FROM disbursementtype";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the else branch returns 0 if no row comes back at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDisbursementTitleEnById(String disbursementName) {
    // Matches keyId against the argument; without ORDER BY, LIMIT 1 returns an unspecified one of
    // several rows that share a keyId.
    final String _sql = "SELECT titleEN FROM disbursementtype WHERE keyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and keyId = NULL is never true in SQL, so the method then
    // returns null.
    if (disbursementName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, disbursementName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null is returned both when no row matches and when the matching titleEN is NULL, and
      // callers cannot tell these cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDisbursementTitleBnById(String disbursementName) {
    // Same lookup as getDisbursementTitleEnById, but it reads titleBN and has the same null cases.
    final String _sql = "SELECT titleBN FROM disbursementtype WHERE keyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (disbursementName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, disbursementName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
