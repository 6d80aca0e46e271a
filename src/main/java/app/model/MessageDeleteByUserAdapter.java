/*
 * Supplies the SQL for a shared statement that deletes Messages rows matching a userId and an
 * AppType, which take its two parameters in that order.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDeleteByUserAdapter extends SharedSQLiteStatement {
  public MessageDeleteByUserAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Messages WHERE userId LIKE ? and AppType LIKE ? ";
    return _query;
  }
}
