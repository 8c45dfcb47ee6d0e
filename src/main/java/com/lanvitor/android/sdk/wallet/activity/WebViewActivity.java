/*
 * Shows one web page inside the app, with a title bar, a progress bar and a tap-to-retry error
 * frame. start() puts the URL in the intent, and onCreate reads it back, loads the title strings,
 * wires the views and loads the page. loadUrl puts the screen into a loading state. The
 * WebViewClient and WebChromeClient callbacks then update the title, the progress bar and the
 * error frame. Back first steps through the page history and finishes the activity only when there
 * is no history left.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.zeus.Zeus;

public class WebViewActivity extends BaseActivity {

    /**
     * This extra key is shared by start(), which writes the URL, and onCreate, which reads it.
     */
    private static final String KEY_URL = "url";
    private String mUrl;
    private WebView webView;
    private ProgressBar progress_bar;
    private ViewGroup rl_error_frame;
    private TextView tv_title;
    private String TITLE_loading;
    private String TITLE_load_failed;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_webview);
        Intent i = getIntent();
        mUrl = i.getStringExtra(KEY_URL);
        Resources res = getResources();
        TITLE_loading = res.getString(R.string.TITLE_loading);
        TITLE_load_failed = res.getString(R.string.TITLE_load_failed);

        initView();

        loadUrl(mUrl);
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_back).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick(v)) return;
                finish();
            }
        }));

        rl_error_frame = (ViewGroup) findViewById(R.id.rl_error_frame);
        rl_error_frame.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick(v)) return;
                loadUrl(mUrl);
            }
        }));
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        progress_bar.setMax(100);
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For URLs that are not http or https, returning false lets the WebView handle the
                // URL itself. http and https links are loaded into this same view.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    return false;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page title is used only when the error frame is hidden, so a "load failed"
                // title is not overwritten.
                if (rl_error_frame.getVisibility() != View.VISIBLE) {
                    tv_title.setText(webView.getTitle());
                }
                // After every finished page load, runs a global JavaScript function named in the
                // string.
                webView.loadUrl("javascript:window.onCheNiuLoaded()");
            }

            // This overload is only called by the platform on API 23 and above. For main-frame
            // errors it shows the retry frame and hides both the page and the progress bar.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) return;
                tv_title.setText(TITLE_load_failed);
                rl_error_frame.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
            }
        });
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tv_title.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, at 40 the bar shows 40 of 100. At 100 it is hidden until the next
                // progress value below 100.
                progress_bar.setProgress(newProgress);// 设置进度值
                if (newProgress == 100) {
                    progress_bar.setVisibility(View.GONE);// 加载完成，进度条消失
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });

        WebSettings settings = webView.getSettings();
        // Turns off password saving and turns on JavaScript, which the onPageFinished call needs.
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        // 若 js注入 removeJavascriptInterface()删除相关隐患接口
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
        // 获取webView上获取焦点，若webView在软键盘后接受的点击事件
        webView.requestFocus();
    }

    /**
     * Also used for retries. It hides the error frame and shows the page and the progress bar
     * before each load, so a retry clears an earlier failure.
     */
    private void loadUrl(String url) {
        tv_title.setText(TITLE_loading);
        rl_error_frame.setVisibility(View.GONE);
        progress_bar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(). Any exception is swallowed so
        // that super.onDestroy always runs.
        try {
            if (webView != null) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back pages within the WebView's history while it can go back, and finishes only at the
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }
}
