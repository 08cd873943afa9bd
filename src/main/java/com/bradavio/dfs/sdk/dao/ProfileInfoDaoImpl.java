/*
 * Reads and writes the ProfileInfo table through Room's runtime classes. The constructor builds
 * one insertion adapter whose SQL and bind steps turn a ProfileInfo into a row. save runs that
 * adapter inside a transaction, and getProfileInfoAsList maps every row back into a new
 * ProfileInfo. The static bindText helper turns a null string into SQL NULL and is also used by
 * RecentTransactionDaoImpl. getRequiredConverters reports that no type converters are needed.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model2.ProfileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileInfoDaoImpl implements ProfileInfoDao {
  private final RoomDatabase __db;

  // Holds the shared insert statement, so repeated saves reuse one prepared statement.
  private final EntityInsertionAdapter<ProfileInfo> __insertionAdapterOfProfileInfo;

  public ProfileInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileInfo = new EntityInsertionAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // A profileId of 0 lets SQLite assign a new key; an existing id replaces that row.
        return "INSERT OR REPLACE INTO `ProfileInfo` (`profileId`,`emailId`,`userName`,`interest`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        stmt.bindLong(1, value.getProfileId());
        // Positions 1 to 5 must follow the column list in createQuery. A swapped index would store
        // values in the wrong columns without any error.
        bindText(stmt, 2, value.getEmailId());
        bindText(stmt, 3, value.getUserName());
        bindText(stmt, 4, value.getInterest());
        bindText(stmt, 5, value.getImageUrl());
      }
    };
  }

  // Shared by both DAOs: a null value becomes SQL NULL instead of being handed to bindString.
  static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void save(ProfileInfo info) {
    // Room's check that this blocking call is not made from inside a suspending transaction's
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileInfo.insert(info);
      // Marks the transaction for commit. If insert throws first, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProfileInfo> getProfileInfoAsList() {
    // There are no arguments to bind, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProfileInfo", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong one.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // Sized by the row count. An empty table gives an empty list, never null.
      final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileInfo _item = new ProfileInfo();
        _item.setProfileId(_cursor.getInt(_cursorIndexOfProfileId));
        // A NULL column stays null instead of being read as a string.
        _item.setEmailId(_cursor.isNull(_cursorIndexOfEmailId) ? null : _cursor.getString(_cursorIndexOfEmailId));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _item.setInterest(_cursor.isNull(_cursorIndexOfInterest) ? null : _cursor.getString(_cursorIndexOfInterest));
        _item.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a read throws, closing the cursor and returning the query object to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
