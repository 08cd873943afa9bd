/*
 * Keeps the FavoriteNumbers table, whose only column is the mobileNumber key, through Room. An
 * insertion adapter and a deletion adapter each bind the number as their single parameter. save
 * and delete each run one of these adapters in a transaction of their own, and the list query
 * reads every stored number.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model2.MobileNumberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteNumbersDaoImpl implements FavoriteNumbersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MobileNumberInfo> __insertionAdapterOfMobileNumberInfo;

  private final EntityDeletionOrUpdateAdapter<MobileNumberInfo> __deletionAdapterOfMobileNumberInfo;

  public FavoriteNumbersDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMobileNumberInfo = new EntityInsertionAdapter<MobileNumberInfo>(__db) {
      @Override
      public String createQuery() {
        // Saving a number that is already stored replaces its row with an identical one, so no
        // duplicate row results.
        return "INSERT OR REPLACE INTO `FavoriteNumbers` (`mobileNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileNumberInfo value) {
        if (value.getMobileNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobileNumber());
        }
      }
    };
    this.__deletionAdapterOfMobileNumberInfo = new EntityDeletionOrUpdateAdapter<MobileNumberInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by mobileNumber alone; a number that is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `FavoriteNumbers` WHERE `mobileNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileNumberInfo value) {
        // A null number binds NULL, which matches no row under =, so nothing is deleted.
        if (value.getMobileNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobileNumber());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveFavoriteMobileNumber(MobileNumberInfo numberInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMobileNumberInfo.insert(numberInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteMobileNumber(MobileNumberInfo numberInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE statement for this one entity.
      __deletionAdapterOfMobileNumberInfo.handle(numberInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getFavouriteMobileNumbers() {
    // There is no ORDER BY, so the numbers come back in whatever order SQLite returns them.
    final String _sql = "SELECT mobileNumber From FavoriteNumbers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL cell is added to the list as null, not skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
