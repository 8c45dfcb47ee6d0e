/*
 * A web view container fragment that reads its URL, navigation config, offline bundle name and
 * refresh settings from its arguments, then loads the page. When a bundle name is set, it first
 * asks BundleManager for an offline URL, then an online one, and finally falls back to the initial
 * URL; mNextLoadStatus carries that chain into the page error callback. Page start, progress,
 * finish and error are reported to the router callback for requestCode, to the navigation
 * instruction and as buried points. Back presses, title bar buttons and pause/resume go to the
 * page through BridgeProcessor, and the page's reply decides whether native code acts. mJarvisCode
 * is built at the end of onCreateView and used later by onResume and onDestroyView.
 */
package com.lanvitor.android.jarvis.webview.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.bridge.model.H5MoreItem;
import com.lanvitor.android.jarvis.webview.bridge.model.H5MoreMenuItem;
import com.lanvitor.android.jarvis.webview.bridge.model.MenuItem;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;
import com.lanvitor.android.jarvis.webview.bridge.util.CookieUtil;
import com.lanvitor.android.jarvis.webview.bridge.util.DataUtil;
import com.lanvitor.android.jarvis.webview.bridge.util.IntellijCallUtil;
import com.lanvitor.android.jarvis.webview.bridge.widget.UIDelegate;
import com.lanvitor.android.jarvis.webview.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.webview.bundle.manager.BundleManager.LoadStrategy;
import com.lanvitor.android.jarvis.webview.bundle.manager.LambdaCallback;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5Response;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.connectors.BuriedPointHelper;
import com.lanvitor.android.jarvis.webview.connectors.EventDisPatcher;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.core.widget.loading.LoadingDialogHelper;
import com.lanvitor.android.jarvis.webview.core.widget.webview.FileDefaultChooseManager;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewDefaultPageCallBack;
import com.lanvitor.android.jarvis.webview.navigation.AppBar;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;
import com.lanvitor.android.jarvis.webview.util.JarvisCommonUtil;
import com.lanvitor.android.jarvis.webview.util.JarvisUserAgentUtil;
import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.webview.helper.utils.MapUtil;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 所有Jarvis的容器均对应该类的一个Fragment
 */
public class JarvisWebviewFragment extends Fragment {

    private static final String tag = "JarvisWebviewFragment";
    public static final String ARGUMENT_URL = "argument_url";
    public static final String ARGUMENT_EXTRA_URL = "argument_extra_url";
    public static final String ARGUMENT_AUTO_PLAY = "argument_auto_play";
    public static final String ARGUMENT_NAV = "argument_nav";
    public static final String ARGUMENT_ROUTE_REQUEST_CODE = "argument_route_request_code";
    public static final String ARGUMENT_BUNDLE_NAME = "argument_bundle_name";
    public static final String ARGUMENT_REFRESH_ENABLE = "argument_refresh_enable";
    public static final String ARGUMENT_REFRESH_PROTOCOL = "argument_refresh_protocol";

    /**
     * Exposed through getRouterCallBackList; this class only creates the list and never fills it.
     */
    private final List<Integer> mRouterCallbackList = new ArrayList<>();
    private Handler mHandler;
    private String mInitUrl;
    private String mUrl;

    private JarvisWebview mWebView;
    private JarvisWebviewConfig mJarvisWebviewConfig;
    private NavigationInstruction mNavigationInstruction;

    private Activity mActivity;
    private String mResultJson;
    /**
     * One-shot listener: onActivityResult calls it with the returned JSON and then clears it, so
     * each registration fires at most once.
     */
    private JsToNativeCallBack<String> mOnActivityResultCompletedListener;
    private int requestCode;
    private UIDelegate mUiDelegate;

    private static final String EXTRA_H5_DATA = "Tower_h5_data";
    private static final String EXTRA_TAG = "tagStr";
    private static final int REQ_DATA = 32767;

