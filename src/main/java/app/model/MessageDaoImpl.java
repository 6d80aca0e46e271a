/*
 * Implements MessageDao over the Messages table of a Room database. Writes go through statement
 * objects built once in the constructor, while each read builds a fresh RoomSQLiteQuery. insert
 * and deleteById run inside a transaction that is marked successful only after the statement
 * returns, so an exception rolls it back. The three observe methods hand their bound query to a
 * Callable and return LiveData from the invalidation tracker, which reruns the query whenever
 * Messages changes. hasMessages runs its query at once on the calling thread.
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
public final class MessageDaoImpl implements MessageDao {
  // Shared by every method here and read by MessageQuery, MessageTextQuery and MessageListQuery
  // through their dao field, so all of them hit the same database.
  public final RoomDatabase __db;

  public final MessageInsertAdapter __insertAdapterOfMessageItem;

  public final MessageDeleteByIdAdapter __deleteByIdAdapter;

  public MessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageItem = new MessageInsertAdapter(__db);
    // The delete-by-user statement is created but not kept.
    new MessageDeleteByUserAdapter(__db);
    this.__deleteByIdAdapter = new MessageDeleteByIdAdapter(__db);
  }

  @Override
  public void insert(final MessageItem... items) {
    // Room's guard against running this blocking write inside a suspending transaction; it comes
    // before beginTransaction so nothing is opened when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction, so if any item fails, none of the items
      // are kept.
      __insertAdapterOfMessageItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the release in the finally block
    // returns it even when the delete throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __deleteByIdAdapter.acquire();
    int _argIndex = 1;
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
  public LiveData<MessageItem> observeMessages(final int userId, final String type) {
    // Only the first row reaches the observer, because MessageQuery reads the first row alone;
    // with id descending that is the matching row with the highest id, or null when none match.
    final String _sql = "SELECT * FROM Messages Where userId Like ? and AppType LIKE ? ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Messages"}, new MessageQuery(this, _statement));
  }

  @Override
  public LiveData<String> observeMessageTexts(final int userId, final String type) {
    // Same filter and order as observeMessages, but only the message column of the newest row is
    // delivered.
    final String _sql = "SELECT message FROM Messages Where userId Like ? and AppType LIKE ? ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Messages"}, new MessageTextQuery(this, _statement));
  }

  @Override
  public LiveData<List<MessageItem>> observeMessagesByTime(final int userId, final String type) {
    // Ascending timestamp, and every matching row is kept, so observers get the whole list oldest
    // first.
    final String _sql = "SELECT * From Messages where userId Like? and AppType Like? ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Messages"}, new MessageListQuery(this, _statement));
  }

  @Override
  public boolean hasMessages(final int userId, final String type) {
    // EXISTS always yields a single 0 or 1 row; the moveToFirst check below still maps a missing
    // row to false.
    final String _sql = "SELECT EXISTS(SELECT * FROM Messages Where userId Like ? and AppType LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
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
      // Released here because this query runs only once; in the observe methods the Callable owns
      // the query instead.
      _statement.release();
    }
  }
}
