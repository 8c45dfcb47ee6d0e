/*
 * Runs the app's main screen: three tabs (workbench, messages, settings) on a fragment tab host,
 * with the toolbar rebuilt each time the selected tab changes. onCreate builds the tabs from three
 * parallel arrays indexed by position. It then may schedule a change-password popup and starts a
 * require-controller save whose work is cancelled in onDestroy. On the workbench tab the toolbar's
 * plus button opens a permission-filtered popup menu that starts customer, contact import,
 * appraisal, car entry or scan flows. The activity also serves as the scanner's operator: it
 * supplies lookup URLs, the login token and the app scheme, and opens car detail or web pages for
 * scan results.
 */
package com.lanvitor.fengche.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.android.sdk.hex.Hex;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.crm.require.RequireControllerRepoImpl;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.ChangePWActivity;
import com.lanvitor.fengche.ui.activity.workbench.ContactActivity;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;
import com.lanvitor.fengche.ui.fragment.NoticeFragment;
import com.lanvitor.fengche.ui.fragment.SettingFragment;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.mainmodule.workbench.DFBWorkbenchFragment;
import com.lanvitor.fengche.util.HostUtils;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.SCCWebViewActivity;
import com.lanvitor.fengche.widget.FragmentTabHostLoss;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener, ScanGuySDK.IScanOperator {
    /**
     * Request code for screens that can close the main screen: a RESULT_OK result with this code
     * makes onActivityResult finish this activity.
     */
    public static final int FINISH_MAIN = 5;

    /**
     * Fragment class for each tab position; index i here pairs with tabIcons[i] and tabTitles[i],
     * and onCreate loops over this array's length, so all three arrays must keep the same length
     * and order.
     */
    protected final Class[] tabFragments = new Class[]{
        DFBWorkbenchFragment.class,
        NoticeFragment.class,
        SettingFragment.class
    };
    private final int[] tabIcons = new int[]{
        R.drawable.tab_index_btn,
        R.drawable.tab_notice_btn,
        R.drawable.tab_setting_btn
    };
    /**
     * Tab labels, also passed to newTabSpec as each tab's tag, so keep them distinct.
     */
    private final String[] tabTitles = new String[]{
        "工作台",
        "消息",
        "设置"
    };

    /**
     * Assigned by ButterKnife.bind in onCreate and cleared again by the binding's unbind, so it is
     * null before binding and after unbinding.
     */
    @BindView(android.R.id.tabhost)
    public FragmentTabHostLoss mTabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout goes through Hex's inject before it becomes the content view, and
        // ButterKnife.bind must run after this line so the tab host can be found in that view.
        setContentView(Hex.getInstance().inject(getLayoutInflater().inflate(R.layout.activity_main, null)));
        ButterKnife.bind(this);
        //初始化tabHost
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Passing null removes the dividers between tab indicators.
        mTabHost.getTabWidget().setDividerDrawable(null);
        // The listener is registered before any tab is added, so a tab change raised while the
        // tabs are being added also reaches onTabChanged and sets up the toolbar.
        mTabHost.setOnTabChangedListener(this);
        for (int i = 0; i < tabFragments.length; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabTitles[i]);
            View tabIndicator = createTabIndicator(i);
            tabSpec.setIndicator(tabIndicator);
            mTabHost.addTab(tabSpec, tabFragments[i], null);
        }
        // The popup is built only when a password change is required, and it appears 200 ms later.
        // getRequireInfo then creates the repository that onDestroy cancels.
        showChangePwdPopup();
        getRequireInfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the selected tab index under "position"; onRestoreInstanceState reads the same
        // key.
        outState.putInt("position", mTabHost.getCurrentTab());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate has rebuilt the tabs, so the saved index can be selected. If the key
        // is missing, getInt yields 0, which is the workbench tab.
        mTabHost.setCurrentTab(savedInstanceState.getInt("position"));
    }

    /**
     * Inflates one indicator view and fills its icon and label from the arrays at this position.
     * The same layout holds the badge view that updateBadge later finds by id.
     */
    private View createTabIndicator(int position) {
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.view_tab_indicator, null, false);
        ImageView icon = tabIndicator.findViewById(R.id.main_tab_indicator_icon);
        icon.setImageResource(tabIcons[position]);
        TextView title = tabIndicator.findViewById(R.id.main_tab_indicator_text);
        title.setText(tabTitles[position]);
        return tabIndicator;
    }

    /**
     * 更新小红点
     *
     * @param tab   指定小红点为哪栏
     * @param count 显示的数量
     *              <li>0为不显示</li>
     *              <li>-1为高亮</li>
     *              <li>其他为显示数量</li>
     */
    public void updateBadge(int tab, int count) {
        // The tab index addresses indicators in the order addTab was called in onCreate, so 0 is
        // the workbench tab, 1 messages and 2 settings.
        View indicator = mTabHost.getTabWidget().getChildTabViewAt(tab);
        FCBadgeTextView badgeView = indicator.findViewById(R.id.main_tab_indicator_badge);
        // Example: updateBadge(1, 5) shows "5" on the messages tab, updateBadge(1, 0) resets it
        // through setBadgeCount, and updateBadge(1, -1) switches it to highlight mode with no
        // number.
        if (count == 0) {
            badgeView.setBadgeCount(0, true);
        } else if (count == -1) {
            badgeView.setHighLightMode();
        } else {
            // This branch writes the text directly instead of going through setBadgeCount, so it
            // sets visibility itself as well.
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(Integer.toString(count));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the main screen resumes, push delivery is restarted if it had been stopped,
        // and an app-open tracking event is recorded.
        if (JPushInterface.isPushStopped(mAppContext)) {
            JPushInterface.resumePush(mAppContext);
        }
        FengCheAppLike.addTrackOpen();
    }

    @Override
    protected void onDestroy() {
        // Cancels the repository work started by getRequireInfo, which onCreate always calls,
        // before the activity is torn down.
        requireControllerRepo.cancel();
        super.onDestroy();
    }

    /**
     * 显示修改密码弹窗
     */
    private void showChangePwdPopup() {
        // Nothing is built or shown unless the app reports that the password must be changed.
        if (FengCheAppLike.isNeedChangePwd()) {
            // A full-screen popup; making it focusable lets it take touches and key input, so it
            // covers the screen until one of its two buttons dismisses it.
            final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View popupView = LayoutInflater.from(this).inflate(R.layout.popview_changepw, null);
            popupWindow.setContentView(popupView);
            // ARGB black with alpha 0x55 (85 of 255, about one third opacity) dims the screen
            // behind the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
            popupWindow.setFocusable(true);

            ButterKnife.findById(popupView, R.id.popview_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // The popup is dismissed before the change-password screen starts, so it is not left
            // over this activity.
            ButterKnife.findById(popupView, R.id.popview_change).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(MainActivity.this, ChangePWActivity.class);
                    MainActivity.this.startActivity(intent);
                }
            });
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            //延迟200毫秒后弹出
            mTabHost.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed show is skipped if the activity began finishing during the 200
                    // ms wait, because a popup cannot be shown for a finishing activity.
                    if (!isFinishing()) {
                        popupWindow.showAtLocation(mTabHost, Gravity.BOTTOM, 0, 0);
                    }
                }
            }, 200);
        }
    }

    /**
     * Time of the last back press that showed the exit hint. It is static, so the value outlives a
     * single instance of this activity within the process.
     */
    private static long lastBackPressTime = 0;

    /**
     * Double-press to exit. A press more than 2000 ms after the recorded time shows a hint and
     * records the new time; a press within 2000 ms uploads statistics and finishes. Example:
     * presses at t=10000 and t=11500 exit; presses at t=10000 and t=12500 only show the hint
     * twice. The initial 0 makes the first press always show the hint.
     */
    private void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        //再按一次退出程序： 某个时间段(2000ms)内按第2次
        if (currentTime - lastBackPressTime > 2000) {
            FengCheAppLike.toast("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            MobStat.uploadData(getApplicationContext());
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed here, so the default handling never finishes the activity directly; all
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据当前tab刷新标题栏
     *
     * @param tabId tab位置
     */
    private void updateTitleForTab(int tabId) {
        // Cases follow the order of tabFragments (0 workbench, 1 messages, 2 settings). Each case
        // switches the toolbar layout and logs a tracking event for that tab.
        switch (tabId) {
            case 0:
                //工作台权限刷新
                enableDashboardGlobalSearchTitle();
                // The search entry on the workbench toolbar logs a tracking event and opens the
                // global search screen.
                ButterKnife.findById(mToolbar, R.id.base_toolbar_search).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FengCheAppLike.addBury("search_all");
                        Intent intent = new Intent(MainActivity.this, GlobalSearchActivity.class);
                        MainActivity.this.startActivity(intent);
                    }
                });
                // The global-search toolbar's back and submit slots are reused here: back becomes
                // the report button and submit becomes the add-menu button.
                View rootView = ButterKnife.findById(mToolbar, R.id.baselib_toolbar_simple_global_search);
                mTitleBack = ButterKnife.findById(rootView, R.id.base_toolbar_back);
                // The report button is shown only to users holding the data-report permission.
                if (FengCheAppLike.hasPermission("APP-DATAREPORT-REPORT")) {
                    mTitleBack.setVisibility(View.VISIBLE);
                } else {
                    mTitleBack.setVisibility(View.GONE);
                }
                mTitleBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FengCheAppLike.addBury("table_performance");
                        Intent intent = new Intent(MainActivity.this, SCCWebViewActivity.class);
                        intent.putExtra("title", "战报");
                        // The store id of the current login is appended directly to the score URL
                        // base.
                        intent.putExtra("url", FengCheApi.URLS.REPORT_GET_SCORE + FengCheAppLike.getLoginInfo().getStore());
                        MainActivity.this.startActivity(intent);
                    }
                });
                mTitleSubmit = ButterKnife.findById(rootView, R.id.base_toolbar_submit);
                // A new listener is attached each time tab 0 is selected and replaces the previous
                // one.
                mTitleSubmit.setOnClickListener(createAddMenuListener());
                //控制添加菜单项显示
                if (FengCheAppLike.hasPermission("APP-TABLE-CREATE_USER")
                    || FengCheAppLike.hasPermission("SHIELD-APPRAISER")
                    || FengCheAppLike.hasPermission("APP-TABLE-CREATE_CAR")) {
                    mTitleSubmit.setVisibility(View.VISIBLE);
                } else {
                    mTitleSubmit.setVisibility(View.GONE);
                }
                FengCheAppLike.addBury("TYPE_SELLERAPP_MENU_TABLE");
                break;
            case 1:
                //消息权限刷新
                enableNormalTitle();
                // The plain-titled tabs hide the back view and show only a fixed title.
                mTitleBack.setVisibility(View.GONE);
                mTitle.setText(R.string.title_activity_car_dynamic);
                FengCheAppLike.addBury("TYPE_SELLERAPP_TABLE_MSG");
                break;
            case 2:
                //设置权限刷新
                enableNormalTitle();
                mTitleBack.setVisibility(View.GONE);
                mTitle.setText(R.string.text_setting);
                FengCheAppLike.addBury("TYPE_SELLERAPP_MENU_SETUP");
                break;
            default:
                break;
        }
    }

    @NonNull
    private View.OnClickListener createAddMenuListener() {
        // Each click inflates and configures a new popup, so the permission checks are evaluated
        // again every time the menu opens.
        return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FengCheAppLike.addBury("table_plus");
                        //添加菜单
                        View popupContent = LayoutInflater.from(MainActivity.this).inflate(R.layout.popview_workbench_add, null);
                        // A wrap-content popup anchored under the plus button. Outside touches
                        // arrive at the interceptor below as ACTION_OUTSIDE and dismiss it; every
                        // other touch is passed on.
                        final PopupWindow popupWindow = new PopupWindow(popupContent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setTouchable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(true);
                        // A fully transparent background (alpha 0), so only the popup's own layout
                        // is visible.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                        popupWindow.setAnimationStyle(R.style.PopupAddAnimation);
                        popupWindow.showAsDropDown(mTitleSubmit);
                        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                //响应在空白区域的 ACTION_OUTSIDE 事件
                                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                    popupWindow.dismiss();
                                    return true;
                                }
                                return false;
                            }
                        });

                        //手动添加
                        View workbenchAdd = ButterKnife.findById(popupContent, R.id.popview_workbench_add);
                        //通讯录导入
                        View workbenchImport = ButterKnife.findById(popupContent, R.id.popview_workbench_import);
                        // Adding a customer and importing contacts share one permission. Without
                        // it, both items and their divider lines are hidden and no listeners are
                        // attached.
                        if (FengCheAppLike.hasPermission("APP-TABLE-CREATE_USER")) {
                            //注册添加和导入的点击事件监听器
                            workbenchAdd.setOnClickListener(buildMenuClickListener(popupWindow));
                            workbenchImport.setOnClickListener(buildMenuClickListener(popupWindow));
                        } else {
                            workbenchAdd.setVisibility(View.GONE);
                            ButterKnife.findById(popupContent, R.id.popview_workbench_add_line).setVisibility(View.GONE);
                            workbenchImport.setVisibility(View.GONE);
                            ButterKnife.findById(popupContent, R.id.popview_workbench_import_line).setVisibility(View.GONE);
                        }

                        //车辆估价
                        View workbenchAssess = ButterKnife.findById(popupContent, R.id.popview_workbench_assess);
                        // Without the appraiser permission the appraisal item is hidden and
                        // receives no listener.
                        if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
                            workbenchAssess.setOnClickListener(buildMenuClickListener(popupWindow));
                        } else {
                            ButterKnife.findById(popupContent, R.id.popview_workbench_import_line).setVisibility(View.GONE);
                            workbenchAssess.setVisibility(View.GONE);
                        }

                        //录入车辆
                        View workbenchSendCar = ButterKnife.findById(popupContent, R.id.popview_workbench_send_car);
                        if (FengCheAppLike.hasPermission("APP-TABLE-CREATE_CAR")) {
                            workbenchSendCar.setOnClickListener(buildMenuClickListener(popupWindow));
                        } else {
                            ButterKnife.findById(popupContent, R.id.popview_workbench_send_car_line).setVisibility(View.GONE);
                            workbenchSendCar.setVisibility(View.GONE);
                        }
                        //扫一扫
                        View workbenchScan = ButterKnife.findById(popupContent, R.id.popview_workbench_scan);
                        // The scan item has no permission check and is always wired.
                        workbenchScan.setOnClickListener(buildMenuClickListener(popupWindow));
                    }

                    /**
                     * 为添加菜单组件添加点击事件监听
                     * @param popupWindow 弹窗
                     * @return 监听器
                     */
                    @NonNull
                    private View.OnClickListener buildMenuClickListener(final PopupWindow popupWindow) {
                        // One kind of listener serves every menu item. It dispatches on the
                        // clicked view's id, and each branch dismisses the popup before it logs an
                        // event and navigates.
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    //添加客户
                                    case R.id.popview_workbench_add:
                                        popupWindow.dismiss();
                                        FengCheAppLike.addBury("TYPE_SELLERAPP_INDEX_ADD_MANUAL");
                                        Intent addIntent = new Intent(MainActivity.this, AddCustomerEntryActivity.class);
                                        MainActivity.this.startActivity(addIntent);
                                        break;
                                    //从通讯录导入
                                    case R.id.popview_workbench_import:
                                        popupWindow.dismiss();
                                        FengCheAppLike.addBury("add_user_from_phone");
                                        Intent importIntent = new Intent(MainActivity.this, ContactActivity.class);
                                        MainActivity.this.startActivity(importIntent);
                                        break;
                                    //车辆估价
                                    case R.id.popview_workbench_assess:
                                        popupWindow.dismiss();
                                        FengCheAppLike.addBury("TYPE_SELLERAPP_ADD_CAR_ASSESS");
                                        openCreateAssess();
                                        break;
                                    //录入车辆
                                    case R.id.popview_workbench_send_car:
                                        popupWindow.dismiss();
                                        FengCheAppLike.addBury("TYPE_SELLERAPP_ADD_CAR_ASSESS");
                                        FengCheAppLike.addBury("add_car_1");
                                        // Passing false opens car entry as a new record rather
                                        // than an edit.
                                        openRecordCar("录入车辆", false);
                                        break;
                                    case R.id.popview_workbench_scan:
                                        popupWindow.dismiss();
                                        FengCheAppLike.addBury("table_scan");
                                        // This activity is registered as the scan operator, so
                                        // scan results come back through goCarDetail, goWebView
                                        // and the URL and token getters below; a confirmed VIN
                                        // is looked up by the VIN operator the route sets first.
                                        RouteUtil.vinScanClicked(MainActivity.this, MainActivity.this);
                                        break;
                                }
                            }
                        };
                    }
                };
    }

    @Override
    public void onTabChanged(String tabId) {
        // The string tab id is ignored; the numeric current index decides which toolbar is built.
        updateTitleForTab(mTabHost.getCurrentTab());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results do nothing. Among OK results only FINISH_MAIN closes this screen, and
        // all other request codes are ignored.
        if (resultCode == RESULT_CANCELED) {
            //do nothing
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //关闭主界面
                case FINISH_MAIN:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 启动车辆估价
     */
    private void openCreateAssess() {
        // The appraisal screen receives the store id and store name of the current login.
        Intent intent = new Intent(this, CreateAssessActivity.class);
        //传递参数- 展厅ID 展厅名称
        intent.putExtra("STORE_ID", FengCheAppLike.getLoginInfo().getStore());
        intent.putExtra("STORE_NAME", FengCheAppLike.getLoginInfo().getStoreName());
        startActivity(intent);
    }

    /**
     * 开启车辆录入
     *
     * @param title  标题
     * @param isEdit 编辑标识
     */
    private void openRecordCar(String title, boolean isEdit) {
        // Car entry receives the title, the edit flag and the store id and name of the current
        // login under the keys read by RecordCarActivity.
        Intent intent = new Intent(this, RecordCarActivity.class);
        //传递车辆录入的标题
        intent.putExtra("RECORD_CAR_TITLE", title);
        //传递车辆录入的编辑标识
        intent.putExtra("IS_EDIT_CAR_IN", isEdit);
        //传递展厅ID和展厅名称
        intent.putExtra("STORE_ID", FengCheAppLike.getLoginInfo().getStore());
        intent.putExtra("STORE_NAME", FengCheAppLike.getLoginInfo().getStoreName());
        startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // The scanner's newer members, as the sdk main screen answers them: the app's own links
    // ("dfc://", the manifest's com.lanvitor.sdk.scheme) go to the router; QR scanning is the
    // default unless VIN scanning is offered to a user without the "SHIELD-SALES" permission.
    @Override
    public void goProtocol(String protocol) {
        RouteUtil.parseProtocol(this, protocol);
    }

    @Override
    public boolean isDefaultQrScan() {
        if (ScanGuySDK.getInstance(this).isShowVinScan()) {
            return FengCheAppLike.hasPermission("SHIELD-SALES");
        } else {
            return true;
        }
    }

    @Override
    public String getAppScheme() {
        return "dfc";
    }

    @Override
    public void goCarDetail(boolean isNative, String carId) {
        // isNative chooses the native detail screen or the H5 page, and both receive carId. The H5
        // URL embeds it as a query value: carId 123 gives H5_HOST +
        // "/carDetail/car_detail.html?carId=123", and car_type is fixed at 0.
        if (isNative) {
            //调用原生车辆详情
            Intent intent = new Intent(this, CarDetailActivity.class);
            intent.putExtra("car_id", carId);
            startActivity(intent);
        } else {
            //调用h5车辆详情
            Intent intent = new Intent(this, SCCWebViewActivity.class);
            intent.putExtra("title", "车辆详情");
            intent.putExtra("car_id", carId);
            intent.putExtra("car_type", 0);
            String url = FengCheApi.H5_HOST + "/carDetail/car_detail.html?carId=" + carId;
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void goWebView(String url) {
        Intent intent = new Intent(this, SCCWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public String getQueryURL() {
        // Builds the QR lookup address from the currently configured ERP server host. The result
        // ends with an open "qrcodeUrl=" parameter, so the value goes after it.
        StringBuilder buffer = new StringBuilder();
        buffer.append(HostUtils.getInstance().getHost().getErpServerHost());
        buffer.append("/pc/car/carqrcodeaction/getCarIdByQRCode.json?qrcodeUrl=");
        return buffer.toString();
    }

    @Override
    public String getVerifyURL() {
        // Same pattern as getQueryURL, but for verification: the result ends with an open
        // "checkId=" parameter.
        StringBuilder buffer = new StringBuilder();
        buffer.append(HostUtils.getInstance().getHost().getErpServerHost());
        buffer.append("/pc/car/carqrcodeaction/verifyCarId.json?checkId=");
        return buffer.toString();
    }

    @Override
    public String getToken() {
        // Read from the current login on every call, so a token changed after login is returned.
        return FengCheAppLike.getLoginInfo().getToken();
    }

    /**
     * Created by getRequireInfo during onCreate and cancelled in onDestroy.
     */
    private RequireControllerRepoImpl requireControllerRepo;
    public void getRequireInfo() {
        // Each call creates a new repository and replaces the field, and only the latest one is
        // cancelled in onDestroy. It saves require-controller data through the object returned by
        // getRealm().
        requireControllerRepo = new RequireControllerRepoImpl();
        requireControllerRepo.saveRequireController(getRealm());
    }
}
