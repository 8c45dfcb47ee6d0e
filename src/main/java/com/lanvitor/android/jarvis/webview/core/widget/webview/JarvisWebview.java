/*
 * Sets up a WebView subclass with fixed settings and its own WebViewClient and WebChromeClient,
 * and passes page events on to registered listeners. Page start, finish, error, title and progress
 * reach every JarvisWebviewPageCallback in the list. URL loads are routed by scheme to external
 * activities or left to the WebView. Resource requests try an optional RequestIntercept, then
 * BundleManager's local responses, then default loading. File chooser requests go to a
 * ChooseFileListener when one is set, and after each page finishes a script tag for a fixed URL is
 * appended to the body.
 */
package com.lanvitor.android.jarvis.webview.core.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvitor.android.jarvis.webview.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.ChooseFileListener;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnJarvisWebviewScrollListener;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnJarvisWebviewShouldOverrideUrlLoadingListener;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnLoadUrlListener;
import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.jarvis.webview.util.StringUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Title: JarvisWebview 
 * <p>
 * Description: webview配置
 */
public class JarvisWebview extends WebView {

    private static final String TAG = JarvisWebview.class.getSimpleName();
    /**
     * Callbacks are notified in insertion order; null is never added, but the same callback can be
     * added twice.
     */
    private List<JarvisWebviewPageCallback> mPageCallbackList = new ArrayList<>();
    private OnJarvisWebviewScrollListener mOnScrollListener;
    private OnJarvisWebviewShouldOverrideUrlLoadingListener mOnShouldOverrideUrlLoadingListener;
    /**
     * When false, canPullDown returns false at any scroll position.
     */
    private boolean isCanPullDown = true;
    private OnLoadUrlListener mListener;
    /**
     * Context used to start external activities from URL routing.
     */
    private Context mContext;
    private ChooseFileListener chooseFileListener;
    private RequestIntercept requestIntercept;

    public JarvisWebview(Context context) {
        super(context);
        // Settings are applied after super, so they act on the constructed view.
        init(context);
    }

    public JarvisWebview(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public JarvisWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        mContext = context;
        initSetting();
    }

    public void setOnLoadUrlListener(OnLoadUrlListener listener) {
        mListener = listener;
    }

    public void setRequestIntercept(RequestIntercept requestIntercept) {
        this.requestIntercept = requestIntercept;
    }

    public void setChooseFileListener(ChooseFileListener chooseFileListener) {
        this.chooseFileListener = chooseFileListener;
    }

    public void addPageCallback(JarvisWebviewPageCallback callback) {
        if (callback != null) {
            mPageCallbackList.add(callback);
        }
    }

    public void removePageCallback(JarvisWebviewPageCallback callback) {
        if (callback != null) {
            mPageCallbackList.remove(callback);
        }
    }

    public void removeAllPageCallBack() {
        mPageCallbackList.clear();
    }

    public void setAutoPlay(boolean autoPlay) {
        // setMediaPlaybackRequiresUserGesture exists from API 17; for example, autoPlay true sets
        // it to false so media may start without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getSettings().setMediaPlaybackRequiresUserGesture(!autoPlay);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSetting() {
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        WebSettings webSettings = getSettings();
        // JavaScript must be on for the javascript: URL built by appendBodyJSScript to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // 设置支持缩放
        webSettings.setSupportZoom(true);
        //设置是否出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 禁止file协议页面访问其他来源
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 允许访问content://资源
        webSettings.setAllowContentAccess(true);

        // Only the chrome client is installed here; the WebViewClient below takes effect once
        // getJockeyWebViewClient() is passed to setWebViewClient.
        setWebChromeClient(mJockeyWebChromeClient);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops https pages from loading http subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        requestFocus();
    }

