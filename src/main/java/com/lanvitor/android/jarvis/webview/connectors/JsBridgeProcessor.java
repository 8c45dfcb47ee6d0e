/*
 * Routes named bridge calls between a WebView's JavaScript and native handlers through the Jockey
 * library. Handlers are registered into a registry. enableBridgeIn copies the registry, or the set
 * saved earlier for the given jarvis code, into an active set. It configures a Jockey for the
 * WebView, stores it as the view's tag, and installs an intercept listener that binds a handler
 * when JavaScript fires an event whose name is in the active set. The sendBridge overloads read
 * that tagged Jockey to send events to JavaScript and convert replies with Gson to the callback's
 * requested type. All state lives in one static instance, and enableBridgeIn must run on a WebView
 * before it is used for sending.
 */
package com.lanvitor.android.jarvis.webview.connectors;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyCallback;
import com.jockeyjs.JockeyHandler;
import com.jockeyjs.JockeyImpl;
import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.LoadImageBridge;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnLoadUrlListener;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;
import com.lanvitor.android.jarvis.webview.util.MyBitmapUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:JS桥通信 处理类
 */

class JsBridgeProcessor {

    /**
     * Registry of every registered handler, keyed by nameOfBridge; it is the source of the active
     * set for a jarvis code that has no saved set yet.
     */
    private Map<String, JarvisWebviewJsBridge> bridgeList = new HashMap<>();
    /**
     * Active handlers for the most recently enabled jarvis code; the intercept listener, offBridge
     * and loadImage look handlers up here.
     */
    private Map<String, JarvisWebviewJsBridge> loadBridgeList = new HashMap<>();
    /**
     * Saved handler sets per jarvis code, so re-enabling a code restores its set minus any bridges
     * turned off with offBridge.
     */
    private Map<String, Map<String, JarvisWebviewJsBridge>> loadAllBridgeList = new HashMap<>();

    /**
     * Code from the last enableBridgeIn call; offBridge saves the trimmed active set under it.
     */
    private String mJarvisCode;

    /**
     * Latest URL reported by the WebView's load listener, handed to each bridge as the first
     * argument of onTriggered.
     */
    private String mLoadUrl;

    /**
     * Last WebView passed to enableBridgeIn; the overloads without a WebView parameter act on it.
     */
    private JarvisWebview mWebView;

    /**
     * View-tag key under which the configured Jockey is stored on each WebView.
     */
    private static int tag = R.id.jockey_tag;

    public static JsBridgeProcessor getInstance() {
        return INSTANCE;
    }

    /**
     * Single shared instance, so enabling a second WebView replaces the active set and redirects
     * the overloads that use the current WebView.
     */
    private static final JsBridgeProcessor INSTANCE = new JsBridgeProcessor();

