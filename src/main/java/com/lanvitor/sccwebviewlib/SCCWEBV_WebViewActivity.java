/*
 * Hosts a web page in a WebView under a native title bar with back, close, title, share and more
 * controls, and links the page and native code through Jockey events. onCreate reads the URL and
 * JSON data from the intent, inflates the layout, and builds and configures the WebView. It then
 * hands the WebViewClient to Jockey and registers the handlers the page can call. Those handlers
 * either change title-bar widgets directly or forward requests to the OnBusinessListener, while
 * native buttons send events to the page and act on its reply. Lifecycle callbacks send appear and
 * disappear events and drive page tracking, and pushed child instances return data and stack tags
 * through onActivityResult.
 */
package com.lanvitor.sccwebviewlib;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyCallback;
import com.jockeyjs.JockeyHandler;
import com.jockeyjs.JockeyImpl;
import com.lanvitor.sccwebviewlib.model.ShareCarModel;
import com.lanvitor.sccwebviewlib.model.ShareLinkModel;
import com.lanvitor.sccwebviewlib.model.ShareMeituModel;
import com.lanvitor.sccwebviewlib.model.ShareNinePicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for web screens; subclasses supply enableSlowWholeDocumentDraw and attach
 * listeners. The activity is its own click listener for the four title-bar buttons and the error
 * frame.
 */
public abstract class SCCWEBV_WebViewActivity extends Activity implements View.OnClickListener {

    /**
     * 用于与web容器交换数据,内容格式为json字符串
     */
    public static final String KEY_H5_DATA = "h5_data";
    /**
     * Intent extra holding the page URL; read in getIntentParams and written when PushWebVCBridge
     * starts a child instance.
     */
    public static final String KEY_URL = "url";

    /***为标识符，用于解决堆栈管理 ，当回退到某个层级的时候使用*/
    public static final String KEY_TAG = "tagStr";
    /**
     * Request code used both when PushWebVCBridge starts a child instance and when
     * onActivityResult filters results, so the two must stay equal.
     */
    public static final int REQ_CODE_GET_WEBV_DATA = 1230279721;
    /**
     * Supplies styling, image loading and the share and more actions; null until
     * setOnFunctionListener, and every later use is null-checked.
     */
    private OnFunctionListener functionListener;
    /**
     * Receives tracking calls and most bridge requests; while it is null, those handlers do
     * nothing and the tracking calls are skipped.
     */
    private OnBusinessListener businessListener;


    /**
     * Jockey Activity callback
     */
    private JockeyHandler.OnCompletedListener pendingListener;
    private String startUrl;
    /**
     * Data parsed from the KEY_H5_DATA extra when the activity starts, handed back unchanged to
     * the page by GetWebVCDataBridge.
     */
    private Map h5Data;

    /**
     * Stays "NONE" until the page calls SetWebViewTag; onActivityResult compares a child's
     * returned tag with it to decide whether this instance also finishes.
     */
    private String webViewTag = "NONE";

    /**
     * URL of the page now loading, set in onPageStarted; while it is null, title tracking,
     * onRestart and onPause skip their tracking calls.
     */
    private String currentUrl;
    /**
     * URL that was current before the latest page start; used only to end its tracking.
     */
    private String previousUrl;
    /**
     * Title last passed to beginTrack, reused when tracking restarts in onRestart.
     */
    private String trackedTitle;
    /**
     * Last title from the WebView or from SetWebViewTitle; onPageFinished puts it back into the
     * title bar if the text has changed.
     */
    private String pageTitle;

    /**
     * Reset on every page start and set when the page calls JockeyExistBridge; handleBack asks the
     * page first only while it is true.
     */
    private boolean jockeyReady = false;

    private View titleBar;
    private View backLayout;
    private TextView backText;
    private ImageView backIcon;
    private View closeLayout;
    private TextView closeText;
    private ImageView closeIcon;
    private LinearLayout shareLayout;
    private ImageView shareIcon;
    private TextView shareText;
    private LinearLayout moreLayout;
    private ImageView moreIcon;
    private TextView moreText;
    private TextView titleText;
    private View errorFrame;
    private View parentView;
    private ProgressBar progressBar;
    private ViewGroup webViewContainer;
    private WebView webView;
    private WebViewClient webViewClient;
    private Jockey jockey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order: intent data first, then the layout, then initViews to
        // create the WebView and its client, and only then initJockey, which needs both.
        super.onCreate(savedInstanceState);

        getIntentParams();

        // The root view is kept so that getParentView can return it.
        parentView = getLayoutInflater().inflate(R.layout.sccwebv_layout_webv_activity, null);
        setContentView(parentView);

