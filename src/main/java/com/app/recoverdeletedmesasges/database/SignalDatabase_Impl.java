/*
 * Opens the schema-version-1 SQLite file through the configured helper factory, creating Messages
 * and Signal when the file is first created. Each open stores the database and starts the
 * invalidation tracker over both tables, so writes through the DAOs reach observers. The two DAOs
 * are made lazily, once each, and share this database; clearAllTables empties both tables.
 */
package com.app.recoverdeletedmesasges.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.model.MediaDao;
import app.model.MessageDao;
import app.model.MessageDaoImpl;
import app.model.SignalDaoImpl;
import java.util.HashMap;

/**
 * What room-compiler would generate for SignalDatabase (Room finds it by name): the two tables
 * whose columns the DAO implementations read and write, and the DAOs.
 */
public final class SignalDatabase_Impl extends SignalDatabase {
    /**
     * volatile, so a thread that sees a non-null DAO also sees it fully built, as double-checked
     * locking needs.
     */
    private volatile MessageDao _messageDao;

    private volatile MediaDao _mediaDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // userId holds the id of a Signal row: the notification service inserts the Signal
                // row, reads its id back, and stores that id with each message.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`userId` INTEGER, `message` TEXT, `timestamp` INTEGER, `dateOnly` TEXT, `timeOnly` TEXT, `AppType` TEXT, `melroLio` INTEGER, `selectedMedia` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Signal` (`name` TEXT, `timestamp` INTEGER, `dateOnly` TEXT, `timeOnly` TEXT, `link` TEXT, `dp` TEXT, `AppType` TEXT, `melroLio` INTEGER, `selectedMedia` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            // As Room's generated code does: the open database and the tracker's log table, so that
            // writes reach the observed queries (the screens' lists).
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(callback)
                        .build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the trailing names are the tables
        // observers can watch.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "Messages", "Signal");
    }

    @Override
    public void clearAllTables() {
        // Deletes rows only; AUTOINCREMENT keeps its counter, so after clearing ids 1 to 5 the
        // next row still gets id 6.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Messages`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Signal`");
    }

    @Override
    public MessageDao getMessageDao() {
        if (_messageDao == null) {
            // The second check inside the lock stops two threads that both saw null from creating
            // two DAOs.
            synchronized (this) {
                if (_messageDao == null) {
                    _messageDao = new MessageDaoImpl(this);
                }
            }
        }
        return _messageDao;
    }

    @Override
    public MediaDao getSettingsDao() {
        if (_mediaDao == null) {
            synchronized (this) {
                if (_mediaDao == null) {
                    _mediaDao = new SignalDaoImpl(this);
                }
            }
        }
        return _mediaDao;
    }
}
