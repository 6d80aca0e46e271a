/*
 * Returns the message column of the first row of a bound query for observeMessageTexts' LiveData.
 * It yields null both when no row matches and when that column is NULL, so observers cannot tell
 * the two apart.
 */
package app.model;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageTextQuery implements Callable<String> {
  public final RoomSQLiteQuery _statement;

  public final MessageDaoImpl dao;

  public MessageTextQuery(final MessageDaoImpl dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public String call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position because the SELECT names only message.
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
    }
  }

  @Override
  public void finalize() {
    // Releases the query, which stays bound for reruns until the collector finalizes this
    // Callable.
    _statement.release();
  }
}
