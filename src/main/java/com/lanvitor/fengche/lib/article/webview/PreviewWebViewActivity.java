/*
 * Opens the page named by the "url" extra in the shared web view base, with the bottom bar hidden
 * at start and switched from JS through "SetBottomBar". obtainIntent reads the URL and loads it
 * right away, and tapping the empty layout reloads the same URL. init and bindlistener do nothing.
 */
package com.lanvitor.fengche.lib.article.webview;

import android.os.Bundle;

import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.lib.article.webview.base.BaseWebViewActivity;
import com.lanvitor.fengche.lib.article.webview.interfaces.IPreviewWebView;
import com.lanvitor.fengche.lib.article.webview.presenter.PreviewWebViewPresenter;

import java.util.Map;

public class PreviewWebViewActivity extends BaseWebViewActivity<IPreviewWebView,PreviewWebViewPresenter>
        implements IPreviewWebView{
    /**
     * Extra key callers use for the page URL, as ArticleWebViewActivity's preview share does.
     */
    public static final String URL = "url";
    private String targetUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.init();
        bindJockey(mTowerFragment.getJockey());
        hideBottomView();   //除了这里隐藏，在JS中调用SetBottomBar可以重新打开
    }

    private void bindJockey(Jockey jockey) {
        jockey.on("SetBottomBar", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                // The value arrives as a Double and is truncated to int; a missing key counts as
                // 0, so only 1 shows the bar.
                int show = params.get("show") == null ? 0 : (int) ((double) ((Double) params.get("show")));
                if (show == 1) {
                    showBottomView();
                }else {
                    hideBottomView();
                }
            }
        });

    }

    @Override
    protected PreviewWebViewPresenter createPresenter() {
        return new PreviewWebViewPresenter();
    }


    @Override
    protected void onClickEmptyLayout() {
       mTowerFragment.loadUrl(targetUrl);
    }

    @Override
    public void bindlistener() {

    }

    @Override
    public void init() {
    }

    @Override
    public void obtainIntent() {
        targetUrl = getIntent().getStringExtra(URL);
        mTowerFragment.loadUrl(targetUrl);

    }
}
