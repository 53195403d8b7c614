// Small working replacement for Realm Java (not served): the open store during a migration.
package io.realm;

import android.database.sqlite.SQLiteDatabase;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(SQLiteDatabase db) {
        schema = new RealmSchema(db);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
