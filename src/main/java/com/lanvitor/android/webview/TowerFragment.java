package com.lanvitor.android.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.FrameLayout;

import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyCallback;
import com.jockeyjs.JockeyHandler;
import com.jockeyjs.JockeyImpl;
import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.android.webview.bean.ShareAdapterItem;
import com.lanvitor.android.webview.component.ActivityComponent;
import com.lanvitor.android.webview.component.DialogComponent;
import com.lanvitor.android.webview.component.ImageComponent;
import com.lanvitor.android.webview.component.OtherComponent;
import com.lanvitor.android.webview.component.ShareComponent;
import com.lanvitor.android.webview.component.UIComponent;
import com.lanvitor.android.webview.component.handler.EventDispatcher;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.android.webview.helper.utils.InternalUtil;
import com.lanvitor.android.webview.helper.utils.MapUtil;
import com.lanvitor.android.webview.ui.UIDelegate;
import com.lanvitor.towerwebview.TowerWebView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A web page of the app (the Tower container): its TowerWebView talks to the page through Jockey.
 * An event the page sends is offered to the app's own bridges first, then to the built-in handlers
 * (title bar, pictures, share, dialogs, GPS...), then to the "moduleHandler" protocols.
 */
public class TowerFragment extends Fragment {

    public static final String EXTRA_URL = "Tower_EXTRA_URL";
    public static final String EXTRA_H5_DATA = "Tower_h5_data";
    private static final String MODULE_HANDLER = "moduleHandler";
    private static final String GO_BACK_EVENT = "GoBackEvent";
    private static final String JOCKEY_EXIST_BRIDGE = "JockeyExistBridge";
    private static final String OPEN_VC_BRIDGE = "OpenVCBridge";
    private static final int ID_REFRESH = 32767;

    private TowerWebView mWebView;
    private Jockey mJockey;
    private TowerConfig mTowerConfig;
    private EventDispatcher mEventDispatcher;
    private UIDelegate mUIDelegate;
    private ActivityComponent mActivityComponent;
    private String mLoadUrl;
    // Whether the current web view has been given a page by loadUrl.
    private boolean mWebViewLoaded;
    private boolean mHasJockey;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(getTowerWebView(inflater.getContext()),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        // A web view made again after onDestroyView gets the page the old one showed.
        if (!mWebViewLoaded) {
            String url = getLoadUrl(activity);
            if (!TextUtils.isEmpty(url)) {
                loadUrl(url);
            }
        }
    }

