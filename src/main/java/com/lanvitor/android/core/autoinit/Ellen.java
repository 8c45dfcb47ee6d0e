/*
 * Static entry point for auto-initialization, driven from the Application lifecycle on the main
 * thread. hookAttachBaseContext builds the single AutoInitCore from a ParamBuilder and attaches
 * it; hookOnCreate must come after it, runs create and then posts afterCreate to the main looper.
 * refreshParams lets parameter providers tell the core that values changed. All state lives in the
 * one static core field.
 */
package com.lanvitor.android.core.autoinit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanvitor.android.core.autoinit.annotation.AutoInitEnv;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutoInitCore;
import unnamed.AutoInitUtils;

/**
 * <p>
 * 自动初始化入口，提供hook Application.attachBaseContext 和 Application.onCreate，之后会自动完成各个初始化任务的调度
 *
 */
public final class Ellen {

    /**
     * Sentinel object that can only be matched by reference, so it can't be mistaken for any real
     * parameter value, null included.
     */
    public static final Object UNDEFINED_PARAM = new Object();

    @SuppressLint("StaticFieldLeak")
    private static AutoInitCore core;

    /**
     * Each call builds and attaches a new core, replacing any earlier one.
     */
    public static void hookAttachBaseContext(ParamBuilder paramBuilder) {
        AutoInitUtils.assertMainThread();
        core = new AutoInitCore(paramBuilder.context, paramBuilder.env, paramBuilder.listener, paramBuilder.providers, paramBuilder.filters);
        core.attach();
    }

    public static void hookOnCreate() {
        AutoInitUtils.assertMainThread();
        checkInitialized();
        core.create();
        // Posting to the main looper runs afterCreate only after the current main-thread message,
        // the one running this onCreate, has finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                core.afterCreate();
            }
        });
    }

    /**
     * Unlike hookOnCreate this does not check initialization, so calling it before
     * hookAttachBaseContext throws NullPointerException on the null core.
     */
    static void refreshParams() {
        AutoInitUtils.assertMainThread();
        core.notifyParamsChanged();
    }

    private static void checkInitialized() {
        if (null == core) {
            throw new IllegalStateException("Ellen.hookAttachBaseContext() " +
                    "must be invoked in Application.attachBaseContext() with main thread!");
        }
    }

    /**
     * Defaults are the develop environment, no listener and empty provider and filter lists. Each
     * setter returns this for chaining, and providers and filters keep the order in which they are
     * added.
     */
    public static class ParamBuilder {
        private Context context;
        private AutoInitEnv env;
        private AutoInitCompletedListener listener;
        private List<ParamsProvider> providers;
        private List<AutoInitModuleFilter> filters;

        public ParamBuilder(Context context) {
            this.context = context;
            this.env = AutoInitEnv.DEV_ENV_DEVELOP;
            listener = null;
            providers = new ArrayList<>();
            filters = new ArrayList<>();
        }

        /**
         * 初始化运行环境
         *
         * @param env 运行环境
         * @return this
         */
        public ParamBuilder initEnv(AutoInitEnv env) {
            this.env = env;
            return this;
        }

        /**
         * AutoInitModule 运行结束回调
         *
         * @param listener 回调实现
         * @return this
         */
        public ParamBuilder completedListener(AutoInitCompletedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 自定义参数提供者，可用于从yml文件等方式提供参数
         *
         * @param provider 自定义provider
         * @return this
         */
        public ParamBuilder addParamsProviders(ParamsProvider provider) {
            providers.add(provider);
            return this;
        }

        /**
         * 注册AutoInitModule过滤器
         *
         * @param filter 自定义AutoInitModule过滤器
         * @return this
         */
        public ParamBuilder addModuleFilter(AutoInitModuleFilter filter) {
            filters.add(filter);
            return this;
        }
    }
}
