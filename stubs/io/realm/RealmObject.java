// Small working replacement for Realm Java (not served): base class of model objects.
package io.realm;

public abstract class RealmObject {
}
