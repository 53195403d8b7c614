// Small working replacement for Realm Java (not served): marks a managed proxy of a model object.
// This replacement makes no proxies, so models keep their values in their own fields.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
