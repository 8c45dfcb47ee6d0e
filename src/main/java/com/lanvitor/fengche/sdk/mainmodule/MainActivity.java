/*
 * Runs the app's main screen: a four-tab host whose tab changes rebuild the shared toolbar and
 * resize a status-bar spacer, with badge counts shown on the tab indicators. onCreate wires up the
 * tabs, push resume, the unread observer and a permission request. onResume replays any cached
 * deep link and starts the clipboard watcher, and onNewIntent routes a "_protocol" extra. EventBus
 * is registered only between onStart and onStop, so tab-switch and badge events are handled only
 * while the activity is started. The class also answers the scanner SDK's operator callbacks and
 * the main-activity interface's navigation calls, and most of these delegate to RouteUtil.
 */
package com.lanvitor.fengche.sdk.mainmodule;

import com.lanvitor.fengche.clipboard.util.ClipBoardUtil;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.mainmodule.car.CarFragment;
import com.lanvitor.fengche.sdk.mainmodule.car.event.ChangedShopEvent;
import com.lanvitor.fengche.sdk.mainmodule.cons.BasicPermission;
import com.lanvitor.fengche.sdk.mainmodule.cons.FengCheApi;
import com.lanvitor.fengche.sdk.mainmodule.event.OnGotBadgeCountEvent;
import com.lanvitor.fengche.sdk.mainmodule.home.HomeFragment;
import com.lanvitor.fengche.sdk.mainmodule.interfaces.MainActivityInterface;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.SelectedShopModel;
import com.lanvitor.fengche.sdk.mainmodule.util.AccountInfoManager;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.ShopSelectUtil;
import com.lanvitor.fengche.widget.FragmentTabHostLoss;
import com.lanvitor.fengche.sdk.notificationlibrary.tab.FCMsgMainFragment;
import com.lanvitor.fengche.sdk.notificationlibrary.unread.UnreadObserver;
import com.lanvitor.fengche.sdk.notificationlibrary.unread.UnreadStation;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.EnterpriseSettingFragment;
import com.lanvitor.fengche.sdk.settinglibrary.utils.SplashRecordUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 首页
 */
