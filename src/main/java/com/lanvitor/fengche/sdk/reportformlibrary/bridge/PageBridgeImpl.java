/*
 * Switches a web page screen between loading, error and content states as page callbacks arrive.
 * onPageStarted hides the web view and shows the loading state, onPageError hides it and shows the
 * error state, and onPageFinished shows the web view and hides the empty layout. Every view
 * reference is null-checked, so any of them may be absent.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.bridge;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.PageBridge;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.towerwebview.TowerWebView;

public class PageBridgeImpl implements PageBridge {
    private EmptyLayout emptyLayout;
    private WebView webView;
    private SwipeRefreshLayout refreshLayout;

    /**
     * The TowerWebView is kept as a plain WebView, because only visibility calls are made on it.
     */
    public PageBridgeImpl(EmptyLayout emptyLayout, TowerWebView webView) {
        this.emptyLayout = emptyLayout;
        this.webView = webView;
    }

    /**
     * Progress updates are ignored; the page state changes only on start, error and finish.
     */
    @Override
    public void onPageProgress(@NonNull ProgressBar progressBar, int i) {
    }

    @Override
    public void onPageError(@NonNull ProgressBar progressBar, String s, int i, String s1) {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPageFinished(@NonNull ProgressBar progressBar, String s) {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (emptyLayout != null) {
            emptyLayout.hide();
        }
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onPageStarted(@NonNull ProgressBar progressBar, String s) {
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
    public String nameOfBridge() {
        // Delegates to the interface's default name.
        return PageBridge.super.nameOfBridge();
    }
}
