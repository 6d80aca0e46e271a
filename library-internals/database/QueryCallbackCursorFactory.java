/*
 * Builds standard SQLite cursors and first reports each query to a callback, so the callback sees
 * the query before any rows are read.
 */
package database;

import app.ipc.dispatch.SqlQueryWrapper;
import app.query.QueryCallback;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import yb.Intrinsics;

public final class QueryCallbackCursorFactory implements SQLiteDatabase.CursorFactory {

    public final QueryCallback callback;

    public QueryCallbackCursorFactory(QueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Cursor newCursor(
        SQLiteDatabase database,
        SQLiteCursorDriver driver,
        String editTable,
        SQLiteQuery query
    ) {
        QueryCallback callback = this.callback;
        Intrinsics.e(callback, "$query");
        Intrinsics.b(query);
        // The callback runs on the querying thread before the cursor exists, so an exception it
        // throws means no cursor is created.
        callback.onQuery(new SqlQueryWrapper(query));
        // The cursor is the platform's standard one, so the callback does not change how rows are
        // handled.
        return new SQLiteCursor(driver, editTable, query);
    }
}
