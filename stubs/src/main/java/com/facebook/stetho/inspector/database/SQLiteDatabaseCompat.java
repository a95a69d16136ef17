// Stand-in for Stetho's SQLiteDatabaseCompat (not served here): turns open options into the
// flags for SQLiteDatabase.openDatabase, and switches on what can only be set on an open handle.
package com.facebook.stetho.inspector.database;

import android.database.sqlite.SQLiteDatabase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SQLiteDatabaseCompat {

    /** Open the database in write-ahead-log mode. */
    public static final int ENABLE_WRITE_AHEAD_LOGGING = 0x1;

    /** An int holding SQLiteDatabaseCompat option bits. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SQLiteOpenOptions {
    }

    private static final SQLiteDatabaseCompat INSTANCE = new SQLiteDatabaseCompat();

    public static SQLiteDatabaseCompat getInstance() {
        return INSTANCE;
    }

    public int provideOpenFlags(@SQLiteOpenOptions int openOptions) {
        return SQLiteDatabase.OPEN_READWRITE;
    }

    public void enableFeatures(@SQLiteOpenOptions int openOptions, SQLiteDatabase db) {
        if ((openOptions & ENABLE_WRITE_AHEAD_LOGGING) != 0) {
            db.enableWriteAheadLogging();
        }
    }
}