    /** The page's web view, made (with its Jockey) on the first call. */
    public TowerWebView getTowerWebView(Context context) {
        if (mWebView == null) {
            mWebView = new TowerWebView(context);
            String userAgent = getTowerConfig().getUserAgent();
            if (!TextUtils.isEmpty(userAgent)) {
                mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + " " + userAgent);
            }
            mJockey = JockeyImpl.getDefault();
            mJockey.setWebViewClient(mWebView.getJockeyWebViewClient());
            mJockey.configure(mWebView);
            mJockey.setOnInterceptEventListener(new Jockey.OnInterceptEventListener() {
                @Override
                public boolean onIntercept(String event) {
                    return interceptEvent(event);
                }
            });
            mJockey.on(JOCKEY_EXIST_BRIDGE, new JockeyHandler() {
                @Override
                protected void doPerform(Map<Object, Object> payload, OnCompletedListener completed) {
                    mHasJockey = true;
                }
            });
            mJockey.on(MODULE_HANDLER, new JockeyHandler() {
                @Override
                protected void doPerform(Map<Object, Object> payload, OnCompletedListener completed) {
                    String protocol = MapUtil.optString(payload, "protocol", "");
                    Tower<Map, Object> tower = new Tower<Map, Object>(payload, completed);
                    // a protocol the built-in handlers don't know is the app's service
                    if (!getEventDispatcher().dispatchDefaultModuleHandler(protocol, tower) && mActivityComponent != null) {
                        mActivityComponent.onOpenService(protocol, tower);
                    }
                }
            });
            // the page opens a screen of the app by its protocol, with the page's data
            mJockey.on(OPEN_VC_BRIDGE, new JockeyHandler() {
                @Override
                protected void doPerform(Map<Object, Object> payload, OnCompletedListener completed) {
                    if (mActivityComponent != null) {
                        Object data = payload.get("data");
                        mActivityComponent.onOpenActivity(MapUtil.optString(payload, "protocol", ""),
                                new Tower<Map, Object>(data instanceof Map ? (Map) data : new HashMap(), completed));
                    }
                }
            });
        }
        return mWebView;
    }

    public TowerWebView getWebView(Context context) {
        return getTowerWebView(context);
    }

    /**
     * Takes an event the page sent that has no handler yet: the app's own bridges first (see
     * subclasses), then the built-in handlers, which register their handler with Jockey.
     */
    protected boolean interceptEvent(String event) {
        return getEventDispatcher().dispatch(event);
    }

    public Jockey getJockey() {
        if (mJockey == null && getContext() != null) {
            getTowerWebView(getContext());
        }
        return mJockey;
    }

    protected EventDispatcher getEventDispatcher() {
        if (mEventDispatcher == null) {
            mEventDispatcher = new EventDispatcher(this);
        }
        return mEventDispatcher;
    }

    /** Gives the built-in handlers the app's title bar, pictures, share, dialogs or other services. */
    public void addComponent(Object component) {
        EventDispatcher dispatcher = getEventDispatcher();
        if (component instanceof ActivityComponent) {
            mActivityComponent = (ActivityComponent) component;
        }
        if (component instanceof UIComponent) {
            dispatcher.setUIComponent((UIComponent) component);
        }
        if (component instanceof ImageComponent) {
            dispatcher.setImageComponent((ImageComponent) component);
        }
        if (component instanceof ShareComponent) {
            dispatcher.setShareComponent((ShareComponent) component);
        }
        if (component instanceof DialogComponent) {
            dispatcher.setDialogComponent((DialogComponent) component);
        }
        if (component instanceof OtherComponent) {
            dispatcher.setOtherComponent((OtherComponent) component);
        }
    }

    public TowerConfig getTowerConfig() {
        return mTowerConfig == null ? TowerConfig.getDefault() : mTowerConfig;
    }

    public void setTowerConfig(TowerConfig towerConfig) {
        mTowerConfig = towerConfig;
    }

    /** Loads the page, after putting the config's cookies for its host. */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url) || getContext() == null) {
            return;
        }
        mLoadUrl = url;
        syncCookies(url);
        getTowerWebView(getContext()).loadUrl(url);
        mWebViewLoaded = true;
    }

    /** Loads the page even when it is the one shown, dropping the history. */
    public void loadUrlForce(String url) {
        if (getContext() == null) {
            return;
        }
        getTowerWebView(getContext()).clearHistory();
        loadUrl(url);
    }

    public void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /** The page's address: the one loaded, else the one the activity was opened with. */
    public String getLoadUrl(Activity activity) {
        if (!TextUtils.isEmpty(mLoadUrl)) {
            return mLoadUrl;
        }
        return activity == null || activity.getIntent() == null ? null : activity.getIntent().getStringExtra(EXTRA_URL);
    }

    /** The data the page was opened with (a JSON object in the activity's extra), empty when none. */
    @SuppressWarnings("unchecked")
    public Map<Object, Object> getH5Data() {
        Activity activity = getActivity();
        String json = activity == null || activity.getIntent() == null ? null : activity.getIntent().getStringExtra(EXTRA_H5_DATA);
        Map<Object, Object> data = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                data = InternalUtil.getGson().fromJson(json, Map.class);
            } catch (RuntimeException notJson) {
                data = null;
            }
        }
        return data == null ? new HashMap<Object, Object>() : data;
    }

    public void postBridge(String bridgeName) {
        if (mWebView != null && mJockey != null) {
            mJockey.send(bridgeName, mWebView);
        }
    }

    public void postBridge(String bridgeName, Object data) {
        if (mWebView != null && mJockey != null) {
            mJockey.send(bridgeName, mWebView, data);
        }
    }

    /** Handles the page's calls of a bridge: each comes to the callback, which answers in its Tower. */
    public <T> void subscribe(String bridgeName, final Callback<T> callback) {
        Jockey jockey = getJockey();
        if (jockey == null || callback == null) {
            return;
        }
        jockey.on(bridgeName, new JockeyHandler() {
            @Override
            @SuppressWarnings("unchecked")
            protected void doPerform(Map<Object, Object> payload, OnCompletedListener completed) {
                callback.call(new Tower<T, Object>((T) payload, completed));
            }
        });
    }

    /** Sends a bridge to the page; its answer comes back to the callback. */
    public <T> void postBridge(String bridgeName, final Callback<T> callback) {
        if (mWebView == null || mJockey == null) {
            return;
        }
        mJockey.send(bridgeName, mWebView, new JockeyCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void call(Map<Object, Object> answer) {
                if (callback != null) {
                    callback.call(new Tower<T, Object>((T) answer));
                }
            }
        });
    }

    /**
     * Back: a page that has Jockey is asked first (GoBackEvent) and goes back natively unless it
     * answers "goback" 0; otherwise the web view goes back, or the activity closes.
     */
    public boolean onBackPressedSupport() {
        if (mHasJockey && mWebView != null && mJockey != null) {
            mJockey.send(GO_BACK_EVENT, mWebView, new JockeyCallback() {
                @Override
                public void call(Map<Object, Object> answer) {
                    if (MapUtil.optInt(answer, "goback", 1) == 1) {
                        goBackNative();
                    }
                }
            });
            return true;
        }
        goBackNative();
        return true;
    }

    private void goBackNative() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivity();
        }
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Shows the "more" menu (its refresh item reloads the page) and the share panel. */
    public UIDelegate getUIDelegate() {
        if (mUIDelegate == null) {
            mUIDelegate = new UIDelegate() {
                @Override
                public void onShowMoreLayout(final List<MenuItem> items, LoadImageListener listener) {
                    if (getActivity() == null || items == null || items.isEmpty()) {
                        return;
                    }
                    String[] texts = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        texts[i] = items.get(i).getTitle();
                    }
                    new AlertDialog.Builder(getActivity()).setItems(texts, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (items.get(which).getId() == ID_REFRESH) {
                                reload();
                            } else {
                                postBridge("moreItemClick", java.util.Collections.singletonMap("id", items.get(which).getId()));
                            }
                        }
                    }).show();
                }

                @Override
                public void onShowShareLayout(ShareAdapterItem item) {
                }
            };
        }
        return mUIDelegate;
    }

    private void syncCookies(String url) {
        TowerConfig.LazyCookieCallback cookieCallback = getTowerConfig().getCookieCallback();
        if (cookieCallback == null) {
            return;
        }
        String host = Uri.parse(url).getHost();
        List<String> whiteList = cookieCallback.getHostWhiteList();
        Map<String, String> cookies = cookieCallback.getCookies();
        if (host == null || whiteList == null || cookies == null) {
            return;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String entry : whiteList) {
            if (entry != null && (host.equals(entry) || host.endsWith("." + entry))) {
                CookieManager cookieManager = CookieManager.getInstance();
                for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                    cookieManager.setCookie(url, cookie.getKey() + "=" + cookie.getValue());
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.removeAllPageCallBack();
            mWebView.destroy();
            mWebView = null;
            mWebViewLoaded = false;
        }
        super.onDestroyView();
    }
}
