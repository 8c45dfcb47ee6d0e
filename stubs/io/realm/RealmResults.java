// Stand-in for Realm's io.realm.RealmResults (the Realm database SDK, whose native library cannot
// load under Robolectric): the rows a query found, as a list.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, Collection<? extends E> rows) {
        this.realm = realm;
        this.rows = new ArrayList<E>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** A copy of these results sorted ascending by the named field (nulls first). */
    public RealmResults<E> sort(final String fieldName) {
        List<E> sorted = new ArrayList<E>(rows);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E a, E b) {
                Comparable x = (Comparable) Realm.fieldValue(a, fieldName);
                Comparable y = (Comparable) Realm.fieldValue(b, fieldName);
                if (x == null || y == null) {
                    return x == y ? 0 : x == null ? -1 : 1;
                }
                return x.compareTo(y);
            }
        });
        return new RealmResults<E>(realm, sorted);
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /** Deletes these rows from their Realm; must be called inside a transaction. */
    public boolean deleteAllFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This list is not managed by a Realm");
        }
        realm.checkInTransaction();
        boolean any = !rows.isEmpty();
        for (E row : rows) {
            realm.remove(row);
        }
        rows.clear();
        return any;
    }

    public boolean isLoaded() {
        return true;
    }
}
