/*
 * Coordinates one-time startup of registered SDK initializers and the named parameters they share.
 * init loads CollectedInitializable, whose static block calls each registrar's create, which puts
 * an Initializable into initializableMap keyed by SDK name; the map's values then go to an
 * InitializablePool. Parameters, a custom provider and a completion runnable can be set only
 * before init, while SDKs put and read parameters through AutoInitContextImpl, which counts every
 * read of a registered name. When the callback handed to the pool runs, a parameter never read
 * fails the run; otherwise parameter state is dropped, though change listeners are kept.
 */
package com.lanvitor.android.sdk.autoinit;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理所有通过AutoInit收集到的SDK的初始化以及初始化参数
 */
public final class AutoInitSDK {
    private static final String LOG_TAG = "AutoInitSDK";

    // 包名
    static final String PACKAGE_NAME            = "com.lanvitor.android.sdk.autoinit";
    /**
     * Registrar classes follow this pattern: a class name ending in this suffix that exposes a
     * static method with this name, which registers its Initializable.
     */
    static final String SUFFIX_INIT_LIBRARY     = "$$AutoInit";
    static final String METHOD_NAME_CREATE_INITIALIZABLE = "create";

    /**
     * Eager singleton; with the private constructor it is the only instance, so every registrar
     * and context shares the maps below.
     */
    private static final AutoInitSDK INSTANCE = new AutoInitSDK();
    // 收集类，对应于CollectedInitializable
    static final String CLASS_COLLECTED_INITIALIZABLE = "CollectedInitializable";

    /**
     * Static and false by default, so log prints nothing for any caller until setDebug(true).
     */
    private static boolean DEBUG = false;

    public static AutoInitSDK getInstance() {
        return INSTANCE;
    }

    /**
     * 设置debug模式
     */
    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    static void log(String msg) {
        if (DEBUG) {
            Log.i(LOG_TAG, msg);
        }
    }

    /**
     * Settable only before init; run at most once after the unused-parameter check passes, then
     * released.
     */
    private Runnable completeRunnable;

    private ParamsProvider customParamsProvider;

    /**
     * Reads from paramsMap, so it works only until initialization succeeds; the completion
     * callback sets initSuccessful and then clears that map.
     */
    private final ParamsProvider defaultParamsProvider
            = new ParamsProvider() {
        @Override
        public <T> T getParam(String sdkName, String paramName, Class<T> clazz) {
            if (initSuccessful) {
                throw new IllegalStateException("所有模块和SDK已经初始化成功，不能再获取默认参数提供器保存的初始化参数");
            }
            Object param = paramsMap.get(paramName);
            // A stored null is legal: containsKey separates a name mapped to null, which returns
            // null through cast, from a missing name, which throws.
            if (param == null) {
                if (!paramsMap.containsKey(paramName)) {
                    throw new IllegalArgumentException("SDK '" + sdkName + "' " +
                            "的参数 '" + paramName + "' 不存在");
                }
            } else if (!clazz.isInstance(param)) {
                // Example: "x" stored as Integer 5 but requested with String.class lands here and
                // the message names both classes.
                throw new IllegalArgumentException("SDK '" + sdkName + "' " +
                        "的参数 '" + paramName + "' " +
                        "类型不正确，应该为" + clazz.getCanonicalName() + "类型，" +
                        "实际上是" + param.getClass().getCanonicalName());
            }
            return clazz.cast(param);
        }
    };

    // 最终创建的Initializable以及自己手动添加需要初始化的Initializable
    private final Map<String, Initializable> initializableMap = new LinkedHashMap<>();
    // 所有初始化参数，包括手动添加的以及各SDK初始化时添加的
    private final Map<String, Object> paramsMap = Collections.synchronizedMap(new HashMap<String, Object>());
    // 所有初始化参数的使用次数
    private final Map<String, Integer> paramUsageCount = new ConcurrentHashMap<>();

    /**
     * Keyed by the caller's listener so repeated registrations merge into one wrapper; the
     * completion callback does not clear it, so listeners outlive init.
     */
    final Map<OnParamsChangedListener, ParamsChangedListenerWrapper> paramChangedListenerMap = new ConcurrentHashMap<>();

    /**
     * Set at the end of init, only after the pool's start returned; it closes every public setter
     * and blocks a second init.
     */
    private boolean hasInit;
    /**
     * Set in the completion callback; after it, SDK-side putParam and the default provider both
     * throw IllegalStateException.
     */
    private boolean initSuccessful;

    private AutoInitSDK() {

    }

    /**
     * Public configuration is accepted only until init has completed its own body.
     */
    private void checkHasInit() {
        if (hasInit) {
            throw new IllegalStateException("必须在init方法前调用");
        }
    }

