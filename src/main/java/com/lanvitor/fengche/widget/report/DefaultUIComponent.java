/*
 * Drives a web page's visible state. onPageStarted hides the WebView and shows EmptyLayout's
 * loading view, onPageFinished shows the page and hides the empty layout, and onPageError hides
 * the page and shows the error view. Every field is null-checked, so the two-argument constructor,
 * which leaves the SwipeRefreshLayout null, also works. The title, image and menu callbacks do
 * nothing, and the onShow methods return null.
 */
package com.lanvitor.fengche.widget.report;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.android.webview.component.UIComponent;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class DefaultUIComponent implements UIComponent {

    private EmptyLayout mEmpty;
    private WebView mWebView;
    private SwipeRefreshLayout mSwip;

    public DefaultUIComponent(EmptyLayout empty, WebView webView) {
        this.mEmpty = empty;
        this.mWebView = webView;
    }

    public DefaultUIComponent(EmptyLayout empty, WebView webView, SwipeRefreshLayout swipeRefreshLayout) {
        this.mEmpty = empty;
        this.mWebView = webView;
        mSwip = swipeRefreshLayout;
    }


    public void onSetTitle(String title) {

    }

    public void loadImage(ImageView imageView, String url) {

    }

    public View onShowBack(MenuItem menuItem) {
        return null;
    }

    public void onHideBack() {

    }

    public View onShowClose() {
        return null;
    }

    public void onHideClose() {

    }

    public View onShowRight(MenuItem menuItem) {
        return null;
    }

    public void onHideRight() {

    }

    public View onShowSubRight(MenuItem menuItem) {
        return null;
    }

    public void onHideSubRight() {

    }

    public void onPageStarted(String url) {
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        if (mEmpty != null)
            mEmpty.showLoading();
        // While a page loads, the refresh layout is hidden and disabled; onPageFinished shows it
        // again, stops its spinner and re-enables it.
        if (mSwip != null) {
            mSwip.setVisibility(View.GONE);
            mSwip.setEnabled(false);
        }
    }

    public void onPageProgress(int i) {

    }

    public void onPageFinished(String url) {
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
        if (mEmpty != null)
            mEmpty.hide();
        if (mSwip != null) {
            mSwip.setVisibility(View.VISIBLE);
            mSwip.setRefreshing(false);
            mSwip.setEnabled(true);
        }
    }

    public void onPageError(String url, int errorCode, String description) {
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        if (mEmpty != null)
            mEmpty.showError();
        // Only the spinner stops here. Visibility and enabled state stay as onPageStarted left
        // them, hidden and disabled, until a later onPageFinished.
        if (mSwip != null) {
            mSwip.setRefreshing(false);
        }
    }
}