    /**
     * url is inserted between double quotes as-is, so it must not contain a quote or a backslash.
     */
    private void appendBodyJSScript(String url) {
        String jsCode = "var scinject = document.createElement(\"script\");";
        jsCode += "scinject.src=\"" + url + "\";";
        jsCode += "document.body.appendChild(scinject);";
        loadUrl("javascript:" + jsCode);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public void destroy() {
        // Clearing the list stops any further page events from reaching the callbacks.
        super.destroy();
        mPageCallbackList.clear();
    }

    private boolean safeCheck() {
        // Lets each notify loop skip work when no callback is registered.
        return mPageCallbackList != null && mPageCallbackList.size() > 0;
    }

    public WebViewClient getJockeyWebViewClient() {
        return mJockeyWebClient;
    }

    public void setCanPullDown(boolean canPullDown) {
        isCanPullDown = canPullDown;
    }

    public boolean canPullDown() {
        // For example, enabled with scrollY 0 gives true, and scrollY 120 gives false.
        return isCanPullDown ? getScrollY() == 0 : false;
    }

    public void setOnJarvisWebviewScrollListener(OnJarvisWebviewScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setOnShouldOverrideUrlLoadingListener(
        OnJarvisWebviewShouldOverrideUrlLoadingListener listener) {
        mOnShouldOverrideUrlLoadingListener = listener;
    }

    private WebViewClient mJockeyWebClient = new WebViewClient() {

        // Any certificate error cancels the load without asking the user.
        @Override
        public void onReceivedSslError(WebView webview, final SslErrorHandler handler,
            SslError error) {
            // 证书校验失败，取消加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//重定向
            // Jockey-scheme URLs return false so the WebView loads them itself, before the
            // listener sees them.
            if (StringUtil.isJockeySchemeUri(url)) {
                return false;
            }
            // The listener gets the next chance; returning true ends routing for this URL.
            if (mOnShouldOverrideUrlLoadingListener != null && mOnShouldOverrideUrlLoadingListener
                .intercept(view, url)) {
                return true;
            }
            // Non-http URLs become Intents and are launched; if that fails, false lets the WebView
            // try to load them.
            if (!StringUtil.isHttp(url)) {
                LogUtil.instance().d("startActivity:" + url);
                try {
                    Intent intent;
                    // intent: URIs use URI_INTENT_SCHEME, and android-app: URIs need API 22 for
                    // URI_ANDROID_APP_SCHEME; anything else becomes a plain ACTION_VIEW.
                    if (StringUtil.isIntentSchemeUri(url)) {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } else if (StringUtil.isAppSchemeUri(url) && Build.VERSION.SDK_INT >= 22) {
                        intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    }
                    // For parsed URIs, adding BROWSABLE and clearing component and selector limits
                    // the target to activities that accept browsable implicit intents.
                    if (StringUtil.isIntentSchemeUri(url) || StringUtil.isAppSchemeUri(url)) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                    }
                    mContext.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    LogUtil.instance().e("startActivity failed:" + url);
                    return false;
                }
            } else if (url.contains(PLATE_FROM_API) && url.contains(START_APP)) {

                try {
                    // res[1] is the text between the first and the second "scheme=".
                    String[] res = url.split("scheme=");
                    if (res.length > 1) {
                        String payUrl = URLDecoder.decode(res[1], "UTF-8");
                        if (payUrl.startsWith(ALI_PAYS)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
                            mContext.startActivity(intent);
                            return true;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.instance().e("JarvisWebview->shouldOverrideUrlLoading->url.contains(PLATE_FROM_API)", e.getMessage());
                }
            } else {
                LogUtil.instance().d("Url: " + url);
                // An .apk link is also sent to an external viewer, yet the method still returns
                // false for this branch.
                if (url.endsWith(END_APK)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                }
                return false;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (safeCheck()) {
                for (JarvisWebviewPageCallback callback : mPageCallbackList) {
                    callback.onPageFinished(url);
                }
            }
            //自定义注入
            String injectUrl = "https://img.example/cuckoo/dist/inject.js";
            appendBodyJSScript(injectUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mListener != null) {
                mListener.onChange(url);
            }
            if (safeCheck()) {
                for (JarvisWebviewPageCallback callback : mPageCallbackList) {
                    callback.onPageStarted(url);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.instance().d("errorCode: " + errorCode + "   description: " + description + "   failingUrl: "
                + failingUrl);
            // Loading is stopped before the callbacks are told about the error.
            stopLoading();
            if (safeCheck()) {
                for (JarvisWebviewPageCallback callback : mPageCallbackList) {
                    callback.onPageError(errorCode, description, failingUrl);
                }
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The first non-null response wins: the custom intercept, then the local H5 bundle,
            // then the default.
            WebResourceResponse response = null;
            if (requestIntercept != null) {
                response = requestIntercept.intercept(view, url);
            }
            if (response == null) {
                response = BundleManager.requireLocalH5Response(url);
            }
            if (response == null) {
                response = super.shouldInterceptRequest(view, url);
            }
            return response;
        }
    };

    private WebChromeClient mJockeyWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            if (title == null) {
                title = "";
            } else if (("http://" + title).equals(view.getUrl()) || title.equals(view.getUrl())) {
                title = "";
            }

            if (safeCheck()) {
                for (JarvisWebviewPageCallback callback : mPageCallbackList) {
                    callback.onPageTitle(title);
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (safeCheck()) {
                for (JarvisWebviewPageCallback callback : mPageCallbackList) {
                    callback.onPageProgress(newProgress);
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            String message = cm.message();
            if (!TextUtils.isEmpty(message)) {
                Log.d(TAG, "ConsoleMessage: " + message);
            }
            // Returning true marks the message as handled after it is logged under TAG.
            return true;
        }

        // Not part of the public WebChromeClient API, so there is no @Override; older WebView
        // versions call this exact signature.
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if (chooseFileListener != null) {
                chooseFileListener.openFileChooser(valueCallback, acceptType, capture);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (chooseFileListener != null) {
                return chooseFileListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            // With no listener, the default handling is used.
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    };

    /**
     * Matched by contains, startsWith and endsWith in shouldOverrideUrlLoading.
     */
    private static final String START_APP = "startapp";
    private static final String PLATE_FROM_API = "platformapi";
    private static final String END_APK = ".apk";
    private static final String ALI_PAYS = "alipays";

    /**
     * Return a response to serve it, or null to fall through to BundleManager and then to default
     * loading.
     */
    public interface RequestIntercept {
        WebResourceResponse intercept(WebView view, String url);
    }
}
