/*
 * Routes URIs and module names to Activities. The singleton is created when the class loads and
 * reads the scheme from Sdk. Registrations go through an Editor, which collects public entries,
 * private entries and an optional http viewer, then on apply replaces the dispatcher's maps with
 * merged copies. process with a Uri sends http and https links to the viewer or to an ACTION_VIEW
 * intent. For the app's own scheme it starts one component per path segment, passing the parsed
 * query as extras. dispatch looks in the public map first and in the private map only when the
 * caller is privileged.
 */
package com.lanvitor.baselib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanvitor.baselib.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * URI路由分发器
 */
public final class UriDispatcher {

    /**
     * Created eagerly, so the constructor calls Sdk.getHostInfo as soon as the class loads.
     */
    private static final UriDispatcher instance = new UriDispatcher();
    private final String scheme;
    private static final Map<String, ComponentName> components = new TreeMap<>();

    /**
     * Never changed in place: Editor.apply swaps in a new map, so a lookup sees either the old set
     * or the new one.
     */
    private Map<String, ComponentName> publicComponents = new TreeMap<>();
    private Map<String, ComponentName> privateComponents = new TreeMap<>();
    private ComponentName httpViewerComponent;

    public static UriDispatcher getInstance() {
        return instance;
    }

    private static void startIntent(Context context, Intent intent) {
        // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("SameParameterValue")
    private static Bundle parseQuery(String query, int start) {

        final Bundle bundle = new Bundle();
        if (query == null) {
            return bundle;
        }
        if (start < 0) {
            start = 0;
        }
        int andIndex, eqIndex;
        do {
            andIndex = query.indexOf('&', start);
            // An '=' past the next '&' belongs to a later pair, so in "a&b=1" the key "a" is a
            // flag with an empty value. It also tests eqIndex > 0, so an '=' at index 0 is skipped.
            eqIndex = query.indexOf('=', start);
            if (andIndex >= 0 && eqIndex > andIndex) {
                eqIndex = andIndex;
            }

            if (eqIndex > 0) {
                // Only the value is URL-decoded; the key is used as written, and a repeated key
                // keeps its last value.
                final String key = query.substring(start, eqIndex);
                String value = "";
                if (eqIndex < andIndex) {
                    value = query.substring(eqIndex + 1, andIndex);
                } else if (andIndex < 0) {
                    value = query.substring(eqIndex + 1);
                }
                try {
                    // URLDecoder also turns '+' into a space, and it throws
                    // IllegalArgumentException on a malformed percent escape.
                    bundle.putString(key, URLDecoder.decode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Should never be here
                    throw new RuntimeException(e);
                }
            }
            // After the last pair andIndex is -1, so start becomes 0, but the loop ends on the
            // check below.
            start = andIndex + 1;
        } while (andIndex != -1);
        return bundle;
    }

    private UriDispatcher() {
        scheme = Sdk.getHostInfo().getScheme();
    }

    /**
     * Each call returns a fresh Editor; nothing changes until its apply runs.
     */
    public Editor editor() {
        return new Editor(this);
    }

    /**
     * 路由分发
     *
     * @param context    启动的上下文
     * @param uri        统一资源标识符
     * @param privileged 是否允许启动私有注册的组件
     * @return 成功启动的组件数量
     */
    public int process(Context context, Uri uri, boolean privileged) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        final String toScheme = uri.getScheme();
        // The "http" and "https" checks ignore case.
        if ("http".equalsIgnoreCase(toScheme) || "https".equalsIgnoreCase(toScheme)) {
            // With no viewer registered, the system picks a handler for the link. Either branch
            // counts as 1 started component.
            if (httpViewerComponent == null) {
                startIntent(context, new Intent(Intent.ACTION_VIEW, uri));
            } else {
                startIntent(context, new Intent().setComponent(httpViewerComponent).setData(uri));
            }
            return 1;
        }

        // The scheme match is case-sensitive, unlike the http check. A null or foreign scheme
        // falls through and returns 0.
        if (scheme.equals(toScheme)) {
            int count = 0;
            final List<String> pathSegments = uri.getPathSegments();
            final Bundle query = parseQuery(uri.getQuery(), 0);
            final String action;
            final String host = uri.getHost();
            if ("open".equalsIgnoreCase(host) || "open.present".equalsIgnoreCase((host))) {
                action = host;
            } else {
                action = null;
            }

            // Each segment is dispatched on its own with the same extras. An unregistered one
            // shows a toast and is not counted; an empty path returns 0.
            for (String moduleName : pathSegments) {
                final boolean isDispatched = dispatch(context, action, moduleName, query, privileged);
                if (isDispatched) {
                    count++;
                } else {
                    ToastUtils.show("Cannot open module: " + moduleName);
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * 路由分发
     *
     * @param context    启动的上下文
     * @param moduleName 模块名称
     * @param bundle     传递的参数
     * @param privileged 是否允许启动私有注册的组件
     * @return 是否启动成功
     */
    public boolean process(Context context, String moduleName, Bundle bundle, boolean privileged) {
        return dispatch(context, null, moduleName, bundle, privileged);
    }

    /**
     * A public registration wins over a private one with the same name, even for a privileged
     * call.
     */
    private boolean dispatch(Context context, String action, String moduleName, Bundle bundle, boolean privileged) {
        ComponentName name = publicComponents.get(moduleName);
        if (name == null && privileged) {
            name = privateComponents.get(moduleName);
        }
        if (name == null) {
            return false;
        }
        final Intent i = new Intent().setComponent(name);
        if (action != null) {
            i.setAction(action);
        }
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startIntent(context, i);
        return true;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final class Editor {
        private final UriDispatcher dispatcher;
        private final Map<String, ComponentName> publicMap = new HashMap<>();
        private final Map<String, ComponentName> privateMap = new HashMap<>();
        private ComponentName httpViewerClass;
        // Tells an explicit null viewer apart from no call at all, so
        // setHttpHttpsViewerClass(null) clears the viewer on apply.
        private boolean httpViewerSet;

        private Editor(UriDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public Editor setHttpHttpsViewerClass(ComponentName componentName) {
            this.httpViewerClass = componentName;
            this.httpViewerSet = true;
            return this;
        }

        public Editor registerAsPublic(String moduleName, ComponentName componentName) {
            // Registering the same name twice in one editor keeps the later component.
            publicMap.put(moduleName, componentName);
            return this;
        }

        public Editor registerAsPrivate(String moduleName, ComponentName componentName) {
            privateMap.put(moduleName, componentName);
            return this;
        }

        // Editor entries override existing ones with the same name and never remove any. For
        // example, {a→X} merged with {a→Y, b→Z} becomes {a→Y, b→Z}. apply can run again with the
        // same entries.
        public void apply() {
            final Map<String, ComponentName> newPublicComponents = new HashMap<>();
            newPublicComponents.putAll(dispatcher.publicComponents);
            newPublicComponents.putAll(publicMap);
            dispatcher.publicComponents = newPublicComponents;

            final Map<String, ComponentName> newPrivateComponents = new HashMap<>();
            newPrivateComponents.putAll(dispatcher.privateComponents);
            newPrivateComponents.putAll(privateMap);
            dispatcher.privateComponents = newPrivateComponents;

            // Overwrites only when this editor set a viewer, so the one already set is kept
            // otherwise.
            if (httpViewerSet) {
                dispatcher.httpViewerComponent = httpViewerClass;
            }
        }
    }
}
