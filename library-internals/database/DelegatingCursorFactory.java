/*
 * Serves as an SQLite cursor factory that sends every cursor request to the holder passed in at
 * construction and returns whatever cursor that holder builds.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import xb.r_2;

import yb.Intrinsics;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final r_2 delegate;

    public DelegatingCursorFactory(DatabaseWrapper.CursorFactoryHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        r_2 delegate = this.delegate;
        Intrinsics.e(delegate, "$tmp0");
        // All four arguments go through unchanged, so the holder alone decides what cursor comes
        // back.
        return delegate.g(database, driver, editTable, query);
    }
}
