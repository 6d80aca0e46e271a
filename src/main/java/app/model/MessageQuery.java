/*
 * Maps the first row of a bound Messages query to one MessageItem, or to null when nothing
 * matches, for the LiveData of observeMessages. The invalidation tracker may call it many times on
 * the same RoomSQLiteQuery, so the statement lives as long as this object and is released in
 * finalize. The caller sorts by id descending, so the first row is the one with the highest id.
 */
package app.model;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageQuery implements Callable<MessageItem> {
  // Owned by this object; running call many times reuses it without binding again.
  public final RoomSQLiteQuery _statement;

  public final MessageDaoImpl dao;

  public MessageQuery(final MessageDaoImpl dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public MessageItem call() throws Exception {
    // The cursor is closed in finally, so a failed mapping still frees it.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Throws if the query stops returning any of these named columns.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOnly");
      final int _cursorIndexOfTimeOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnly");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppType");
      final int _cursorIndexOfMelroLio = CursorUtil.getColumnIndexOrThrow(_cursor, "melroLio");
      final int _cursorIndexOfSelectedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMedia");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final MessageItem _result;
      // Only the first row is read and any later rows are ignored; with no row the result is null,
      // and observers receive that null.
      if (_cursor.moveToFirst()) {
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
        // NULL maps to null, 0 to false, and any other integer to true.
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
        _result = new MessageItem(_tmpUserId,_tmpMessage,_tmpTimestamp,_tmpDateOnly,_tmpTimeOnly,_tmpAppType,_tmpMelroLio,_tmpSelectedMedia);
        // id is filled in after construction from the id column, with no null check.
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Releases the shared query once the garbage collector finalizes this object.
    _statement.release();
  }
}
