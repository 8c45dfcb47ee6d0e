/*
 * Builds the workbench screen from a title component and a content component stacked in a bound
 * LinearLayout, and answers the scanner SDK's callbacks. A title click either opens the car source
 * market or shows a drop-down popup. The popup's two entries start car recording or a scan, and
 * each click also records a tracking event. The scan callbacks supply the query and verify URLs,
 * the login token and the routing for results. Data loading is driven from outside through
 * loadData.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.cons.BasicPermission;
import com.lanvitor.fengche.sdk.mainmodule.cons.FengCheApi;
import com.lanvitor.fengche.sdk.mainmodule.util.AccountInfoManager;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.mainmodule.workbench.components.Component;
import com.lanvitor.fengche.sdk.mainmodule.workbench.components.ComponentContainer;
import com.lanvitor.fengche.sdk.mainmodule.workbench.container.WorkbenchContentComponent;
import com.lanvitor.fengche.sdk.mainmodule.workbench.container.WorkbenchTitleComponent;

public class WorkbenchPage extends ComponentContainer implements ScanGuySDK.IScanOperator {

    @BindView(R.id.container)
    LinearLayout container;

    private WorkbenchTitleComponent titleComponent;
    private WorkbenchContentComponent contentComponent;

    public WorkbenchPage(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        // This must run before addComponent. The overridden addComponent puts each component's
        // view into the bound container field, which stays null until binding.
        bindButterKnife(this);

        titleComponent = new WorkbenchTitleComponent(mContentView);
        titleComponent.setStatusBarBgColorRes(R.color.white);
        titleComponent.setOnTitleClickListener(new WorkbenchTitleComponent.OnTitleClickListener() {
            @Override
            public void onSearchClick() {
                openCarSourceMarket();
                BuryUtil.addBury("SH_HOME_SEARCH");
            }

            @Override
            public void onPlusClick() {
                showAddPopup();
                BuryUtil.addBury("SH_HOME_ADD");
            }
        });
        contentComponent = new WorkbenchContentComponent(mContentView);

        // The order of these calls is the vertical order in the container: the title goes on top
        // and the content below it.
        addComponent(titleComponent);
        addComponent(contentComponent);

    }

    /**
     * 跳转到车源市场
     */
    private void openCarSourceMarket() {
        RouteUtil.toCarSourceMarket(mContext);
    }

    /**
     * 显示添加的弹窗
     */
    private void showAddPopup() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mainmodule_popview_dfb_workbench_add, null);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setTouchable(true);
        // Outside touches are delivered as ACTION_OUTSIDE only when this is set, and the touch
        // interceptor below relies on those events.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAnimationStyle(R.style.PopupAddAnimation);
        window.showAsDropDown(titleComponent.getIvMore());
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch dismisses the window and is consumed. Any other event returns
                // false, so the popup's own views handle it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_OUTSIDE:
                        window.dismiss();
                        return true;
                }
                return false;
            }
        });
        // Each entry gets its own listener instance, and the listener tells the two entries apart
        // by view id.
        view.findViewById(R.id.popview_workbench_send_car).setOnClickListener(
                Zeus.newEventDelegate(createPopupClickListener(window)));
        view.findViewById(R.id.popview_workbench_scan).setOnClickListener(
                Zeus.newEventDelegate(createPopupClickListener(window)));
    }

    @NonNull
    private View.OnClickListener createPopupClickListener(final PopupWindow window) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches dismiss the popup first, then log the event and navigate; an
                // unknown id does nothing. The scan branch passes this page as the scan operator,
                // so the callbacks below serve that scan.
                final int id = v.getId();
                if (id == R.id.popview_workbench_send_car) {
                    window.dismiss();
                    BuryUtil.addBury("SH_HOME_ADD_INVENTORY");
                    openRecordCar();
                } else if (id == R.id.popview_workbench_scan) {
                    window.dismiss();
                    BuryUtil.addBury("SH_HOME_ADD_SCAN");
                    RouteUtil.vinScanClicked(mContext, WorkbenchPage.this);
                }

            }
        };
    }

    private void openRecordCar() {
        RouteUtil.toRecordCar(mContext);
    }

    @Override
    public int layoutId() {
        return R.layout.mainmodule_component_workbench;
    }

    /**
     * This does not call the base version. Components go into the bound container in the order
     * they are added.
     */
    @Override
    public void addComponent(Component component) {
        container.addView(component.mContentView);
    }

    public void loadData() {
        contentComponent.loadData();
    }

    @Override
    public String getQueryURL() {
        // The URL is built from the "erp" host entry and ends with an empty parameter, so the
        // value has to be appended after it. If the map has no "erp" entry, the string starts with
        // "null".
        return HostEnvContext.getInstance().getHostMap().get("erp") + "/pc/car/carqrcodeaction/getCarIdByQRCode.json?qrcodeUrl=";
    }

    @Override
    public String getVerifyURL() {
        return HostEnvContext.getInstance().getHostMap().get("erp") + "/pc/car/carqrcodeaction/verifyCarId.json?checkId=";
    }

    @Override
    public String getToken() {
        return AccountInfoManager.getLoginInfoWithExitAction().getToken();
    }

    @Override
    public Activity getActivity() {
        // Casts the context held by the base class. It throws ClassCastException if that context
        // is not an Activity.
        return (Activity) mContext;
    }

    @Override
    public void goCarDetail(boolean isProtocol, String key) {
        if (isProtocol) {
            RouteUtil.parseProtocol(mContext, "dfc://open/dfcCarDetail?carId=" + key);
        } else {
            RouteUtil.toCarDetail(mContext, FengCheApi.H5_HOST + "/carDetail/car_detail.html?carId=" + key, "车辆详情", key, 0);
        }
    }

    @Override
    public void goWebView(String url) {
        RouteUtil.toWebV(mContext, url);
    }

    @Override
    public void goProtocol(String url) {
        RouteUtil.parseProtocol(mContext, url);
    }

    @Override
    public boolean isDefaultQrScan() {
        // The result is false only when the SDK shows VIN scanning and the user lacks the
        // "SHIELD-SALES" permission; in every other case it is true.
        if (ScanGuySDK.getInstance(mContext).isShowVinScan()) {
            return BasicPermission.hasPermission("SHIELD-SALES");
        }
        return true;
    }

    @Override
    public String getAppScheme() {
        return "dfc";
    }
}
