package app.model;

import dispatch.AudioAdapter;
import dispatch.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDeleteByIdAdapter extends SharedStatement {
  public MessageDeleteByIdAdapter(final AudioAdapter db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Deletes rows whose id matches the single value bound at index 1.
    final String _query = "DELETE FROM Messages WHERE id Like?";
    return _query;
  }
}
