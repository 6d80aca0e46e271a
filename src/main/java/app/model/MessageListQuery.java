/*
 * Reads every row of a bound Messages query into a list of MessageItem for the LiveData built by
 * observeMessagesByTime. Each time the invalidation tracker reruns call, the same RoomSQLiteQuery
 * executes again, so this object keeps the statement for its whole life and releases it only in
 * finalize. Column positions are looked up by name once per run and reused for every row.
 */
package app.model;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageListQuery implements Callable<List<MessageItem>> {
  // Owned by this object after construction, and is released only by finalize, not by the DAO.
  public final RoomSQLiteQuery _statement;

  // Used only for its database field.
  public final MessageDaoImpl dao;

  public MessageListQuery(final MessageDaoImpl dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public List<MessageItem> call() throws Exception {
    // No transaction is opened here, and the cursor is closed in finally even if building an item
    // throws.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a name is absent, so a narrower SELECT must still return
      // every column listed here.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOnly");
      final int _cursorIndexOfTimeOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnly");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppType");
      final int _cursorIndexOfMelroLio = CursorUtil.getColumnIndexOrThrow(_cursor, "melroLio");
      final int _cursorIndexOfSelectedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMedia");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count; no rows give an empty list, never null.
      final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageItem _item;
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpDateOnly;
        if (_cursor.isNull(_cursorIndexOfDateOnly)) {
          _tmpDateOnly = null;
        } else {
          _tmpDateOnly = _cursor.getString(_cursorIndexOfDateOnly);
        }
        final String _tmpTimeOnly;
        if (_cursor.isNull(_cursorIndexOfTimeOnly)) {
          _tmpTimeOnly = null;
        } else {
          _tmpTimeOnly = _cursor.getString(_cursorIndexOfTimeOnly);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        // A nullable integer becomes a Boolean: NULL gives null, 0 gives false, and any other
        // value, for example 2, gives true.
        final Boolean _tmpMelroLio;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMelroLio)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMelroLio);
        }
        if (_tmp == null) {
          _tmpMelroLio = null;
        } else {
          _tmpMelroLio = _tmp != 0;
        }
        final Boolean _tmpSelectedMedia;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectedMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelectedMedia);
        }
        if (_tmp_1 == null) {
          _tmpSelectedMedia = null;
        } else {
          _tmpSelectedMedia = _tmp_1 != 0;
        }
        // id is not a constructor argument, so it is set afterwards from the id column, read with
        // getInt.
        _item = new MessageItem(_tmpUserId,_tmpMessage,_tmpTimestamp,_tmpDateOnly,_tmpTimeOnly,_tmpAppType,_tmpMelroLio,_tmpSelectedMedia);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Returns the query to Room's pool only when the garbage collector finalizes this Callable, so
    // the timing depends on the collector.
    _statement.release();
  }
}
