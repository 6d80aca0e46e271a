package app.model;

import dispatch.AudioAdapter;
import dispatch.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalDeleteByNameAdapter extends SharedStatement {
  public SignalDeleteByNameAdapter(final AudioAdapter db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Two placeholders: name is bound first and AppType second.
    final String _query = "DELETE FROM Signal WHERE name LIKE ? and AppType LIKE ? ";
    return _query;
  }
}
