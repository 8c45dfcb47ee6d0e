/*
 * Hosts a web page fragment under a title bar and a pull-to-refresh layout, and turns results from
 * the page's login and register checks into router callbacks. onCreate binds views, subscribes the
 * page-finished hook and the two check bridges, then loads the URL from the url extra, so the
 * bridges exist before the page runs. While resumed, the activity receives EventBus events. A
 * valid login token triggers a direct login whose User is returned to the caller identified by the
 * __RouterId__ extra before the activity finishes, and a register token is returned the same way.
 * Pull-to-refresh stays off unless configRefreshEvent runs.
 */
package com.lanvitor.fengche.loginlibrary.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;

import cn.jpush.android.api.JPushInterface;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultPageBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.SimpleTitleBarOnClickListener;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;
import com.lanvitor.fengche.eventlibrary.NativeCheckRegisterEvent;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.loginlibrary.R;
import com.lanvitor.fengche.loginlibrary.action.ILoginStepAction;
import com.lanvitor.fengche.loginlibrary.action.SwipeLoginAction;
import com.lanvitor.fengche.loginlibrary.bridge.NativeCheckLoginBridgeImpl;
import com.lanvitor.fengche.loginlibrary.bridge.NativeCheckRegisterBridgeImpl;
import com.lanvitor.fengche.loginlibrary.bridge.SetRefreshEnableBridgeImpl;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.towerwebview.TowerWebView;

import de.greenrobot.event.EventBus;

/**
 *  Describe: 承载Tower WebView页面的容器
 */
public class SwipeTowerActivity extends FCBaseActivity  {

    /**
     * Intent extra key for the page address, read in loadInitialUrl.
     */
    public static final String URL              = "url";

    /**
     * 登录成功Router Action
     */
    public static final String ROUTER_ACTION_LOGIN_SUCCESS = "FC_Login_Success";

    //////////////////////////////
    // JSBridge event
    ///////////////////////////
    public static final String EVENT_LOGIN_CHECK        = "nativeCheckLogin";
    public static final String EVENT_REGISTER_CHECK     = "nativeCheckRegister";

    ///////////////////////////
    // Views
    //////////////////////////

    protected SwipeRefreshLayout mRefreshLayout;
    protected BasicWebViewTitleBar mFCTowerTitleBar;
    protected BasicWebViewFragment mTowerFragment;
    protected View mRootView;

    /**
     * Created in onCreate; setLoadingVisible skips any call made while this is still null.
     */
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNoTitle();
        setContentView(R.layout.loginlibrary_activity_swipe_tower);

        // Order matters: initViews assigns mTowerFragment, which loadTowerFragment needs, and the
        // URL loads last so all bridges are subscribed first.
        initViews();
        loadTowerFragment();
        loadingDialog = new FCLoadingDialog(this);

