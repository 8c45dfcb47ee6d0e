// Stand-in for the Android support library's ArraySet: a Set (hash-based here) with the same Set API.
package android.support.v4.util;

import java.util.HashSet;

public final class ArraySet<E> extends HashSet<E> {
    public ArraySet() {
    }
}
