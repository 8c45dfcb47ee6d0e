/*
 * Hosts an H5 page inside a BasicWebViewFragment, under a title bar and a pull-to-refresh layout.
 * onCreate inflates the layout and wires the views first, then schedules the title bar animation
 * setup for after layout, and then configures the web view. Configuring the web view means
 * allowing mixed content, running configBridge to attach the UI, page and image bridges, then
 * collecting subclass and default logic bridges into a list and subscribing them. The system back
 * key and the title bar back button both go through executeIntercept, while the close button
 * finishes the activity. Subclasses plug in through addBusinessBridge, configBridge,
 * executeIntercept and showShareLayout, and onDestroy unsubscribes the listed bridges and releases
 * the animation.
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.TowerConfig;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultPageBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.fcwebviewlibrary.R;
import com.lanvitor.fengche.fcwebviewlibrary.anim.TitleBarAnimAction;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.AlertBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.GetAppInfoBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.share.H5ShareBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.ui.LoadImageBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.ui.OperationNavigationBarBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.ui.SetRefreshEnableBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.user.UserBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.vc.ControlWebVCBridgeImpl;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.towerwebview.TowerWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 此Activity使用的 {@link BasicWebViewFragment}来承载WebView
 * <p>
 * 特点：
 * <p>
 * ## 1. H5的refresh支持增强: 支持控制当前页面刷新是否可用
 * <p>
 * ## 2. 继承自{@link FCBaseActivity}
 * <p>
 * ## 3. 默认订阅,使用H5 Share bridgeImpl
 * <p>
 * ## 4. 默认使用{@link AlertBridgeImpl}
 * <p>
 * ## 5. 使用的TitleBar是{@link BasicWebViewTitleBar}
 * <p>
 * ## 6. 使用{@link OperationNavigationBarBridgeImpl}控制导航栏
 *
 */