    /**
     * 初始化参数，可用于整个app的初始化参数
     */
    public AutoInitSDK putParam(String paramName, Object paramValue) {
        checkHasInit();
        // The duplicate check looks at the value put returns, so a name already holding a non-null
        // value throws; an accepted name starts at usage count zero and must be read at least once
        // for init to complete.
        Object param = paramsMap.put(paramName, paramValue);
        if (param != null) {
            throw new IllegalArgumentException("已经存在同名参数" + paramName);
        }
        paramUsageCount.put(paramName, 0);
        return this;
    }

    /**
     * 设置自定义的参数提供器
     */
    public AutoInitSDK setCustomParamsProvider(ParamsProvider customParamsProvider) {
        checkHasInit();
        this.customParamsProvider = customParamsProvider;
        return this;
    }

    public ParamsProvider getCustomParamsProvider() {
        return customParamsProvider;
    }

    public ParamsProvider getDefaultParamsProvider() {
        return defaultParamsProvider;
    }

    /**
     * Reached only through an SDK's context; unlike the public overload it remains open after init
     * and closes only when initialization succeeds, so an SDK can publish values while init is
     * running.
     */
    private AutoInitSDK putParam(String sdkName, String paramName, Object paramValue) {
        if (initSuccessful) {
            throw new IllegalStateException("所有模块和SDK已经初始化成功，不能再添加初始化参数");
        }
        Object param = paramsMap.put(paramName, paramValue);
        if (param != null) {
            throw new IllegalArgumentException("SDK '" + sdkName + "' 已经存在同名参数" + paramName);
        }
        paramUsageCount.put(paramName, 0);
        // The type is logged only for a non-null value, since a null has no class to report.
        log("SDK '" + sdkName + "' 添加了名为 '" + paramName + "' " +
                (paramValue == null ? "" : ",类型为 '" + paramValue.getClass().getCanonicalName() + "' ") +
                "的初始化参数给其他SDK使用");
        return this;
    }

    // --------------------
    // 初始化SDK
    // --------------------
    void addInitializable(Initializable initializable) {
        // The SDK name is both the map key and the identity used for dependency lookup;
        // LinkedHashMap keeps registration order for the hand-off in init.
        String sdkName = initializable.getSdkName();
        if (initializableMap.put(sdkName, initializable) != null) {
            throw new IllegalArgumentException("已经存在SDK '" + sdkName + "' ");
        }
    }

    /**
     * Notifies listeners only; it changes no stored parameter values.
     */
    public void notifyParamsChanged(String... paramNames) {
        if (paramNames == null || paramNames.length == 0) {
            // With no names, every listener is called with an empty set, whatever names it
            // registered for.
            Set<String> changedParamNames = Collections.unmodifiableSet(Collections.<String>emptySet());
            for (OnParamsChangedListener listener : paramChangedListenerMap.keySet()) {
                listener.onParamsChanged(changedParamNames);
            }
        } else {
            // Duplicates collapse into one set; e.g. a listener registered for "a" receives
            // {"a","b"} from notifyParamsChanged("a","b","a") and is skipped by
            // notifyParamsChanged("c").
            Set<String> changedParamNames = new HashSet<>();
            changedParamNames.addAll(Arrays.asList(paramNames));
            changedParamNames = Collections.unmodifiableSet(changedParamNames);

            for (ParamsChangedListenerWrapper wrapper : paramChangedListenerMap.values()) {
                if (wrapper.concernParamNames(paramNames)) {
                    wrapper.listener.onParamsChanged(changedParamNames);
                }
            }
        }
    }

    /**
     * A null listener is rejected. Registering with no names leaves the wrapper's name set null so
     * it hears every change, until a later call adds names and makes it filtered.
     */
    public void addOnParamsChangedListener(OnParamsChangedListener listener, String... paramNames) {
        if (listener == null) {
            throw new IllegalArgumentException("OnParamsChangedListener不能为null");
        }
        ParamsChangedListenerWrapper wrapper = paramChangedListenerMap.get(listener);
        if (wrapper == null) {
            wrapper = new ParamsChangedListenerWrapper(listener);
            paramChangedListenerMap.put(listener, wrapper);
        }
        wrapper.addConcernParamName(paramNames);
    }

    public boolean removeOnParamsChangedListener(OnParamsChangedListener listener) {
        // False for null or for a listener that is not registered.
        return listener != null && paramChangedListenerMap.remove(listener) != null;
    }

