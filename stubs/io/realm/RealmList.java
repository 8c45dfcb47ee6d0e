// Stand-in for Realm's io.realm.RealmList (the Realm database SDK, whose native library cannot
// load under Robolectric): a list field of a model; a plain list in memory.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E e : objects) {
            add(e);
        }
    }

    RealmList(Collection<? extends E> items) {
        super(items);
    }

    /** The elements sorted ascending by the named field. */
    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<E>(null, this).sort(fieldName);
    }

    public boolean isManaged() {
        return false;
    }
}
