// Stand-in for Realm's io.realm.RealmModel (the Realm database SDK, whose native library cannot
// load under Robolectric): the marker of classes a Realm stores.
package io.realm;

public interface RealmModel {
}
