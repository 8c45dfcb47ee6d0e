package unnamed;

import com.lanvitor.android.annotation.core.AnnotationFilter;
import com.lanvitor.android.annotation.core.MethodDesc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The index of annotated methods, by group (the name of the group annotation). The generated
 * CompilerCollection$Method... classes fill it through {@link Builder} when they load.
 */
public final class MethodIndex {

    private static final MethodIndex INSTANCE = new MethodIndex();

    private final Map<String, List<MethodDesc>> groups = new LinkedHashMap<>();

    public static MethodIndex get() {
        return INSTANCE;
    }

    public synchronized List<String> groups() {
        return new ArrayList<>(groups.keySet());
    }

    synchronized void add(String group, List<Object> methods) {
        List<MethodDesc> list = groups.get(group);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(group, list);
        }
        for (Object method : methods) {
            list.add((MethodDesc) method);
        }
    }

    /** The methods of the group that carry all the annotations and pass all the filters. */
    public synchronized List<MethodDesc> find(Class group, Class[] annotations, List<AnnotationFilter<MethodDesc>> filters) {
        List<MethodDesc> result = new ArrayList<>();
        List<MethodDesc> list = groups.get(group.getName());
        if (list == null) {
            return result;
        }
        for (MethodDesc desc : list) {
            if (desc.hasAnnotations(annotations) && accepted(desc, filters)) {
                result.add(desc);
            }
        }
        Comparator<MethodDesc> order = ComparatorRegistry.get().comparator(group, MethodDesc.class);
        if (order != null) {
            Collections.sort(result, order);
        }
        return result;
    }

    static <T> boolean accepted(T desc, List<AnnotationFilter<T>> filters) {
        if (filters != null) {
            for (AnnotationFilter<T> filter : filters) {
                if (!filter.accept(desc)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** What the generated index classes call. */
    public static final class Builder {

        private Builder() {
        }

        public static void register(String group, List<Object> methods) {
            INSTANCE.add(group, methods);
        }

        public static Map<Class, Annotation> annotations(Map<Class, Annotation> annotations, Class type, Annotation annotation) {
            Map<Class, Annotation> map = annotations == null ? new LinkedHashMap<Class, Annotation>() : annotations;
            map.put(type, annotation);
            return map;
        }

        /** The method's modifiers, given as their java.lang.reflect.Modifier bits. */
        public static Integer range(int... modifiers) {
            int bits = 0;
            for (int modifier : modifiers) {
                bits |= modifier;
            }
            return bits;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static List parameters(List parameters, Class type, Map<Class, Annotation> annotations) {
            List list = parameters == null ? new ArrayList() : parameters;
            list.add(new MethodDesc.ParamDesc(type, annotations));
            return list;
        }

        public static Type typeOf(Class type) {
            return type;
        }

        @SuppressWarnings("unchecked")
        public static Object method(Class owner, Integer modifiers, List parameters, Type returnType, String name,
                                    Map<Class, Annotation> annotations, MethodDesc.MethodInvoke invoke) {
            return new MethodDesc(owner, modifiers == null ? 0 : modifiers, (List<MethodDesc.ParamDesc>) parameters,
                    returnType, name, annotations, invoke);
        }
    }
}
