/*
 * Turns MessageItem objects into inserts on Messages. createQuery gives the SQL once, and bind
 * fills its nine placeholders for each item passed to MessageDaoImpl.insert.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageInsertAdapter extends EntityInsertionAdapter {
  public MessageInsertAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict throw, so insert skips setTransactionSuccessful and the
    // batch is rolled back. nullif turns an id of 0 into NULL and passes every other id unchanged:
    // 0 becomes NULL and 42 stays 42.
    return "INSERT OR ABORT INTO `Messages` (`userId`,`message`,`timestamp`,`dateOnly`,`timeOnly`,`AppType`,`melroLio`,`selectedMedia`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object value) {
    // Placeholder numbers follow the column list in the SQL above, and each nullable field binds
    // NULL instead of a value.
    final MessageItem entity = (MessageItem) value;
    if (entity.userId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.userId);
    }
    if (entity.text == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.text);
    }
    if (entity.timestamp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.timestamp);
    }
    if (entity.date == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.date);
    }
    if (entity.time == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.time);
    }
    if (entity.appType == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.appType);
    }
    // Booleans are stored as 1 or 0, and a null flag stays NULL; the query classes read any
    // non-zero value back as true.
    final Integer _tmp;
    if (entity.melroLio == null) {
      _tmp = null;
    } else {
      _tmp = entity.melroLio ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp);
    }
    final Integer _tmp_1;
    if (entity.selected == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.selected ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp_1);
    }
    // id is bound with no null branch, and the nullif in the SQL decides whether 0 reaches the
    // table.
    statement.bindLong(9, entity.id);
  }
}