    /**
     * True only while the loaded page has the bridge; onPageStarted resets it to false, and
     * setHasJockey sets it again, which decides the path backPressed takes.
     */
    private boolean mHasJockey = false;

    /**
     * Compared with the tag extra of a returned result; a different tag makes this container pass
     * the result up and finish its activity.
     */
    private String mWebViewTag = "NONE";

    private FileDefaultChooseManager mFileDefaultChooseManager;

    protected SmartRefreshLayout mRefreshLayout;
    private static final int ID_REFRESH = 0x7FFF;
    protected AppBar mTitleBar;
    private static final String MORE_INFO_BRIDGE = "moreInfoBridge";
    private String bundleName;
    /**
     * Empty means pull-to-refresh reloads the web view; any other value is opened through Router
     * instead.
     */
    private String mRefreshProtocol = "";
    private static final String PAGE_STATUS = "pageStatus";
    private static final String START = "start";
    private static final String SUCCESS = "success";
    private static final String FAIL = "fail";
    /**
     * mEndLoadTime minus mStartLoadTime is the page load duration sent with each bundle buried
     * point, both on success and on failure.
     */
    private long mStartLoadTime;
    private long mEndLoadTime;
    private static final String APPEAR_ACTION = "AppearAction";
    private static final String DISAPPEAR_ACTION = "DisappearAction";
    private static final String GO_BACK_EVENT = "GoBackEvent";
    private static final String RIGHT_BAR_EVENT = "RightBarEvent";
    private static final String RIGHT_SUB_BAR_EVENT = "RightSubBarEvent";
    private static final String GO_BACK = "goback";


