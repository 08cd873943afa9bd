/*
 * Persists DeviceProfile objects in the DfsAppProperty table through Room and reads one back. The
 * constructor builds an insertion adapter whose SQL and bind method map each property to a
 * positional parameter. save runs that adapter inside a transaction, and getDfsAppPropertyAsList
 * maps a cursor row back onto a new DeviceProfile. The appState column is stored as text through
 * ApplicationStateConverter in both directions, so the two conversions must stay in step.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.converter.ApplicationStateConverter;
import com.bradavio.dfs.sdk.model2.DeviceProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppPropertyDaoImpl implements AppPropertyDao {
  // The Room database that every read, write and transaction call in this class goes through.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every save call.
  private final EntityInsertionAdapter<DeviceProfile> __insertionAdapterOfDeviceProfile;

  public AppPropertyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceProfile = new EntityInsertionAdapter<DeviceProfile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose entryId already exists instead of failing.
        // nullif(?, 0) turns a uid of 0 into NULL for the key column, so a profile with uid 0 is
        // inserted without a key of its own, while uid 3 writes to, or replaces, entryId 3.
        return "INSERT OR REPLACE INTO `DfsAppProperty` (`entryId`,`appState`,`basicCardId`,`basicCardPar`,`basicCardBalance`,`notificationCount`,`securityStatus`,`osVersion`,`osFirmwireBuild`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceProfile value) {
        stmt.bindLong(1, value.getUid());
        final String _tmp;
        // The enum state is converted to its text form; a null result is bound as SQL NULL.
        _tmp = ApplicationStateConverter.fromApplicationState(value.getAppState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Each nullable string is bound as NULL when absent, because Android's bindString rejects
        // null.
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
        // The count and the security status are primitives, so they are bound directly with no
        // null check.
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

  // Lists no converters for the database to register; ApplicationStateConverter is called
  // statically instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void save(DeviceProfile info) {
    // Fails fast if called inside a suspending transaction, then wraps the insert in a transaction
    // of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceProfile.insert(info);
      // Only marking the transaction successful commits it; if insert throws, endTransaction in
      // finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceProfile> getDfsAppPropertyAsList() {
    // LIMIT 1 keeps the list to at most one profile even when the table holds several rows, and
    // the list is empty when the table is empty.
    final String _sql = "SELECT * FROM DfsAppProperty LIMIT 1";
    // Takes zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries with no copy and no cancellation signal; the open cursor must be closed, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfAppState = CursorUtil.getColumnIndexOrThrow(_cursor, "appState");
      final int _cursorIndexOfBasicCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCardId");
      final int _cursorIndexOfBasicCardPar = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCardPar");
      final int _cursorIndexOfBasicCardBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCardBalance");
      final int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCount");
      final int _cursorIndexOfSecurityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "securityStatus");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfOsFirmwireBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "osFirmwireBuild");
      // Sized from the cursor's row count, which is 0 or 1 here.
      final List<DeviceProfile> _result = new ArrayList<DeviceProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceProfile _item;
        _item = new DeviceProfile();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmp;
        // A NULL appState is passed to the converter as null rather than as a string.
        if (_cursor.isNull(_cursorIndexOfAppState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAppState);
        }
        _item.setAppState(ApplicationStateConverter.toApplicationState(_tmp));
        final String _tmpBasicCardId;
        if (_cursor.isNull(_cursorIndexOfBasicCardId)) {
          _tmpBasicCardId = null;
        } else {
          _tmpBasicCardId = _cursor.getString(_cursorIndexOfBasicCardId);
        }
        _item.setBasicCardId(_tmpBasicCardId);
        final String _tmpBasicCardPar;
        if (_cursor.isNull(_cursorIndexOfBasicCardPar)) {
          _tmpBasicCardPar = null;
        } else {
          _tmpBasicCardPar = _cursor.getString(_cursorIndexOfBasicCardPar);
        }
        _item.setBasicCardPar(_tmpBasicCardPar);
        final String _tmpBasicCardBalance;
        if (_cursor.isNull(_cursorIndexOfBasicCardBalance)) {
          _tmpBasicCardBalance = null;
        } else {
          _tmpBasicCardBalance = _cursor.getString(_cursorIndexOfBasicCardBalance);
        }
        _item.setBasicCardBalance(_tmpBasicCardBalance);
        final int _tmpNotificationCount;
        // The integer columns are read with getInt and get no NULL check, unlike the string
        // columns.
        _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
        _item.setNotificationCount(_tmpNotificationCount);
        final int _tmpSecurityStatus;
        _tmpSecurityStatus = _cursor.getInt(_cursorIndexOfSecurityStatus);
        _item.setSecurityStatus(_tmpSecurityStatus);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        _item.setOsVersion(_tmpOsVersion);
        final String _tmpOsFirmwireBuild;
        if (_cursor.isNull(_cursorIndexOfOsFirmwireBuild)) {
          _tmpOsFirmwireBuild = null;
        } else {
          _tmpOsFirmwireBuild = _cursor.getString(_cursorIndexOfOsFirmwireBuild);
        }
        _item.setOsFirmwireBuild(_tmpOsFirmwireBuild);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled statement in finally keeps both from leaking
      // when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
