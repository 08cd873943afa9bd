/*
 * Maps mobile numbers to an mnoType string in the MnoInfo table through Room. Saving replaces any
 * earlier type for the same number, and a lookup returns the stored type or null.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model2.MnoTypeInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MnoInfoDaoImpl implements MnoInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MnoTypeInfo> __insertionAdapterOfMnoTypeInfo;

  public MnoInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMnoTypeInfo = new EntityInsertionAdapter<MnoTypeInfo>(__db) {
      @Override
      public String createQuery() {
        // mobileNumber is the key, so saving a number again overwrites its type: saving type A and
        // then type B leaves B.
        return "INSERT OR REPLACE INTO `MnoInfo` (`mobileNumber`,`mnoType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MnoTypeInfo value) {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveMnoType(MnoTypeInfo numberInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMnoTypeInfo.insert(numberInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getMnoTypeByMobileNumber(String mobileNumber) {
    // No LIMIT is used because the key allows at most one row per number.
    final String _sql = "SELECT mnoType From MnoInfo Where mobileNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (mobileNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mobileNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null covers three cases: no row for the number, a NULL mnoType, or a null argument, since
      // = NULL matches nothing.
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
