/*
 * Base class for parameter sources, each registered under a prefix. A subclass's getParam returns
 * a value it can supply or calls chain.next() to hand the lookup on. notifyParamsChanged goes
 * through Ellen.refreshParams, so it must run on the main thread after the core exists.
 */
package com.lanvitor.android.core.autoinit;

import java.lang.reflect.Type;

import unnamed.AutoInitUtils;

/**
 * 自定义参数提供者
 *
 */
public abstract class ParamsProvider {

    private final String prefix;

    public ParamsProvider(String prefix) {
        this.prefix = prefix;
    }

    public abstract Object getParam(String prefix, String key, Type type, Chain chain);

    public String getPrefix() {
        return prefix;
    }

    protected void notifyParamsChanged() {
        Ellen.refreshParams();
    }

    protected Class<?> getRawType(Type type) {
        return AutoInitUtils.getRawType(type);
    }

    public static interface Chain {
        Object next();
    }
}
