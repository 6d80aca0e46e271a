/*
 * Supplies the SQL for a shared statement that deletes Signal rows matching a name and an AppType,
 * which take its two parameters in that order.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalDeleteByNameAdapter extends SharedSQLiteStatement {
  public SignalDeleteByNameAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Signal WHERE name LIKE ? and AppType LIKE ? ";
    return _query;
  }
}
