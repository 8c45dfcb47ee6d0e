/*
 * Shows the payment records of one order: a header with the paid and total amounts above a
 * ListView of trade records. onAttach creates the adapter and reads the order code from the
 * arguments. onCreateView binds the views and adds the header, then onViewCreated attaches the
 * adapter and starts a single trade record request whose success fills both the header and the
 * list.
 */
package com.lanvitor.sdk.transaction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.adapter.PayFlowAdapter;
import com.lanvitor.sdk.transaction.api.BaseModelCallback;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.BaseModel;
import com.lanvitor.sdk.transaction.model.TradeRecords;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付详情，流水列表
 */
public class PayDetailFragment extends Fragment {

    /**
     * Argument key shared by createArguments and onAttach.
     */
    public static final String EXTRA_ORDER_CODE = "order_code";

    private ListView flowList;
    private TopBarView topBar;

    /**
     * Created in onAttach and filled only by the trade record request.
     */
    private PayFlowAdapter flowAdapter;

    private TextView hadPaidText;

    private TextView totalMoneyText;

    private String orderCode;

    public static PayDetailFragment newInstance(String orderCode) {
        PayDetailFragment fragment = new PayDetailFragment();
        Bundle args = createArguments(orderCode);
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArguments(String orderCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ORDER_CODE, orderCode);
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        flowAdapter = new PayFlowAdapter();
        Bundle args = getArguments();
        orderCode = args.getString(EXTRA_ORDER_CODE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.trans_fragment_pay_detail, container, false);
        flowList = (ListView) root.findViewById(R.id.pay_flow_list);
        topBar = (TopBarView) root.findViewById(R.id.topbar);
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                // 返回
                getActivity().finish();
            }

            @Override
            public void onRightClick() {
            }
        });

        // Inflated with the list as parent for layout params, then added as a header before
        // onViewCreated sets the adapter, the order older ListView versions need.
        View headerView = inflater.inflate(R.layout.trans_header_pay_detail, flowList, false);
        hadPaidText = (TextView) headerView.findViewById(R.id.had_paid);
        totalMoneyText = (TextView) headerView.findViewById(R.id.total_money);
        flowList.addHeaderView(headerView);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        flowList.setAdapter(flowAdapter);
        loadTradeRecords();
    }

    private void loadTradeRecords() {
        OrderApi.getPrepayService().getTradeRecords(orderCode)
                .enqueue(new BaseModelCallback<TradeRecords>() {
                    @Override
                    protected void onSuccess(Call<BaseModel<TradeRecords>> call, Response<BaseModel<TradeRecords>> response) {
                        TradeRecords model = response.body().getData();
                        hadPaidText.setText(model.getAlready_paid_amount() + "元");
                        totalMoneyText.setText(model.getOrder_total_amount() + "元");
                        // Replaces all rows with the returned records, so a repeated load does not
                        // duplicate them.
                        flowAdapter.replaceAll(model.getTrade_records());
                    }

                    @Override
                    public void onFailure(Call<BaseModel<TradeRecords>> call, Throwable t) {
                        // Failure only shows a toast; the header and list keep whatever they
                        // showed before.
                        ToastUtils.show("网络异常");
                    }
                });
    }
}
