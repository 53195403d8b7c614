package com.z.pro.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Read marks (key -> is_read) kept in per-table SQLite tables of DBConfig.DB_NAME. */
public class DBUtils extends SQLiteOpenHelper {

    private static DBUtils sInstance;

    private DBUtils(Context context) {
        super(context.getApplicationContext(), DBConfig.DB_NAME, null, 1);
    }

    public static synchronized DBUtils getDB(Context context) {
        if (sInstance == null) {
            sInstance = new DBUtils(context);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(String.format(DBConfig.CREATE_TABLE_IF_NOT_EXISTS, DBConfig.TABLE_DISCOVER));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // table names come from DBConfig constants; values go in as parameters
    private SQLiteDatabase open(String table) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(String.format(DBConfig.CREATE_TABLE_IF_NOT_EXISTS, table));
        return db;
    }

    /** Records key with the given read flag, replacing an earlier record of the same key. */
    public synchronized boolean insertRead(String table, String key, int isRead) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("is_read", isRead);
        return open(table).insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public synchronized boolean isRead(String table, String key, int isRead) {
        Cursor cursor = open(table).query(table, new String[]{"id"}, "key=? and is_read=?",
                new String[]{key, String.valueOf(isRead)}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }
}