        initViews();
        initJockey();
    }

    /**
     * Read once in initViews; when it returns true on API 21 or later,
     * WebView.enableSlowWholeDocumentDraw is called so that the whole document is drawn, not only
     * the visible part.
     */
    protected abstract boolean enableSlowWholeDocumentDraw();

    @Override
    protected void onDestroy() {
        try {
            // The WebView is removed from its parent before destroy so that the layout no longer
            // holds it.
            if (webView != null) {

                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {

            // Any failure during teardown is logged and swallowed, so super.onDestroy still runs.
            Log.e("SCCWEBV_WebViewActivity", "destroy webView failed.", e);
        }
        super.onDestroy();
    }

    /**
     * Binds the title-bar widgets, then builds the WebView in code, configures its settings, and
     * creates the chrome client and the WebViewClient. The WebViewClient is only stored here;
     * initJockey installs it.
     */
    private void initViews() {
        titleBar = findViewById(R.id.title_bar);

        backLayout = findViewById(R.id.ll_back);
        backLayout.setOnClickListener(this);
        backText = (TextView) findViewById(R.id.tv_back);
        backIcon = (ImageView) findViewById(R.id.iv_back);

        webViewContainer = (ViewGroup) findViewById(R.id.ll_webview_container);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The range 0 to 100 matches the progress values WebChromeClient reports.
        progressBar.setMax(100);

        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        shareIcon = (ImageView) findViewById(R.id.iv_share);
        shareText = (TextView) findViewById(R.id.tv_share);
        shareLayout.setOnClickListener(this);

        moreLayout = (LinearLayout) findViewById(R.id.ll_more);
        moreIcon = (ImageView) findViewById(R.id.iv_more);
        moreText = (TextView) findViewById(R.id.tv_more);
        moreLayout.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.tv_title);
        // Starts blank until the page reports a title or sets one over the bridge.
        titleText.setText("");

        closeLayout = findViewById(R.id.ll_close);
        closeLayout.setOnClickListener(this);
        closeText = (TextView) findViewById(R.id.tv_close);
        closeIcon = (ImageView) findViewById(R.id.iv_close);

        errorFrame = findViewById(R.id.rl_error_frame);
        // Hidden until a main-frame load error occurs; a tap on it calls retryLoad.
        errorFrame.setVisibility(View.GONE);
        errorFrame.setOnClickListener(this);

        // The WebView is created in code instead of from the layout and is added to the container
        // at the end of this method.
        webView = new ConfirmWebView(this);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the Jockey bridge and the page scripts.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // General file access stays on, while file-URL cross access is turned off further down for
        // API 16 and later.
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        // Mixed HTTP/HTTPS content and third-party cookies for this WebView are set only on API 21
        // and later, where these calls exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        if (enableSlowWholeDocumentDraw() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }

        // The cache mode is chosen once, when the activity is created. With a connected network
        // the normal policy applies; with no active network, or one not connected, cached copies
        // are used even if stale. The mode is not reconsidered when connectivity changes later.
        ConnectivityManager mConnectivity =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivity.getActiveNetworkInfo();

        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            Log.d("SCCWEBV_WebViewActivity", "current network: " + mNetworkInfo.getTypeName());
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            Log.d("SCCWEBV_WebViewActivity", "No network is connected,use cache");
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // On API 16 and later, scripts loaded from file URLs can't read other file URLs or other
        // origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        // Access to content URIs is turned on where the setting exists, from API 12.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            settings.setAllowContentAccess(true);
        }


        // Keeps the title bar, progress bar and tracking in step with the page.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title == null) {
                    title = "";
                } else if ((("http://" + title).equals(view.getUrl())) || (title.equals(view.getUrl()))) {
                    title = "";
                }

                titleText.setText(title);
                pageTitle = title;
                // Tracking starts only once onPageStarted has set a URL. trackedTitle is stored
                // even without a listener so that onRestart has a title to pass later.
                if (currentUrl != null) {

                    if (businessListener != null) {
                        businessListener.beginTrack(currentUrl, title, "WebView");
                    }
                    trackedTitle = title;
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar hides only at exactly 100 and shows again for any lower value, so a new
                // load or reload brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts take the default WebChromeClient handling.
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Every non-empty console message is logged at error level, whatever its level.
                // Returning true marks the message as handled.
                String msg = consoleMessage.message();
                if (!TextUtils.isEmpty(msg)) {
                    Log.e("SCCWEBV_WebViewActivity", msg);
                }
                return true;
            }
        };
        webView.setWebChromeClient(chromeClient);

        // Decides which URLs stay in the WebView or leave it, tracks page changes and shows the
        // error page on main-frame failures.
        webViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request, so the affected page or resource does not
                // load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("jockey://") || StringUtils.isHttp(url)) {
                    return false;
                }

                Log.i("SCCWEBV_WebViewActivity", "startActivity:" + url);
                try {

                    Intent intent;
                    // Intent-scheme and app-scheme URIs, as SCCWEBVUtils detects them, are parsed
                    // with the matching Intent flag; everything else becomes a plain VIEW intent
                    // on the URI.
                    if (SCCWEBVUtils.isIntentSchemeUri(url)) {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } else if (SCCWEBVUtils.isAppSchemeUri(url)) {
                        intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    }

                    // Adding BROWSABLE and clearing the component and, from API 15, the selector
                    // limits the launch to activities that accept browsable links, not a class
                    // named inside the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }

                    startActivity(intent);

                    // Returning true tells the WebView the URL was handled and must not be loaded
                    // here.
                    return true;
                } catch (Exception e) {

                    // A parse error or missing target activity is logged, and false makes the
                    // WebView try the URL itself.
                    Log.e("SCCWEBV_WebViewActivity", "startActivity failed:" + url);

                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The close button is shown only while WebView history exists. This also overrides
                // what SetCloseBar set, each time a page finishes.
                if (webView.canGoBack()) {
                    closeLayout.setVisibility(View.VISIBLE);
                } else {
                    closeLayout.setVisibility(View.GONE);
                }

                // Restores the stored page title if the bar now shows something else.
                String currentTitle = titleText.getText().toString();
                if (pageTitle != null && !currentTitle.equals(pageTitle)) {

                    titleText.setText(pageTitle);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start clears the bridge-ready flag until the new page announces
                // itself, and ends tracking for the page being left. For example, going from A to
                // B gives previousUrl A and endTrack(A); B's title then triggers beginTrack(B,
                // ...).
                jockeyReady = false;
                previousUrl = currentUrl;
                currentUrl = url;
                if (previousUrl != null && businessListener != null) {

                    businessListener.endTrack(previousUrl, "WebView");
                }
            }

            /**
             * 主框架加载失败时显示错误页
             */
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                // The description and error code are logged only on API 23 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.e("SCCWEBV_WebViewActivity", error.getDescription().toString() + error.getErrorCode());
                }
                // On API 21 and later only main-frame failures replace the page with the error
                // frame, so a failed image or script leaves the page visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame()) {
                        showErrorPage();
                    }
                } else {
                    showErrorPage();
                }
            }
        };

        // Adding the WebView to the container is the last step, after all settings are in place.
        webViewContainer.addView(webView);
        webView.requestFocus();
    }

    /**
     * Stops the load and shows the error frame in place of the WebView and progress bar; retryLoad
     * reverses each of these steps.
     */
    private void showErrorPage() {
        webView.stopLoading();
        titleText.setText("");
        errorFrame.setVisibility(View.VISIBLE);
        webViewContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Protected so that subclasses can read more extras. The KEY_H5_DATA JSON string is turned
     * into a map by SCCWEBVUtils.getMapForJson, and what a missing extra gives depends on that
     * helper.
     */
    protected void getIntentParams() {
        startUrl = getIntent().getStringExtra(KEY_URL);
        String h5DataStr = getIntent().getStringExtra(KEY_H5_DATA);
        h5Data = SCCWEBVUtils.getMapForJson(h5DataStr);
    }

    private void initJockey() {
        // Uses the shared default Jockey instance, gives it the WebViewClient built in initViews,
        // binds it to this WebView, and only then registers the handlers.
        jockey = JockeyImpl.getDefault();
        jockey.setWebViewClient(webViewClient);
        jockey.configure(webView);
        registerJockeyHandlers();
    }

    /**
     * Each jockey.on call binds an event name the page can send. The handler gets the page's
     * payload map and a completion callback for answering the page; some handlers answer, some
     * pass the callback to a listener, and some never call it.
     */
    private void registerJockeyHandlers() {


        // 设置左上角返回键
        jockey.on("SetLeftBar", new JockeyHandler() {

            @Override
            protected void doPerform(Map<Object, Object> payload,
                                     OnCompletedListener pending) {
                // "show" is cast to Double, so the page must send a number. The value is truncated
                // to int, and only 1 shows the button: 1.0 gives 1, so the button is visible,
                // while 0.9 gives 0, so it hides. A missing key also hides it.
                int showFlag = 0;
                if (payload.get("show") != null) {
                    Double d = (Double) payload.get("show");
                    showFlag = (int) d.doubleValue();
                }
                if (showFlag == 1) {
                    // With no image the button shows its text, which defaults to "返回".
                    String imgurl = SCCWEBVUtils.optString(payload, "imageUrl", null);
                    String txt = SCCWEBVUtils.optString(payload, "title", "返回");
                    showBackBtn(imgurl, txt);
                } else {
                    hideBackBtn();
                }

            }
        });

        // 设置左上角关闭按钮
        jockey.on("SetCloseBar", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> payload, OnCompletedListener pending) {
                int showFlag = 0;
                if (payload.get("show") != null) {
                    Double d = (Double) payload.get("show");
                    showFlag = (int) d.doubleValue();
                }
                if (showFlag == 1) {
                    String imgurl = SCCWEBVUtils.optString(payload, "imageUrl", null);
                    // With no image the close button shows its text, which defaults to "关闭".
                    String txt = SCCWEBVUtils.optString(payload, "title", "关闭");
                    showCloseBtn(imgurl, txt);
                } else {
                    hideCloseBtn();
                }
            }
        });

        // Answers the page at once with null, before acting, so the reply goes out even when the
        // action finishes the activity. Actions are matched without regard to case, and unknown
        // actions are ignored.
        jockey.on("ControlWebVCBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> payload, OnCompletedListener pending) {
                pending.onCompleted(null);
                String action = (String) payload.get("action");
                if (action != null) {
                    if (action.equalsIgnoreCase("close")) {
                        finish();
                    } else if (action.equalsIgnoreCase("showShare")) {
                        // Shows the share area as an icon only, unlike SetRightSubBar, which can
                        // show text.
                        showShareLayout();
                    } else if (action.equalsIgnoreCase("showBack")) {
                        showBackLayout();
                    } else if (action.equalsIgnoreCase("hideBack")) {
                        hideBackLayout();
                    } else if (action.equalsIgnoreCase("hideShare")) {
                        hideShareLayout();
                    }
                }
            }
        });

        // 设置右上角更多按钮
        jockey.on("SetRightBar",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        int showFlag = 0;
                        if (payload.get("show") != null) {
                            Double d = (Double) payload.get("show");
                            showFlag = (int) d.doubleValue();
                        }
                        if (showFlag == 1) {
                            // Image and title are cast straight from the payload and stay null
                            // when absent; with no image, showMoreBtn shows the title text.
                            String imgurl = null;
                            if (payload.get("imageUrl") != null) {
                                imgurl = (String) payload.get("imageUrl");
                            }
                            String txt = null;
                            if (payload.get("title") != null) {
                                txt = (String) payload.get("title");
                            }
                            showMoreBtn(imgurl, txt);
                        } else {
                            hideMoreBtn();
                        }
                    }
                });

        // 设置右上角分享按钮
        jockey.on("SetRightSubBar",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        int showFlag = 0;
                        if (payload.get("show") != null) {
                            Double d = (Double) payload.get("show");
                            showFlag = (int) d.doubleValue();
                        }
                        if (showFlag == 1) {
                            // Same field handling as SetRightBar, applied to the share button
                            // through showShareBtn.
                            String imgurl = null;
                            if (payload.get("imageUrl") != null) {
                                imgurl = (String) payload.get("imageUrl");
                            }
                            String txt = null;
                            if (payload.get("title") != null) {
                                txt = (String) payload.get("title");
                            }
                            showShareBtn(imgurl, txt);
                        } else {
                            hideShareBtn();
                        }

                    }
                });

        // Unwinds a stack of web screens down to the one tagged tagStr. The tag is returned as the
        // result and this screen finishes. Each parent's onActivityResult finishes too unless its
        // own tag matches. For example, with A (tagged "home") under B under C, C sending "home"
        // finishes C, then B, and A stays.
        jockey.on("StackManager",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        String tagStr = (String) payload.get("tagStr");
                        Intent _intent = new Intent();
                        _intent.putExtra(KEY_TAG, tagStr);
                        setResult(RESULT_OK, _intent);
                        finish();
                    }
                });

        jockey.on("SetWebViewTag",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // Stores the tag this screen answers to during a StackManager unwind.
                        String tagStr = (String) payload.get("tagStr");
                        setWebViewTag2(tagStr);
                    }
                });

        jockey.on("H5SingleShareBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // With no business listener the page gets a null answer at once.
                        if (businessListener == null) {
                            pending.onCompleted(null);
                        } else {
                            // sharetype defaults to 2 (link) and platform to 0. Types 0 to 4 pick
                            // picture, text, link, Meitu and NinePic sharing; any other type calls
                            // nothing and the page gets no answer.
                            final int shareType = SCCWEBVUtils.optInt(payload, "sharetype", 2);// 默认link
                            final int platform = SCCWEBVUtils.optInt(payload, "platform", 0);
                            if (shareType == 0) {
                                String originImageUrl = SCCWEBVUtils.optString(payload, "kShareFullImage", null);
                                String thumbnailImgUrl = SCCWEBVUtils.optString(payload, "kShareThumbnailImage", null);
                                businessListener.onSharePic(platform, originImageUrl, thumbnailImgUrl, pending);
                            } else if (1 == shareType) {
                                String shareText = SCCWEBVUtils.optString(payload, "shareText", "");
                                businessListener.onShareText(platform, shareText, pending);
                            } else if (2 == shareType) {
                                // link类型分享
                                ShareLinkModel linkModel = new ShareLinkModel();
                                linkModel.title = SCCWEBVUtils.optString(payload, "title", "");
                                linkModel.content = SCCWEBVUtils.optString(payload, "content", "");
                                linkModel.url = SCCWEBVUtils.optString(payload, "url", "");
                                linkModel.imageUrl = SCCWEBVUtils.optString(payload, "imageUrl", "");
                                businessListener.onShareLink(platform, linkModel, pending);
                            } else if (3 == shareType) {
                                ShareMeituModel meituModel = new ShareMeituModel();
                                meituModel.carId = SCCWEBVUtils.optString(payload, "carId", "");
                                meituModel.brand = SCCWEBVUtils.optString(payload, "brand", "");
                                meituModel.series = SCCWEBVUtils.optString(payload, "series", "");
                                meituModel.price = SCCWEBVUtils.optString(payload, "price", "");
                                meituModel.mile = SCCWEBVUtils.optString(payload, "mile", "");
                                meituModel.firstRegisterDate = SCCWEBVUtils.optString(payload, "date", "");
                                // The image list is cast straight from the payload with no copy or
                                // check.
                                meituModel.imgs = (List<String>) payload.get("imgs");
                                meituModel.carUrl = SCCWEBVUtils.optString(payload, "carUrl", "");
                                meituModel.avatarUrl = SCCWEBVUtils.optString(payload, "avatarUrl", "");
                                businessListener.onShareMeitu(platform, meituModel, pending);
                            } else if (4 == shareType) {
                                ShareNinePicModel nineModel = new ShareNinePicModel();
                                nineModel.carId = SCCWEBVUtils.optString(payload, "carId", "");
                                // As with the Meitu share, the image list is taken from the
                                // payload as it is.
                                nineModel.imgs = (List<String>) payload.get("imgs");
                                nineModel.carUrl = SCCWEBVUtils.optString(payload, "carUrl", "");
                                nineModel.clipboard = SCCWEBVUtils.optString(payload, "clipboard", "");
                                businessListener.onShareNinePic(platform, nineModel, pending);
                            }
                        }
                    }
                });

        jockey.on("CutImageBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // Width and height arrive as strings, are parsed as doubles, and are
                        // truncated: "320.7" becomes 320. A missing key gives 0, and a missing
                        // imageUrl gives "".
                        int width = payload.get("width") == null ? 0 : (int) Double.valueOf((String) payload.get("width")).doubleValue();
                        int cutHeight = payload.get("height") == null ? 0 : (int) Double.valueOf((String) payload.get("height")).doubleValue();
                        String imageUrl = payload.get("imageUrl") == null ? "" : (String) payload.get("imageUrl");
                        if (null != businessListener) {
                            businessListener.onCutImageBridge(imageUrl, width, cutHeight, pending);
                        }
                    }
                });


        jockey.on("AlertBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // The four strings are passed on as sent, and any of them may be null.
                        String title = (String) payload.get("title");
                        String message = (String) payload.get("message");
                        String other = (String) payload.get("other");
                        String cancel = (String) payload.get("cancel");
                        if (null != businessListener) {
                            businessListener.onAlertBridge(title, message, other, cancel, pending);
                        }

                    }
                });

        jockey.on("CapturePicBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload, OnCompletedListener pending) {
                        // Missing counts default to 0 and missing strings to "".
                        int maxPicCount = SCCWEBVUtils.optInt(payload, "maxPicCount", 0);
                        int startNum = SCCWEBVUtils.optInt(payload, "startNum", 0);
                        String type = SCCWEBVUtils.optString(payload, "type", "");
                        String pickerType = SCCWEBVUtils.optString(payload, "pickerType", "");
                        if (null != businessListener) {
                            businessListener.onCapturePicBridge(maxPicCount, startNum, type, pickerType, pending);
                        }
                    }
                }
        );

        jockey.on("BrowsePicBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload, OnCompletedListener pending) {
                        // Copies the list into an array; a missing list gives an empty array, and
                        // the index defaults to 0.
                        ArrayList<String> picsStr = SCCWEBVUtils.optArrayList(payload, "pics");
                        int index = SCCWEBVUtils.optInt(payload, "index", 0);
                        String[] pics;
                        if (picsStr != null) {
                            pics = new String[picsStr.size()];
                            for (int i = 0; i < picsStr.size(); i++) {
                                pics[i] = picsStr.get(i);
                            }
                        } else {
                            pics = new String[0];
                        }
                        if (null != businessListener) {
                            businessListener.onBrowsePicBridge(pics, index, pending);
                        }
                    }
                }
        );

        jockey.on("GetResourceBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload, OnCompletedListener pending) {
                        // Missing name or type are passed on as null.
                        String name = SCCWEBVUtils.optString(payload, "name", null);
                        String type = SCCWEBVUtils.optString(payload, "type", null);
                        if (null != businessListener) {
                            businessListener.onGetResourceBridge(name, type, pending);
                        }
                    }
                }
        );

        jockey.on("GetWebVCDataBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // Answers with the data this screen was started with; the payload is
                        // ignored.
                        pending.onCompleted(h5Data);

                    }
                });

        jockey.on("H5ShareBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // Starts the share round trip with the page and does not answer this
                        // request.
                        shareContentFromWebV();

                    }
                });


        jockey.on("OpenVCBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // The protocol defaults to ""; the data map is cast from the payload and
                        // may be null.
                        String protocol = SCCWEBVUtils.optString(payload, "protocol", "");
                        Map data = (Map) payload.get("data");
                        if (null != businessListener) {
                            businessListener.onOpenVCBridge(protocol, data, pending);
                        }

                    }
                });

        jockey.on("PopAndPushVCBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // finish only schedules this screen to close, so the listener still runs
                        // in this call and opens the next screen in place of this one.
                        finish();
                        String protocol = SCCWEBVUtils.optString(payload, "protocol", "");
                        Map data = (Map) payload.get("data");
                        if (null != businessListener) {
                            businessListener.onOpenVCBridge(protocol, data, pending);
                        }

                    }
                });

        jockey.on("PushWebVCBridge",
                new JockeyHandler() {

                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // Opens the URL in a new instance of the same concrete subclass, so the
                        // same setup runs again. The data is sent as JSON and read back by the
                        // child's getIntentParams. The page's callback is kept until
                        // onActivityResult delivers the child's data.
                        pendingListener = pending;
                        String url = SCCWEBVUtils.optString(payload, "url", "");
                        Map<Object, Object> data = SCCWEBVUtils.optMap(payload, "data");
                        Intent intent = new Intent(SCCWEBV_WebViewActivity.this, SCCWEBV_WebViewActivity.this.getClass());
                        intent.putExtra(SCCWEBV_WebViewActivity.KEY_URL, url);
                        intent.putExtra(SCCWEBV_WebViewActivity.KEY_H5_DATA, new Gson().toJson(data));
                        startActivityForResult(intent, REQ_CODE_GET_WEBV_DATA);
                    }
                });

        jockey.on("SetWebViewTitle",
                new JockeyHandler() {

                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {

                        // Stores the title as well as showing it, so onPageFinished keeps it
                        // instead of reverting. A missing title gives "".
                        String title = SCCWEBVUtils.optString(payload, "title", "");

                        titleText.setText(title);
                        pageTitle = title;
                    }
                }
        );

        jockey.on("GPSBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {

                        // The listener answers the page through the callback it receives.
                        if (null != businessListener) {
                            businessListener.onGPSBridge(pending);
                        }
                    }
                }
        );

        jockey.on("TriggleWebVCCallbackBridge",
                new JockeyHandler() {
                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {

                        // The whole payload becomes this screen's result as JSON, without
                        // finishing it. When it later finishes, the parent's onActivityResult
                        // passes the data to its stored callback.
                        String h5DataStr = new Gson().toJson(payload);
                        Intent intent = new Intent();
                        intent.putExtra(KEY_H5_DATA, h5DataStr);
                        SCCWEBV_WebViewActivity.this.setResult(Activity.RESULT_OK, intent);
                        pending.onCompleted(null);
                    }
                }
        );

        jockey.on("JockeyExistBridge",
                new JockeyHandler() {

                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // The page announces that its bridge is loaded, which lets handleBack ask
                        // the page before going back.
                        jockeyReady = true;
                        pending.onCompleted(null);
                    }
                }
        );

        jockey.on("JockeyVersionBridge",
                new JockeyHandler() {

                    @Override
                    protected void doPerform(Map<Object, Object> payload,
                                             OnCompletedListener pending) {
                        // Adds version and platform keys to the page's own payload and sends that
                        // map back as the answer.
                        payload.put("H5JockeyVersion", "1");
                        payload.put("platform", "android");

                        pending.onCompleted(payload);
                    }
                }
        );

        jockey.on("UserBridge", new JockeyHandler() {

            @Override
            protected void doPerform(Map<Object, Object> payload, OnCompletedListener pending) {
                if (null != businessListener) {
                    businessListener.onUserBridge(pending);
                }
            }
        });

        jockey.on("CarSelectorBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> payload, OnCompletedListener pending) {
                if (null != businessListener) {
                    // Level defaults to 3 and hot to true; both are read only when a listener
                    // exists.
                    int level = SCCWEBVUtils.optInt(payload, "level", 3);
                    boolean hot = SCCWEBVUtils.optBoolean(payload, "hot", true);
                    businessListener.onCarSelectorBridge(level, hot, pending);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, the first one included, so the page can refresh.
        jockey.send("AppearAction", webView);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts tracking for the current page after the activity was stopped, using the last
        // tracked title; onPause ends it.
        if (currentUrl != null && businessListener != null) {
            businessListener.beginTrack(currentUrl, trackedTitle, "WebView");
        }
    }

    @Override
    protected void onPause() {
        // The page is told before tracking ends and before the superclass pauses.
        jockey.send("DisappearAction", webView);
        if (currentUrl != null && businessListener != null) {
            businessListener.endTrack(currentUrl, "WebView");
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back press never uses the default Activity handling; handleBack decides.
        handleBack();
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id: back, share, more, close, and a tap on the error frame to
        // retry.
        int id = v.getId();
        if (id == R.id.ll_back) {
            handleBack();
        } else if (id == R.id.ll_share) {
            sendRightSubBarEvent();
        } else if (id == R.id.ll_more) {
            sendRightBarEvent();
        } else if (id == R.id.ll_close) {
            finish();
        } else if (id == R.id.rl_error_frame) {
            retryLoad();
        }
    }

    /**
     * Reverses showErrorPage and reloads the page that failed.
     */
    private void retryLoad() {
        errorFrame.setVisibility(View.GONE);
        webViewContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        webView.reload();
    }

    /**
     * Protected so that subclasses can change the native back. It goes back in WebView history if
     * it can, and otherwise closes the screen.
     */
    protected void onClickBackNative() {
        // 如果还能往回方向走，就后退

        if (!goBackInWebView()) {
            finish();
        }
    }

    /**
     * 尝试在webview回退
     *
     * @return true 回退成功 false回退失败
     */
    private boolean goBackInWebView() {
        // Returns true only when a history entry existed and goBack was called.
        boolean backed = false;
        if (webView.canGoBack()) {
            webView.goBack();
            backed = true;
        }
        return backed;
    }

    private void handleBack() {

        // While the page has announced its bridge, it decides: a reply whose "goback" is 1, or
        // absent, does the native back, and any other value leaves it to the page. If the page
        // never replies, nothing happens. Before the bridge is ready, the native back runs at
        // once.
        if (jockeyReady) {
            jockey.send("GoBackEvent", webView,
                    new JockeyCallback() {
                        @Override
                        public void call(Map<Object, Object> response) {

                            int nativeBack = SCCWEBVUtils.optInt(response, "goback", 1);
                            if (1 == nativeBack) {
                                onClickBackNative();
                            }
                        }
                    });
        } else {
            onClickBackNative();
        }
    }


    /**
     * Asks the page first; a reply with "native" equal to 1, or absent, calls the function
     * listener's more action.
     */
    private void sendRightBarEvent() {

        jockey.send("RightBarEvent", webView,
                new JockeyCallback() {

                    @Override
                    public void call(Map<Object, Object> dic) {
                        boolean nativelayout = SCCWEBVUtils.optInt(dic, "native", 1) == 1;
                        if (nativelayout) {
                            if (functionListener != null) {
                                functionListener.onCallMore();
                            }

                        }
                    }

                });
    }

    /**
     * Asks the page for share content and passes it to the function listener. Missing strings
     * become "", and "beauty" equal to 1 becomes true.
     */
    public void shareContentFromWebV() {
        jockey.send("shareBridge", webView, new JockeyCallback() {

            @Override
            public void call(Map<Object, Object> dic) {
                String title = SCCWEBVUtils.optString(dic, "title", "");
                String content = SCCWEBVUtils.optString(dic, "content", "");
                String url = SCCWEBVUtils.optString(dic, "url", "");
                String imageUrl = SCCWEBVUtils.optString(dic, "image", "");
                int beautyFlag = SCCWEBVUtils.optInt(dic, "beauty", 0);
                if (functionListener != null) {
                    functionListener.onCallShare(title, content, url, imageUrl, (1 == beautyFlag));
                }
            }
        });
    }

    /**
     * "native" is read by casting to Double, so it must be a number. A value of 1, or absent,
     * starts the native share flow.
     */
    private void sendRightSubBarEvent() {

        jockey.send("RightSubBarEvent",
                webView, new JockeyCallback() {

                    @Override
                    public void call(Map<Object, Object> dic) {
                        int nativeEvent = dic.get("native") == null ? 1 : (int) ((Double) dic
                                .get("native")).doubleValue();
                        boolean nativelayout = nativeEvent == 1;
                        if (nativelayout) {
                            shareContentFromWebV();
                        }

                    }

                });
    }

    /**
     * Called only by the SetWebViewTag handler.
     */
    private void setWebViewTag2(String webViewTag2) {
        this.webViewTag = webViewTag2;
    }

    /**
     * Acts only on results of PushWebVCBridge launches that ended with RESULT_OK; data is used
     * without a null check. The child's JSON is parsed and delivered to the stored page callback
     * once, then cleared so it is not delivered again. A returned tag other than this screen's
     * own, as StringUtils.isNULL judges, passes the tag up and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_GET_WEBV_DATA && resultCode == RESULT_OK) {
            String h5DataStr = data.getStringExtra(KEY_H5_DATA);
            Map callbackh5Data = SCCWEBVUtils.getMapForJson(h5DataStr);
            if (pendingListener != null) {
                pendingListener.onCompleted(callbackh5Data);
                pendingListener = null;
            }
            String tagStr = data.getStringExtra(KEY_TAG);
            if (!StringUtils.isNULL(tagStr) && !tagStr.equals(webViewTag)) {
                Intent _intent = new Intent();
                _intent.putExtra(KEY_TAG, tagStr);
                setResult(RESULT_OK, _intent);
                finish();
            }
        }
    }

    /**
     * Shows the share area with its icon and no text; it does not set an image.
     */
    private final void showShareLayout() {
        shareLayout.setVisibility(View.VISIBLE);
        shareIcon.setVisibility(View.VISIBLE);
        shareText.setVisibility(View.GONE);
    }

    private final void hideShareLayout() {
        shareLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the back area with its icon and no text; it does not set an image.
     */
    private final void showBackLayout() {
        backLayout.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.VISIBLE);
        backText.setVisibility(View.GONE);
    }

    private final void hideBackLayout() {
        backLayout.setVisibility(View.GONE);
    }

    protected final void hideMoreBtn() {
        moreLayout.setVisibility(View.GONE);
    }

    public final void hideShareBtn() {
        shareLayout.setVisibility(View.GONE);
    }

    /**
     * A non-blank image URL shows the icon, loaded through the function listener if one is set.
     * Otherwise the title text is shown, and it may be null.
     */
    protected final void showMoreBtn(String imageUrl, String title) {
        moreLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isBlank(imageUrl)) {
            moreIcon.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.GONE);
            if (functionListener != null) {
                functionListener.loadImage(moreIcon, imageUrl);
            }
        } else {
            moreIcon.setVisibility(View.GONE);
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(title);
        }
    }

    /**
     * Same rule as showMoreBtn, applied to the share button.
     */
    protected final void showShareBtn(String imageUrl, String title) {
        shareLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isBlank(imageUrl)) {
            shareIcon.setVisibility(View.VISIBLE);
            shareText.setVisibility(View.GONE);
            if (functionListener != null) {
                functionListener.loadImage(shareIcon, imageUrl);
            }
        } else {
            shareIcon.setVisibility(View.GONE);
            shareText.setVisibility(View.VISIBLE);
            shareText.setText(title);
        }
    }

    public final void hideBackBtn() {
        backLayout.setVisibility(View.GONE);
    }

    /**
     * Same rule as showMoreBtn, applied to the back button.
     */
    protected final void showBackBtn(String imageUrl, String title) {
        backLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isBlank(imageUrl)) {
            backIcon.setVisibility(View.VISIBLE);
            backText.setVisibility(View.GONE);
            if (functionListener != null) {
                functionListener.loadImage(backIcon, imageUrl);
            }
        } else {
            backIcon.setVisibility(View.GONE);
            backText.setVisibility(View.VISIBLE);
            backText.setText(title);
        }
    }

    public void hideCloseBtn() {
        closeLayout.setVisibility(View.GONE);
    }

    /**
     * Same rule as showMoreBtn, applied to the close button; onPageFinished may hide it again
     * after the next load.
     */
    public void showCloseBtn(String imageUrl, String title) {
        closeLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isBlank(imageUrl)) {
            closeIcon.setVisibility(View.VISIBLE);
            closeText.setVisibility(View.GONE);
            if (functionListener != null) {
                functionListener.loadImage(closeIcon, imageUrl);
            }
        } else {
            closeIcon.setVisibility(View.GONE);
            closeText.setVisibility(View.VISIBLE);
            closeText.setText(title);
        }
    }

    /**
     * Sends the platform to the page and, when the page replies, builds a ShareCarModel from it
     * with "" for missing strings. The image list is copied into a new list, empty when absent.
     * The callback runs only if the page replies, and it must be non-null.
     */
    public void getShareCarModel(String platform, final HandleMeituCallback meituCallback) {
        Map<Object, Object> payload = new HashMap<Object, Object>();
        payload.put("platform", platform);
        jockey.send("beautyBridge", webView, payload, new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> response) {
                String brand = SCCWEBVUtils.optString(response, "brand", "");
                String series = SCCWEBVUtils.optString(response, "series", "");
                String model = SCCWEBVUtils.optString(response, "model", "");
                String price = SCCWEBVUtils.optString(response, "price", "");
                String mile = SCCWEBVUtils.optString(response, "mile", "");
                String date = SCCWEBVUtils.optString(response, "date", "");
                ArrayList<String> imgs = SCCWEBVUtils.optArrayList(response, "imgs");
                String carId = SCCWEBVUtils.optString(response, "carId", "");
                String carUrl = SCCWEBVUtils.optString(response, "carUrl", "");
                String shopIcon = SCCWEBVUtils.optString(response, "shopIcon", "");
                String avatarUrl = SCCWEBVUtils.optString(response, "avatarUrl", "");
                String clipboard = SCCWEBVUtils.optString(response, "clipboard", "");
                ShareCarModel shareCarModel = new ShareCarModel();
                shareCarModel.setCarId(carId);
                shareCarModel.setBrandName(brand);
                shareCarModel.setAvatar(avatarUrl);
                shareCarModel.setModelName(model);
                shareCarModel.setSeriesName(series);
                shareCarModel.setPrice(price);
                shareCarModel.setMileage(mile);
                shareCarModel.setLicenseRegistDate(date);
                shareCarModel.setCarSourceImg(carUrl);
                shareCarModel.setShopIcon(shopIcon);
                List<String> carImgs = new ArrayList<String>();
                if (imgs != null) {
                    for (String carImg : imgs) {
                        carImgs.add(carImg);
                    }
                }
                shareCarModel.setCarImgs(carImgs);
                shareCarModel.setClipboardContent(clipboard);
                meituCallback.onHandle(shareCarModel);
            }
        });
    }

    /**
     * Shows the back button with a local drawable instead of a loaded image.
     */
    public final void showBackBtn(@DrawableRes int imageRes) {
        backLayout.setVisibility(View.VISIBLE);
        backIcon.setImageResource(imageRes);
        backIcon.setVisibility(View.VISIBLE);
        backText.setVisibility(View.GONE);
    }

    /**
     * Shows the share button with a local drawable instead of a loaded image.
     */
    public final void showShareBtn(@DrawableRes int imageRes) {
        shareLayout.setVisibility(View.VISIBLE);
        shareIcon.setImageResource(imageRes);
        shareIcon.setVisibility(View.VISIBLE);
        shareText.setVisibility(View.GONE);
    }

    /**
     * Writes only the custom title view, not pageTitle, so the next onPageFinished may put the
     * stored page title back.
     */
    public final void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * The listener must be non-null, and it is used at once to style the title-bar widgets, which
     * exist only after onCreate has run initViews.
     */
    public final void setOnFunctionListener(OnFunctionListener functionListener) {
        this.functionListener = functionListener;
        this.functionListener.setTitleBarStyle(titleBar);
        this.functionListener.setBackStyle(backIcon, backText);
        this.functionListener.setCloseStyle(closeIcon, closeText);
        this.functionListener.setTitleStyle(titleText);
        this.functionListener.setRight1Style(shareIcon, shareText);
        this.functionListener.setRight2Style(moreIcon, moreText);
    }

    /**
     * May be null; handlers and tracking check for it on each use.
     */
    public final void setOnBusinessListener(OnBusinessListener businessListener) {
        this.businessListener = businessListener;
    }

    public final WebView getWebView() {
        return webView;
    }

    /**
     * Returns the shared Jockey instance set in initJockey, so callers can send their own events.
     */
    public final Jockey getJockey() {
        return jockey;
    }

    public final View getParentView() {
        return parentView;
    }
}
