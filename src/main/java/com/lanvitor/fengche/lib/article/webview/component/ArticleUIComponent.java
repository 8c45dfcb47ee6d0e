/*
 * Connects TowerFragment's UI callbacks to the TitleBar and ProgressBar: title changes, showing
 * and hiding the back, close, right and sub-right slots, and page progress. Each show callback
 * fills a slot from the MenuItem and returns the slot's container view. The right slot maps to the
 * more button and the sub-right slot to the share button. After each page finishes, the close
 * button is shown only when the web view has history to go back to.
 */
package com.lanvitor.fengche.lib.article.webview.component;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.android.webview.component.UIComponent;
import com.lanvitor.fengche.lib.article.webview.TitleBar;

public class ArticleUIComponent implements UIComponent {

    private Context context;
    private TitleBar titleBar;
    private ProgressBar progressBar;
    /**
     * Used only in onPageFinished to check canGoBack.
     */
    private WebView webView;

    public ArticleUIComponent(Context context, TitleBar titleBar, ProgressBar progressBar, WebView webView) {
        this.context = context;
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public void onSetTitle(String title) {
        titleBar.changeTitle(title);
    }

    @Override
    public void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(context).load(imageUrl).into(imageView);
    }

    @Override
    public View onShowBack(MenuItem menuItem) {
        // The icon URL wins over the title, following TitleBar.showBackBtn.
        titleBar.showBackBtn(menuItem.getIconUrl(), menuItem.getTitle());
        return titleBar.getLlBack();
    }

    @Override
    public void onHideBack() {
        titleBar.hideBackBtn();
    }

    @Override
    public View onShowClose() {
        // The fixed text gives the same result as a null title, because the close slot falls back
        // to that text anyway.
        titleBar.showCloseBtn(null, "关闭");
        return titleBar.getLlClose();
    }

    @Override
    public void onHideClose() {
        titleBar.hideCloseBtn();
    }

    @Override
    public View onShowRight(MenuItem menuItem) {
        titleBar.showMoreBtn(menuItem.getIconUrl(), menuItem.getTitle());
        return titleBar.getLlMore();
    }

    @Override
    public void onHideRight() {
        titleBar.hideMoreBtn();
    }

    @Override
    public View onShowSubRight(MenuItem menuItem) {
        titleBar.showShareBtn(menuItem.getIconUrl(), menuItem.getTitle());
        return titleBar.getLlShare();
    }

    @Override
    public void onHideSubRight() {
        titleBar.hideShareBtn();
    }

    @Override
    public void onPageStarted(String url) {
        // The bar is shown on start and hidden on finish; between those, onPageProgress passes
        // newProgress straight to setProgress.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(View.GONE);
        // For example, the first page finishes with no history, so close is hidden; after the user
        // follows a link and that page finishes, canGoBack is true and the close text appears.
        if (webView.canGoBack()) {
            titleBar.showCloseBtn(null, null);
        } else {
            titleBar.hideCloseBtn();
        }
    }

    @Override
    public void onPageError(String url, int errorCode, String description) {

    }

    @Override
    public void onPageProgress(int newProgress) {
        progressBar.setProgress(newProgress);
    }
}
