// Stand-in for the support library's android.support.v4.util.LongSparseArray (not served): the
// members the sticky-headers library calls, kept in the platform's android.util.LongSparseArray.
package android.support.v4.util;

public class LongSparseArray<E> {

    private final android.util.LongSparseArray<E> values = new android.util.LongSparseArray<>();

    public E get(long key) {
        return values.get(key);
    }

    public void put(long key, E value) {
        values.put(key, value);
    }

    public void remove(long key) {
        values.remove(key);
    }

    public int size() {
        return values.size();
    }

    public void clear() {
        values.clear();
    }
}
