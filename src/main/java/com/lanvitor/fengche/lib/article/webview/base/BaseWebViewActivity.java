/*
 * Abstract activity that hosts an article web page. It lays out a TitleBar, a progress bar, a
 * TowerFragment, a bottom container and an EmptyLayout. In onCreate it builds and attaches the
 * subclass's presenter, wires the views, and configures the fragment with a user agent, a lazy
 * token callback and a cookie callback. It also attaches an ArticleUIComponent, so that page
 * events drive the title bar and progress bar. Subclasses provide the presenter and the
 * empty-layout tap handling, and they switch between web content and the loading, empty or error
 * states with the protected helpers.
 */
package com.lanvitor.fengche.lib.article.webview.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lanvitor.android.webview.TowerConfig;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.fengche.lib.article.base.ArticleConstant;
import com.lanvitor.fengche.lib.article.base.ArticleHelper;
import com.lanvitor.fengche.lib.article.base.BasePresenter;
import com.lanvitor.fengche.lib.article.webview.TitleBar;
import com.lanvitor.fengche.lib.article.webview.component.ArticleUIComponent;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * V is the view type the presenter is bound to; onCreate casts this to V, so a concrete subclass
 * is expected to implement V.
 */
public abstract class BaseWebViewActivity<V, T extends BasePresenter<V>> extends AppCompatActivity implements
        TitleBar.OnTitleBarOnClickListener {
    protected TitleBar mTitleBar;
    protected TowerFragment mTowerFragment;
    protected ProgressBar mProgressBar;
    protected T mPresenter;
    private ArticleUIComponent articleUIComponent;
    protected LinearLayout mLayBottomView;
    private EmptyLayout emptyLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_webview);
        // Runs before any view field is assigned, so createPresenter and attachView must not touch
        // mTitleBar, mTowerFragment or the other views.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        // TitleBar's children already exist at this point, because setContentView inflated it from
        // XML.
        mTitleBar.setOnTitleBarOnClickListener(this);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTowerFragment = (TowerFragment) getSupportFragmentManager().findFragmentById(R.id.tower_fragment);
        mLayBottomView = (LinearLayout) findViewById(R.id.lay_bottom_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.baselib_empty_layout);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEmptyLayout();
            }
        });
        // Must come last because it uses mTitleBar, mProgressBar and mTowerFragment, which are
        // assigned above.
        setupTowerFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    protected abstract T createPresenter();

    protected abstract void onClickEmptyLayout();

    private void setupTowerFragment() {
        // The extra defaults to true; when it is false, an empty string is passed as the user
        // agent instead of ArticleHelper.getUA().
        boolean enableUA = getIntent().getBooleanExtra("param_enable_ua", true);
        String userAgent = enableUA ? ArticleHelper.getUA() : "";
        TowerConfig config = TowerConfig.builder()
                .setUserAgent(userAgent)
                .setUserToken(new TowerConfig.LazyTokenCallback() {
                    @Override
                    public String getUserToken() {
                        // The token is read from ArticleSdk each time the callback is invoked, not
                        // once at build time.
                        return ArticleSdk.getAccountInfo().getToken();
                    }
                })
                .setCookie(new TowerConfig.LazyCookieCallback() {
                    @Override
                    public Map<String, String> getCookies() {
                        // The cookie map is rebuilt from the custom header map on every call.
                        return ArticleConstant.CustomHeader.buildHeaderMap();
                    }

                    @Override
                    public List<String> getHostWhiteList() {
                        // 只向白名单中的域名注入 Cookie
                        ArrayList<String> list = new ArrayList<>();
                        list.add("autodealer.example");
                        return list;
                    }
                })
                .debug(false)
                .chromeDebug(false)
                .alwaysShowClose(false)
                .alwaysShowMore(false)
                .build();

        // The config is set before the web view is fetched and the UI component is added.
        mTowerFragment.setTowerConfig(config);
        // The component gets the same web view that the state helpers below toggle, and it calls
        // canGoBack on it after each page finishes.
        articleUIComponent = new ArticleUIComponent(this, mTitleBar, mProgressBar, mTowerFragment.getWebView(this));
        mTowerFragment.addComponent(articleUIComponent);

    }


    protected final void showBottomView() {
        mLayBottomView.setVisibility(View.VISIBLE);
    }

    protected final void hideBottomView() {
        mLayBottomView.setVisibility(View.GONE);
    }

    /**
     * Hides the empty layout through setVisibility, whereas hideEmptyLayout calls
     * emptyLayout.hide().
     */
    protected final void showWebView() {
        mTowerFragment.getWebView(this).setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * The loading, empty and error helpers all hide the web view and let the EmptyLayout draw the
     * state; showWebView or hideEmptyLayout brings the page back.
     */
    protected final void showLoading() {
        mTowerFragment.getWebView(this).setVisibility(View.GONE);
        emptyLayout.showLoading();
    }

    protected final void showEmpty() {
        mTowerFragment.getWebView(this).setVisibility(View.GONE);
        emptyLayout.showEmpty();
    }

    protected final void showError() {
        mTowerFragment.getWebView(this).setVisibility(View.GONE);
        emptyLayout.showError();
    }

    protected final void hideEmptyLayout() {
        mTowerFragment.getWebView(this).setVisibility(View.VISIBLE);
        emptyLayout.hide();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the back key goes only through the fragment, the same as the
        // title-bar back tap.
        mTowerFragment.onBackPressedSupport();
    }

    @Override
    public void onClickBack() {
        mTowerFragment.onBackPressedSupport();
    }

    @Override
    public void onClickClose() {
        // Close finishes the activity regardless of web history.
        finish();
    }

    @Override
    public void onClickShare() {

    }

    @Override
    public void onClickMore() {

    }

}
