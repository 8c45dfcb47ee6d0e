/*
 * Loads one order's detail by order code and shows it in a ListView. The header carries the code,
 * status, time, type and payment summary, the rows are the order flows, and the footer holds the
 * collapse button and order info. onAttach reads the code and role from the arguments and
 * registers a local broadcast receiver, which onDetach unregisters. onCreateView binds the views
 * and gives the action view a callback that reads the current orderDetail and can reload it, then
 * onViewCreated attaches the header, footer and adapter and starts loadOrderDetail. Each new
 * detail passes through showOrderDetail, which replaces orderDetail, rebinds every section,
 * collapses the flows and may fetch trade records.
 */
package com.lanvitor.sdk.transaction.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.sdk.transaction.AbstractOrderAction;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.sdk.transaction.adapter.OrderFlowAdapter;
import com.lanvitor.sdk.transaction.api.BaseModelCallback;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.AmountInfo;
import com.lanvitor.sdk.transaction.model.BaseModel;
import com.lanvitor.sdk.transaction.model.CommonOrderDetailModel;
import com.lanvitor.sdk.transaction.model.IOrder;
import com.lanvitor.sdk.transaction.model.OrderFlow;
import com.lanvitor.sdk.transaction.model.TradeRecords;
import com.lanvitor.sdk.transaction.util.LocalBroadcastConstants;
import com.lanvitor.sdk.transaction.util.ViewUtil;
import com.lanvitor.sdk.transaction.view.OrderActionView;
import com.lanvitor.sdk.transaction.view.OrderInfoView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 公共订单详情的Fragment
 */
public class OrderDetailFragment extends Fragment {

    /**
     * Argument keys written by createArguments and read back in onAttach.
     */
    public static final String EXTRA_ROLE_TYPE = "role";
    public static final String EXTRA_ORDER_CODE = "order_code";

    //角色，是买家还是卖家
    private String mRole;
    //订单号
    private String mOrderCode;
    private View vHeader;
    private View vFooter;
    private TopBarView topBar;

    private ListView lvFlow;

    private TextView tvOrderCode;
    private TextView tvOrderStatus;
    private TextView tvOrderTime;
    private TextView tvOrderType;

    private RelativeLayout rlPayDetail;
    private TextView tvHadPayed;
    private TextView tvTotalMoney;
    private TextView tvPayDetail;

    //收起、展开按钮
    private TextView collapseExpand;
    private LoadingDialog loadingDialog;
    private OrderInfoView orderInfoView;
    private OrderActionView flowActionView;
    /**
     * Created with the fragment and reused across reloads; showOrderDetail and toggleFlows change
     * its rows through replaceAll and clearAndAdd.
     */
    private final OrderFlowAdapter flowAdapter = new OrderFlowAdapter();

    // 当前订单的详情
    private CommonOrderDetailModel orderDetail;
    /**
     * Created and registered in onAttach and unregistered in onDetach, so it only hears broadcasts
     * while the fragment is attached.
     */
    private OrderActionReceiver receiver;

