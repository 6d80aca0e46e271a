/*
 * Implements MediaDao over the Signal table, whose rows map to MessageItem2. Each write (insert,
 * timestamp update, delete by name and type, delete by id) uses a statement object built once in
 * the constructor and runs inside its own transaction, which is rolled back if the statement
 * throws. observeSignals returns LiveData that the invalidation tracker refreshes whenever Signal
 * changes. hasSignal, countSignals and getIdByNameAndType query on the calling thread and release
 * their query before returning.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalDaoImpl implements MediaDao {
  public final RoomDatabase __db;

  // Inserts MessageItem2 rows into Signal.
  public final SignalInsertAdapter __insertAdapterOfMessageItem2;

  public final SignalUpdateTimestampAdapter __updateTimestampAdapter;

  public final SignalDeleteByNameAdapter __deleteByNameAdapter;

  public final SignalDeleteByIdAdapter __deleteByIdAdapter;

  public SignalDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageItem2 = new SignalInsertAdapter(__db);
    this.__updateTimestampAdapter = new SignalUpdateTimestampAdapter(__db);
    this.__deleteByNameAdapter = new SignalDeleteByNameAdapter(__db);
    this.__deleteByIdAdapter = new SignalDeleteByIdAdapter(__db);
  }

  @Override
  public void insert(final MessageItem2... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch is one transaction, so a conflict on any item discards all of them.
      __insertAdapterOfMessageItem2.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTimestamp(final int id, final String lastMessage) {
    __db.assertNotSuspendingTransaction();
    // Each acquire is paired with the release in the finally block below, so the shared statement
    // is returned even on failure.
    final SupportSQLiteStatement _stmt = __updateTimestampAdapter.acquire();
    int _argIndex = 1;
    // lastMessage fills the first placeholder, the new timestamp value, and id fills the second,
    // matching the order in SignalUpdateTimestampAdapter's SQL.
    _stmt.bindString(_argIndex, lastMessage);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateTimestampAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteByName(final String name, final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByNameAdapter.acquire();
    int _argIndex = 1;
    // Both values are matched with LIKE, so every row that fits both, possibly more than one, is
    // deleted; by default SQLite's LIKE also ignores ASCII case.
    _stmt.bindString(_argIndex, name);
    _argIndex = 2;
    _stmt.bindString(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByNameAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdAdapter.acquire();
    int _argIndex = 1;
    // id is the only parameter of SignalDeleteByIdAdapter's SQL.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByIdAdapter.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MessageItem2>> observeSignals(final String type) {
    // Newest first by timestamp, with every matching row returned.
    final String _sql = "SELECT  * FROM Signal Where AppType LIKE ?  ORDER BY timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and LIKE NULL matches no row, so the list is then empty.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // SignalListQuery keeps this query and reuses it on every refresh, so it is not released here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Signal"}, new SignalListQuery(this, _statement));
  }

  @Override
  public boolean hasSignal(final String name, final String type) {
    final String _sql = "SELECT EXISTS(SELECT * FROM Signal Where name Like ? and AppType LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // EXISTS returns one row holding 0 or 1, which maps to false or true.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countSignals() {
    // COUNT(*) always returns one row, so the 0 fallback below applies only if that row is
    // missing.
    final String _sql = "SELECT COUNT(*) FROM Signal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns 0 when nothing matches, so callers cannot tell a missing row from an id of 0. With no
  // ORDER BY, SQLite decides which id comes back when several rows match.
  @Override
  public int getIdByNameAndType(final String name, final String type) {
    final String _sql = "SELECT id FROM Signal  Where name Like ? and AppType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name or type binds NULL, which matches no row and so leads to the 0 result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
}
