/*
 * Keeps recently used recipients for each transaction type. saveAll writes RecentTransaction rows
 * in one transaction, and save sends a single row through it. The two read methods each add their
 * own ORDER BY and LIMIT to LATEST_PER_RECIPIENT and pass the SQL to query. query binds the type
 * and the limit, runs the SQL and maps each row back into a RecentTransaction, leaving text fields
 * null where the row holds NULL. Null-string binding is borrowed from ProfileInfoDaoImpl's
 * bindText.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model2.RecentTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentTransactionDaoImpl implements RecentTransactionDao {
  // MAX(timeStamp) in the select list makes SQLite take the other columns from each number's
  // latest row.
  private static final String LATEST_PER_RECIPIENT = "SELECT `trxId`,`recipientNo`,`transactionType`,MAX(`timeStamp`) AS `timeStamp`,`logoUrl`,`name`,`billerId` FROM RecentTransaction WHERE transactionType = ? GROUP BY recipientNo";

  private final RoomDatabase __db;

  // Built once in the constructor. Its insert takes the whole list, so a batch goes through one
  // prepared statement.
  private final EntityInsertionAdapter<RecentTransaction> __insertionAdapterOfRecentTransaction;

  public RecentTransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentTransaction = new EntityInsertionAdapter<RecentTransaction>(__db) {
      @Override
      public String createQuery() {
        // A trxId of 0 becomes NULL through nullif, so SQLite assigns a new key. OR REPLACE
        // settles any key clash by replacing the old row.
        return "INSERT OR REPLACE INTO `RecentTransaction` (`trxId`,`recipientNo`,`transactionType`,`timeStamp`,`logoUrl`,`name`,`billerId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentTransaction value) {
        // Bind positions 1 to 7 must follow the column order in the INSERT above.
        stmt.bindLong(1, value.getTrxId());
        ProfileInfoDaoImpl.bindText(stmt, 2, value.getRecipientNo());
        ProfileInfoDaoImpl.bindText(stmt, 3, value.getTransactionType());
        // The stored time is what both reads compare, so a row saved with a larger timeStamp
        // counts as more recent.
        stmt.bindLong(4, value.getTimeStamp());
        ProfileInfoDaoImpl.bindText(stmt, 5, value.getLogoUrl());
        ProfileInfoDaoImpl.bindText(stmt, 6, value.getName());
        ProfileInfoDaoImpl.bindText(stmt, 7, value.getBillerId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void save(RecentTransaction transaction) {
    // Wrapped in a one-element list so a single save takes the same transactional path as a batch.
    saveAll(Collections.singletonList(transaction));
  }

  @Override
  public void saveAll(List<RecentTransaction> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If any row fails, endTransaction runs without the
      // success mark and none of the rows is kept.
      __insertionAdapterOfRecentTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentTransaction> getRecentTransactionByTypeAndLimit(String transactionType, int limit) {
    // Example for one type with rows A at 5, A at 9 and B at 7. Grouping gives A with 9 and B with
    // 7. The ORDER BY on the aliased maximum puts A before B, and a limit of 1 returns only A.
    return query(LATEST_PER_RECIPIENT + " ORDER BY `timeStamp` DESC LIMIT ?", transactionType, limit);
  }

  @Override
  public List<RecentTransaction> getFrequentTransaction(String transactionType, int limit) {
    // COUNT(*) counts each number's rows before grouping folds them into one. Example: A at 5 and
    // 9, B at 7 and C at 8 gives A 2, B 1 and C 1. The tie between B and C falls back to the
    // latest time, so a limit of 2 returns A, then C.
    return query(LATEST_PER_RECIPIENT + " ORDER BY COUNT(*) DESC, `timeStamp` DESC LIMIT ?", transactionType, limit);
  }

  private List<RecentTransaction> query(String sql, String transactionType, int limit) {
    // Two slots: the transaction type, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    // A null type binds NULL, and transactionType = NULL matches no row, so the result is an empty
    // list.
    ProfileInfoDaoImpl.bindText(_statement, 1, transactionType);
    // SQLite treats a negative LIMIT as no limit, so for example -1 returns every recipient of the
    // type.
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrxId = CursorUtil.getColumnIndexOrThrow(_cursor, "trxId");
      final int _cursorIndexOfRecipientNo = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientNo");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "billerId");
      // Holds one entry per recipient number and at most limit entries. It is empty when the type
      // has no rows.
      final List<RecentTransaction> _result = new ArrayList<RecentTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentTransaction _item = new RecentTransaction();
        _item.setTrxId(_cursor.getInt(_cursorIndexOfTrxId));
        _item.setRecipientNo(_cursor.isNull(_cursorIndexOfRecipientNo) ? null : _cursor.getString(_cursorIndexOfRecipientNo));
        _item.setTransactionType(_cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType));
        // This is the group's MAX(timeStamp), that recipient's latest use, not the time of an
        // arbitrary row.
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item.setLogoUrl(_cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setBillerId(_cursor.isNull(_cursorIndexOfBillerId) ? null : _cursor.getString(_cursorIndexOfBillerId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the query object to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
