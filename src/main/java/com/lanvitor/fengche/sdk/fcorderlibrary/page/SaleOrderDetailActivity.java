/*
 * Shows one sale order's details and the actions allowed on it. On creation the screen reads the
 * order id from the intent, builds three API services and binds a list adapter, then fetches the
 * detail. The returned SaleOrderDetail is kept in orderDetail and drives the list, the audit bar,
 * the receipt-record link and the operation menu that the title's submit action opens. Each action
 * (agree, refuse, undo, cancel, refund, edit, sell) sends a request and then fetches the detail
 * again, so orderDetail is replaced after every change. Cancel and refund requests come from
 * SureCancelOrReturnOrderEvent over EventBus, so they are handled only while the activity is
 * registered, which is between onStart and onStop.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SaleOrderDetailAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.AuditApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.ContractInterface;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.SureCancelOrReturnOrderEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarIdParams;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.ResultModelContract;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.Operation;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.OperationContainer;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.OperationFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.OperationType;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.OrderOperationDialog;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.PhoneCallWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.zoomable.ShowPopevent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SaleOrderDetailActivity extends FCBaseActivity {

    public static final int REQUEST_CODE_REFUSE_REASON = 1;
    /**
     * Request code checked in onActivityResult: a RESULT_OK result with this code fetches the
     * detail again, and any other code is ignored.
     */
    public static final int REQUEST_CODE_ORDER_EDIT = 2;
    /**
     * When the ENTER_TYPE extra equals this value, back() returns a result to the caller through
     * the router before it finishes.
     */
    public static final String ENTER_TYPE_SLAE_ORDER_EDIT = "orderEdit";

    public static final String ENTER_TYPE = "enterType";

    @BindView(R2.id.rv) RecyclerView mRv;
    @BindView(R2.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R2.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R2.id.ll_root_view) LinearLayout mRootView;
    /**
     * Agree/refuse bar. refreshActionViews shows it only while the audit is pending and the
     * current user is the auditor. Agree and refuse hide it as soon as the request is sent.
     */
    @BindView(R2.id.ll_audit_opperate_view) LinearLayout mAuditOpperateView;
    @BindView(R2.id.tv_back_records) TextView tvBackRecord;

    /**
     * Taken from the "order_id" extra. The field's own default is passed as the fallback, so it
     * stays 0 when the extra is missing.
     */
    private long orderId;
    /**
     * Read once in initData. It is handed to the adapter and compared in refreshActionViews.
     */
    private String channel;

    private String enterType;
    private SaleOrderDetailAdapter adapter;

    /**
     * Latest detail from the server. It is null until the first successful load and is replaced by
     * every load or reload. checkContractStatus and refreshActionViews return early while it is
     * null.
     */
    private SaleOrderDetail orderDetail;

    private LinearLayoutManager layoutManager;

    private OrderApiService orderApi;
    private ContractInterface contractApi;
    private AuditApi auditApi;
    /**
     * Created on first use and shared by the cancel-reason and return-reason dialogs, which differ
     * only in the reset() arguments.
     */
    private OrderOperationDialog operationDialog;
    private OperationFactory operationFactory;
    /**
     * Created by the first refreshOperations call, so the menu popup exists only after a detail
     * with an order part has loaded.
     */
    private OperationContainer operationContainer;
    /**
     * One list reused across refreshes and cleared at the start of each rebuild.
     */
    private List<Operation> operations = new ArrayList<>();

    /**
     * ButterKnife must bind before initRecyclerView and initListeners use the bound views. The
     * loading state covers the list until the first response calls hide or showEmpty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderlist_activity_order_detail);

        enableNormalTitle();
        ButterKnife.bind(this);

        initData();
        initRecyclerView();
        initListeners();

        mEmptyLayout.showLoading();

        loadOrderDetail();
    }

    private void initData() {
        channel = ChannelFactory.getInstance(this).getChannel();
        orderId = getIntent().getLongExtra("order_id", orderId);
        enterType = getIntent().getStringExtra(ENTER_TYPE);

        // Each API interface is created from its own Retrofit instance obtained from
        // OrderRetrofitFactory.
        contractApi=OrderRetrofitFactory.getEContractInstance().create(ContractInterface.class);
        orderApi=OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
        auditApi=OrderRetrofitFactory.getAuditInstance().create(AuditApi.class);
    }

    private void initRecyclerView() {
        adapter=new SaleOrderDetailAdapter(channel);
        layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
    }

    /**
     * Tapping the empty layout and pulling to refresh both run the full load again.
     */
    private void initListeners() {
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOrderDetail();
            }
        }));
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrderDetail();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the onEvent handlers receive events only while
        // the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. It opens a call popup for the buyer's phone,
     * anchored on the root view, and skips it when the activity is finishing or the detail has no
     * order part.
     */
    public void onEventMainThread(ShowPopevent showPopevent){
        if(!SaleOrderDetailActivity.this.isFinishing() && orderDetail.getOrderVO() != null) {
            PhoneCallWindow phoneCallWindow = new PhoneCallWindow(SaleOrderDetailActivity.this,
                    orderDetail.getOrderVO().getBuyerPhone(), "拨号");
            phoneCallWindow.showPop(mRootView);
        }
    }

    /**
     * Asks for confirmation, then hides the audit bar and sends an "agree" audit with no reason.
     * The bar comes back through refreshActionViews after the reload or after a failure.
     */
    @OnClick(R2.id.ll_opperate_agree)
    void showOperateDialog(){
        if(isFinishing()) {
            return;
        }
        final FCDialog dialog =new FCDialog(this);
        dialog.withTitle("是否确定同意审批")
                .withLeftButton("取消")
                .withContentGravity(Gravity.CENTER)
                .withRightButton("确定", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        mAuditOpperateView.setVisibility(View.GONE);
                        operateAudit("agree", null);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Runs only if the contract check lets the action through. It then opens the reason screen,
     * and the "refuseReason" entry of that screen's result becomes the reason sent with a
     * "disagree" audit.
     */
    @OnClick(R2.id.ll_opperate_refuse)
    void goRefuseReasonActivity(){
        checkContractStatus(new CallContractStatusCallBack() {
            @Override
            public void callBack() {
                FcOrderRouterUtil.go2AuditReasonActivity(SaleOrderDetailActivity.this, "refuse", new Callback() {
                    @Override
                    public void onResult(Map<String, Object> data) {
                        final String auditReason = (String) data.get("refuseReason");
                        mAuditOpperateView.setVisibility(View.GONE);
                        operateAudit("disagree", auditReason);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_CODE_ORDER_EDIT){
                loadOrderDetail();
            }
        }
    }

    @Override
    protected void submit() {
        showOperationWindow();
    }

    /**
     * Entered through the edit flow, it returns a result to the router id carried in the
     * "__RouterId__" extra (-1 when absent). Every other entry just finishes.
     */
    @Override
    protected void back() {
        if(ENTER_TYPE_SLAE_ORDER_EDIT.equals(enterType)){
            int routerId = getIntent().getIntExtra("__RouterId__", -1);
            FcOrderRouterUtil.returnResultCarBooking(SaleOrderDetailActivity.this, routerId);
        }
        finish();
    }

    /**
     * EventBus onEvent runs on the posting thread. The check compares ordinals of the dialog's
     * OperationType, so every type other than cancel-booking leads to refundOrder. mTypeStr
     * arrives in a parameter named orderId, which hides the field inside both callees.
     */
    public void onEvent(SureCancelOrReturnOrderEvent sureOperatorEvent){
        if(sureOperatorEvent.mDialogType.ordinal() == OrderOperationDialog.OperationType.Dialog_cancel_book.ordinal()) {
            //取消订单
            cancelReserve(sureOperatorEvent.mTypeStr, sureOperatorEvent.mRemark);
        }else{
            //退单
            refundOrder(sureOperatorEvent.mTypeStr, sureOperatorEvent.mRemark);
        }
    }

    /**
     * Full load, used at start, on refresh and after edit or sell. On success with data it
     * replaces the adapter items and updates the action views. When there is an order part, it
     * also rebuilds the menu and passes outPurchaseOrder as the exclude-return flag. An error, a
     * transport failure or null data shows the empty view. The swipe spinner is stopped in both
     * callbacks.
     */
    private void loadOrderDetail() {
        orderApi.getSaleOrderDetail(orderId,
                FcOrderRouterUtil.getUserInfo().getStore()).enqueue(new retrofit2.Callback<StandRespS<SaleOrderDetail>>() {
            @Override
            public void onResponse(Call<StandRespS<SaleOrderDetail>> call, Response<StandRespS<SaleOrderDetail>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if(null == error){
                    mEmptyLayout.hide();
                    orderDetail = response.body().getData();

                    if(null != orderDetail)
                    {
                        adapter.setItems(orderDetail, mRv, layoutManager);
                        refreshActionViews();
                        if(orderDetail.getOrderVO() != null)
                          refreshOperations(orderDetail.getOrderVO().outPurchaseOrder);
                    }
                    else
                        mEmptyLayout.showEmpty("暂无数据");
                }else{
                    mEmptyLayout.showEmpty("暂无数据");
                }
                stopRefreshing();
            }

            @Override
            public void onFailure(Call<StandRespS<SaleOrderDetail>> call, Throwable t) {
                mEmptyLayout.showEmpty("暂无数据");
                stopRefreshing();
            }
        });
    }

    /**
     * Fetch after an action. Unlike loadOrderDetail, it scrolls to the top and updates the list
     * through setAuditStatus instead of setItems. It sets RESULT_OK so the caller sees that the
     * order changed, and shows a toast. Errors open the "errorHandler" route instead of the empty
     * view.
     */
    private void reloadOrderDetail(){
        orderApi.getSaleOrderDetail(orderId,
                FcOrderRouterUtil.getUserInfo().getStore()).
                enqueue(new retrofit2.Callback<StandRespS<SaleOrderDetail>>() {
                    @Override
                    public void onResponse(Call<StandRespS<SaleOrderDetail>> call, Response<StandRespS<SaleOrderDetail>> response) {

                        ResponseError error = StandRespS.parseResponse(response);
                        if(null == error){
                            mEmptyLayout.hide();
                            orderDetail = response.body().getData();

                            if(null != orderDetail)
                            {
                                mRv.smoothScrollToPosition(0);
                                if(orderDetail.getOrderVO() != null)
                                    refreshOperations(orderDetail.getOrderVO().outPurchaseOrder);
                                SaleOrderDetailActivity.this.setResult(Activity.RESULT_OK);

                                adapter.setAuditStatus(orderDetail,mRv,layoutManager);
                                FCToast.toast(SaleOrderDetailActivity.this, "操作成功", Toast.LENGTH_LONG, 1);
                            }else{
                                FCToast.toast(SaleOrderDetailActivity.this, "操作失败", Toast.LENGTH_LONG, 0);
                            }
                        }else{
                            Router.start(SaleOrderDetailActivity.this, RouteIntent.createWithParams(
                                    "errorHandler", "open", ResponseError.makeRouterParam(error)));
                        }
                        // Runs on every path, so the audit bar hidden before the request reappears
                        // if the audit is still pending for this auditor.
                        refreshActionViews();
                    }

                    @Override
                    public void onFailure(Call<StandRespS<SaleOrderDetail>> call, Throwable t) {
                        refreshActionViews();
                        Router.start(SaleOrderDetailActivity.this, RouteIntent.createWithParams("errorHandler", "open",
                                ResponseError.makeRouterParam(ResponseError.error_2(t))));
                    }
                });
    }

    /**
     * Sends the audit type the callers pass ("agree", "disagree" or "undo") for this order.
     * Success fetches the detail again. Failure restores the action views and opens the error
     * route.
     */
    private void operateAudit(String auditType, String reason){
        auditApi.operateSaleAudit(orderId, auditType, reason)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object object){
                        String result = (String) object;
                        onAuditSucceeded(result);
                    }

                    protected void onAuditSucceeded(String result){
                        reloadOrderDetail();
                    }

                    @Override
                    protected void onFailed(ResponseError error){
                        refreshActionViews();
                        Router.start(SaleOrderDetailActivity.this, RouteIntent.createWithParams(
                                "errorHandler", "open", ResponseError.makeRouterParam(error)));
                    }
                });
    }

    /**
     * Gate before state-changing actions: it asks the contract service for the status of the
     * order's car. Status 30 blocks the action and offers a dialog that opens the contract page.
     * Any other status runs callBack. A null orderDetail, a missing body or data, or a transport
     * failure ends silently or with a toast, and callBack is not run.
     */
    private void checkContractStatus(@NonNull final CallContractStatusCallBack callBack) {
        //检查电子合同状态
        if(orderDetail == null)
            return;

        contractApi.getContractStatusByCarId(orderDetail.getOrderVO().getCarId()).enqueue(new retrofit2.Callback<StandRespS<ResultModelContract>>() {
            @Override
            public void onResponse(Call<StandRespS<ResultModelContract>> call, Response<StandRespS<ResultModelContract>> response) {
                if(response.body() == null || response.body().getData() == null){
                    FCToast.toast(SaleOrderDetailActivity.this,"操作失败",Toast.LENGTH_SHORT, 0);
                    return;
                }
                if(response.body().getData().getContractStatus()==30){
                    final FCDialog dialog=new FCDialog(SaleOrderDetailActivity.this);
                    dialog.withTitle("存在有效合同")
                            .withContent("是否需要作废已生效的合同")
                            .withLeftButton("取消", new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    dialog.dismiss();
                                }
                            })
                            .withRightButton("去作废", new OnButtonClickListener() {
                                @Override
                                public void onButtonClick() {
                                    // Without a contract id the button does nothing and the dialog
                                    // stays open.
                                    if(orderDetail.geteContractBean() == null)
                                        return;
                                    String contractId = orderDetail.geteContractBean().getContractId();
                                    if(TextUtils.isEmpty(contractId))
                                        return;
                                    //打开电子合同
                                    String h5Url = HostEnvContext.getInstance().getHostMap().get("H5Page");
                                    // Joins the "H5Page" host from the environment map with the
                                    // page path, the order id field and the contract id. For
                                    // example, order 42 and contract c1 end in
                                    // "?order=42&contractId=c1".
                                    String url=h5Url+"/projects/dafengche/contract-online-h5/#/view-contract?order="+orderId+"&contractId="+contractId;
                                    FcOrderRouterUtil.toWebViewPage(SaleOrderDetailActivity.this,url);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    callBack.callBack();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<ResultModelContract>> call, Throwable t) {
                FCToast.toast(SaleOrderDetailActivity.this,"操作失败",Toast.LENGTH_SHORT, 0);
            }
        });
    }

    /**
     * 取消预定订单
     */
    private void cancelReserve(String orderId, String refuseReason){
        if(orderDetail.getOrderVO() == null){
            FCToast.toast(this,"操作失败",Toast.LENGTH_SHORT, 0);
            return;
        }
        // The car id here comes from the car part, while the guard above checks the order part.
        orderApi.cancelReserve(orderDetail.getCarVO().getId(),orderId,refuseReason).enqueue(new retrofit2.Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                // After a successful cancel the contract is checked again. The reload runs only
                // when the status is not 30; otherwise the void-contract dialog appears instead.
                if(StandRespS.parseResponse(response) == null){
                    checkContractStatus(new CallContractStatusCallBack() {
                        @Override
                        public void callBack() {
                            reloadOrderDetail();
                        }
                    });
                }else{
                    FCToast.toast(SaleOrderDetailActivity.this,"操作失败",Toast.LENGTH_SHORT, 0);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                Router.start(SaleOrderDetailActivity.this, RouteIntent.createWithParams(
                        "errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error_2(t))));
            }
        });
    }

    /**
     * 退单
     */
    private void refundOrder(String orderId, String refuseReason){
        if(orderDetail.getOrderVO() == null){
            FCToast.toast(this,"操作失败",Toast.LENGTH_SHORT, 0);
            return;
        }
        // Unlike cancelReserve, a successful refund fetches the detail directly with no second
        // contract check.
        orderApi.refund(orderDetail.getOrderVO().getCarId(),orderId,refuseReason).enqueue(new retrofit2.Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                if(StandRespS.parseResponse(response) == null){
                    reloadOrderDetail();
                }else{
                    FCToast.toast(SaleOrderDetailActivity.this,"操作失败",Toast.LENGTH_SHORT, 0);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                Router.start(SaleOrderDetailActivity.this, RouteIntent.createWithParams(
                        "errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error_2(t))));
            }
        });
    }

    /**
     * Rebuilds the menu from the audit and order status. While the audit is pending, only the
     * initiator gets undo. Otherwise, with the full-amount-cancel permission: status 1000 or 1900
     * adds cancel and sell, 1700 adds return unless excludeReturn is set, and any status except
     * 1100 and 1800 adds edit.
     */
    private void refreshOperations(boolean excludeReturn) {
        if(orderDetail.getOrderVO() == null)
            return;

        if (operationContainer == null) {
            operationContainer = new OperationContainer(this);
        }
        if (null == operationFactory) {
            // Created once. Its handlers call methods that read the orderDetail field, so they act
            // on the latest detail rather than the one present when the listener was built.
            operationFactory = new OperationFactory(new Operation.OnItemClickListener() {
                @Override
                public void onItemClick(Operation operation) {
                    // The popup closes before dispatch, so a contract dialog or a routed screen
                    // appears over the page instead of behind the popup.
                    operationContainer.getWindow().dismiss();
                    switch (operation.getType()) {
                        case CANCEL_ORDER:
                            //取消订单之前检查合同状态
                            checkContractStatus(() -> {
                                showCancelOrderDialog();
                            });
                            break;
                        case TUI_CHE:
                            //退车之前检查合同状态
                            checkContractStatus(() -> {
                                returnCar();
                            });
                            break;
                        case EDIT:
                            editOrder();
                            break;
                        case SELL:
                            sellOrder();
                            break;
                        case AUDIT_HISTORY:
                            showAuditHistory();
                            break;
                        case UNDO_AUDIT:
                            checkContractStatus(() -> {
                                showUndoAuditDialog();
                            });

                            break;
                    }
                }
            });
        }

        // Cleared first so that repeated reloads do not add duplicate entries.
        operations.clear();

        if("pending".equals(orderDetail.getOrderVO().getAuditStatus())){
            if(orderDetail.isInitiator()){
                operations.add(operationFactory.createOperation(OperationType.UNDO_AUDIT));
            }
        }else{
            //无审批中才允许显示以下入口
            if(FcOrderRouterUtil.hasPermission("ORDER-FULL_AMOUNT_CANCLE")){
                int orderStatus = orderDetail.getOrderVO().getOrderStatus();
                // Example: status 1700 with excludeReturn false gives return and edit, and audit
                // history is added below if an audit status exists.
                if (null != orderDetail.getOrderVO() && (1000 == orderStatus
                        || 1900 == orderStatus)) {
                    operations.add(operationFactory.createOperation(OperationType.CANCEL_ORDER));
                    operations.add(operationFactory.createOperation(OperationType.SELL));
                }
                if (null != orderDetail.getOrderVO() && (1700 == orderStatus
                        && !excludeReturn)) {
                    operations.add(operationFactory.createOperation(OperationType.TUI_CHE));

                }
                if(!"pending".equals(orderDetail.getOrderVO().getAuditStatus())
                        && 1100 != orderStatus && 1800 != orderStatus){
                    operations.add(operationFactory.createOperation(OperationType.EDIT));
                }

            }
        }

        // History is offered whenever the audit status is non-empty, whichever branch ran above.
        if(!TextUtils.isEmpty(orderDetail.getOrderVO().getAuditStatus()))
            operations.add(operationFactory.createOperation(OperationType.AUDIT_HISTORY));

        // Only the title mode changes with whether any entry exists; the text is the same in both
        // branches.
        if(operations.size()>0){
            enableMoreTitle();
            mTitle.setText("销售订单");
        }else{
            enableNormalTitle();
            mTitle.setText("销售订单");
        }
        operationContainer.setOperation(operations);
    }

    /**
     * Needs operationContainer, which refreshOperations creates. The popup is anchored at the
     * bottom of the root view.
     */
    private void showOperationWindow() {
        if(SaleOrderDetailActivity.this.isFinishing()) {
            return;
        }
        operationContainer.getWindow().showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private void showCancelOrderDialog() {
        if(isFinishing()) {
            return;
        }
        if(operationDialog == null){
            operationDialog = new OrderOperationDialog(this);
        }
        operationDialog.show();
        operationDialog.reset("取消订单的原因",OrderOperationDialog.OperationType.Dialog_cancel_book);
    }

    /**
     * Dealer-channel logins open the shared reason dialog with the return type. Other channels go
     * to the in-stock route for the car.
     */
    private void returnCar() {
        String loginChannel=ChannelFactory.getInstance(this).getChannel();
        if(loginChannel.equals("CHANNEL_DFC_DEALER")){
            showReturnCarDialog();
        }else{
            goInStock();
        }
    }

    /**
     * The car id and route go to the car-detail route. The detail is fetched again only when the
     * callback result has a non-null "data" entry.
     */
    private void goInStock(){
        CarIdParams params = new CarIdParams();
        params.setCarId(orderDetail.getOrderVO().getCarId());
        params.setRoute("/Operation/InStock");
        FcOrderRouterUtil.toDfcCarDetail(SaleOrderDetailActivity.this, params, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                if(result != null && result.get("data") != null){
                    reloadAfterInStock();
                }
            }
        });
    }

    private void showReturnCarDialog() {
        if(operationDialog == null){
            operationDialog = new OrderOperationDialog(this);
        }
        operationDialog.show();
        operationDialog.reset("退车的原因",OrderOperationDialog.OperationType.Dialog_return);
    }

    /**
     * Same flow as reloadOrderDetail, but with no toast, and errors go through
     * FcOrderRouterUtil.onResponseError. Null data leaves orderDetail null, so refreshActionViews
     * returns without changing the views.
     */
    private void reloadAfterInStock(){
        orderApi.getSaleOrderDetail(orderId,
                FcOrderRouterUtil.getUserInfo().getStore())
                .enqueue(new retrofit2.Callback<StandRespS<SaleOrderDetail>>() {
                    @Override
                    public void onResponse(Call<StandRespS<SaleOrderDetail>> call, Response<StandRespS<SaleOrderDetail>> response) {

                        ResponseError responseError = StandRespS.parseResponse(response);
                        if(null == responseError){
                            mEmptyLayout.hide();
                            orderDetail = response.body().getData();

                            if(null != orderDetail)
                            {
                                mRv.smoothScrollToPosition(0);
                                if(orderDetail.getOrderVO() != null)
                                    refreshOperations(orderDetail.getOrderVO().outPurchaseOrder);
                                SaleOrderDetailActivity.this.setResult(Activity.RESULT_OK);

                                adapter.setAuditStatus(orderDetail,mRv,layoutManager);
                            }
                        }
                        else
                            FcOrderRouterUtil.onResponseError(SaleOrderDetailActivity.this,responseError);
                        refreshActionViews();
                    }

                    @Override
                    public void onFailure(Call<StandRespS<SaleOrderDetail>> call, Throwable t) {
                        refreshActionViews();
                        FcOrderRouterUtil.onResponseError(SaleOrderDetailActivity.this,ResponseError.networkError());
                    }
                });
    }

    /**
     * The callback runs the full load whatever data the edit screen returns. sellOrder below works
     * the same way.
     */
    private void editOrder() {
        FcOrderRouterUtil.editOrder(this, orderDetail.getOrderVO().getCarId(), new Callback() {
            @Override
            public void onResult(Map<String, Object> data) {
                loadOrderDetail();
            }
        });
    }

    private void sellOrder() {
        FcOrderRouterUtil.sell(this, orderDetail.getOrderVO().getCarId(), new Callback() {
            @Override
            public void onResult(Map<String, Object> data) {
                loadOrderDetail();
            }
        });
    }

    private void showAuditHistory() {
        if(orderDetail.getOrderVO() != null) {
            FcOrderRouterUtil.go2AuditHistory(this, orderDetail.getOrderVO().getOrderId());
        }
    }

    /**
     * Unlike agree and refuse, this sends "undo" without hiding the audit bar first. The reload
     * decides its visibility.
     */
    private void showUndoAuditDialog() {
        if(SaleOrderDetailActivity.this.isFinishing()){
            return;
        }
        final FCDialog dialog = new FCDialog(SaleOrderDetailActivity.this);
        dialog.withTitle("确定撤销审批?")
                .withLeftButton("取消")
                .withRightButton("确定", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        operateAudit("undo", null);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Sets the audit bar and the receipt-record link from orderDetail. It does nothing until a
     * detail with an order part exists.
     */
    private void refreshActionViews() {
        if(orderDetail == null || orderDetail.getOrderVO() == null)
            return;

        if("pending".equals(orderDetail.getOrderVO().getAuditStatus())) {
            if(orderDetail.isAuditor()) {
                mAuditOpperateView.setVisibility(View.VISIBLE);
            } else {
                mAuditOpperateView.setVisibility(View.GONE);
            }
        } else {
            mAuditOpperateView.setVisibility(View.GONE);
        }

        // A dealer channel, or a user without the receipt-record permission, hides the link and
        // skips the status check.
        if (TextUtils.equals(channel, "CHANNEL_DFC_DEALER") || !FcOrderRouterUtil.hasPermission("EDIT-RECORD-OF-RECEIPTS")) {
            tvBackRecord.setVisibility(View.GONE);
            return;
        }

        int orderStatus = orderDetail.getOrderVO().getOrderStatus();
        // These are the same three statuses that drive cancel, sell and return in
        // refreshOperations.
        boolean show = orderStatus == 1000
                || orderStatus == 1700
                || orderStatus == 1900;

        if (show) {
            // bury runs on every refresh that shows the link, not once per screen.
            FcOrderRouterUtil.bury("ERP-APP-SALE-ORDER-CASH-COLLECTION-RECORD-NEW");
            tvBackRecord.setVisibility(View.VISIBLE);
            tvBackRecord.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) view->{
                // Car id and order id are placed directly in the props. For example, car 7 and
                // order 42 give props {route:"/fund/addFund",type:1,carId:7,orderId:42}.
                String url = "dfc://open/reactnative?module=dfc_salefund&props={route:\"/fund/addFund\",type:1,carId:" + orderDetail.getCarVO().getId() + ",orderId:" + orderDetail.getOrderVO().getOrderId() + "}";
                Router.parse(url).call(SaleOrderDetailActivity.this, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        // The full load runs only when the returned map has update set to true. A
                        // missing key does nothing.
                        if (map.get("update") != null && (Boolean) map.get("update"))
                            loadOrderDetail();
                    }
                });
            }));
        } else {
            tvBackRecord.setVisibility(View.GONE);
        }
    }

    private void stopRefreshing() {
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    /**
     * Single-method callback that checkContractStatus runs when the contract status allows the
     * action. refreshOperations supplies it as lambdas.
     */
    public interface CallContractStatusCallBack {
        void callBack();
    }
}
