// Small working replacement for Realm Java (not served): one class's table; addField adds a column.
package io.realm;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class RealmObjectSchema {
    private final SQLiteDatabase db;
    private final String className;

    RealmObjectSchema(SQLiteDatabase db, String className) {
        this.db = db;
        this.className = className;
    }

    public boolean hasField(String fieldName) {
        Cursor c = db.rawQuery("PRAGMA table_info(" + quote(className) + ")", null);
        try {
            while (c.moveToNext()) {
                if (fieldName.equals(c.getString(c.getColumnIndex("name")))) return true;
            }
            return false;
        } finally {
            c.close();
        }
    }

    /** Adds a column of the SQLite type matching fieldType; an existing field is an error. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        db.execSQL("ALTER TABLE " + quote(className) + " ADD COLUMN " + quote(fieldName) + " " + sqlType(fieldType));
        return this;
    }

    /**
     * Any other class becomes a TEXT column here, whether Realm supports it or not, while Realm
     * Java throws IllegalArgumentException for a field type it does not support.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return "TEXT";
    }

    static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
