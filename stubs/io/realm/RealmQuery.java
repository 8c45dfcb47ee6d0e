// Stand-in for Realm's io.realm.RealmQuery (the Realm database SDK, whose native library cannot
// load under Robolectric): filters the stored rows of one class by field conditions.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean test(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<Condition>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> equal(final String fieldName, final Object value) {
        conditions.add(new Condition() {
            @Override
            public boolean test(Object row) {
                Object v = Realm.fieldValue(row, fieldName);
                return value == null ? v == null : value.equals(v);
            }
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> contains(final String fieldName, final String value) {
        conditions.add(new Condition() {
            @Override
            public boolean test(Object row) {
                Object v = Realm.fieldValue(row, fieldName);
                return v instanceof String && ((String) v).contains(value);
            }
        });
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<E>();
        for (E row : realm.rows(clazz)) {
            boolean ok = true;
            for (Condition c : conditions) {
                ok &= c.test(row);
            }
            if (ok) {
                found.add(row);
            }
        }
        return new RealmResults<E>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
