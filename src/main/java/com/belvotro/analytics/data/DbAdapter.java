package com.belvotro.analytics.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;

/**
 * The local store of tracked events, one JSON text per row of the "events" table, kept until a
 * push has sent it.
 */
public class DbAdapter {
    private static final String TAG = "DbAdapter";
    private static final String DATABASE_NAME = "belvotro_analytics";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_EVENTS = "events";
    private static final String KEY_DATA = "data";
    // Rows dropped, oldest first, when the database file has outgrown the cache size.
    private static final int DELETE_WHEN_FULL = 100;

    private static DbAdapter sInstance;

    private final File mDatabaseFile;
    private final long mMaxCacheSize;
    private final EventsOpenHelper mDb;

    private DbAdapter(Context context, long maxCacheSize) {
        mDatabaseFile = context.getDatabasePath(DATABASE_NAME);
        mMaxCacheSize = maxCacheSize;
        mDb = new EventsOpenHelper(context);
    }

    /**
     * Creates the store on the first call; later calls return it unchanged.
     */
    public static DbAdapter getInstance(Context context, long maxCacheSize) {
        synchronized (DbAdapter.class) {
            if (sInstance == null) {
                sInstance = new DbAdapter(context.getApplicationContext(), maxCacheSize);
            }
            return sInstance;
        }
    }

    /**
     * Null until getInstance(context, maxCacheSize) has run.
     */
    public static DbAdapter getInstance() {
        synchronized (DbAdapter.class) {
            return sInstance;
        }
    }

    /**
     * Stores the event and returns how many events are stored, or -1 when the insert failed.
     */
    public int addJSON(JSONObject j) {
        try {
            if (mDatabaseFile.exists() && mDatabaseFile.length() >= mMaxCacheSize) {
                Log.i(TAG, "There is not enough space left on the device to store events, so " +
                        "will delete some old events");
                deleteOldestEvents(DELETE_WHEN_FULL);
            }
            SQLiteDatabase db = mDb.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(KEY_DATA, j.toString());
            db.insert(TABLE_EVENTS, null, cv);
            return (int) DatabaseUtils.queryNumEntries(db, TABLE_EVENTS);
        } catch (Exception e) {
            Log.e(TAG, "could not add data to table", e);
            return -1;
        }
    }

    /**
     * Reads up to limit of the oldest events. Returns the last row id read, the events as one JSON
     * array text and the gzip flag "0" (the text is not compressed); with no events, or when the
     * read fails, the id and the text are null.
     */
    public String[] generateDataString(String table, int limit) {
        String lastId = null;
        String data = null;
        Cursor c = null;
        try {
            SQLiteDatabase db = mDb.getReadableDatabase();
            // table names the table, "events" being the only one.
            c = db.rawQuery("SELECT _id, " + KEY_DATA + " FROM " + table +
                    " ORDER BY _id ASC LIMIT ?", new String[]{String.valueOf(limit)});
            StringBuilder dataBuilder = new StringBuilder("[");
            int count = 0;
            while (c.moveToNext()) {
                if (count > 0) {
                    dataBuilder.append(',');
                }
                dataBuilder.append(c.getString(c.getColumnIndexOrThrow(KEY_DATA)));
                lastId = c.getString(c.getColumnIndexOrThrow("_id"));
                count++;
            }
            if (count > 0) {
                data = dataBuilder.append(']').toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "could not read data from table " + table, e);
            lastId = null;
            data = null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return new String[]{lastId, data, "0"};
    }

    /**
     * Deletes the events up to and including lastId (none when lastId is null) and returns how
     * many remain, or -1 when that fails.
     */
    public int cleanupEvents(String lastId) {
        try {
            SQLiteDatabase db = mDb.getWritableDatabase();
            if (lastId != null) {
                db.delete(TABLE_EVENTS, "_id <= ?", new String[]{lastId});
            }
            return (int) DatabaseUtils.queryNumEntries(db, TABLE_EVENTS);
        } catch (Exception e) {
            Log.e(TAG, "could not clean sent events from table", e);
            return -1;
        }
    }

    public void deleteAllEvents() {
        try {
            mDb.getWritableDatabase().delete(TABLE_EVENTS, null, null);
        } catch (Exception e) {
            Log.e(TAG, "could not delete events from table", e);
        }
    }

    private void deleteOldestEvents(int count) {
        mDb.getWritableDatabase().delete(TABLE_EVENTS,
                "_id IN (SELECT _id FROM " + TABLE_EVENTS + " ORDER BY _id ASC LIMIT ?)",
                new String[]{String.valueOf(count)});
    }

    private static class EventsOpenHelper extends SQLiteOpenHelper {
        EventsOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_EVENTS + " (_id INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, " + KEY_DATA + " TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
