/*
 * Stores one user's search keywords in an SQLite table, one row per keyword with a timestamp.
 * addRecords updates the timestamp or inserts a row. getRecordsByNumber reads them newest first,
 * and deleteUsernameAllRecords clears that user's rows. Each change then calls the optional change
 * listener. The DAO's public methods are synchronized on the DAO instance.
 */
package com.z.pro.app.ui.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of one user (key "username_<uid>") in a local SQLite table, newest first.
 */
public class RecordsDao {

    private static final String TABLE = "records";

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private final RecordsHelper helper;
    /**
     * Every query and change is filtered by this value, so two DAOs with different usernames share
     * the table without seeing each other's rows.
     */
    private final String username;
    private NotifyDataChanged notifyDataChanged;

    public RecordsDao(Context context, String username) {
        // The application context is used so the helper does not hold on to an Activity.
        this.helper = new RecordsHelper(context.getApplicationContext());
        this.username = username;
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        notifyDataChanged = null;
    }

    /** Adds a keyword, or moves an existing one to the top. */
    public synchronized void addRecords(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Milliseconds since epoch, the only sort key for newest-first order.
        values.put("time", System.currentTimeMillis());
        // update returns the number of rows changed. Zero means the keyword is new for this user,
        // so a row is inserted. Adding an existing keyword only refreshes its time, so this path
        // never creates a duplicate.
        if (db.update(TABLE, values, "username = ? AND keyword = ?", new String[]{username, keyword}) == 0) {
            values.put("username", username);
            values.put("keyword", keyword);
            db.insert(TABLE, null, values);
        }
        // Runs on the caller's thread while the lock is still held.
        notifyChanged();
    }

    /** At most {@code length} keywords, newest first. */
    public synchronized List<String> getRecordsByNumber(int length) {
        List<String> list = new ArrayList<>();
        // The limit is passed as text in SQLite's LIMIT clause. For example, 10 returns the 10
        // newest keywords, 0 returns none, and a negative value removes the limit.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"keyword"}, "username = ?",
                new String[]{username}, null, null, "time DESC", String.valueOf(length));
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    public synchronized void deleteUsernameAllRecords() {
        helper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{username});
        notifyChanged();
    }

    public synchronized void closeDatabase() {
        // Closes the shared helper. A later call on this DAO opens the database again through
        // getWritableDatabase or getReadableDatabase.
        helper.close();
    }

    /**
     * Does nothing after removeNotifyDataChanged, or before any listener is set.
     */
    private void notifyChanged() {
        if (notifyDataChanged != null) {
            notifyDataChanged.notifyDataChanged();
        }
    }

    private static class RecordsHelper extends SQLiteOpenHelper {

        RecordsHelper(Context context) {
            // Version 1 of search_records.db. onCreate runs only when the file does not exist yet.
            super(context, "search_records.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // No unique constraint on username and keyword, so uniqueness relies on addRecords
            // trying update before insert.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, keyword TEXT, time INTEGER)");
        }

        /**
         * Called only when the version passed above is raised, which does not happen at version 1.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