public abstract class BaseSCCTowerActivity extends FCBaseActivity
        implements BasicWebViewTitleBar.OnTitleBarOnClickListener,
        IBusinessComponentsAction, IShareLayoutOpration, OnConfigTower, OnInterceptBackBtnListener {

    /**
     * Found in initViews; every later step, and enableUserAgent, relies on it being set, so none
     * of them may run before onCreate.
     */
    protected BasicWebViewFragment mTowerFragment;
    protected BasicWebViewTitleBar mFCTowerTitleBar;

    protected View mRootView;
    /**
     * Its enabled state can later be switched from the page through SetRefreshEnableBridgeImpl.
     */
    protected SwipeRefreshLayout mRefreshLayout;

    /**
     * Holds only the bridges subscribed by subscribeBridges, so onDestroy can unsubscribe exactly
     * those. The page, image, navigation bar and refresh-enable bridges are subscribed directly
     * and are not in this list.
     */
    private List<LogicBridge> logicBridges = new ArrayList<>();

    /**
     * Stays null until the posted runnable in initTitleBarAnim runs, which is why
     * releaseTitleBarAnim checks for null.
     */
    private TitleBarAnimAction titleBarAnimAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNoTitle();
        setContentView(R.layout.fcwebview_activity_scc_tower);

        // Must come first because both following calls read the title bar and fragment fields that
        // it assigns.
        initViews();

        // Only posts work to the title bar's queue, so the animation and the navigation bar bridge
        // exist after setupTowerWebView has already subscribed the other bridges.
        initTitleBarAnim();
        setupTowerWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation is released before the bridges; both run after super.onDestroy.
        releaseTitleBarAnim();
        unsubscribeBridges();
    }

    private void initViews() {
        mRootView = findViewById(R.id.lay_root_container);

        mRefreshLayout = findViewById(R.id.sr_web_refresh_view);
        mRefreshLayout.setEnabled(true);

        mFCTowerTitleBar = findViewById(R.id.title_bar);
        mFCTowerTitleBar.setOnTitleBarOnClickListener(this);

        // Assumes the layout's fragment is a BasicWebViewFragment; another type throws
        // ClassCastException, and a missing fragment fails with a NullPointerException on the next
        // line.
        mTowerFragment = (BasicWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.tower_fragment);
        mTowerFragment.bindUIBridge(mFCTowerTitleBar);

    }

    private void setupTowerWebView() {
        final TowerWebView towerWebView = mTowerFragment.getTowerWebView(this);
        allowMixedContent(towerWebView); //5.0 以上支持https 重定向到 http
        // configBridge runs before the logic bridges are collected, so the page and image bridges
        // are subscribed ahead of them.
        configBridge(mTowerFragment, towerWebView);
        // init default bridge
        addDefaultBridges();
        subscribeBridges();

    }

    /**
     * WEBVIEW 重定向到 http 无法加载到 5.0以上 webview会阻止
     */
    private void allowMixedContent(TowerWebView towerWebView){
        // setMixedContentMode exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 2: mixed content compatibility mode
            towerWebView.getSettings().setMixedContentMode(2);
        }
    }

    @Override
    public void configBridge(final BasicWebViewFragment towerFragment, final TowerWebView towerWebView) {
        //绑定默认 UI bridge
        mTowerFragment.useDefaultUIBridge();

        // The refresh events are configured before the page bridge is subscribed, because that
        // bridge's onPageFinished calls the callback to stop the spinner.
        final FCRefreshViewCallback refreshCallback = makeSwipRefreshEventCallback();
        refreshCallback.configRefreshEvent();
        towerFragment.subscribeBridge(new DefaultPageBridgeImpl() {
            @Override
            public void onPageFinished(@NonNull ProgressBar progressBar, String url) {
                super.onPageFinished(progressBar, url);
                refreshCallback.onPageLoadFinish();

                // The close item is shown only while the web view has history; back then walks the
                // history and close leaves the activity, and on the first page close is hidden.
                if (towerWebView.canGoBack()) {
                    mFCTowerTitleBar.showItem(mFCTowerTitleBar.getCloseItem(), R.drawable.saas_basic_webview_titlebar_close_icon);
                } else {
                    mFCTowerTitleBar.hideItem(mFCTowerTitleBar.getCloseItem());
                }
            }
        });

        towerFragment.subscribeBridge(new LoadImageBridgeImpl());
    }

    /**
     * init default bridges
     */
    private void addDefaultBridges() {
        // Subclass bridges are added first, so they precede the defaults in the list and in the
        // subscription order.
        addBusinessBridge(logicBridges);
        logicBridges.add(new AlertBridgeImpl(mTowerFragment));
        logicBridges.add(new UserBridgeImpl(mTowerFragment));
        logicBridges.add(new ControlWebVCBridgeImpl(this, mFCTowerTitleBar));
        logicBridges.add(new H5ShareBridgeImpl(this));
        logicBridges.add(new GetAppInfoBridgeImpl());
    }

    private void subscribeBridges() {
        for (LogicBridge logicBridge : logicBridges) {
            mTowerFragment.subscribeBridge(logicBridge);
        }
    }

    private void unsubscribeBridges() {
        for (LogicBridge logicBridge : logicBridges) {
            mTowerFragment.unSubscribeBridge(logicBridge);
        }
        // Clearing the list makes a repeated call unsubscribe nothing.
        logicBridges.clear();
    }

    /**
     * init swip refresh event
     *
     */
    protected final FCRefreshViewCallback makeSwipRefreshEventCallback() {
        return new FCRefreshViewCallback() {
            @Override
            public void configRefreshEvent() {
                mRefreshLayout.setEnabled(true);
                // A pull reloads the fragment. With the scroll callback below, a refresh starts
                // only when the web view's scrollY is 0; at scrollY 120 the drag scrolls the page
                // instead.
                mRefreshLayout.setOnRefreshListener(() -> mTowerFragment.reload());

                //use new api to control whether pull down can be performed by judging the scrollY of WebView
                mRefreshLayout.setOnChildScrollUpCallback((parent, child) -> mTowerFragment.getTowerWebView(BaseSCCTowerActivity.this).getScrollY() > 0);
                // Lets the page turn pull-to-refresh on or off after this default setup.
                subscribeRefreshEnableBridge(mRefreshLayout);
            }

            /**
             * WebView 页面渲染完毕，需要通知下拉刷新控件
             */
            @Override
            public void onPageLoadFinish() {
                // Ends the spinner started by the pull, whether the load came from a refresh or
                // from navigation.
                mRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * Enable or disable the userAgent of the tower config.
     */
    protected final void enableUserAgent(boolean enabled) {
        // Works on TowerConfig.getDefault() and then applies it to the fragment. Passing true sets
        // the environment's "appName" value as the user agent, and passing false sets an empty
        // string.
        TowerConfig towerConfig = TowerConfig.getDefault();
        if (enabled) {
            towerConfig.setUserAgent(FCAppRuntimeEnv.getENV().getEnvValue("appName"));
        } else {
            towerConfig.setUserAgent("");
        }
        mTowerFragment.setTowerConfig(towerConfig);
    }

    /**
     * Intercept system back up and handle it like the title bar back button
     */
    @Override
    protected void back() {
        // Routes the system back key through the same path as the title bar back button.
        onClickBack();
    }

    /**
     * When click the back button on {@link BasicWebViewTitleBar},
     * this method delegates to {@link #executeIntercept(BasicWebViewFragment)}
     */
    @Override
    public void onClickBack() {
        executeIntercept(mTowerFragment);
    }

    /**
     * To intercept the back click event
     */
    @Override
    public void executeIntercept(BasicWebViewFragment towerFragment) {
        // The default hands the back press to the fragment; subclasses override this to intercept
        // it first.
        towerFragment.onBackPressedSupport();
    }

    @Override
    public void onClickClose() {
        // Finishes the whole activity no matter how much web history remains.
        finish();
    }

    public void shareContentFromWebV() {
        // Asks the page through "shareBridge" for its share data; the callback shows the share
        // layout only when data is returned.
        mTowerFragment.postBridge("shareBridge", new Callback<Map<String, Object>>() {
            @Override
            public void call(Tower<Map<String, Object>, Object> tower) {
                Map<String, Object> data = tower.getData();
                if (data != null) {
                    Object carNum = data.get("carNum");
                    // Any numeric carNum becomes an Integer, so 3.0 becomes 3 and 3.7 is truncated
                    // to 3; a non-numeric value is left unchanged.
                    if (carNum instanceof Number) {
                        data.put("carNum", ((Number) carNum).intValue());
                    }

                    // The interface default does nothing, so nothing appears unless a subclass
                    // overrides showShareLayout.
                    showShareLayout(data);
                }
            }
        });
    }

    public BasicWebViewFragment getTowerFragment() {
        return mTowerFragment;
    }

    public BasicWebViewTitleBar getFCTowerTitleBar() {
        return mFCTowerTitleBar;
    }

    public View getRootView() {
        return mRootView;
    }

    private void releaseTitleBarAnim() {
        if (titleBarAnimAction != null) {
            titleBarAnimAction.onDestroy();
        }
    }

    private void initTitleBarAnim() {
        // 因为navigation bar bridge在动画的时候 需要获取toolbar 的height
        getFCTowerTitleBar().post(() -> {
            // Reads the height declared in the layout params, not the measured height; a
            // wrap_content declaration would give -2 here.
            int toolBarOriginalHeight = getFCTowerTitleBar().getLayoutParams().height;
            titleBarAnimAction = new TitleBarAnimAction(toolBarOriginalHeight);

            // The navigation bar bridge is subscribed only here, once the animation holds the
            // title bar height it needs.
            subscribeNavigationBarBridge(titleBarAnimAction);
        });
    }

    private void subscribeNavigationBarBridge(TitleBarAnimAction titleBarAnimAction) {
        // Gives the bridge the animation and the title bar so the page can drive the title bar's
        // animation.
        mTowerFragment.subscribeBridge(new OperationNavigationBarBridgeImpl(titleBarAnimAction, mFCTowerTitleBar));
    }

    private void subscribeRefreshEnableBridge(SwipeRefreshLayout refreshLayout) {
        // Subscribed on each call of configRefreshEvent.
        mTowerFragment.subscribeBridge(new SetRefreshEnableBridgeImpl(refreshLayout));
    }

    @Override
    public void addBusinessBridge(List<LogicBridge> bridges) {
        // Delegates to the interface default, which does nothing, so by default no business
        // bridges are added.
        IBusinessComponentsAction.super.addBusinessBridge(bridges);
    }

    @Override
    public void showOperationLayout() {
        IShareLayoutOpration.super.showOperationLayout();
    }

    /**
     * Receives the share data from shareContentFromWebV after carNum has been normalized.
     */
    @Override
    public void showShareLayout(Map<String, Object> params) {
        IShareLayoutOpration.super.showShareLayout(params);
    }
}