    /**
     * @param orderCode 订单号
     * @param role      角色，如 seller
     * @return fragment instance
     */
    public static OrderDetailFragment newInstance(@NonNull String orderCode,
                                                  @NonNull String role) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = createArguments(orderCode, role);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both values are stored as strings. When no arguments are set, onAttach leaves the fields
     * null, and loadOrderDetail then makes no request.
     */
    public static Bundle createArguments(@NonNull String orderCode,
                                         @NonNull String role) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ORDER_CODE, orderCode);
        args.putString(EXTRA_ROLE_TYPE, role);
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            mRole = args.getString(EXTRA_ROLE_TYPE);
            mOrderCode = args.getString(EXTRA_ORDER_CODE);
        }

        loadingDialog = new LoadingDialog(context);
        receiver = new OrderActionReceiver();
        IntentFilter filters = new IntentFilter();
        //监听取消订单、关闭详情、刷新详情事件
        filters.addAction("com.lanvitor.sdk.transaction.action.CANCEL_ORDER");
        filters.addAction(LocalBroadcastConstants.ACTION_FINISH_ORDER_DETAIL);
        filters.addAction(LocalBroadcastConstants.ACTION_REFRESH_ORDER_DETAIL);
        // Local broadcasts stay inside the app process; the three actions are told apart again in
        // OrderActionReceiver.onReceive.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filters);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.trans_fragment_order_detail, container, false);
        topBar = (TopBarView) root.findViewById(R.id.topbar);
        // 设置标题
        topBar.setTitleText("订单详情");

        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                onTopBarLeftButtonClick();
            }

            @Override
            public void onRightClick() {
            }
        });

        flowActionView = (OrderActionView) root.findViewById(R.id.order_action_view);
        lvFlow = (ListView) root.findViewById(R.id.order_flow_list);

        // Header and footer are inflated with the list as parent for layout params but are not
        // attached here; onViewCreated adds them.
        vHeader = inflater.inflate(R.layout.trans_header_order_detail, lvFlow, false);
        vFooter = inflater.inflate(R.layout.trans_footer_order_detail, lvFlow, false);

        tvOrderCode = (TextView) vHeader.findViewById(R.id.order_code);
        tvOrderStatus = (TextView) vHeader.findViewById(R.id.order_status);
        tvOrderTime = (TextView) vHeader.findViewById(R.id.order_time);
        tvOrderType = (TextView) vHeader.findViewById(R.id.order_type_text);
        rlPayDetail = (RelativeLayout) vHeader.findViewById(R.id.pay_container);
        tvHadPayed = (TextView) vHeader.findViewById(R.id.had_paid);
        tvTotalMoney = (TextView) vHeader.findViewById(R.id.total_money);
        tvPayDetail = (TextView) vHeader.findViewById(R.id.pay_detail);
        // Opens the payment detail screen only once a detail has loaded, using the order code from
        // that detail.
        rlPayDetail.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetail != null) {
                    OrderActivity.gotoPayDetail(v.getContext(), orderDetail.getOrder_code());
                }
            }
        }));

        collapseExpand = (TextView) vFooter.findViewById(R.id.collapse_expand_btn);
        orderInfoView = (OrderInfoView) vFooter.findViewById(R.id.order_info_view);

        // The button starts with the expanded label and is hidden; canExpandFlows later shows it
        // only when there are at least two flows.
        collapseExpand.setText("点击收起");
        collapseExpand.setVisibility(View.GONE);
        collapseExpand.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlows();
            }
        }));

        // 设置订单操作的回调，context 使用 Activity
        flowActionView.setOrderActionCallback(new AbstractOrderAction(getActivity(), mRole) {
            // Returns the field at call time, so actions always see the most recently shown
            // detail, or null before the first load; reloadOrderData fetches it again through
            // loadOrderDetail.
            protected CommonOrderDetailModel getOrderDetail() {
                return orderDetail;
            }

            @Override
            protected IOrder getOrderData() {
                return getOrderDetail();
            }

            @Override
            protected void reloadOrderData() {
                loadOrderDetail();
            }
        });

        // 默认隐藏
        rlPayDetail.setVisibility(View.GONE);

        return root;
    }

    /**
     * Protected so a subclass can change what the back button does; by default it closes the
     * hosting activity.
     */
    protected void onTopBarLeftButtonClick() {
        // 关闭当前页面
        getActivity().finish();
    }

    /**
     * 收起或者展开cell
     */
    private void toggleFlows() {
        // 订单流至少有2条时才可切换
        if (!canExpandFlows()) {
            return;
        }
        // 按钮状态切换
        List<OrderFlow> flows = orderDetail.getOrder_flows();
        // The current label holds the state. With three flows and the label 点击收起, the adapter is
        // cut to the first flow and the label becomes 显示全部; pressing again restores all three
        // flows and the label 点击收起. Any other label leaves both unchanged.
        CharSequence expandState = collapseExpand.getText();
        if (TextUtils.equals("点击收起", expandState)) {
            collapseExpand.setText("显示全部");
            // 折叠第一条以外条目
            if (!flows.isEmpty()) {
                flowAdapter.clearAndAdd(flows.get(0));
            }
        } else if (TextUtils.equals("显示全部", expandState)) {
            collapseExpand.setText("点击收起");
            flowAdapter.replaceAll(flows);
        }
    }

    // 订单详情默认应收起流
    private void collapseFlows() {
        // Forcing the expanded label first makes the following toggle always collapse, whatever
        // the label was before, so each newly shown detail starts with only its first flow.
        collapseExpand.setText("点击收起");
        toggleFlows();
    }

    /**
     * Also sets the button's visibility as a side effect: hidden when there is no detail or fewer
     * than two flows, visible otherwise.
     */
    private boolean canExpandFlows() {
        if (orderDetail == null) {
            collapseExpand.setVisibility(View.GONE);
            return false;
        }
        // 判断订单流是否可以展开收起
        List<OrderFlow> flows = orderDetail.getOrder_flows();
        if (flows == null || flows.size() < 2) {
            collapseExpand.setVisibility(View.GONE);
            return false;
        }
        collapseExpand.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Header and footer are added before setAdapter, the order older ListView versions
        // require.
        lvFlow.addHeaderView(vHeader);
        lvFlow.addFooterView(vFooter);
        lvFlow.setAdapter(flowAdapter);
        loadOrderDetail();
    }

    /**
     * The order of steps matters: bindOrderInfo sets the payment area from amount_info, then the
     * role and order-type rule below overrides it. For example, a seller's view hides the area
     * even when amount_info is present, while a buyer's view of a non-prepay order shows it and
     * fetches trade records, whose amounts then overwrite the ones bound from amount_info.
     */
    private void showOrderDetail(CommonOrderDetailModel model) {
        orderDetail = model;
        flowActionView.setOrderState(orderDetail.getStatus_code(), false);
        flowAdapter.replaceAll(orderDetail.getOrder_flows());
        bindOrderInfo(orderDetail);

        int payVisibility = View.GONE;
        orderInfoView.setCarPhotoVisible(true);
        orderInfoView.setOrderInfo(mRole, orderDetail);
        collapseFlows();

        String orderType = model.getOrder_type_value();
        // 以下订单类型不显示支付记录
        //   卖方订单
        //   预收定金
        if ("seller".equals(mRole)
                || "prepay".equals(orderType)) {

            payVisibility = View.GONE;
        } else {
            payVisibility = View.VISIBLE;
        }
        // 更新支付记录
        rlPayDetail.setVisibility(payVisibility);
        if (payVisibility == View.VISIBLE) {
            loadTradeRecords();
        }
    }

    /**
     * 加载支付记录
     */
    private void loadTradeRecords() {
        // Uses the fragment's own order code rather than the loaded detail's. A response with null
        // data leaves the amounts from bindOrderInfo in place, and a failure hides the whole
        // payment area.
        OrderApi.getPrepayService().getTradeRecords(mOrderCode)
                .enqueue(new BaseModelCallback<TradeRecords>() {
                    @Override
                    protected void onSuccess(Call<BaseModel<TradeRecords>> call, Response<BaseModel<TradeRecords>> response) {
                        TradeRecords model = response.body().getData();
                        if (model != null) {
                            tvHadPayed.setText(model.getAlready_paid_amount() + "元");
                            tvTotalMoney.setText(model.getOrder_total_amount() + "元");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<TradeRecords>> call, Throwable t) {
                        // 请求失败，隐藏此区域
                        rlPayDetail.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Expects the model to carry a status_text object. The payment area follows amount_info here,
     * but showOrderDetail sets that visibility again afterwards.
     */
    private void bindOrderInfo(CommonOrderDetailModel model) {
        tvOrderCode.setText(String.format("订单号：%s", model.getOrder_code()));
        tvOrderStatus.setText(model.getStatus_text().getTitle());
        tvOrderTime.setText(model.getCreated_at());

        ViewUtil.setVisibleByText(tvOrderType, model.getOrder_type_text());

        AmountInfo amount = model.getAmount_info();
        if (amount != null) {
            rlPayDetail.setVisibility(View.VISIBLE);
            // 绑定钱数据
            tvTotalMoney.setText(amount.getTotal() + "元");
            tvHadPayed.setText(amount.getAlready() + "元");
        } else {
            rlPayDetail.setVisibility(View.GONE);
        }
    }

    /**
     * 根据订单号查询订单详情
     */
    private void loadOrderDetail() {
        // Without an order code, no request is made and the dialog is not shown.
        if (TextUtils.isEmpty(mOrderCode)) {
            return;
        }
        loadingDialog.show();
        OrderApi.getOrderService().orderDetail(mOrderCode).enqueue(detailCallback);
    }

    /**
     * One shared callback serves every detail load, including reloads from the action callback and
     * refresh broadcasts. A null body or null data only closes the dialog and keeps the previous
     * detail on screen.
     */
    private final BaseModelCallback<CommonOrderDetailModel> detailCallback = new BaseModelCallback<CommonOrderDetailModel>() {
        @Override
        protected void onSuccess(Call<BaseModel<CommonOrderDetailModel>> call, Response<BaseModel<CommonOrderDetailModel>> response) {
            loadingDialog.dismiss();
            BaseModel<CommonOrderDetailModel> body = response.body();
            if (body != null && body.getData() != null) {
                showOrderDetail(body.getData());
            }
        }

        @Override
        public void onFailure(Call<BaseModel<CommonOrderDetailModel>> call, Throwable t) {
            loadingDialog.dismiss();
            if (t != null) {
                ToastUtils.show("请求失败，请稍后再试～");
            }
        }
    };

    /**
     * Reacts to the three actions registered in onAttach, but only for this fragment's order.
     */
    class OrderActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without ORDER_CODE applies to any open detail; one naming another order is
            // ignored.
            String orderCode = intent.getStringExtra("ORDER_CODE");
            if (orderCode != null && !TextUtils.equals(orderCode, mOrderCode)) {
                return;
            }

            String action = intent.getAction();
            // 监听关闭本页面事件
            if (TextUtils.equals(action, LocalBroadcastConstants.ACTION_FINISH_ORDER_DETAIL)) {
                // Finishing does not need the view, so it is handled before the view check below.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return;
            }

            // Refresh and cancel both update views, so they are skipped once the view is
            // destroyed.
            if (getView() == null) {
                return;
            }
            //根据具体的action去刷新数据
            if (TextUtils.equals(action, LocalBroadcastConstants.ACTION_REFRESH_ORDER_DETAIL)) {
                // 刷新数据
                loadOrderDetail();
            } else if (TextUtils.equals(action, "com.lanvitor.sdk.transaction.action.CANCEL_ORDER")) {
                // 使用广播带回的订单详情
                CommonOrderDetailModel model = intent.getParcelableExtra("ORDER_DETAIL");
                // The cancel broadcast carries the updated detail as a Parcelable, and it is shown
                // directly without a new request.
                showOrderDetail(model);
            }
        }
    }
}
