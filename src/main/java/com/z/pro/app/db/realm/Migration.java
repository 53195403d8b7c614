/*
 * Realm schema migration: when the stored database is at version 0, it adds six download fields to
 * the DBDownloadList object schema.
 */
package com.z.pro.app.db.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // 版本0：为下载列表增加字段
        if (oldVersion == 0) {
           // Each addField returns the same object schema, so all six fields are chained onto
           // DBDownloadList; a migration starting from any version other than 0 skips this block.
           schema.get("DBDownloadList")
                   .addField("id",int.class)
                    .addField("chapterId",int.class)
                   .addField("chapterNum",String.class)
                    .addField("downLoadUrl",String.class)
                    .addField("progress",int.class)
                    .addField("status",int.class);
        }
    }
}
