/*
 * Turns MessageItem2 objects into inserts on Signal. createQuery gives the SQL once, and bind
 * fills its ten placeholders for each item passed to SignalDaoImpl.insert.
 */
package app.model;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalInsertAdapter extends EntityInsertionAdapter {
  public SignalInsertAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a conflict throw, so SignalDaoImpl.insert rolls back the batch. nullif maps
    // an id of 0 to NULL and keeps any other id: 0 becomes NULL and 5 stays 5.
    return "INSERT OR ABORT INTO `Signal` (`name`,`timestamp`,`dateOnly`,`timeOnly`,`link`,`dp`,`AppType`,`melroLio`,`selectedMedia`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object value) {
    // Placeholders are numbered in the column order of the SQL above, and each null field binds
    // NULL.
    final MessageItem2 entity = (MessageItem2) value;
    if (entity.name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.name);
    }
    if (entity.timestamp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.timestamp);
    }
    if (entity.date == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.date);
    }
    if (entity.time == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.time);
    }
    if (entity.link == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.link);
    }
    if (entity.dp == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.dp);
    }
    if (entity.appType == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.appType);
    }
    // A Boolean is stored as 1 or 0, and null stays NULL; SignalListQuery reads any non-zero value
    // back as true.
    final Integer _tmp;
    if (entity.melroLio == null) {
      _tmp = null;
    } else {
      _tmp = entity.melroLio ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp);
    }
    final Integer _tmp_1;
    if (entity.selected == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.selected ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_1);
    }
    // id is bound with no null branch, and nullif decides whether 0 is kept.
    statement.bindLong(10, entity.id);
  }
}
