/*
 * Shows the logged-in user's warranty orders in a paged list, 10 per request, filtered by order
 * status, a creation-time range and a store. The status and time filters live in two
 * ConditionWindow popups and the store in a picker screen; each filter is kept in a field, and
 * every change resets pageIndex to 1 and calls loadOrders. Row actions and filter choices arrive
 * as QualityOrderEvent objects over EventBus, registered from onStart to onStop, and are routed by
 * an operation code. Payment goes either through a router-opened payment page after fetching order
 * detail, or through the wallet SDK with a local broadcast receiver; a reported success reloads
 * page 1. loadOrders tags each request with a generation and page so that only responses from the
 * latest reload and its follow-on pages reach the adapter.
 */
package com.lanvitor.fengche.ui.activity.workbench.quality;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.quality.PayStatusAdapter;
import com.lanvitor.fengche.adapter.quality.QualityOrderListAdapter;
import com.lanvitor.fengche.api.quality.QualityApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityOrderEvent;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityRefreshEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.model.quality.QualityDeleteOrder;
import com.lanvitor.fengche.model.quality.QualityOrderDetail;
import com.lanvitor.fengche.model.quality.QualityOrderList;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CalendarDialog;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TimeRefreshEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.recyclerview.GridSpacingItemDecoration;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

/**
 * 质保订单列表页
 */
public class QualityOrderListActivity extends BaseActivity {

    @BindView(R.id.header_parent)
    LinearLayout mHeaderParent;

    @BindView(R.id.ll_pay_status)
    LinearLayout mLlPayStatus;

    @BindView(R.id.tv_pay_status)
    TextView mTvPayStatus;

    @BindView(R.id.ll_create_time)
    LinearLayout mLlCreateTime;

    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;

    @BindView(R.id.order_list_interval)
    View mOrderListInterval;

    @BindView(R.id.rv_order_list)
    RecyclerView mRvOrderList;

    @BindView(R.id.srl_order_list)
    SwipeRefreshLayout mSrlOrderList;

    @BindView(R.id.tv_notice_tips)
    TextView mTvNoticeTips;

    @BindView(R.id.view_horizon_line)
    View mViewHorizonLine;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private Context context;
    /**
     * Next page to request, counting from 1. Every reload sets it to 1, and it is incremented only
     * after a response has been applied to the adapter.
     */
    private int pageIndex = 1;
    /**
     * Bumped by every page-1 request. A callback holding an older value drops its response, so
     * results from a replaced filter never reach the list.
     */
    private int loadGeneration;
    /**
     * Elapsed-realtime milliseconds of the last click that isFastClick let through.
     */
    private long lastClickTime;

    private ConditionWindow payStatusWindow;
    private ConditionWindow createTimeWindow;
    private FCLoadingDialog loadingDialog;

    /**
     * Both stay null until startWalletPay first runs, which is why onDestroy and operation 7 check
     * for null before unregistering.
     */
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver payResultReceiver;

    private QualityApi qualityApi;
    private QualityOrderListAdapter orderAdapter;

    /**
     * A null time or status means no filter; loadOrders sends it as an empty string and leaves the
     * fields themselves null.
     */
    private String orderStatus; //订单状态
    private String storeId;     //门店id
    private String startTime; //开始时间
    private String endTime; //结束时间