    /**
     * 注入JS-Bridge
     *
     * @param jarvisCode       jarvisCode
     * @param webView          WebView
     * @param jarvisWebChromeClient JarvisWebChromeClient
     */
    void enableBridgeIn(String jarvisCode, JarvisWebview webView, WebViewClient jarvisWebChromeClient) {

        // With an empty code nothing is configured, the view gets no Jockey tag, and all fields
        // keep their previous values.
        if (TextUtils.isEmpty(jarvisCode)) {
            return;
        }
        final Jockey jockey = JockeyImpl.getDefault();
        jockey.setWebViewClient(jarvisWebChromeClient);
        jockey.configure(webView);

        // Keeps mLoadUrl tracking the WebView's URL changes, so handlers always receive the page
        // URL current at trigger time.
        webView.setOnLoadUrlListener(new OnLoadUrlListener() {
            @Override
            public void onChange(String url) {
                mLoadUrl = url;
            }
        });

        mJarvisCode = jarvisCode;
        mWebView = webView;

        // Cleared in place; offBridge stores only copies of it in loadAllBridgeList, so clearing
        // it leaves those entries intact.
        loadBridgeList.clear();
        // Example: on the first enable of code "A" with bridges X and Y registered, map is null,
        // so the active set becomes {X, Y}; after offBridge("X"), "A" is saved as {Y}, and a later
        // enable of "A" loads {Y} instead of the registry.
        Map<String, JarvisWebviewJsBridge> map = loadAllBridgeList.get(jarvisCode);

        if (map == null) {
            loadBridgeList.putAll(bridgeList);
            // Stores the registry map itself, so handlers registered or unregistered later still
            // appear for this code on its next enable, until offBridge replaces the entry with a
            // copy.
            loadAllBridgeList.put(jarvisCode, bridgeList);
        } else {
            loadBridgeList.putAll(map);
        }

        // For each incoming event name, returns true only when the active set holds a bridge under
        // that name whose own nameOfBridge equals it; in that case it calls jockey.on with a fresh
        // handler on every such intercept.
        jockey.setOnInterceptEventListener(new Jockey.OnInterceptEventListener() {
            @Override
            public boolean onIntercept(String s) {
                final JarvisWebviewJsBridge jarvisBridge = loadBridgeList.get(s);
                if (jarvisBridge != null
                        && !TextUtils.isEmpty(jarvisBridge.nameOfBridge())
                        && jarvisBridge.nameOfBridge().equals(s)) {
                    final String bridgeName = s;
                    jockey.on(s, new JockeyHandler() {
                        @Override
                        protected void doPerform(Map<Object, Object> map, JockeyHandler.OnCompletedListener onCompletedListener) {
                            // The buried point is recorded only when the manager currently holds
                            // an Activity; without one, the bridge still runs.
                            Activity activity = JarvisWebviewManager.getInstance().getActivity();
                            if (null != activity) {
                                BuriedPointHelper.addBridgeBuriedPoint(activity, bridgeName, map);
                            }
                            Type t = jarvisBridge.getToType();
                            Type f = jarvisBridge.getFromType();
                            // The callback carries Jockey's completion listener and the bridge's
                            // to-type, so the handler can answer the JavaScript caller.
                            JsToNativeCallBack callBack = new JsToNativeCallBack(onCompletedListener, t);

                            // For a String from-type the handler receives map.toString(), the
                            // Map's own text form such as {a=1}, not JSON; for any other type the
                            // map goes to JSON and back into an instance of that type.
                            if (f == String.class) {
                                jarvisBridge.onTriggered(mLoadUrl, map.toString(), callBack);
                            } else {
                                jarvisBridge.onTriggered(
                                        mLoadUrl,
                                        GsonUtil.getGson().fromJson(
                                                GsonUtil.getGson().toJson(map),
                                                f),
                                        callBack
                                );
                            }
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        webView.setTag(R.id.jockey_tag, jockey);
    }

    /**
     * 向JS发起桥调用
     *
     * @param webView      WebView实例
     * @param bridgeName   bridge名称
     * @param data         内容
     * @param nativeToJsCallback 对应业务回调
     */
    void sendBridge(WebView webView, final String bridgeName, Map<String, Object> data, final NativeToJsCallback nativeToJsCallback) {
        // Precondition: enableBridgeIn has run on this WebView, because the Jockey is read from
        // its tag and used directly.
        Jockey jockey = (Jockey) webView.getTag(tag);
        jockey.send(bridgeName, webView, data, new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> map) {
                // A String to-type passes the raw reply map through; any other type is rebuilt
                // from the map's JSON, e.g. a reply {"ok":true} becomes an object of that type
                // with ok set.
                Type t = nativeToJsCallback.getToType();
                if (t == String.class) {
                    nativeToJsCallback.onCallBack(bridgeName, map);
                } else {
                    GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t);
                    nativeToJsCallback.onCallBack(bridgeName, GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t));
                }
            }
        });
    }

    /**
     * 向JS发起桥调用
     *
     * @param webView       WebView实例
     * @param bridgeName    bridge名称
     * @param nativeToJsCallback  对应业务回调
     */
    void sendBridge(WebView webView, final String bridgeName, final NativeToJsCallback nativeToJsCallback) {
        Jockey jockey = (Jockey) webView.getTag(tag);
        jockey.send(bridgeName, webView, new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> map) {
                Type t = nativeToJsCallback.getToType();
                if (t == String.class) {
                    nativeToJsCallback.onCallBack(bridgeName, map);
                } else {
                    GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t);
                    nativeToJsCallback.onCallBack(bridgeName, GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t));
                }
            }
        });
    }

    /**
     * 向JS发起无返回的桥调用
     *
     * @param webView    WebView实例
     * @param bridgeName bridge名称
     */
    void sendBridge(WebView webView, String bridgeName) {
        Jockey jockey = (Jockey) webView.getTag(tag);
        jockey.send(bridgeName, webView);
    }

    /**
     * 向JS发起无返回有参数的桥调用
     *
     * @param webView    WebView实例
     * @param bridgeName bridge名称
     * @param data       调用参数
     */
    void sendBridge(WebView webView, String bridgeName, Map<String, Object> data) {
        Jockey jockey = (Jockey) webView.getTag(tag);
        jockey.send(bridgeName, webView, data);
    }

    /**
     * 向当前WebView发起桥调用
     *
     * @param bridgeName bridge名称
     * @param data       内容
     * @param nativeToJsCallback 对应业务回调
     */
    void sendBridge(String bridgeName, Map<String, Object> data, final NativeToJsCallback nativeToJsCallback) {
        // Does nothing when enableBridgeIn has never stored a WebView or when that WebView is not
        // activated.
        if (mWebView == null || !mWebView.isActivated()) {
            return;
        }
        Jockey jockey = (Jockey) mWebView.getTag(tag);
        jockey.send(bridgeName, mWebView, data, new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> map) {
                Type t = nativeToJsCallback.getToType();
                if (t == String.class) {
                    nativeToJsCallback.onCallBack(bridgeName, map);
                } else {
                    GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t);
                    nativeToJsCallback.onCallBack(bridgeName, GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t));
                }
            }
        });
    }

    /**
     * 向当前WebView发起桥调用
     *
     * @param bridgeName bridge名称
     * @param nativeToJsCallback 对应业务回调
     */
    void sendBridge(String bridgeName, final NativeToJsCallback nativeToJsCallback) {
        if (mWebView == null || !mWebView.isActivated()) {
            return;
        }
        Jockey jockey = (Jockey) mWebView.getTag(tag);
        jockey.send(bridgeName, mWebView, new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> map) {
                Type t = nativeToJsCallback.getToType();
                if (t == String.class) {
                    nativeToJsCallback.onCallBack(bridgeName, map);
                } else {
                    GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t);
                    nativeToJsCallback.onCallBack(bridgeName, GsonUtil.getGson().fromJson(
                            GsonUtil.getGson().toJson(map),
                            t));
                }
            }
        });
    }

    /**
     * Fire-and-forget send to the current WebView without data or a reply callback.
     */
    void sendBridge(String bridgeName) {
        if (mWebView == null || !mWebView.isActivated()) {
            return;
        }
        Jockey jockey = (Jockey) mWebView.getTag(tag);
        jockey.send(bridgeName, mWebView);
    }

    /**
     * Unlike the other overloads, this one does not check isActivated().
     */
    void sendBridge(String bridgeName, Map<String, Object> data) {
        if (mWebView == null) {
            return;
        }
        Jockey jockey = (Jockey) mWebView.getTag(tag);
        jockey.send(bridgeName, mWebView, data);
    }

    /**
     * 解绑Bridge
     * @param webView webView
     * @param bridgeName bridgeName
     */
    void offBridge(WebView webView, String bridgeName) {
        // Removes the Jockey handler for the name even when it is not in the active set; the
        // active and saved sets change only when the name is present there.
        if (webView == null || !webView.isActivated()) {
            return;
        }
        Jockey jockey = (Jockey) webView.getTag(tag);
        // The tag is null when enableBridgeIn was never run on this view, and then nothing is
        // removed.
        if (jockey != null) {
            jockey.off(bridgeName);
            JarvisWebviewJsBridge bridge = loadBridgeList.get(bridgeName);
            if (bridge != null &&
                    !TextUtils.isEmpty(bridge.nameOfBridge()) &&
                    TextUtils.equals(bridgeName, bridge.nameOfBridge())) {
                loadBridgeList.remove(bridge.nameOfBridge());
                // The trimmed map is saved under the current code, so offBridge survives
                // re-enabling that code. A copy is stored, so the next enableBridgeIn may clear
                // and refill the live map.
                loadAllBridgeList.put(mJarvisCode, new HashMap<>(loadBridgeList));
            }
        }
    }

    /**
     * 解绑Bridge
     *
     * @param bridgeName bridgeName
     */
    void offBridge(String bridgeName) {
        // Same flow as the overload above, applied to the current WebView.
        if (mWebView == null || !mWebView.isActivated()) {
            return;
        }
        Jockey jockey = (Jockey) mWebView.getTag(tag);
        if (jockey != null) {
            jockey.off(bridgeName);
            JarvisWebviewJsBridge bridge = loadBridgeList.get(bridgeName);
            if (bridge != null &&
                    !TextUtils.isEmpty(bridge.nameOfBridge()) &&
                    TextUtils.equals(bridgeName, bridge.nameOfBridge())) {
                loadBridgeList.remove(bridge.nameOfBridge());
                loadAllBridgeList.put(mJarvisCode, new HashMap<>(loadBridgeList));
            }
        }
    }

    /**
     * Null is ignored and an empty name throws; a second handler with the same name replaces the
     * first. The active set is unchanged until the next enableBridgeIn.
     */
    void register(JarvisWebviewJsBridge handler) {
        if (handler == null) {
            return;
        }
        if (TextUtils.isEmpty(handler.nameOfBridge())) {
            throw new RuntimeException("bridgeName is empty");
        }
        bridgeList.put(handler.nameOfBridge(), handler);
    }

    /**
     * Removes from the registry only; the active set and any saved per-code sets keep the handler.
     */
    void unRegister(JarvisWebviewJsBridge handler) {
        if (handler == null) {
            return;
        }
        if (TextUtils.isEmpty(handler.nameOfBridge())) {
            return;
        }
        bridgeList.remove(handler.nameOfBridge());
    }

    /**
     * 加载图片统一出口
     *
     * @param context   Context
     * @param imageView ImageView
     * @param url       图片链接
     */
    void loadImage(Context context, ImageView imageView, String url, String type) {
        // Applies only when a bridge named exactly "LoadImageBridge" is active, and that entry
        // must be a LoadImageBridge for the cast to succeed; otherwise MyBitmapUtil shows the
        // image, ignoring type.
        LoadImageBridge handler = (LoadImageBridge) loadBridgeList.get("LoadImageBridge");
        if (handler != null) {
            handler.loadImage(context, imageView, url, type);
        } else {
            MyBitmapUtil.getInstance().disPlay(imageView, url);
        }
    }

    /**
     * 销毁jarvis，同步销毁impl
     */
    void unRegisterJarvis(String jarvisCode) {
        // Drops only the saved set, so the next enable of this code starts again from the
        // registry; the active set and current WebView are untouched.
        loadAllBridgeList.remove(jarvisCode);
    }

    /**
     * Returns a copy, so callers can change it without touching the registry.
     */
    Map<String, JarvisWebviewJsBridge> getBridgeMap() {
        return new HashMap<>(bridgeList);
    }
}
