/*
 * Supplies the SQL for a shared statement that deletes Signal rows by id; SignalDaoImpl.deleteById
 * binds the id as its only parameter.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalDeleteByIdAdapter extends SharedSQLiteStatement {
  public SignalDeleteByIdAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Signal WHERE id Like?";
    return _query;
  }
}
