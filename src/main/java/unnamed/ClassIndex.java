package unnamed;

import com.lanvitor.android.annotation.core.AnnotationFilter;
import com.lanvitor.android.annotation.core.ClassDesc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The index of annotated classes, by group; filled by generated index classes when they load. */
public final class ClassIndex {

    private static final ClassIndex INSTANCE = new ClassIndex();

    private final Map<String, List<ClassDesc>> groups = new LinkedHashMap<>();

    public static ClassIndex get() {
        return INSTANCE;
    }

    public synchronized void register(String group, List<ClassDesc> classes) {
        List<ClassDesc> list = groups.get(group);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(group, list);
        }
        list.addAll(classes);
    }

    public synchronized List<String> groups() {
        return new ArrayList<>(groups.keySet());
    }

    /** The classes of the group that extend all the super types, carry the annotations and pass the filters. */
    public synchronized List<ClassDesc> find(Class group, Class[] superTypes, Class[] annotations, List<AnnotationFilter<ClassDesc>> filters) {
        List<ClassDesc> result = new ArrayList<>();
        List<ClassDesc> list = groups.get(group.getName());
        if (list == null) {
            return result;
        }
        for (ClassDesc desc : list) {
            boolean extendsAll = true;
            if (superTypes != null) {
                for (Class superType : superTypes) {
                    extendsAll &= superType.isAssignableFrom(desc.getClazz());
                }
            }
            if (extendsAll && desc.hasAnnotations(annotations) && MethodIndex.accepted(desc, filters)) {
                result.add(desc);
            }
        }
        Comparator<ClassDesc> order = ComparatorRegistry.get().comparator(group, ClassDesc.class);
        if (order != null) {
            Collections.sort(result, order);
        }
        return result;
    }
}
