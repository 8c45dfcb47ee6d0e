// Stand-in for Realm's io.realm.RealmObject (the Realm database SDK, whose native library cannot
// load under Robolectric): the base class of stored model classes.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
