// Small working replacement for Realm Java (not served): opens the configured store (a SQLite file
// in the app's database dir) and runs the migration when its stored version is older.
package io.realm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * Each getInstance call opens a new SQLite handle to the configured file, whereas Realm Java
 * caches instances per thread and configuration and counts references before close releases one.
 */
public class Realm implements Closeable {
    private static Context sContext;
    private static RealmConfiguration sDefault;
    private final SQLiteDatabase db;

    private Realm(SQLiteDatabase db) {
        this.db = db;
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sDefault == null) sDefault = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefault = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return sDefault;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration config = getDefaultConfiguration();
        if (sContext == null || config == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return getInstance(config);
    }

    /** A new file starts at the configured version; an older one is migrated in one transaction. */
    public static synchronized Realm getInstance(RealmConfiguration config) {
        if (sContext == null) throw new IllegalStateException("Call Realm.init(Context) first");
        boolean isNew = !sContext.getDatabasePath(config.name).exists();
        SQLiteDatabase db = sContext.openOrCreateDatabase(config.name, Context.MODE_PRIVATE, null);
        long version = db.getVersion();
        if (!isNew && version > config.schemaVersion) {
            db.close();
            throw new IllegalArgumentException("Stored schema version " + version + " is newer than " + config.schemaVersion);
        }
        if (!isNew && version < config.schemaVersion) {
            if (config.migration == null) {
                db.close();
                // Realm Java reports a required migration with no migration set by throwing
                // RealmMigrationNeededException, not IllegalStateException.
                throw new IllegalStateException("Migration is required from version " + version);
            }
            db.beginTransaction();
            try {
                config.migration.migrate(new DynamicRealm(db), version, config.schemaVersion);
                db.setVersion((int) config.schemaVersion);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } else if (isNew) {
            db.setVersion((int) config.schemaVersion);
        }
        return new Realm(db);
    }

    @Override
    public void close() {
        db.close();
    }
}
