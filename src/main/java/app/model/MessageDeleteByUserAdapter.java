package app.model;

import dispatch.AudioAdapter;
import dispatch.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDeleteByUserAdapter extends SharedStatement {
  public MessageDeleteByUserAdapter(final AudioAdapter db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Two placeholders, bound in order: userId first, then AppType.
    final String _query = "DELETE FROM Messages WHERE userId LIKE ? and AppType LIKE ? ";
    return _query;
  }
}
