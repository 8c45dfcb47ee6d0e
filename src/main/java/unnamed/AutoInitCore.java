package unnamed;

import android.content.Context;

import com.lanvitor.android.annotation.core.MethodDesc;
import com.lanvitor.android.annotation.core.Nara;
import com.lanvitor.android.core.autoinit.AutoInitCompletedListener;
import com.lanvitor.android.core.autoinit.AutoInitModule;
import com.lanvitor.android.core.autoinit.AutoInitModuleFilter;
import com.lanvitor.android.core.autoinit.AutoInitParamObservable;
import com.lanvitor.android.core.autoinit.Ellen;
import com.lanvitor.android.core.autoinit.ParamsProvider;
import com.lanvitor.android.core.autoinit.ProviderStack;
import com.lanvitor.android.core.autoinit.annotation.AutoInitEnv;
import com.lanvitor.android.core.autoinit.annotation.AutoInitTiming;
import com.lanvitor.android.core.autoinit.annotation.InitAuto;
import com.lanvitor.android.core.autoinit.annotation.InitContext;
import com.lanvitor.android.core.autoinit.annotation.InitParam;
import com.lanvitor.android.core.autoinit.annotation.InitProviderStack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The auto-init engine behind Ellen: collects the @InitAuto entries from the method index, orders
 * them so each runs after the entries it depends on, and runs each at its timing with its
 * parameters filled from the params providers, the Context and the ProviderStack.
 */
public final class AutoInitCore {

    private final Context context;
    private final AutoInitEnv env;
    private final AutoInitCompletedListener listener;
    private final ProviderList providers;
    private final List<AutoInitModuleFilter> filters;
    private final List<AutoInitParamObservable<?>> observables = new CopyOnWriteArrayList<>();
    private List<AutoInitModule> ordered;
    private final Set<String> done = new HashSet<>();

    public AutoInitCore(Context context, AutoInitEnv env, AutoInitCompletedListener listener,
                        List<ParamsProvider> providers, List<AutoInitModuleFilter> filters) {
        this.context = context;
        this.env = env;
        this.listener = listener;
        this.providers = new ProviderList(providers);
        this.filters = new ArrayList<>(filters);
    }

    public void attach() {
        ordered = order(collect());
        run(AutoInitTiming.APP_ATTACH_BASE_CONTEXT);
    }

    public void create() {
        run(AutoInitTiming.APP_ON_CREATE);
    }

    public void afterCreate() {
        run(AutoInitTiming.APP_AFTER_ON_CREATE);
    }

    /** The entries in the order they run. */
    public List<AutoInitModule> getModules() {
        return new ArrayList<>(ordered);
    }

    /** The value the providers with this prefix give for the key, or Ellen.UNDEFINED_PARAM. */
    public Object getParam(final String prefix, final String key, final Type type) {
        final List<ParamsProvider> matching = new ArrayList<>();
        for (ParamsProvider provider : providers) {
            if (prefix.equals(provider.getPrefix())) {
                matching.add(provider);
            }
        }
        return new ParamsProvider.Chain() {
            int next;

            @Override
            public Object next() {
                if (next >= matching.size()) {
                    return Ellen.UNDEFINED_PARAM;
                }
                return matching.get(next++).getParam(prefix, key, type, this);
            }
        }.next();
    }

    public <T> AutoInitParamObservable<T> observe(String prefix, String key, Type type) {
        AutoInitParamObservable<T> observable = new AutoInitParamObservable<>(this, prefix, key, type);
        observables.add(observable);
        return observable;
    }

    public void notifyParamsChanged() {
        for (AutoInitParamObservable<?> observable : observables) {
            long start = System.currentTimeMillis();
            observable.refresh();
            if (listener != null) {
                listener.notifyParamUpdated(null, observable.getKey(), System.currentTimeMillis() - start);
            }
        }
    }

