/*
 * Drives a WebView, an EmptyLayout and an optional SwipeRefreshLayout through page-load callbacks.
 * When a page starts loading, the page is hidden and the loading state is shown. When it finishes,
 * the page is shown and pull-to-refresh is re-enabled. On an error, the page is hidden and the
 * error state is shown. Each view is null-checked, so the two-argument constructor simply leaves
 * refreshLayout null and skips it. Image, progress and title callbacks do nothing, and the menu
 * callbacks that return a View all return null.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.report;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.android.webview.component.UIComponent;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class DefaultUIComponent implements UIComponent {

    private EmptyLayout emptyLayout;
    private WebView webView;
    private SwipeRefreshLayout refreshLayout;

    public DefaultUIComponent(EmptyLayout emptyLayout, WebView webView) {
        this.emptyLayout = emptyLayout;
        this.webView = webView;
    }

    public DefaultUIComponent(EmptyLayout emptyLayout, WebView webView, SwipeRefreshLayout refreshLayout) {
        this.emptyLayout = emptyLayout;
        this.webView = webView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void loadImage(ImageView imageView, String imageUrl) {

    }

    /**
     * Refresh is disabled while loading, so a pull gesture cannot start a second load over a page
     * that is hidden anyway.
     */
    @Override
    public void onPageStarted(String url) {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        if (emptyLayout != null) {
            emptyLayout.showLoading();
        }
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onPageFinished(String url) {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (emptyLayout != null) {
            emptyLayout.hide();
        }
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
            // Stops the spinner left by a pull-to-refresh that triggered this load, then restores
            // the gesture that onPageStarted disabled.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onPageProgress(int newProgress) {

    }

    @Override
    public void onPageError(String url, int errorCode, String description) {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
        // Only the spinner is stopped here, so after onPageStarted the refresh layout stays hidden
        // and disabled while the error is shown.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSetTitle(String title) {

    }

    @Override
    public View onShowBack(MenuItem menu) {
        return null;
    }

    @Override
    public void onHideBack() {

    }

    @Override
    public View onShowClose() {
        return null;
    }

    @Override
    public void onHideClose() {

    }

    @Override
    public View onShowRight(MenuItem menu) {
        return null;
    }

    @Override
    public void onHideRight() {

    }

    @Override
    public View onShowSubRight(MenuItem menu) {
        return null;
    }

    @Override
    public void onHideSubRight() {

    }

}
