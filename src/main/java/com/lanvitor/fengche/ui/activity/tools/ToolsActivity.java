/*
 * Shows the web page named by the intent's "url" extra in a WebView, under the title from the
 * "title" extra. The WebViewClient hides the WebView behind the EmptyLayout's loading state when a
 * page starts, shows it again when the page finishes and shows an error when loading fails;
 * tapping the layout reloads. A page can close the activity by navigating to the close URL or by
 * calling close() on the object exposed to JavaScript as CheNiu. Links starting with "tel" open
 * the dialer.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ToolsActivity extends BaseActivity {

    @BindView(R.id.tool_webview) WebView mToolWebView;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        String title = getIntent().getStringExtra("title");

        mTitle.setText(title);

        setContentView(R.layout.activity_tools);
        ButterKnife.bind(this);
        FengCheAppUtil.configureWebView(mToolWebView);
        // Only methods annotated with @JavascriptInterface on this object can be called from page
        // scripts.
        mToolWebView.addJavascriptInterface(new ToolsJsInterface(), "CheNiu");

        mToolWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself. For example,
                // "tel:12345" is rebuilt as "tel:12345" and sent with ACTION_DIAL, which fills in
                // the number without placing a call. Every other URL returns false and loads
                // normally.
                if ("cheniu://webview/close".equals(url)) {
                    finish();
                    return true;
                } else if (url.startsWith("tel")) {
                    String phone = url.split(":")[1];
                    String telUrl = "tel:" + phone;
                    Uri tel = Uri.parse(telUrl);
                    Intent intent = new Intent(Intent.ACTION_DIAL, tel);
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            // This overload is called only on API 23 and later, and also for failed subresources;
            // any such error hides the page and shows the error state.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                mToolWebView.setVisibility(View.GONE);
                mEmptyLayout.showError();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every navigation, reloads included, hides the WebView until onPageFinished makes
                // it visible again.
                mToolWebView.setVisibility(View.GONE);
                mEmptyLayout.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mEmptyLayout.hide();
                mToolWebView.setVisibility(View.VISIBLE);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToolWebView.reload();
            }
        });

        // The page is loaded only after the client and the click listener are set, so the first
        // page's start, finish and error callbacks are all handled.
        String url = getIntent().getStringExtra("url");
        mToolWebView.loadUrl(url);
    }

    final class ToolsJsInterface {

        /**
         * 封装对象，对该对象中的 close() 方法可进行封装，对应于 js 中的 CheNiu.close()
         */
        @JavascriptInterface
        public void close() {
            finish();
        }

        @JavascriptInterface
        public void getAppId() {
        }

        @JavascriptInterface
        public void getToken() {
        }
    }



}