    /**
     * @param bundleName 离线包的bundle名字
     * @param refreshEnable 是否支持刷新 true：支持 false：不支持，默认不支持
     * @param refreshProtocol  刷新的点击行为，不设置则为reload
     */
    static JarvisWebviewFragment newInstance(String url, String extraUrl, HashMap nav, String bundleName,
                                             boolean refreshEnable, String refreshProtocol, boolean autoPlay, int routerRequestCode) {
        // Every parameter is stored in the arguments Bundle so it survives fragment recreation;
        // initData, initRefreshStatus, addBuriedPoint and generateJarvisCode read the values back
        // from there.
        JarvisWebviewFragment fragment = new JarvisWebviewFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_URL, url);
        args.putString(ARGUMENT_EXTRA_URL, extraUrl);
        args.putSerializable(ARGUMENT_NAV, nav);
        args.putString(ARGUMENT_BUNDLE_NAME, bundleName);
        args.putBoolean(ARGUMENT_REFRESH_ENABLE, refreshEnable);
        args.putString(ARGUMENT_REFRESH_PROTOCOL, refreshProtocol);
        args.putBoolean(ARGUMENT_AUTO_PLAY, autoPlay);
        args.putInt(ARGUMENT_ROUTE_REQUEST_CODE, routerRequestCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        // The default config is used unless a config is already set; doLoad and the cookie and
        // refresh-icon lookups depend on it being non-null.
        if (mJarvisWebviewConfig == null) {
            mJarvisWebviewConfig = JarvisWebviewConfig.getDefault();
        }
        // The user agent is built from the application's version name and the configured app name,
        // and needs an attached activity; initWebView later applies it to the web view.
        if (mActivity != null) {
            Application application = mActivity.getApplication();
            String appName = mJarvisWebviewConfig.getAppName();
            String appVersion = JarvisCommonUtil.getVersionName(application);
            JarvisUserAgentUtil.init(mActivity.getApplication(), appName, appVersion);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counterpart of unRegisterContainer in onDestroyView; getContainerNum, read by
        // generateJarvisCode, depends on this count.
        JarvisWebviewManager.getInstance().registerContainer();
    }

    /**
     * -1 means the loading dialog was never shown; operateLoadingView then sees a huge elapsed
     * time and closes the dialog with no delay.
     */
    private long mTempLoadingMillisTime = -1;

    /**
     * Fallback strategy of this container. Each fragment keeps its own fallback state.
     */
    private LoadStrategy mNextLoadStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jarvis_webview_fragment, container, false);
        // Order matters: initView binds mTitleBar, mWebView and mRefreshLayout, which initData,
        // initWebView and initRefreshStatus all use.
        initView(view);
        // 进行初始化操作
        initData();
        // 初始化webView的配置
        initWebView();
        // 初始化下拉刷新的状态
        initRefreshStatus();
        // Clears any fallback left by an earlier view before this one decides how to load.
        mNextLoadStatus = null;
        // 根据配置进行加载操作
        if (!TextUtils.isEmpty(bundleName)
                && JarvisWebviewConfig.getDefault().getContext() != null
                && Build.VERSION.SDK_INT >= 21) {
            // The bundle path needs a bundle name, a context in the default config and API 21 or
            // higher; in any other case the initial URL is loaded directly.
            loadOfflineBundle(LoadStrategy.OFFLINE_PRESENT);
        } else {
            load(mInitUrl);
        }
        // 添加埋点信息
        addBuriedPoint();
        // 生成jarvisCode
        generateJarvisCode();
        return view;
    }

    private void loadOfflineBundle(LoadStrategy loadStatus) {
        // OFFLINE_PRESENT tries the offline URL and keeps ONLINE_PRESENT as the next fallback;
        // ONLINE_PRESENT has no next step, so a failure there ends with the initial URL.
        switch (loadStatus) {
            case OFFLINE_PRESENT:
                getLoadBundle(LoadStrategy.OFFLINE_PRESENT, LoadStrategy.ONLINE_PRESENT);
                break;
            case ONLINE_PRESENT:
                getLoadBundle(LoadStrategy.ONLINE_PRESENT, null);
                break;
        }
    }

    private void getLoadBundle(final LoadStrategy present, final LoadStrategy next) {
        if (present != null) {
            // Saved before the request so that onPageError, registered in initData, can continue
            // the chain if the URL returned here fails to load. onPageFinished clears it again.
            mNextLoadStatus = next;
            BundleManager.requireH5Url(new LambdaCallback<H5Response>() {
                @Override
                public void onCallback(H5Response response) {
                    // DOING only shows the loading dialog; FAILED and SUCCESS close it and then
                    // either pick the next strategy or load a URL.
                    if (response.code == H5Response.Code.DOING) {
                        operateLoadingView(true);
                    } else if (response.code == H5Response.Code.FAILED) {
                        operateLoadingView(false);
                        if (next != null) {
                            loadOfflineBundle(next);
                        } else {
                            // Cleared before falling back to the initial URL, so an error on that
                            // page does not restart the bundle chain.
                            mNextLoadStatus = null;
                            load(mInitUrl);
                        }
                    } else if (response.code == H5Response.Code.SUCCESS) {
                        operateLoadingView(false);
                        if (!TextUtils.isEmpty(response.data)) {
                            String data = response.data;
                            if (!TextUtils.isEmpty(mInitUrl) && present == LoadStrategy.OFFLINE_PRESENT) {
                                if (mInitUrl.startsWith("https://")) {
                                    data = "https" + data.substring(data.indexOf("://"));
                                } else if (mInitUrl.startsWith("http://")) {
                                    data = "http" + data.substring(data.indexOf("://"));
                                }
                            }
                            load(data);
                        } else {
                            mNextLoadStatus = null;
                            load(mInitUrl);
                        }
                    }
                }
            }, bundleName, present);
        }
    }

    private void initWebView() {
        // 添加外部的数据回调
        mWebView.addPageCallback(JarvisWebviewManager.getInstance().getWebPageCallback());
        // 添加默认的回调实现各种客户端回调
        mWebView.addPageCallback(new JarvisWebviewDefaultPageCallBack() {

            @Override
            public void onPageStarted(String url) {
                // Each new page starts without the bridge until setHasJockey marks it again.
                mHasJockey = false;
                mStartLoadTime = System.currentTimeMillis();

            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                endRefresh();
                mEndLoadTime = System.currentTimeMillis();
                BuriedPointHelper.addBundleBuriedPoint(mActivity, (mEndLoadTime - mStartLoadTime), url,
                        mWebView.getSettings().getUserAgentString(), "Success");
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                super.onPageError(errorCode, description, failingUrl);
                mEndLoadTime = System.currentTimeMillis();
                BuriedPointHelper.addBundleBuriedPoint(mActivity, (mEndLoadTime - mStartLoadTime), failingUrl,
                        mWebView.getSettings().getUserAgentString(), "Failed");
                endRefresh();
                // The toast is shown on every page error, whether or not a pull-to-refresh started
                // the load.
                Toast.makeText(getActivity(), "刷新失败", Toast.LENGTH_SHORT).show();
            }
        });

        mWebView.getSettings().setUserAgentString(JarvisUserAgentUtil.getLanvitorUA());
        // Bridge handlers are registered before any page loads, because onCreateView calls this
        // method before load or loadOfflineBundle.
        EventDisPatcher.getInstance().initRegisterBridge();
        // 初始化所需要的UI层协议
        initUIDelegate();
    }

    private void initView(View view) {
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_jarvis);
        mTitleBar = (AppBar) view.findViewById(R.id.jarvis_title);
        mWebView = (JarvisWebview) view.findViewById(R.id.webview_jarvis);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // 主动下拉刷新
                if (TextUtils.isEmpty(mRefreshProtocol)) {
                    reload();
                } else {
                    Router.start(getActivity(), mRefreshProtocol);
                }
            }
        });
    }

    private void initData() {
        // 首先获取url 初始化的URL和加载URL都需要初始化
        if (TextUtils.isEmpty(mInitUrl)) {
            mInitUrl = getArguments().getString(ARGUMENT_URL);
            mUrl = mInitUrl;
        }
        if (TextUtils.isEmpty(mInitUrl)) {
            mInitUrl = getArguments().getString(ARGUMENT_EXTRA_URL);
            mUrl = mInitUrl;
        }
        boolean autoPlay = getArguments().getBoolean(ARGUMENT_AUTO_PLAY);
        // 获取原生配置
        Map navConfig = (Map) getArguments().getSerializable(ARGUMENT_NAV);
        // -1 is the request code used when the router gave none; every page status callback below
        // is sent with this code.
        requestCode = getArguments().getInt(ARGUMENT_ROUTE_REQUEST_CODE, -1);
        bundleName = getArguments().getString(ARGUMENT_BUNDLE_NAME);
        mFileDefaultChooseManager = new FileDefaultChooseManager(this);

        mNavigationInstruction = new NavigationInstructionImpl(mTitleBar);
        // The config's default navigation is applied first and the per-open nav map second, so
        // entries passed at open time are applied after the defaults.
        mNavigationInstruction.updateNavigationConfig(mJarvisWebviewConfig.getNav());
        BuriedPointHelper.addNavBuriedPoint(mActivity, mJarvisWebviewConfig.getNav(), "DEFINE_INIT");
        mNavigationInstruction.updateNavigationConfig(navConfig);
        BuriedPointHelper.addNavBuriedPoint(mActivity, navConfig, "DEFINE_OPEN_JARVIS");

        mWebView.setAutoPlay(autoPlay);
        mWebView.setChooseFileListener(mFileDefaultChooseManager);
        mWebView.addPageCallback(new JarvisWebviewDefaultPageCallBack() {

            @Override
            public void onPageTitle(String title) {
                super.onPageTitle(title);
                mNavigationInstruction.changeTitle(new TitleBarCenter(title));
            }

            @Override
            public void onPageStarted(String url) {
                super.onPageStarted(url);
                LogUtil.instance().d(tag, "onPageStarted");
                // Each page status change is sent to the router callback as a one-entry map,
                // pageStatus set to start, success or fail.
                Router.invokeCallback(requestCode, DataUtil.putData(null, PAGE_STATUS,
                        START), false);
                mNavigationInstruction.pageStart();
            }

            @Override
            public void onPageProgress(int progress) {
                super.onPageProgress(progress);
                LogUtil.instance().d(tag, String.valueOf(progress));
                mNavigationInstruction.pageProgress(progress);
            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                LogUtil.instance().d(tag, "onPageFinished");
                Router.invokeCallback(requestCode, DataUtil.putData(null, PAGE_STATUS,
                        SUCCESS), false);
                mNavigationInstruction.pageFinish();
                // A page that finished loading ends the fallback chain, so a later error on that
                // page does not switch bundle strategies.
                mNextLoadStatus = null;
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                super.onPageError(errorCode, description, failingUrl);
                LogUtil.instance().d(tag, "onPageError");
                Router.invokeCallback(requestCode, DataUtil.putData(null, PAGE_STATUS,
                        FAIL), false);
                mNavigationInstruction.pageError();
                // 加载失败的降级，这里考虑加载bundle
                if (!TextUtils.isEmpty(bundleName)
                        && mJarvisWebviewConfig.getContext() != null
                        && Build.VERSION.SDK_INT >= 21) {
                    // Only a chain started by getLoadBundle continues here; for a direct load of
                    // the initial URL, mNextLoadStatus is null and nothing more happens.
                    if (mNextLoadStatus != null) {
                        loadOfflineBundle(mNextLoadStatus);
                    }
                }
            }
        });
    }

    private void initRefreshStatus() {
        // Refresh is off unless the arguments enable it; the protocol may be null, which
        // updateRefreshStatus stores and onRefresh then treats as empty.
        updateRefreshStatus(getArguments().getBoolean(ARGUMENT_REFRESH_ENABLE, false), getArguments().getString(ARGUMENT_REFRESH_PROTOCOL), "DEFINE_OPEN_JARVIS");
    }

    void setHasJockey(boolean hasJockey) {
        mHasJockey = hasJockey;
    }

    @Override
    public void onDestroyView() {
        final JarvisWebviewConfig.LazyTriggerCallback triggerCallback = mJarvisWebviewConfig
                .getTriggerCallback();
        // The lazy trigger callback receives the original arguments and the result JSON only when
        // a result was set through setResultJson.
        if (triggerCallback != null && mResultJson != null && mActivity.getIntent() != null) {
            triggerCallback.onCallback(getArguments(), mResultJson);
        }
        if (mWebView != null) {
            // The web view is emptied, its history cleared and its page callbacks removed before
            // destroy. Setting it to null makes any later load() post a runnable that then skips
            // the load.
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.removeAllPageCallBack();
            mWebView.destroy();
            mWebView = null;
        }
        // Closes the bridge session opened in onResume under the same code, then releases the
        // container counted in onCreate.
        BridgeProcessor.getInstance().closeJarvis(mJarvisCode);
        JarvisWebviewManager.getInstance().unRegisterContainer();
        super.onDestroyView();
    }

    void setWebTag(String webViewTag) {
        mWebViewTag = webViewTag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file chooser gets the first chance at the result; when it reports the result as
        // handled, nothing else runs.
        if (mFileDefaultChooseManager.operateActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == REQ_DATA && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra(EXTRA_H5_DATA);
            if (mOnActivityResultCompletedListener != null) {
                mOnActivityResultCompletedListener.callBack(json);
                mOnActivityResultCompletedListener = null;
            }

            String webTag = data.getStringExtra(EXTRA_TAG);
            // A result tagged for another container is passed on as RESULT_OK with the same tag,
            // and this activity finishes. Each container in between repeats this until it reaches
            // the one whose mWebViewTag matches.
            if (webTag != null && !webTag.equals(mWebViewTag)) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_TAG, webTag);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        }

    }

    boolean routeInvokeCallback(Map<String, ?> data) {
        // Returns true only when Router.invokeCallback returns a non-null value for this
        // container's requestCode.
        return Router.invokeCallback(requestCode, data, false) != null;
    }

    void setOnActivityResultCompletedListener(
            JsToNativeCallBack<String> onActivityResultCompletedListener) {
        mOnActivityResultCompletedListener = onActivityResultCompletedListener;
    }

    void setResultJson(String resultJson) {
        mResultJson = resultJson;
    }

    /**
     * 加载H5应用，调用这个load方法即可以快速加载h5应用到webview中
     *
     * @param url 加载的url
     */
    public void load(final String url) {
        // mUrl is updated at once, so getLoadUrl reports the new URL even while the actual load is
        // deferred.
        mUrl = url;
        if (mWebView != null && mJarvisWebviewConfig != null) {
            doLoad(url);
        } else {
            // 支持快速连续调用load(...)方法，由于webview或config还没有初始化完，可能会出现空指针异常
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        doLoad(url);
                    }
                }
            });
        }

    }

    private Handler getHandler() {
        // Created lazily on the main looper, so posted loads run on the UI thread whichever thread
        // called load.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * 开始加载操作，这里会判断是否适配同步Cookie，然后后调用原生的WebView进行加载操作
     *
     * @param url 需要加载的url
     */
    private void doLoad(String url) {
        boolean isCookieHostContains = false;
        JarvisWebviewConfig.LazyCookieCallback cookieCallback = mJarvisWebviewConfig
                .getCookieCallback();
        // Cookies are synced only when a cookie callback exists, the URL is non-null, the
        // whitelist is non-null and the URL's host matches it. Each pair is written as "key=value"
        // for this URL before loadUrl, so the first request already carries them.
        if (cookieCallback != null) {
            if (url != null) {
                List<String> hostWhiteList = cookieCallback.getHostWhiteList();
                if (hostWhiteList != null) {
                    isCookieHostContains = isHostInWhiteList(url, hostWhiteList);
                }
            }
            // 白名单的提前过滤
            if (isCookieHostContains) {
                Map<String, String> cookieMap = cookieCallback.getCookies();
                if (cookieMap != null) {
                    Set<String> keys = cookieMap.keySet();
                    for (String key : keys) {
                        String value = cookieMap.get(key);
                        CookieUtil.syncCookie(getActivity(), url, key + "=" + value);
                    }
                }
            }
        }

        mWebView.loadUrl(url);
    }

    private static boolean isHostInWhiteList(String url, List<String> hostWhiteList) {
        // Matching ignores case and surrounding spaces and allows a leading dot. For example, host
        // "m.Example.com" and entry " .example.com " become "m.example.com" and "example.com", and
        // the suffix ".example.com" matches. A host "badexample.com" does not match, because the
        // check needs the dot before the entry.
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String s : hostWhiteList) {
            // Empty entries, and an entry that is only ".", are skipped so they cannot match every
            // host through the suffix check.
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            String entry = s.trim().toLowerCase(Locale.ROOT);
            if (entry.startsWith(".")) {
                entry = entry.substring(1);
            }
            if (entry.isEmpty()) {
                continue;
            }
            if (host.equals(entry) || host.endsWith("." + entry)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理返回事件：页面已注入Jockey时先通知H5，由H5决定是否执行原生回退；否则直接执行原生回退
     */
    public void backPressed() {
        if (mHasJockey) {
            BridgeProcessor.getInstance().sendBridge(mWebView, GO_BACK_EVENT, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String successMsg, Map<String, Object> callBackData) {
                    // A reply without a goback value counts as 1, so native back runs; any other
                    // value means the page handled the back press itself.
                    int goBack = MapUtil.optInt(callBackData, GO_BACK, 1);
                    if (1 == goBack) {
                        onClickBackNative();
                    }
                }
            });

        } else {
            onClickBackNative();
        }
    }

    public void onClickBackNative() {
        // 这里执行web回退事件，无法回退时关闭页面
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            mActivity.finish();
        }
    }


    public void updateRefreshStatus(boolean enable, String refreshProtocol, String source) {
        // 刷新相关埋点
        BuriedPointHelper.addPullRefreshBuriedPoint(mActivity, enable, refreshProtocol, source);
        mRefreshProtocol = refreshProtocol;
        mRefreshLayout.setEnableRefresh(enable);
    }

    public void startRefresh() {
        mRefreshLayout.autoRefresh();
    }

    public void endRefresh() {
        mRefreshLayout.finishRefresh();
    }

    public JarvisWebviewConfig getJarvisWebviewConfig() {
        return mJarvisWebviewConfig;
    }

    public void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Nullable
    public String getLoadUrl() {
        // Falls back to ARGUMENT_EXTRA_URL only when no URL was ever set; an empty mUrl is
        // returned as is.
        if (mUrl == null) {
            mUrl = getArguments().getString(ARGUMENT_EXTRA_URL);
        }
        return mUrl;
    }

    public void onClickSubRight() {
        // Only notifies the page; no native action depends on a reply.
        BridgeProcessor.getInstance().sendBridge(mWebView, RIGHT_SUB_BAR_EVENT);
    }

    /**
     * 点击更多按钮时，先展示刷新菜单，再向H5发送RightBarEvent，由H5决定是否由原生获取更多弹窗的数据
     */
    public void onClickRightMore() {
        List<MenuItem> menuItems = new ArrayList<>();
        // The native menu with only the refresh item appears at once, before the page replies; a
        // reply of native = 1, which is also the default, then replaces it through
        // openMoreAndSetting.
        menuItems.add(new MenuItem(REQ_DATA, "刷新", null, mJarvisWebviewConfig.getRefreshIcon()));
        onShowMoreLayout(menuItems);
        BridgeProcessor.getInstance().sendBridge(mWebView, RIGHT_BAR_EVENT, new NativeToJsCallback<Map<String, Object>>() {
            @Override
            public void onCallBack(String successMsg, Map<String, Object> callBackData) {
                int gotoNative = MapUtil.optInt(callBackData, "native", 1);
                if (gotoNative == 1) {
                    // H5让Native处理
                    openMoreAndSetting();
                }
            }
        });
    }

    /**
     * 调用Tower的更多弹窗
     */
    private void openMoreAndSetting() {
        BridgeProcessor.getInstance().sendBridge(mWebView, MORE_INFO_BRIDGE, new NativeToJsCallback<H5MoreItem>() {
            @Override
            public void onCallBack(String successMsg, H5MoreItem data) {
                try {
                    List<MenuItem> items = new ArrayList<>();
                    // The page's items are listed in the order received, and the refresh item is
                    // always added last when a config is present. Any exception while building or
                    // showing the menu is caught and printed.
                    List<H5MoreMenuItem> h5MoreMenuItem = data.getItems();
                    if (h5MoreMenuItem != null) {
                        for (H5MoreMenuItem h5MoreMenuItemOne : h5MoreMenuItem) {
                            int id = h5MoreMenuItemOne.getId();
                            String text = h5MoreMenuItemOne.getText();
                            String image = h5MoreMenuItemOne.getImage();
                            items.add(new MenuItem(id, text, image));
                        }
                    }
                    if (mJarvisWebviewConfig != null)
                        items.add(new MenuItem(REQ_DATA, "刷新", null, mJarvisWebviewConfig.getRefreshIcon()));
                    onShowMoreLayout(items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onShowMoreLayout(List<MenuItem> items) {
        // Without a UI delegate, which initUIDelegate creates in initWebView, no menu is shown;
        // images of menu items are loaded through EventDisPatcher.
        UIDelegate delegate = getUIDelegate();
        if (delegate != null) {
            delegate.onShowMoreLayout(items, new UIDelegate.LoadImageListener() {
                @Override
                public void loadImage(ImageView imageView, String url) {
                    EventDisPatcher.getInstance().loadImage(imageView, url);
                }
            });
        }

    }

    @Override
    public void onPause() {
        // Sends DisappearAction to the page before the fragment pauses; onResume sends the
        // matching AppearAction.
        BridgeProcessor.getInstance().sendBridge(mWebView, DISAPPEAR_ACTION);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume makes this fragment the manager's current one and binds the bridge to this
        // web view under mJarvisCode before the page is told it appeared.
        JarvisWebviewManager.getInstance().setFragment(this);
        BridgeProcessor.getInstance().enableBridgeIn(mJarvisCode, mWebView,
                mWebView.getJockeyWebViewClient());
        BridgeProcessor.getInstance().sendBridge(mWebView, APPEAR_ACTION);
        super.onResume();
    }

    public List<Integer> getRouterCallBackList() {
        return mRouterCallbackList;
    }

    private void initUIDelegate() {
        mUiDelegate = new UIDelegate(this);
    }

    UIDelegate getUIDelegate() {
        return mUiDelegate;
    }

    NavigationInstruction getNavigationInstruction() {
        return mNavigationInstruction;
    }

    private String mJarvisCode;

    private void generateJarvisCode() {
        String url = getArguments().getString(ARGUMENT_URL, "");
        String bundleName = getArguments().getString(ARGUMENT_BUNDLE_NAME, "");
        // The code is the container count, the current time in milliseconds, the URL and the
        // bundle name joined as strings; the "" defaults keep a missing argument from adding the
        // text "null".
        mJarvisCode = String.valueOf(JarvisWebviewManager.getInstance().getContainerNum()) + System.currentTimeMillis() + url + bundleName;
    }

    private void addBuriedPoint() {
        if (mActivity == null) return;
        String name = mActivity.getLocalClassName();
        String url = getArguments().getString(ARGUMENT_URL);
        String appName = JarvisCommonUtil.getAppName(mActivity.getApplicationContext());
        // The map holds the activity's local class name, the opening URL and, only when non-empty,
        // the app name under "ua". It is sent as JSON in a DataEmbedding "open" call, and any
        // exception is only logged.
        Map<String, Object> map = new HashMap<>(4);
        map.put("name", name);
        map.put("url", url);
        if (!TextUtils.isEmpty(appName)) {
            map.put("ua", appName);
        }
        String json = GsonUtil.getGson().toJson(map);
        try {
            IntellijCallUtil.safeIntellijCall(
                    IntellijCall.create("DataEmbedding", "open")
                            .put("typeId", "JARVIS_WEBVIEW")
                            .put("vals", json), mActivity);
        } catch (Exception e) {
            LogUtil.instance().e("BuriedPoint", e.getMessage());
        }

    }

    protected void operateLoadingView(boolean isShow) {
        if (isShow) {
            mTempLoadingMillisTime = System.currentTimeMillis();
            LoadingDialogHelper.showLoadingDialog(getContext());
        } else {
            // The loading dialog stays up at least one second. Shown at t and closed 300 ms later,
            // it waits another 700 ms; closed after 1500 ms, it closes at once.
            long temp = (System.currentTimeMillis() - mTempLoadingMillisTime);
            long delay = 1000 - temp;
            if (temp > 1000) {
                delay = 0;
            }
            // The Handler is bound to the calling thread's looper, so this needs a thread with a
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialogHelper.closeLoadingDialog();
                }
            }, delay);
        }
    }

    public void setRefreshEnable(boolean status) {
        mRefreshLayout.setEnableRefresh(status);
    }

    public void setRequestedOrientation(boolean portrait) {
        // True locks the activity to portrait and false to landscape; no sensor-based option is
        // offered.
        if (portrait) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    JarvisWebview getWebView() {
        return mWebView;
    }
}
