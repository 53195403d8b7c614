// Stand-in for the accessor interface Realm's annotation processor generates for DBDownloadList.
package io.realm;

public interface DBDownloadListRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    int realmGet$chapterId();

    void realmSet$chapterId(int value);

    String realmGet$chapterNum();

    void realmSet$chapterNum(String value);

    String realmGet$downLoadUrl();

    void realmSet$downLoadUrl(String value);

    int realmGet$progress();

    void realmSet$progress(int value);

    int realmGet$status();

    void realmSet$status(int value);
}