    /**
     * These labels sit inside createTimeWindow's content view and are looked up in initViews, not
     * bound by ButterKnife.
     */
    private TextView startTimeView;
    private TextView endTimeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews, which uses the bound views, and qualityApi
        // must exist before initData sends the first request.
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_quality_order_list);
        context = this;
        ButterKnife.bind(this);
        qualityApi = RetrofitFactory.getQualityInstance().create(QualityApi.class);
        initViews();
        initData();
    }

    @Override public void onStart() {
        super.onStart();
        // While the activity is stopped it is unregistered, so events posted in that time are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void back() {
        super.back();
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        // One timestamp is shared by every id, so a click on any view within 1000 ms of the last
        // accepted click is dropped. super.onClick still runs first.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.ll_pay_status:
                // The arrow is turned up here; the popup's dismiss listener in initViews turns it
                // back down.
                payStatusWindow.showAsDropDown(mLlPayStatus);
                mTvPayStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                break;
            case R.id.ll_create_time:
                createTimeWindow.showAsDropDown(mLlCreateTime);
                mTvCreateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                break;
            case R.id.tv_start_time:
                //起始时间
                CalendarDialog startTimeDialog = new CalendarDialog(context, CalendarDialog.TimeType.start);
                // Each dialog gets the opposite bound chosen so far, with a flag that differs
                // between the start and end dialogs.
                startTimeDialog.setHadSelectedTime(endTime, true);
                startTimeDialog.toShow();
                break;
            case R.id.tv_end_time:
                //结束时间
                CalendarDialog endTimeDialog = new CalendarDialog(context, CalendarDialog.TimeType.end);
                endTimeDialog.setHadSelectedTime(startTime, false);
                endTimeDialog.toShow();
                break;
            case R.id.tv_reset_time:
                //重置
                startTimeView.setText("");
                endTimeView.setText("");
                startTime = null;
                endTime = null;
                break;
            case R.id.tv_confirm:
                //确定
                EventBus.getDefault().post(new QualityOrderEvent<>(6, null, null, startTime, endTime, null));
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches startActivityForResult in the title click listener. The result code is
        // not checked, so any returned intent applies a store.
        switch (requestCode) {
            case 1:
                //选择门店
                if (data != null) {
                    String name = data.getStringExtra("STORE_NAME");
                    mTitle.setText(name);
                    storeId = data.getStringExtra("STORE_ID");
                    pageIndex = 1;
                    loadOrders(context, orderStatus, startTime, endTime, storeId);
                }
                break;
        }
    }

    public void onEvent(TimeRefreshEvent event) {
        // The event's month counts from 0, hence the +1. Values below 10 get a leading zero, so
        // mMonth 8 and mDay 5 become "09" and "05".
        int realMonth = event.mMonth + 1; //更新真实的月份
        String timeStr = event.mYear + "-" + (realMonth < 10 ? "0" + realMonth : realMonth) + "-" + (event.mDay < 10 ? "0" + event.mDay : event.mDay);
        // Picking a date only updates the label and field; nothing reloads until the confirm
        // button posts operation 6. Types other than start and end are ignored.
        if (event.mType.ordinal() == CalendarDialog.TimeType.start.ordinal()) {
            startTimeView.setText(timeStr);
            startTime = timeStr;
        } else if (event.mType.ordinal() == CalendarDialog.TimeType.end.ordinal()) {
            endTimeView.setText(timeStr);
            endTime = timeStr;
        }
    }

    public void onEvent(QualityRefreshEvent event) {
        // Other refresh types are ignored.
        if (event.getType() == 2) {
            //刷新质保订单列表
            pageIndex = 1;
            loadOrders(context, orderStatus, startTime, endTime, storeId);
        }
    }

    public void onEvent(QualityOrderEvent<QualityOrderList.ItemsBean> event) {
        // Codes: 1 pay, 2 view, 3 cancel, 4 delete, 5 status filter, 6 time filter, 7 open detail
        // page; any other code is ignored. Because of type erasure every QualityOrderEvent reaches
        // this method, and cases 1–4 and 7 assume getItemsBean holds a row item.
        switch (event.getOperationType()) {
            case 1:
                //支付
                if (FengCheAppLike.hasPermission("WEIJIN-PAY-AUTH")) {
                    if (!TextUtils.isEmpty(event.getItemsBean().getPaymentOrderCode())) {
                        payOrder(String.valueOf(event.getItemsBean().getQaId()));
                    } else {
                        startWalletPay(context, String.valueOf(event.getItemsBean().getOrderCode()), String.valueOf(event.getItemsBean().getShouldPayPrice()), AccountInfoManager.getLoginInfoWithExitAction().getStore(), "fengche_customer", false, null);
                    }
                } else {
                    // Without the permission only an information dialog appears; nothing is paid.
                    final FengCheDialog dialog = new FengCheDialog(this, 0);
                    dialog.withMessage("请联系财务人员支付")
                            .withTips("您当前没有支付的权限，请联系财务人员支付订单")
                            .withOKButton("我知道了", new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case 2:
                //查看
                openOrderDetail(String.valueOf(event.getItemsBean().getQaId()));
                break;
            case 3:
                //取消订单
                cancelOrder(context, String.valueOf(event.getItemsBean().getQaId()));
                break;
            case 4:
                //删除订单
                deleteOrder(context, String.valueOf(event.getItemsBean().getQaId()));
                break;
            case 5:
                payStatusWindow.dismiss(); //dismiss后把订单状态传给后台用于请求订单列表
                orderStatus = event.getOrderStatus();
                mTvPayStatus.setText(event.getOrderStatusName());
                // Resetting to page 1 makes loadOrders start a new generation, so any in-flight
                // page for the old status is discarded.
                pageIndex = 1;
                loadOrders(context, orderStatus, startTime, endTime, storeId);
                break;
            case 6:
                createTimeWindow.dismiss(); //dismiss后把时间传给后台并请求列表
                startTime = event.getStartTime();
                endTime = event.getEndTime();
                pageIndex = 1;
                loadOrders(context, orderStatus, startTime, endTime, storeId);
                break;
            case 7:
                // Stops listening for a pending wallet result before leaving for the detail page,
                // so a later result no longer reloads this list.
                if(localBroadcastManager != null){
                    localBroadcastManager.unregisterReceiver(payResultReceiver);
                }
                Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
                // Fills the detail format with the qaId and "3"; operation 2 uses a different
                // format constant with "4".
                intent.putExtra("url", String.format(FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_ORDER_DETAIL,
                        event.getItemsBean().getQaId(), "3"));
                startActivity(intent);
                break;
        }
    }

    @Override public void onNetError() {
        // The empty layout then acts as a retry button: its click listener reloads page 1.
        mEmptyLayout.showError();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Removes a wallet receiver still registered because no result arrived before the activity
        // ended.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(payResultReceiver);
        }
    }

    private void initViews() {
        // Exactly one branch runs, because the last condition covers every remaining case. With
        // both permissions the title is a store picker (request code 1); with only APP-TABLE-ORDER
        // it shows the fixed store name; without APP-TABLE-ORDER it shows a fixed label.
        if (FengCheAppLike.hasPermission("APP-TABLE-ORDER") && FengCheAppLike.hasPermission("ORDER-FINANCE-GROUP")) {
            mTitle.setText(AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baselib_title_arrow_down_orange_icon, 0);
            mTitle.setEnabled(true);
            mTitle.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CarLibCityAndShopsActivity.class);
                    intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
                    startActivityForResult(intent, 1);
                }
            }));
        } else if (FengCheAppLike.hasPermission("APP-TABLE-ORDER") && !FengCheAppLike.hasPermission("ORDER-FINANCE-GROUP")) {
            mTitle.setText(AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTitle.setEnabled(false);
        } else if (!FengCheAppLike.hasPermission("APP-TABLE-ORDER")) {
            mTitle.setText("我的质保订单");
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTitle.setEnabled(false);
        }
        // Must be created before initData, because loadOrders and payOrder call show and dismiss
        // on it without a null check.
        loadingDialog = new FCLoadingDialog(context);

        //订单状态筛选
        mLlPayStatus.setOnClickListener(Zeus.newEventDelegate(this));
        //订单创建时间筛选
        mLlCreateTime.setOnClickListener(Zeus.newEventDelegate(this));

        payStatusWindow = new ConditionWindow(this, R.layout.popview_pay_status);
        payStatusWindow.setOutsideTouchable(false);
        payStatusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                mTvPayStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        });
        // Status choices are laid out three per row with spacing 15.
        RecyclerView mRvPayStatus = (RecyclerView) payStatusWindow.getContentView().findViewById(R.id.rv_pay_status);
        mRvPayStatus.setLayoutManager(new GridLayoutManager(context, 3));
        mRvPayStatus.setHasFixedSize(true);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 15, false);
        mRvPayStatus.addItemDecoration(decoration);
        mRvPayStatus.setAdapter(new PayStatusAdapter(context));

        createTimeWindow = new ConditionWindow(this, R.layout.popview_create_time);
        createTimeWindow.setOutsideTouchable(false);
        createTimeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                mTvCreateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        });
        // The time popup's controls send their clicks to this activity's onClick, which is why
        // their ids appear in its switch next to the header ids.
        View createTimeView = createTimeWindow.getContentView();
        startTimeView = (TextView) createTimeView.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) createTimeView.findViewById(R.id.tv_end_time);
        TextView resetTimeView = (TextView) createTimeView.findViewById(R.id.tv_reset_time);
        TextView confirmView = (TextView) createTimeView.findViewById(R.id.tv_confirm);
        startTimeView.setOnClickListener(Zeus.newEventDelegate(this));
        endTimeView.setOnClickListener(Zeus.newEventDelegate(this));
        resetTimeView.setOnClickListener(Zeus.newEventDelegate(this));
        confirmView.setOnClickListener(Zeus.newEventDelegate(this));

        mRvOrderList.setLayoutManager(new LinearLayoutManager(context));
        mRvOrderList.setHasFixedSize(true);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.base_fc_c8)
                .size(40)
                .build();
        mRvOrderList.addItemDecoration(itemDecoration);
        // The adapter starts empty. Load-more calls loadOrders without resetting pageIndex, so it
        // asks for the next page under the current generation and shows no loading dialog.
        ArrayList<QualityOrderList.ItemsBean> items = new ArrayList<>();
        orderAdapter = new QualityOrderListAdapter(items);
        orderAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders(context, orderStatus, startTime, endTime, storeId);
            }
        });
        mRvOrderList.setAdapter(orderAdapter);

        //下拉刷新数据
        mSrlOrderList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // The swipe spinner stops at once; the loading dialog shown for page 1 indicates
                // progress instead.
                mSrlOrderList.setRefreshing(false);
                pageIndex = 1;
                loadOrders(context, orderStatus, startTime, endTime, storeId);
            }
        });
        //点击刷新数据
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                loadOrders(context, orderStatus, startTime, endTime, storeId);
            }
        }));
    }

    private void initData() {
        // Initial filters are the login's store and status "waitPay", with no time bounds.
        storeId = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        orderStatus = "waitPay";
        loadOrders(context, orderStatus, startTime, endTime, storeId);
    }

    private boolean isFastClick() {
        // Elapsed realtime is unaffected by wall-clock changes. If a click is accepted at 5000 ms,
        // a click at 5800 gives 800, which is not over 1000, so it is dropped and the timestamp
        // stays at 5000. A click at 6100 is accepted. Exactly 1000 apart still counts as fast.
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * The parameters shadow the fields of the same names, so the null-to-empty conversions below
     * affect only this request, not the stored filters.
     */
    private void loadOrders(Context context, String qaStatus, String startTime, String endTime, String storeId) {
        if (context == null) return; //context为空时不请求
        if (qaStatus == null) qaStatus = "";
        if (startTime == null) startTime = "";
        if (endTime == null) endTime = "";
        if (storeId == null) storeId = "";
        if (pageIndex == 1) {
            loadingDialog.show();
        }
        // Page-1 requests start a new generation; later pages reuse it. Example: page 1 runs as
        // generation 5 and succeeds, so pageIndex becomes 2. Load-more then sends page 2 as
        // generation 5. If a pull-to-refresh runs first, it becomes generation 6, and the late
        // page-2 reply (5 ≠ 6) is dropped.
        final int generation = pageIndex == 1 ? ++loadGeneration : loadGeneration;
        final int requestPage = pageIndex;
        // Page size is fixed at 10.
        qualityApi.queryQaList(qaStatus, startTime, endTime, storeId, 10, pageIndex).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                handleOrderList((QualityOrderList) o);
            }

            protected void handleOrderList(QualityOrderList result) {
                // The check comes before dismissing, so a stale reply cannot close the dialog of a
                // newer load. A null result dismisses the dialog but leaves pageIndex unchanged,
                // so the same page is requested again.
                if (generation != loadGeneration || requestPage != pageIndex) return;
                loadingDialog.dismiss();
                if (result == null) return;
                // An empty first page clears the adapter and shows the empty view; pageIndex still
                // moves to 2.
                if (pageIndex == 1) {
                    if (result.getItems() != null && result.getItems().size() > 0) {
                        orderAdapter.onRefreshSuccess(result.getItems());
                        mEmptyLayout.hide();
                        mRvOrderList.scrollToPosition(0);
                    } else {
                        orderAdapter.onRefreshSuccess(null);
                        orderAdapter.notifyDataSetChanged();
                        mEmptyLayout.showEmpty();
                    }
                } else {
                    orderAdapter.onLoadMoreSucess(result.getItems());
                }
                // Advancing only after the data is applied keeps pageIndex one past the last page
                // shown.
                pageIndex++;
            }

            @Override
            protected void onFailed(ResponseError error) {
                // Failures skip the generation check: any failed request, including a load-more
                // page, closes the dialog and shows the error layout.
                loadingDialog.dismiss();
                mEmptyLayout.showError();
            }
        });
    }

    private void payOrder(String qaId) {
        // Fetches the order detail first, because the payment URI needs its payment order code,
        // price, sign and business code.
        loadingDialog.show();
        qualityApi.queryOrderDetail(qaId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                handleOrderDetail((QualityOrderDetail) o);
            }

            protected void handleOrderDetail(QualityOrderDetail detail) {
                loadingDialog.dismiss();
                if (detail != null) {
                    try {
                        //通过路由打开支付页
                        Router.parse(String.format("dfc://open/payment?paymentType=1&paymentOrderNo=%s&amount=%s&sign=%s&businessCode=%s",
                                detail.getPaymentOrderCode(), detail.getShouldPayPrice(), detail.getPaymentOrderSign(), detail.getPaymentOrderBusinessCode()))
                                .call(QualityOrderListActivity.this, new com.lanvitor.android.router.core.Callback() {
                                    @Override public void onResult(Map<String, Object> response) {
                                        int actionResult;
                                        // A missing result counts as 1, which falls to the default
                                        // failure toast. Only 0 (success, then reload page 1) and
                                        // 2 (cancelled) are singled out. The cast requires the
                                        // stored value to be an Integer.
                                        if (response.get("result") == null) {
                                            actionResult = 1;
                                        } else {
                                            actionResult = (int) response.get("result");
                                        }
                                        switch (actionResult) {
                                            case 0:
                                                FengCheAppLike.toast("支付成功", 1);
                                                pageIndex = 1;
                                                loadOrders(context, orderStatus, startTime, endTime, storeId);
                                                break;
                                            default:
                                                FengCheAppLike.toast("支付失败");
                                                break;
                                            case 2:
                                                FengCheAppLike.toast("支付取消");
                                                break;
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        // Exceptions raised while parsing or calling the route are only printed;
                        // the loading dialog has already been dismissed.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                // A failed detail fetch shows the list's error layout, hiding the order list.
                mEmptyLayout.showError();
            }
        });
    }

    private void startWalletPay(Context context,String orderCode,String originalPrice,String storeId,String businessCode,boolean isEncrypt,String encryptInfo){
        // Each call builds a fresh receiver and replaces the field. The receiver unregisters
        // itself on the first result, so it serves one payment.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sdk.wallet.pay.result");
        payResultReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()){
                    case "sdk.wallet.pay.result":
                        localBroadcastManager.unregisterReceiver(payResultReceiver);
                        // Inside this method the context and storeId parameters shadow the fields,
                        // so the reload below names the activity's fields explicitly. That way it
                        // uses the store filter, not the store passed to the payment.
                        PaymentInfo payResultInfo = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
                        // The wallet SDK's codes differ from the router flow's. Any other value
                        // shows nothing.
                        switch (payResultInfo.getPayResult()){
                            case PaymentInfo.PAY_RESULT_SUCCESS:
                                FengCheAppLike.toast("支付成功", 1);
                                pageIndex = 1;
                                loadOrders(QualityOrderListActivity.this.context, orderStatus, startTime, endTime, QualityOrderListActivity.this.storeId);
                                break;
                            case PaymentInfo.PAY_RESULT_FAILED:
                                FengCheAppLike.toast("支付失败");
                                break;
                            case PaymentInfo.PAY_RESULT_CANCELED:
                                FengCheAppLike.toast("支付取消");
                                break;
                        }
                        break;
                }

            }
        };
        // Registered before the pay screen opens, so a result sent as soon as it closes is not
        // missed.
        localBroadcastManager.registerReceiver(payResultReceiver,intentFilter);
        PayUtils.moveToPayActivity(context, orderCode, originalPrice, storeId,businessCode,isEncrypt,encryptInfo);
    }

    private void openOrderDetail(String qaId) {
        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
        // Fills the open-order format with the qaId and "4".
        intent.putExtra("url", String.format(FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_OPEN, qaId, "4"));
        startActivity(intent);
    }

    private void cancelOrder(Context context, final String orderId) {
        // The dialog is built with the activity's context field. Only the right-hand button sends
        // cancelQa.
        final FengCheDialog dialog = new FengCheDialog(this.context, 0);
        dialog.withMessage("取消质保订单吗？")
                .withLeftButton("暂不取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                })
                .withRightButton("取消订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        qualityApi.cancelQa(orderId).enqueue(new StandCallback() {
                            @Override
                            protected void onSuccess(Object o) {
                                handleCancelResult((QualityDeleteOrder) o);
                            }

                            protected void handleCancelResult(QualityDeleteOrder result) {
                                // If the server reports no success, nothing is shown and the list
                                // is not reloaded; only a transport failure shows the failure
                                // toast.
                                if (result.isSuccess()) {
                                    FengCheAppLike.toast("订单已取消");
                                    pageIndex = 1;
                                    loadOrders(QualityOrderListActivity.this.context, orderStatus, startTime, endTime, storeId);
                                }
                            }

                            @Override protected void onFailed(ResponseError error) {
                                FengCheAppLike.toast("取消订单失败");
                            }
                        });
                    }
                })
                .show();
    }

    private void deleteOrder(Context context, final String orderId) {
        // Same confirm-then-request flow as cancelOrder, calling deleteQa instead.
        final FengCheDialog dialog = new FengCheDialog(this.context, 0);
        dialog.withMessage("删除质保订单吗？")
                .withLeftButton("暂不删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                })
                .withRightButton("删除订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        qualityApi.deleteQa(orderId).enqueue(new StandCallback() {
                            @Override
                            protected void onSuccess(Object o) {
                                handleDeleteResult((QualityDeleteOrder) o);
                            }

                            protected void handleDeleteResult(QualityDeleteOrder result) {
                                // A response without success is silently ignored, as in
                                // cancelOrder.
                                if (result.isSuccess()) {
                                    FengCheAppLike.toast("订单已删除");
                                    pageIndex = 1;
                                    loadOrders(QualityOrderListActivity.this.context, orderStatus, startTime, endTime, storeId);
                                }
                            }

                            @Override protected void onFailed(ResponseError error) {
                                FengCheAppLike.toast("删除订单失败");
                            }
                        });
                    }
                })
                .show();
    }

}
