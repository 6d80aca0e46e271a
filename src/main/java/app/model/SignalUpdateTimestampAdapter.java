/*
 * Supplies the SQL for a shared statement that sets the timestamp of one Signal row; the first
 * parameter is the new value and the second is the row id.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalUpdateTimestampAdapter extends SharedSQLiteStatement {
  public SignalUpdateTimestampAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "update Signal set timestamp =? where id=?";
    return _query;
  }
}