        loadInitialUrl();
    }

    /**
     * 组件初始化
     */
    private void initViews() {
        mRootView = findViewById(R.id.lay_root_container);

        mRefreshLayout  = (SwipeRefreshLayout)findViewById(R.id.sr_web_refresh_view);
        // The refresh gesture stays disabled until configRefreshEvent enables it.
        mRefreshLayout.setEnabled(false);
        mFCTowerTitleBar = (BasicWebViewTitleBar) findViewById(R.id.title_bar);
        mFCTowerTitleBar.setOnTitleBarOnClickListener(new SimpleTitleBarOnClickListener() {
            @Override
            public void onClickBack() {
                // The title-bar back arrow goes through the fragment, the same path as back().
                mTowerFragment.onBackPressedSupport();
            }
        });

        // The fragment is declared in the layout; every later call assumes this lookup found it.
        mTowerFragment = (BasicWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.tower_fragment);
        mTowerFragment.bindUIBridge(mFCTowerTitleBar);
    }

    /**
     * 设置支持的JSBridge
     */
    private void loadTowerFragment() {
        // configBridge receives this fragment as towerFragment, so mTowerFragment and that
        // parameter refer to the same object here.
        TowerWebView loginTowerWebView = mTowerFragment.getTowerWebView(this);
        configBridge(mTowerFragment, loginTowerWebView);
    }

    /**
     * 配置JSBridge
     */
    public void configBridge(BasicWebViewFragment towerFragment,  TowerWebView towerWebView){
        // 使用默认支持的Bridge
        mTowerFragment.useDefaultUIBridge();

        // One callback instance; its onPageLoadFinish clears the refresh spinner after each page
        // finishes loading.
        final FCRefreshViewCallback refreshCallback = makeSwipRefreshEventCallback();

        // 注册支持的JSBridge
        towerFragment.subscribeBridge(new DefaultPageBridgeImpl() {
            @Override
            public void onPageFinished(@NonNull ProgressBar progressBar,  String url) {
                super.onPageFinished(progressBar, url);
                // Runs after the default page-finished handling, including on loads not started by
                // a pull, where clearing the spinner has no visible effect.
                refreshCallback.onPageLoadFinish();
            }
        });

        towerFragment.subscribeBridge(new NativeCheckLoginBridgeImpl());

        towerFragment.subscribeBridge(new NativeCheckRegisterBridgeImpl());
    }

    /**
     * 获取初始化Url
     */
    private void loadInitialUrl() {
        // Null when the extra is missing; it is passed unchanged to loadUrl.
        String url      = getIntent().getStringExtra(URL);
        mTowerFragment.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events posted while the activity is
        // paused are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    //////////////////////////////////////////
    // EventBus
    //////////////////////////////////////////
    public void onEventMainThread(NativeCheckLoginEvent nativeCheckLoginEvent) {
        // A null event, or one without valid token info, only shows a toast, and the activity
        // stays open for another attempt.
        if (nativeCheckLoginEvent != null && nativeCheckLoginEvent.hasValidTokenInfo()) {
            loginWithToken(nativeCheckLoginEvent.getStrToken());
        } else {
            FCLoginRouterUtil.toast(this, "验证失败,请重试");
        }
    }

    /**
     * A register event with a token sends it back under tokenFromH5. Events without a token are
     * ignored, and the activity stays open.
     */
    public void onEventMainThread(NativeCheckRegisterEvent nativeCheckRegisterEvent) {
        if (nativeCheckRegisterEvent != null && nativeCheckRegisterEvent.getToken() != null) {
            // -1 is the id used when the activity was started without a __RouterId__ extra.
            Router.invokeCallback(
                    getIntent().getIntExtra("__RouterId__", -1),
                    new MapBuilder().and("tokenFromH5", nativeCheckRegisterEvent.getToken()));
        }
    }


    private void loginWithToken(String accesstoken){

        String registerId =  JPushInterface.getRegistrationID(getApplication());
        // Passes the JPush registration id, the token and LoginActivity's current password info.
        // The step callbacks show the loading dialog before the request and hide it after.
        SwipeLoginAction.getInstance().tryDirectLoginToMain(this,
                registerId, accesstoken, LoginActivity.getCurrentPassWordInfo(), new ILoginStepAction() {
            @Override
            public void beforeRequest() {
                setLoadingVisible(true);
            }

            @Override
            public void afterRequest() {
                setLoadingVisible(false);
            }

            @Override
            public void onSuccess(User user) {
                // The User goes back to the router caller under its simple class name, the key
                // User.
                Router.invokeCallback(getIntent().getIntExtra("__RouterId__", -1),
                        new MapBuilder().and(User.class.getSimpleName(),user));
                // Closes the page only after the result has been handed back.
                finish();
            }
        });
    }

    /**
     * 设置加载状态Dialog是否显示
     * @param visible
     */
    private void setLoadingVisible(boolean visible){

        // Guards against calls that arrive before onCreate has created the dialog.
        if(loadingDialog == null){
            return;
        }
        if(visible){
            loadingDialog.show();
        }else{
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void back() {
        // Back handling delegates to the fragment, matching the title-bar arrow.
        mTowerFragment.onBackPressedSupport();
    }

    /**
     * 创建Swipe刷新事件回调
     */
    protected final FCRefreshViewCallback makeSwipRefreshEventCallback(){
        return new FCRefreshViewCallback() {

            @Override
            public void configRefreshEvent() {
                // Turns the gesture on, overriding the disabled state set in initViews.
                mRefreshLayout.setEnabled(true);
                // A pull reloads the current page; onPageLoadFinish later stops the spinner.
                mRefreshLayout.setOnRefreshListener(()->mTowerFragment.reload());

                // WebView未滚动到顶部时不触发下拉刷新
                mRefreshLayout.setOnChildScrollUpCallback((SwipeRefreshLayout parent,  View child)->
                    mTowerFragment.getTowerWebView(SwipeTowerActivity.this).getScrollY() > 0
                );

                // 绑定SwipeRefreshLayout
                bindRefreshLayout(mRefreshLayout);
            }

            @Override
            public void onPageLoadFinish() {
                // Stops the spinner started by a pull; it is harmless when no refresh is in
                // progress.
                mRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * 绑定下拉刷新Bridge
     * @param refreshLayout
     */
    private void bindRefreshLayout(SwipeRefreshLayout refreshLayout) {
        // Subscribes a bridge that holds the refresh layout; each call to configRefreshEvent adds
        // another such bridge.
        mTowerFragment.subscribeBridge(new SetRefreshEnableBridgeImpl(refreshLayout));
    }
}
