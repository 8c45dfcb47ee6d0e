package unnamed;

import com.lanvitor.android.annotation.core.AnnotationFilter;
import com.lanvitor.android.annotation.core.FieldDesc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The index of annotated fields, by group; filled by generated index classes when they load. */
public final class FieldIndex {

    private static final FieldIndex INSTANCE = new FieldIndex();

    private final Map<String, List<FieldDesc>> groups = new LinkedHashMap<>();

    public static FieldIndex get() {
        return INSTANCE;
    }

    public synchronized void register(String group, List<FieldDesc> fields) {
        List<FieldDesc> list = groups.get(group);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(group, list);
        }
        list.addAll(fields);
    }

    public synchronized List<String> groups() {
        return new ArrayList<>(groups.keySet());
    }

    public synchronized List<FieldDesc> find(Class group, Class[] annotations, List<AnnotationFilter<FieldDesc>> filters) {
        List<FieldDesc> result = new ArrayList<>();
        List<FieldDesc> list = groups.get(group.getName());
        if (list == null) {
            return result;
        }
        for (FieldDesc desc : list) {
            if (desc.hasAnnotations(annotations) && MethodIndex.accepted(desc, filters)) {
                result.add(desc);
            }
        }
        Comparator<FieldDesc> order = ComparatorRegistry.get().comparator(group, FieldDesc.class);
        if (order != null) {
            Collections.sort(result, order);
        }
        return result;
    }
}