public class MainActivity extends FCBaseActivity implements TabHost.OnTabChangeListener,
        ScanGuySDK.IScanOperator, MainActivityInterface, UnreadObserver {

    /**
     * Bound by ButterKnife.bind in onCreate and null before that, so initTabs and every other use
     * of the tab host must run after binding.
     */
    @BindView(android.R.id.tabhost) public FragmentTabHostLoss mTabHost;

    /**
     * The three arrays are parallel: index i in tabClasses, tabIcons and tabTitles describes the
     * same tab. That same index is the tab position used by showTabContent, updateBadge and
     * ChangeTabEvent (0 home, 1 car, 2 notices, 3 settings).
     */
    private final Class[] tabClasses = {HomeFragment.class, CarFragment.class,
            FCMsgMainFragment.class, EnterpriseSettingFragment.class};
    private final int[] tabIcons = {R.drawable.mainmodule_tab_index_btn,
            R.drawable.mainmodule_tab_car_btn, R.drawable.mainmodule_tab_notice_btn,
            R.drawable.mainmodule_tab_setting_btn};
    /**
     * Titles double as the tab spec tags passed to newTabSpec, so they need to stay distinct.
     */
    private final String[] tabTitles = {"首页", "车辆", "通知", "设置"};

    private LayoutInflater inflater;
    /**
     * Static, so the back-press window is shared by all instances and survives recreation. Its
     * starting value is 0, so the first press always lands in the toast branch.
     */
    private static long lastBackPressTime;

    /**
     * Spacer view inserted at the top of the root layout. Its height is switched between the
     * status bar height and 0 as tabs change.
     */
    private View statusBarView;
    /**
     * -1 means the height has not been measured yet; setStatusBarVisible fills it in once and then
     * reuses it.
     */
    private int statusBarHeight = -1;
    /**
     * Custom message toolbar, created on the first visit to tab 2 and re-added to the toolbar on
     * later visits.
     */
    private View msgToolbarView;
    private View msgSettingButton;

    /**
     * Created lazily on the first visit to the car tab, so getShopUtil returns null until then.
     */
    private ShopSelectUtil shopSelectUtil;
    /**
     * Request code: a screen started with it that returns RESULT_OK makes onActivityResult finish
     * this activity.
     */
    public static final int FINISH_MAIN = 5;

    /**
     * Auto-init hook that registers this class under the "CHANNEL_DFC_ENTERPRISE" key, so
     * ChannelFactory lookups for that channel resolve to this activity.
     */
    @AutoInit(description = "DFC MainActivity component",
            name = "com.lanvitor.fengche.sdk.mainmodule.MainActivity") public static void init(
            AutoInitContext context) {
        ChannelFactory.getInstance(context.getContext())
                .register("CHANNEL_DFC_ENTERPRISE", MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of the base activity's own setup.
        initWalletSdk();
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        // The splash is requested before the main layout is set.
        showSplash();
        setContentView(R.layout.mainmodule_activity_main);
        ButterKnife.bind(this);
        // The spacer is created before the tabs because initTabs installs the tab-change listener,
        // which calls setStatusBarVisible, and that method does nothing while statusBarView is
        // null.
        initStatusBarView();
        initTabs();
        resumeJPush();
        RouteUtil.updateCustomerConfig();
        // Paired with removeObserver in onDestroy; while registered, updateUnread drives the badge
        // on tab 2.
        UnreadStation.getInstance().registerObserver(this);
        RouteUtil.loadContacts();
        // Asks for the phone-state and location permissions up front. The grant result is not
        // acted on here.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                });
    }

    private void initWalletSdk() {
        RouteUtil.initWalletSdk(this);
    }

    private void showSplash() {
        RouteUtil.toShowSplash(this);
        SplashRecordUtil.resetFromWelComeTag();
    }

    private void initTabs() {
        // setup must come before any addTab; tab fragments are placed into the tabcontent
        // container through the support fragment manager.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        // The listener is set before the loop, so any tab selection made while tabs are being
        // added also passes through showTabContent.
        mTabHost.setOnTabChangedListener(this);
        // The bound 4 matches the three parallel arrays; adding a tab means extending all of them
        // and this bound.
        for (int i = 0; i < 4; i++) {
            TabHost.TabSpec spec = mTabHost.newTabSpec(tabTitles[i])
                    .setIndicator(createTabIndicator(i));
            // The host creates each tab's fragment from its class with null arguments.
            mTabHost.addTab(spec, tabClasses[i], null);
        }
    }

    private void initStatusBarView() {
        statusBarView = new View(this);
        // Starts at zero height; the width value is copied from the toolbar's layout params.
        // mToolbar and mRootLayout are inherited from the base activity.
        statusBarView.setLayoutParams(
                new LinearLayout.LayoutParams(mToolbar.getLayoutParams().width, 0));
        statusBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.trans_black));
        // Index 0 places the spacer above every other child of the root layout.
        mRootLayout.addView(statusBarView, 0);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // The "position" key must match the one read in onRestoreInstanceState.
        outState.putInt("position", mTabHost.getCurrentTab());
        super.onSaveInstanceState(outState);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is absent, which falls back to the home tab.
        mTabHost.setCurrentTab(savedInstanceState.getInt("position"));
    }

    private View createTabIndicator(int index) {
        // Inflated without a parent so the tab widget supplies the layout params. The badge view
        // inside this layout is what updateBadge looks up later.
        View view = getInflater().inflate(R.layout.mainmodule_view_tab_indicator, null, false);
        ((ImageView) view.findViewById(R.id.main_tab_indicator_icon)).setImageResource(
                tabIcons[index]);
        ((TextView) view.findViewById(R.id.main_tab_indicator_text)).setText(tabTitles[index]);
        return view;
    }

    /**
     * Lazy fallback; onCreate normally sets inflater before any indicator is built.
     */
    private LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        return inflater;
    }

    /**
     * Count encoding: 0 clears the badge through setBadgeCount(0, true), -1 switches it to
     * highlight mode, and any other value is shown as text (7 shows "7", -3 shows "-3"). index
     * must be a valid tab position, 0 to 3, for getChildTabViewAt to find the indicator.
     */
    public void updateBadge(int index, int count) {
        FCBadgeTextView badge = (FCBadgeTextView) mTabHost.getTabWidget()
                .getChildTabViewAt(index)
                .findViewById(R.id.main_tab_indicator_badge);
        if (count == 0) {
            badge.setBadgeCount(0, true);
        } else if (count == -1) {
            badge.setHighLightMode();
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(Integer.toString(count));
        }
    }

    private void resumeJPush() {
        // Push is resumed only if it was stopped, using the application instance as context.
        if (JPushInterface.isPushStopped(AppInstance.INSTANCE)) {
            JPushInterface.resumePush(AppInstance.INSTANCE);
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one and not the launch
        // intent.
        setIntent(intent);
        // A missing or empty "_protocol" extra is ignored; otherwise the link is handed to the
        // router.
        String linkUri = intent.getStringExtra("_protocol");
        if (!TextUtils.isEmpty(linkUri)) {
            RouteUtil.parseProtocol(this, linkUri);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // A link parked in the memory cache under "out_link_uri" is consumed here on every resume.
        parseCachedLink();
        // A car's VIN or a customer's phone copied elsewhere is looked up on coming back.
        ClipBoardUtil.getInstance().start();
        // Logs an open event on every resume, including returns from other screens.
        BuryUtil.addBury("TYPE_SELLERAPP_OPEN_APP");
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Waits until the window is attached, because a PopupWindow needs the activity's window to
        // show.
        showChangePwdPopup();
    }

    private void parseCachedLink() {
        String linkUri = CacheDataUtil.getMemoryData("out_link_uri", "");
        if (!TextUtils.isEmpty(linkUri)) {
            // The cache entry is removed before routing, so the same link is not routed again on
            // the next resume.
            CacheDataUtil.removeMemoryData("out_link_uri");
            RouteUtil.parseProtocol(this, linkUri);
        }
    }

    @Override protected void onDestroy() {
        // Undoes the customer-config request and observer registration made in onCreate.
        RouteUtil.cancelCustomerConfig();
        UnreadStation.getInstance().removeObserver(this);
        super.onDestroy();
    }

    private void showChangePwdPopup() {
        if (!RouteUtil.isNeedChangePwd()) {
            return;
        }
        // -1 by -1 is MATCH_PARENT in both dimensions, so the popup covers the whole window.
        final PopupWindow popupWindow = new PopupWindow(-1, -1);
        View view = LayoutInflater.from(this).inflate(R.layout.mainmodule_popview_changepw, null);
        popupWindow.setContentView(view);
        // ARGB 0x55000000 is black at alpha 0x55 (85 of 255, about a third), which dims the screen
        // behind the prompt.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        // Focusable, so the popup takes key input, including back, while it is shown.
        popupWindow.setFocusable(true);
        view.findViewById(R.id.popview_cancel)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                }));
        view.findViewById(R.id.popview_change)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        popupWindow.dismiss();
                        RouteUtil.toChangePassword(MainActivity.this);
                    }
                }));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Posted to the tab host's queue and skipped if the activity is already finishing by the
        // time it runs.
        mTabHost.post(new Runnable() {
            @Override public void run() {
                if (!isFinishing()) {
                    popupWindow.showAtLocation(mTabHost, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * Double-press-to-exit. The first press, or any press more than 2000 ms after the last
     * recorded one, shows a toast and records the time. A press within 2000 ms uploads stats and
     * finishes. Example: a press at 10,000 ms toasts; one at 11,500 (1,500 later) exits; one at
     * 12,500 (2,500 later) toasts again. Exactly 2000 ms also exits.
     */
    private void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            RouteUtil.toast(this, getString(R.string.mainmodule_click_to_exit_app));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            MobStat.uploadData();
            finish();
        }
    }

    @Override public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        boolean result;
        // Back is always consumed here, so the base activity never handles the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Reconfigures the toolbar and spacer shared by all tabs for the selected position. Positions
     * outside 0 to 3 change nothing.
     */
    private void showTabContent(int position) {
        switch (position) {
            case 0:
                initHomeToolbar();
                break;
            case 1:
                initCarToolbar();
                break;
            case 2: {
                setStatusBarVisible(true);
                setTitle("消息");
                // The message toolbar is built only once. Later visits reset the title, hide the
                // simple layout and add the cached view back into the toolbar.
                if (msgToolbarView == null) {
                    msgToolbarView = enableCustomView(R.layout.mainmodule_toolbar_msg);
                    msgSettingButton = msgToolbarView.findViewById(R.id.btn_setting);
                    // The settings button starts the "oldMsgSetting" route with "open".
                    msgSettingButton.setOnClickListener(
                            Zeus.newEventDelegate((View.OnClickListener) view -> IntellijCall.create(
                                    "oldMsgSetting",
                                    "open").call(this)));
                } else {
                    resetTitle();
                    mSimpleLayout.setVisibility(View.GONE);
                    mToolbar.addView(msgToolbarView,
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                BuryUtil.addBury("TYPE_SELLERAPP_TABLE_MSG");
                break;
            }
            // The settings tab shows neither the spacer nor the toolbar.
            case 3:
                setStatusBarVisible(false);
                mToolbar.setVisibility(View.GONE);
                BuryUtil.addBury("TYPE_SELLERAPP_MENU_SETUP");
                break;
            default:
                break;
        }
    }

    /**
     * Installs the global-search title layout and then wires the views inside it by id. The back
     * slot is reused as the report entry and the submit slot as the workbench button.
     */
    private void initHomeToolbar() {
        setStatusBarVisible(true);
        enableDashboardGlobalSearchTitle();
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.findViewById(R.id.base_toolbar_search)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        BuryUtil.addBury("search_all");
                        RouteUtil.toGlobalSearch(MainActivity.this);
                    }
                }));
        View view = mToolbar.findViewById(R.id.baselib_toolbar_simple_global_search);

        mTitleBack = (TextView) view.findViewById(R.id.base_toolbar_back);
        // The report entry is shown only with the "APP-DATAREPORT-REPORT" permission.
        if (BasicPermission.hasPermission("APP-DATAREPORT-REPORT")) {
            mTitleBack.setVisibility(View.VISIBLE);
        } else {
            mTitleBack.setVisibility(View.GONE);
        }
        mTitleBack.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BuryUtil.addBury("table_performance");
                // The report URL is REPORT_GET_SCORE with the logged-in store value appended
                // directly after it.
                RouteUtil.toWarReport(MainActivity.this,
                        FengCheApi.URLS.REPORT_GET_SCORE + AccountInfoManager.getLoginInfoWithExitAction()
                                .getStore(), "战报");
            }
        }));
        mTitleSubmit = (TextView) view.findViewById(R.id.base_toolbar_submit);
        // Each tap builds a fresh workbench popup; see createWorkbenchClickListener.
        mTitleSubmit.setOnClickListener(Zeus.newEventDelegate(createWorkbenchClickListener()));
        mTitleSubmit.setVisibility(View.VISIBLE);

        BuryUtil.addBury("TYPE_SELLERAPP_MENU_TABLE");
    }

    private void initCarToolbar() {
        // The shop helper is created and seeded from the user's shops and the last selection only
        // once; later visits reuse its current state.
        if (shopSelectUtil == null) {
            shopSelectUtil = new ShopSelectUtil();
            shopSelectUtil.initMyShopData();
            shopSelectUtil.initLastRNShopNameSelect();
        }
        setStatusBarVisible(true);
        enableCarManagerTitle();
        mToolbar.setContentInsetsAbsolute(0, 0);

        TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title_car_manager);

        title.setText(shopSelectUtil.getStoreName());
        // Shop switching is offered only with the "APP-CAR-SELECT_SHOP" permission, which adds a
        // down arrow and an 8 px drawable gap to the title.
        if (BasicPermission.hasPermission("APP-CAR-SELECT_SHOP")) {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.mainmodule_title_car_manager_arrow_down, 0);
            title.setCompoundDrawablePadding(8);

            title.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    RouteUtil.onBuryEvent("ERP_APP_INVENTORY_shopChange");
                    RouteUtil.toRNShop(MainActivity.this, shopSelectUtil.getMyShop(),
                            shopSelectUtil.getShopModel(), new com.lanvitor.android.router.core.Callback() {
                                @Override public void onResult(
                                        Map<String, Object> map) {

                                    // A null or empty result means no shop was chosen, so the
                                    // current selection is kept.
                                    if (map == null || map.isEmpty()) {
                                        return;
                                    }
                                    try {
                                        // The raw result map is saved as JSON under
                                        // "car_manager_last_select_shop_info". It is then turned
                                        // into a SelectedShopModel by serializing it to JSON and
                                        // parsing that back.
                                        FcPrefsWrapper.getDefaultPrefsInstance()
                                                .putString("car_manager_last_select_shop_info",
                                                        SingleInstanceUtils.getGsonInstance()
                                                                .toJson(map));
                                        SelectedShopModel shopModel =
                                                SingleInstanceUtils.getGsonInstance()
                                                        .fromJson(
                                                                SingleInstanceUtils.getGsonInstance()
                                                                        .toJson(map),
                                                                new TypeToken<SelectedShopModel>() {
                                                                }.getType());
                                        shopSelectUtil.setShopModel(shopModel);
                                        // After the new model is set, the title and a
                                        // ChangedShopEvent carry the new shop name, store and city
                                        // to EventBus subscribers. An exception at any step stops
                                        // the update without reporting.
                                        shopSelectUtil.initLastRNShopNameSelect();
                                        title.setText(shopSelectUtil.getStoreName());
                                        EventBus.getDefault()
                                                .post(new ChangedShopEvent(
                                                        shopSelectUtil.getStoreName(),
                                                        shopSelectUtil.getStore(),
                                                        shopSelectUtil.getCity()));
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                }
            }));
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        mToolbar.findViewById(R.id.toolbar_search_car_manage)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The search is scoped to the currently selected shop model.
                        RouteUtil.toGlobalSearch(MainActivity.this,
                                shopSelectUtil.getShopModel());
                    }
                }));
        View submit = mToolbar.findViewById(R.id.toolbar_submit_car_manage);
        // The add-car button appears only with the "APP-TABLE-CREATE_CAR" permission.
        submit.setVisibility(
                BasicPermission.hasPermission("APP-TABLE-CREATE_CAR")
                        ? View.VISIBLE : View.GONE);
        submit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RouteUtil.onBuryEvent("ERP_APP_INVENTORY_ADD");
                RouteUtil.toRecordCar(MainActivity.this);
            }
        }));
    }

    /**
     * Acts only on API 19 and above and only once the spacer exists. Visible sets the spacer to
     * the status bar height, measured on first use and then cached; hidden sets it to 0.
     */
    private void setStatusBarVisible(boolean visible) {
        if ((Build.VERSION.SDK_INT >= 19) && (statusBarView != null)) {
            if (visible) {
                if (statusBarHeight < 0) {
                    statusBarHeight = getStatusBarHeight(this);
                }
                statusBarView.setLayoutParams(
                        new LinearLayout.LayoutParams(statusBarView.getLayoutParams().width,
                                statusBarHeight));
            } else {
                statusBarView.setLayoutParams(
                        new LinearLayout.LayoutParams(statusBarView.getLayoutParams().width, 0));
            }
        }
    }

    /**
     * Each click inflates a new popup anchored below mTitleSubmit. Each entry is shown or hidden
     * according to its own permission, and the scan entry is always available.
     */
    @NonNull private View.OnClickListener createWorkbenchClickListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                BuryUtil.addBury("table_plus");
                View view = LayoutInflater.from(MainActivity.this)
                        .inflate(R.layout.mainmodule_popview_workbench_add, null);
                final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setTouchable(true);
                popup.setOutsideTouchable(true);
                popup.setFocusable(true);
                // A transparent background drawable is set together with outside-touchable, which
                // platform popups use to let outside touches dismiss them.
                popup.setBackgroundDrawable(new ColorDrawable(0));
                popup.setAnimationStyle(R.style.PopupAddAnimation);
                popup.showAsDropDown(mTitleSubmit);

                // Touches outside the popup dismiss it and are consumed; all other touches pass
                // through to the popup content.
                popup.setTouchInterceptor(new View.OnTouchListener() {
                    @Override public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            popup.dismiss();
                            return true;
                        }
                        return false;
                    }
                });

                View addView = view.findViewById(R.id.popview_workbench_add);
                View importView = view.findViewById(R.id.popview_workbench_import);
                // The add and import entries, with their separators, require
                // "APP-TABLE-CREATE_USER".
                if (BasicPermission.hasPermission("APP-TABLE-CREATE_USER")) {
                    addView.setOnClickListener(Zeus.newEventDelegate(createItemListener(popup)));
                    importView.setOnClickListener(Zeus.newEventDelegate(createItemListener(popup)));
                    // The import badge is capped at 5: 12 recommendations show "5", 3 show "3",
                    // and 0 or less hides the badge.
                    int count = Math.min(RouteUtil.getRecommendRedNum(), 5);
                    FCBadgeTextView importBadge = (FCBadgeTextView) view.findViewById(
                            R.id.popview_workbench_import_badge);
                    if (count > 0) {
                        importBadge.setText(String.valueOf(count));
                        importBadge.setVisibility(View.VISIBLE);
                    } else {
                        importBadge.setVisibility(View.GONE);
                    }
                } else {
                    addView.setVisibility(View.GONE);
                    view.findViewById(R.id.popview_workbench_add_line).setVisibility(View.GONE);
                    importView.setVisibility(View.GONE);
                    view.findViewById(R.id.popview_workbench_import_line).setVisibility(View.GONE);
                }
                View assess = view.findViewById(R.id.popview_workbench_assess);
                // The appraisal entry requires "SHIELD-APPRAISER"; without it, the entry and the
                // import separator are hidden.
                if (BasicPermission.hasPermission("SHIELD-APPRAISER")) {
                    assess.setOnClickListener(Zeus.newEventDelegate(createItemListener(popup)));
                } else {
                    view.findViewById(R.id.popview_workbench_import_line).setVisibility(View.GONE);
                    assess.setVisibility(View.GONE);
                }
                View sendCar = view.findViewById(R.id.popview_workbench_send_car);
                // The send-car entry and its separator require "APP-TABLE-CREATE_CAR".
                if (BasicPermission.hasPermission("APP-TABLE-CREATE_CAR")) {
                    sendCar.setOnClickListener(Zeus.newEventDelegate(createItemListener(popup)));
                } else {
                    view.findViewById(R.id.popview_workbench_send_car_line)
                            .setVisibility(View.GONE);
                    sendCar.setVisibility(View.GONE);
                }
                View scan = view.findViewById(R.id.popview_workbench_scan);
                scan.setOnClickListener(Zeus.newEventDelegate(createItemListener(popup)));
            }

            // One listener serves every entry and dispatches on the clicked view id. Each branch
            // dismisses the popup first. Add and import ask for contacts access and then open
            // add-customer whatever the outcome; import passes mode 1. Scan goes on only if the
            // camera permission is granted, with this activity as the scan operator.
            @NonNull private View.OnClickListener createItemListener(PopupWindow popup) {
                return v -> {
                    if (v.getId() == R.id.popview_workbench_add) {
                        popup.dismiss();
                        BuryUtil.addBury("TYPE_SELLERAPP_INDEX_ADD_MANUAL");
                        new RxPermissions(MainActivity.this).request(
                                Manifest.permission.READ_CONTACTS)
                                .subscribe(granted -> {
                                    RouteUtil.toAddCustomer(MainActivity.this);
                                });
                    } else if (v.getId() == R.id.popview_workbench_import) {
                        popup.dismiss();
                        BuryUtil.addBury("add_user_from_phone");
                        new RxPermissions(MainActivity.this).request(
                                Manifest.permission.READ_CONTACTS)
                                .subscribe(granted -> RouteUtil.toAddCustomer(MainActivity.this, 1));
                    } else if (v.getId() == R.id.popview_workbench_assess) {
                        popup.dismiss();
                        BuryUtil.addBury("TYPE_SELLERAPP_ADD_CAR_ASSESS");
                        openAssess();
                    } else if (v.getId() == R.id.popview_workbench_send_car) {
                        popup.dismiss();
                        BuryUtil.addBury("add_car");
                        openRecordCar();
                    } else if (v.getId() == R.id.popview_workbench_scan) {
                        popup.dismiss();
                        BuryUtil.addBury("table_scan");
                        new RxPermissions(MainActivity.this).request(Manifest.permission.CAMERA)
                                .subscribe(granted -> {
                                    if (granted) {
                                        RouteUtil.vinScanClicked(MainActivity.this,
                                                MainActivity.this);
                                    }
                                });
                    }
                };
            }
        };
    }

    @Override public void onTabChanged(String tabId) {
        // The tab id string is ignored; the current index picks the toolbar layout.
        showTabContent(mTabHost.getCurrentTab());
    }

    /**
     * Delivered on the main thread while registered between onStart and onStop. A null event or an
     * index outside 0 to 3 is ignored.
     */
    public void onEventMainThread(MainActivityRouter.ChangeTabEvent event) {
        if (event != null && event.index >= 0 && event.index <= 3) {
            mTabHost.setCurrentTab(event.index);
        }
    }

    /**
     * Only RESULT_OK with FINISH_MAIN acts, by finishing this activity. resultCode 0
     * (RESULT_CANCELED) and all other codes change nothing.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == 0) {
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FINISH_MAIN:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void openAssess() {
        RouteUtil.createAssess(this);
    }

    private void openRecordCar() {
        RouteUtil.toRecordCar(this);
    }

    /**
     * When carStatus is true, the car opens through the in-app "dfc" route with the id as carId.
     * Otherwise it opens the H5 detail page under H5_HOST, with a title and a trailing 0.
     */
    @Override public void goCarDetail(boolean carStatus, String carId) {
        if (carStatus) {
            RouteUtil.parseProtocol(this, "dfc://open/dfcCarDetail?carId=" + carId);
        } else {
            RouteUtil.toCarDetail(this,
                    FengCheApi.H5_HOST + "/carDetail/car_detail.html?carId=" + carId, "车辆详情",
                    carId, 0);
        }
    }

    @Override public void goWebView(String url) {
        RouteUtil.toWebV(this, url);
    }

    @Override public void goProtocol(String protocol) {
        RouteUtil.parseProtocol(this, protocol);
    }

    /**
     * Scanner lookup endpoint on the "erp" host from the host map. The URL ends in "qrcodeUrl=",
     * so the scanned value is meant to be appended.
     */
    @Override public String getQueryURL() {
        return HostEnvContext.getInstance().getHostMap().get("erp")
                + "/pc/car/carqrcodeaction/getCarIdByQRCode.json?qrcodeUrl=";
    }

    /**
     * Same host as getQueryURL; the URL ends in "checkId=", so the id to verify is meant to be
     * appended.
     */
    @Override public String getVerifyURL() {
        return HostEnvContext.getInstance().getHostMap().get("erp")
                + "/pc/car/carqrcodeaction/verifyCarId.json?checkId=";
    }

    @Override public String getToken() {
        // Token of the logged-in account, read through the login-info accessor.
        return AccountInfoManager.getLoginInfoWithExitAction().getToken();
    }

    /**
     * When the SDK does not show VIN scanning, QR scanning is the default. When it does, QR is the
     * default only for users with "SHIELD-SALES".
     */
    @Override public boolean isDefaultQrScan() {
        if (ScanGuySDK.getInstance(this).isShowVinScan()) {
            return BasicPermission.hasPermission("SHIELD-SALES");
        } else {
            return true;
        }
    }

    /**
     * Only the system count reaches the notices badge on tab 2; friendCount is not used. Updates
     * are skipped once the activity is finishing.
     */
    @Override public void updateUnread(int sysCount, int friendCount) {
        if (!isFinishing()) {
            updateBadge(2, sysCount);
        }
    }

    @Override public String getAppScheme() {
        return "dfc";
    }

    /**
     * Reads the platform "status_bar_height" dimen. getIdentifier returns 0 when that resource
     * does not exist, and the module's own mainmodule_status_bar_height is used instead.
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = activity.getResources()
                    .getDimensionPixelSize(R.dimen.mainmodule_status_bar_height);
        }
        return result;
    }

    /**
     * Lets the scanner SDK and the interface's callers reach this activity as their host.
     */
    @Override public Activity getActivity() {
        return this;
    }

    @Override public Class<?> getClazz() {
        return MainActivity.class;
    }

    @Override protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so EventBus events are delivered only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the posting thread, so posters should post from the main thread, because
     * updateBadge touches views. The count uses the same encoding as updateBadge.
     */
    public void onEvent(OnGotBadgeCountEvent event) {
        updateBadge(event.getPosition(), event.getCount());
    }

    /**
     * Returns null until the car tab has been shown once.
     */
    public ShopSelectUtil getShopUtil() {
        return shopSelectUtil;
    }
}