    private <T> T getParam(String sdkName, String paramName, Class<T> clazz) {
        // Only names added through putParam have a counter, so reads of any other name are not
        // counted. The count rises before the provider runs, so a read that then throws still
        // counts as a use.
        Integer usage = paramUsageCount.get(paramName);
        if (usage != null) {
            paramUsageCount.put(paramName, usage + 1);
        }
        // A custom provider replaces the default one for every read, so paramsMap is not consulted
        // while one is set.
        if (customParamsProvider != null) {
            return customParamsProvider.getParam(sdkName, paramName, clazz);
        } else {
            return defaultParamsProvider.getParam(sdkName, paramName, clazz);
        }
    }

    public AutoInitSDK setCompleteRunnable(Runnable completeRunnable) {
        checkHasInit();
        this.completeRunnable = completeRunnable;
        return this;
    }

    /**
     * 统一初始化所有SDK
     */
    public void init(Context context) {
        // A second call after a completed init throws; hasInit is assigned only at the end of this
        // method.
        if (hasInit) {
            throw new IllegalStateException("只能初始化一次");
        }

        try {
            final InitializablePool initializablePool = new InitializablePool(context);

            // 加载收集类，由其静态代码块添加自动生成的Initializable类
            Class.forName(PACKAGE_NAME + "." + CLASS_COLLECTED_INITIALIZABLE);
            // Class.forName has just initialized CollectedInitializable, whose static block filled
            // initializableMap; entries reach the pool in registration order. An exception thrown
            // in that static block arrives as ExceptionInInitializerError, not
            // ClassNotFoundException.
            for(Initializable initializable: initializableMap.values()) {
                initializablePool.addInitializable(initializable);
            }
            initializablePool.start(new Runnable() {
                @Override
                @SuppressWarnings("ConstantConditions")
                public void run() {
                    // Unused-parameter check, e.g. with "a" and "b" put but only "a" read, the
                    // message lists "b", nothing below runs, state is kept and the completion
                    // runnable is not called.
                    StringBuilder unusedParamsBuilder = new StringBuilder();
                    Iterator<Map.Entry<String, Integer>> it = paramUsageCount.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Integer> entry = it.next();
                        if (entry.getValue() == 0) {
                            unusedParamsBuilder
                                    .append(entry.getKey())
                                    .append("\n");
                        }
                    }
                    if (unusedParamsBuilder.length() > 0) {
                        throw new IllegalStateException("以下初始化参数未被使用，请检查是否添加了多余的初始化参数：\n" +
                                unusedParamsBuilder.toString());
                    }

                    // Once this block finishes, reads through the default provider fail with the
                    // already-initialized error rather than a missing-name error, because
                    // initSuccessful is checked first.
                    paramUsageCount.clear();
                    initSuccessful = true;
                    initializableMap.clear();
                    paramsMap.clear();
                    if (completeRunnable != null) {
                        completeRunnable.run();
                        completeRunnable = null;
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // Raised when the collecting class cannot be found; the original exception is kept as
            // the cause.
            throw new IllegalStateException("初始化失败，未找到autoinit-gradle-plugin插件生成的类", e);
        }

        // Reached only if loading and start returned normally; any exception above leaves hasInit
        // false.
        hasInit = true;
    }

    // ----------------------
    // 内部方法
    // ---------------------
    static Collection<Initializable> sortInitializables(Map<String, Initializable> initializableMap) {
        // Orders Initializables so each follows the SDKs it depends on, in rounds of Kahn-style
        // topological sorting. Example: A depends on B, B and C on nothing; round one yields B and
        // C in HashSet order, A's set loses B, round two yields A, giving B, C, A or C, B, A.
        List<Initializable> sortedInitializables = new ArrayList<>();
        Map<String, Set<String>> dependsOnSdkMap = new HashMap<>();
        Set<String> existedSDKNames = new HashSet<>();
        for (Initializable initializable: initializableMap.values()) {
            String sdkName = initializable.getSdkName();
            String[] dependsOnSDKs = initializable.getDependsOn();
            existedSDKNames.add(sdkName);
            if (dependsOnSDKs != null && dependsOnSDKs.length != 0) {
                Set<String> dependsOnSDKSet = new HashSet<>();
                dependsOnSdkMap.put(sdkName, dependsOnSDKSet);
                Collections.addAll(dependsOnSDKSet, dependsOnSDKs);
                Collections.addAll(existedSDKNames, dependsOnSDKs);
                // A self-dependency could never reach zero degree, so it is rejected up front.
                if (dependsOnSDKSet.contains(sdkName)) {
                    throw new IllegalArgumentException("SDK '" + sdkName +  "' 不能dependsOn自身");
                }
            } else {
                // A null set marks no dependencies; removeZeroDegree treats null and empty alike.
                dependsOnSdkMap.put(sdkName, null);
            }
        }

        // 检查依赖的SDK以及手动初始化的SDK是否存在
        for (String sdkName: existedSDKNames) {
            // Every dependency name must also be registered; e.g. A depending on an unregistered D
            // throws "SDK 'D' 不存在".
            if (!initializableMap.containsKey(sdkName)) {
                throw new IllegalArgumentException("SDK '" + sdkName + "' 不存在");
            }
        }

        // 依赖拓扑排序
        while (true) {
            // Each round removes finished SDKs from the map; an empty round means no further
            // progress, ending the loop.
            Set<String> zeroDependents = removeZeroDegree(dependsOnSdkMap);
            if (zeroDependents.isEmpty()) {
                break;
            }
            for (String dependent: zeroDependents) {
                sortedInitializables.add(initializableMap.get(dependent));
            }
        }
        // Anything left sits in or behind a cycle; A on B and B on A produce an empty first round,
        // so both names remain and are reported.
        if (!dependsOnSdkMap.isEmpty()) {
            throw new IllegalStateException("SDK '"
                    + dependsOnSdkMap.keySet().toString()
                    + "' 存在互相依赖的情况，依赖不能形成环");
        }

        return sortedInitializables;
    }

    // 取出不再依赖其他SDK的SDK，并从剩余SDK的依赖中移除它们
    private static Set<String> removeZeroDegree(Map<String, Set<String>> dependsOnSdkMap) {
        // Entries with a null or empty dependency set are removed through the iterator, which is
        // safe during iteration; the removed names are then stripped from the remaining sets,
        // which can create new zero-degree entries for the next round.
        Set<String> zeroDegreeSdkNames = new HashSet<>();
        Iterator<Map.Entry<String, Set<String>>> it = dependsOnSdkMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Set<String>> entry = it.next();
            String sdkName = entry.getKey();
            Set<String> dependsOnSDKSet = entry.getValue();
            if (dependsOnSDKSet != null && !dependsOnSDKSet.isEmpty()) {
                continue;
            }
            zeroDegreeSdkNames.add(sdkName);
            it.remove();
        }
        if (!zeroDegreeSdkNames.isEmpty()) {
            for (Set<String> dependsOnSDKSet : dependsOnSdkMap.values()) {
                if (dependsOnSDKSet != null) {
                    dependsOnSDKSet.removeAll(zeroDegreeSdkNames);
                }
            }
        }
        return zeroDegreeSdkNames;
    }

    // --------------------
    // 内部类
    // --------------------
    public interface ParamsProvider {
        <T> T getParam(String sdkName, String paramName, Class<T> clazz);
    }

    /**
     * Receives an unmodifiable set, which is empty when notifyParamsChanged was called with no
     * names.
     */
    public interface OnParamsChangedListener {
        void onParamsChanged(Set<String> changedParamNames);
    }

    /**
     * Holds the names one listener cares about; equality follows the wrapped listener.
     */
    static class ParamsChangedListenerWrapper {

        /**
         * Null means no names were ever given, which concernParamNames treats as interest in every
         * change.
         */
        private Set<String> concernParamNames;

        final OnParamsChangedListener listener;

        ParamsChangedListenerWrapper(OnParamsChangedListener listener) {
            this.listener = listener;
        }

        void addConcernParamName(String... paramNames) {
            // Null or empty input changes nothing, so a wrapper without names keeps receiving all
            // notifications.
            if (paramNames == null || paramNames.length <= 0) {
                return;
            }
            if (concernParamNames == null) {
                concernParamNames = new HashSet<>();
            }
            concernParamNames.addAll(Arrays.asList(paramNames));
        }

        /**
         * True when no names are registered or when any given name is among them.
         */
        boolean concernParamNames(String[] paramNames) {
            if (concernParamNames == null) {
                return true;
            }
            for (String paramName: paramNames) {
                if (concernParamNames.contains(paramName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Equality and hash delegate to the wrapped listener, so two wrappers for one listener
         * compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ParamsChangedListenerWrapper listenerWrapper = (ParamsChangedListenerWrapper) o;
            return listener.equals(listenerWrapper.listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }

    /**
     * Bound to one SDK name so that parameters it puts or reads are attributed to that SDK in logs
     * and errors; as a nested class it reaches the singleton's private putParam and getParam.
     */
    static class AutoInitContextImpl implements AutoInitContext {

        private final Context context;
        private final String sdkName;

        AutoInitContextImpl(Context context, String sdkName) {
            this.context = context;
            this.sdkName = sdkName;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void putParam(String paramName, Object paramValue) {
            getInstance().putParam(sdkName, paramName, paramValue);
        }

        @Override
        public <T> T getParam(String paramName, Class<T> clazz) {
            return getInstance().getParam(sdkName, paramName, clazz);
        }

        @Override
        public String getSdkName() {
            return sdkName;
        }
    }
}
