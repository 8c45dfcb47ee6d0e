package unnamed;

import com.lanvitor.android.annotation.core.ComparatorFactory;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The orderings of query results; the first factory that has one for a group wins. */
public final class ComparatorRegistry {

    private static final ComparatorRegistry INSTANCE = new ComparatorRegistry();

    private final List<ComparatorFactory> factories = new CopyOnWriteArrayList<>();

    public static ComparatorRegistry get() {
        return INSTANCE;
    }

    public void add(ComparatorFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory can't be null");
        }
        factories.add(factory);
    }

    public <T> Comparator<T> comparator(Class group, Class<T> descType) {
        for (ComparatorFactory factory : factories) {
            Comparator<T> comparator = factory.create(group, descType);
            if (comparator != null) {
                return comparator;
            }
        }
        return null;
    }
}
