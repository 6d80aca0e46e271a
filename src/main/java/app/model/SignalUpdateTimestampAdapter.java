package app.model;

import dispatch.AudioAdapter;
import dispatch.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalUpdateTimestampAdapter extends SharedStatement {
  public SignalUpdateTimestampAdapter(final AudioAdapter db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Placeholder 1 is the new timestamp value and placeholder 2 the row id.
    final String _query = "update Signal set timestamp =? where id=?";
    return _query;
  }
}
