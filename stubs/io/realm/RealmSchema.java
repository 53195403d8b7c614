// Small working replacement for Realm Java (not served): the store's classes, one SQLite table each.
package io.realm;

import android.database.sqlite.SQLiteDatabase;

public class RealmSchema {
    private final SQLiteDatabase db;

    RealmSchema(SQLiteDatabase db) {
        this.db = db;
    }

    /** The schema of the named class; its table is created (empty) when missing. */
    public RealmObjectSchema get(String className) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + RealmObjectSchema.quote(className)
                + " (_rowid INTEGER PRIMARY KEY AUTOINCREMENT)");
        return new RealmObjectSchema(db, className);
    }
}
