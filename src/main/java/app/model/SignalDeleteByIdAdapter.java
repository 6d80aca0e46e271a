package app.model;

import dispatch.AudioAdapter;
import dispatch.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalDeleteByIdAdapter extends SharedStatement {
  public SignalDeleteByIdAdapter(final AudioAdapter db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Deletes rows whose id matches the single value bound at index 1.
    final String _query = "DELETE FROM Signal WHERE id Like?";
    return _query;
  }
}