    private List<AutoInitModule> collect() {
        List<AutoInitModule> modules = new ArrayList<>();
        for (MethodDesc method : Nara.findMethod(InitAuto.class).withAnnotations(InitAuto.class).list()) {
            AutoInitModule module = new AutoInitModule(method, method.getAnnotation(InitAuto.class));
            boolean accepted = true;
            for (AutoInitModuleFilter filter : filters) {
                accepted &= filter.accept(module, env);
            }
            if (accepted) {
                modules.add(module);
            }
        }
        return modules;
    }

    /** Orders the entries so each comes after what it depends on; a missing entry or a cycle is an error. */
    static List<AutoInitModule> order(List<AutoInitModule> modules) {
        Map<String, AutoInitModule> byName = new LinkedHashMap<>();
        for (AutoInitModule module : modules) {
            if (byName.put(module.getName(), module) != null) {
                throw new IllegalStateException("two auto-init entries are named " + module.getName());
            }
        }
        List<AutoInitModule> ordered = new ArrayList<>();
        Set<String> placed = new HashSet<>();
        Set<String> visiting = new HashSet<>();
        for (AutoInitModule module : modules) {
            place(module, byName, placed, visiting, ordered);
        }
        return ordered;
    }

    private static void place(AutoInitModule module, Map<String, AutoInitModule> byName, Set<String> placed,
                              Set<String> visiting, List<AutoInitModule> ordered) {
        if (placed.contains(module.getName())) {
            return;
        }
        if (!visiting.add(module.getName())) {
            throw new IllegalStateException("auto-init entries depend on each other in a cycle at " + module.getName());
        }
        for (String name : module.getDepend()) {
            AutoInitModule dependency = byName.get(name);
            if (dependency == null) {
                throw new IllegalStateException("auto-init entry " + module.getName() + " depends on missing " + name);
            }
            if (dependency.getTiming().ordinal() > module.getTiming().ordinal()) {
                throw new IllegalStateException("auto-init entry " + module.getName() + " runs before its dependency " + name);
            }
            place(dependency, byName, placed, visiting, ordered);
        }
        visiting.remove(module.getName());
        placed.add(module.getName());
        ordered.add(module);
    }

    private void run(AutoInitTiming timing) {
        if (ordered == null) {
            throw new IllegalStateException("attach() must run first");
        }
        int ncpu = Runtime.getRuntime().availableProcessors();
        for (AutoInitModule module : ordered) {
            if (module.getTiming() != timing || !done.add(module.getName())) {
                continue;
            }
            long start = System.currentTimeMillis();
            module.getMethod().invoke(arguments(module));
            if (listener != null) {
                listener.notifyMainThreadCompleted(module, System.currentTimeMillis() - start, ncpu, module);
            }
        }
    }

    private Object[] arguments(AutoInitModule module) {
        List<MethodDesc.ParamDesc> params = module.getMethod().getParameters();
        Object[] args = new Object[params.size()];
        for (int i = 0; i < args.length; i++) {
            MethodDesc.ParamDesc param = params.get(i);
            if (param.getAnnotation(InitContext.class) != null) {
                args[i] = context;
            } else if (param.getAnnotation(InitProviderStack.class) != null) {
                args[i] = new ProviderStack(providers);
            } else if (param.getAnnotation(InitParam.class) != null) {
                String name = param.getAnnotation(InitParam.class).value();
                int dot = name.indexOf('.');
                if (dot <= 0) {
                    throw new IllegalStateException("auto-init parameter " + name + " of " + module.getName() + " has no prefix");
                }
                Object value = getParam(name.substring(0, dot), name.substring(dot + 1), param.getType());
                if (value == Ellen.UNDEFINED_PARAM) {
                    throw new IllegalStateException("no value for auto-init parameter " + name + " of " + module.getName());
                }
                args[i] = value;
            } else {
                throw new IllegalStateException("parameter " + i + " of " + module.getName() + " has no source");
            }
        }
        return args;
    }
}
