/*
 * Reads every row of a bound Signal query into a list of MessageItem2 for the LiveData of
 * observeSignals. The invalidation tracker may run call many times on the same RoomSQLiteQuery, so
 * the statement is kept for this object's life and released only in finalize. Column positions are
 * found by name once per run and reused for each row.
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
public final class SignalListQuery implements Callable<List<MessageItem2>> {
  // Owned by this Callable after construction; it is reused unchanged on every rerun.
  public final RoomSQLiteQuery _statement;

  public final SignalDaoImpl dao;

  public SignalListQuery(final SignalDaoImpl dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public List<MessageItem2> call() throws Exception {
    // No transaction is opened, and the cursor is closed in finally even if mapping throws.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when any of these columns is missing from the result.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDateOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOnly");
      final int _cursorIndexOfTimeOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnly");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfDp = CursorUtil.getColumnIndexOrThrow(_cursor, "dp");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "AppType");
      final int _cursorIndexOfMelroLio = CursorUtil.getColumnIndexOrThrow(_cursor, "melroLio");
      final int _cursorIndexOfSelectedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMedia");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count; an empty result gives an empty list, not null.
      final List<MessageItem2> _result = new ArrayList<MessageItem2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageItem2 _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpDp;
        if (_cursor.isNull(_cursorIndexOfDp)) {
          _tmpDp = null;
        } else {
          _tmpDp = _cursor.getString(_cursorIndexOfDp);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        // A NULL column gives null, 0 gives false, and any other integer, for example 3, gives
        // true.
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
        // The constructor takes nine values, and id is set separately on the next line from the id
        // column.
        _item = new MessageItem2(_tmpName,_tmpTimestamp,_tmpDateOnly,_tmpTimeOnly,_tmpLink,_tmpDp,_tmpAppType,_tmpMelroLio,_tmpSelectedMedia);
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
    // Returns the query to Room's pool only when the garbage collector finalizes this object.
    _statement.release();
  }
}
