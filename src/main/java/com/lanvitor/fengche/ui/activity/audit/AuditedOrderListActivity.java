/*
 * Pages through orders the user has already audited and lets the user filter them. choiceParams
 * holds the current filters. The status and type popups change it when their confirm button is
 * tapped, using codes received as MultipleSelectEvent posts on EventBus. ChoiceActivity changes it
 * by returning a replacement. Every filter change, pull-to-refresh or tap on the empty view resets
 * page to 1 and reloads; load-more asks for the next page. Tapping a row follows the row's link
 * through ProtocolJumpUtil.
 */
package com.lanvitor.fengche.ui.activity.audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.audit.AuditOrderListAdapter;
import com.lanvitor.fengche.adapter.order.MultipleSelectedGridAdapter;
import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.order.MultipleSelectEvent;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.audit.AuditChoiceParams;
import com.lanvitor.fengche.model.audit.AuditOrder;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.WrapContentLinearLayoutManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.FixedRecyclerView;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 采购审批 | 销售审批 列表
 */

public class AuditedOrderListActivity extends FCBaseActivity {

    /**
     * Extra key under which choiceParams is sent to ChoiceActivity and read back from its result.
     */
    public static final String CHOICE_PARAMS = "choiceParams";
    @BindView(R.id.header_view)
    LinearLayout mHeaderView;
    @BindView(R.id.status_select_layout)
    LinearLayout mStatusSelectLayout;
    @BindView(R.id.status_select_iv)
    ImageView mStatusSelectIv;
    @BindView(R.id.type_select_layout)
    LinearLayout mTypeSelectLayout;
    @BindView(R.id.type_select_iv)
    ImageView mTypeSelectIv;
    @BindView(R.id.choice_layout)
    LinearLayout mChoiceLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.order_list_rv)
    FixedRecyclerView mOrderListRv;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;

    private AuditOrderListAdapter orderAdapter;
    private AuditApi auditApi;
    /**
     * Number of the next page to request. loadOrderList increments it as it builds each request,
     * so when a response arrives page is one above the page that answered, and page == 2 means the
     * first page.
     */
    private int page = 1;

    private ConditionWindow typeWindow;
    private ConditionWindow statusWindow;
    /**
     * Latest codes from the grid events. They reach choiceParams only when a popup's confirm
     * button is tapped, so dismissing a popup any other way leaves the filters unchanged.
     */
    private String selectedType;
    private String selectedStatus;
    private FCLoadingDialog loadingDialog;                      //等待提示

    private AuditChoiceParams choiceParams;                     //筛选参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audited_order_list);
        ButterKnife.bind(this);

        // choiceParams must exist before initData() sends the first request, because that request
        // reads it. The popup handlers set up in initView read it only when tapped.
        initView();
        initChoiceParams();
        initListeners();
        initData();
    }

    private void initView() {
        enableNormalTitle();
        initRecyclerView();
        initStatusWindow();
        initTypeWindow();
        loadingDialog = new FCLoadingDialog(this);
    }

    private void initRecyclerView() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        mOrderListRv.setLayoutManager(layoutManager);
        orderAdapter = new AuditOrderListAdapter(new ArrayList<>(), false);
        mOrderListRv.setAdapter(orderAdapter);
        // Load-more requests the page currently held in page, continuing after the last page
        // received.
        orderAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrderList();
            }
        });
    }

    private void initStatusWindow() {
        statusWindow = new ConditionWindow(this, R.layout.popview_grid_choice);
        statusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mStatusSelectIv.setImageResource(R.drawable.arrow_down_grey);
            }
        });
        View mainView = statusWindow.getContentView();
        CommonGridView gridView = ButterKnife.findById(mainView, R.id.popview_grid_choice_gv);
        TextView yes = ButterKnife.findById(mainView, R.id.popview_grid_yes_tv);
        // This ChoiceType is one of the two values onEvent compares event.mType against to tell a
        // status pick from a type pick.
        gridView.setAdapter(new MultipleSelectedGridAdapter(this, MultipleSelectedGridAdapter.ChoiceType.order_audit_status));
        yes.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the pending status into the filters. If no status event has arrived yet,
                // this writes null.
                choiceParams.setAuditStatus(selectedStatus);
                refreshList();
                statusWindow.dismiss();
            }
        }));
    }

    private void initTypeWindow() {
        typeWindow = new ConditionWindow(this, R.layout.popview_grid_choice);
        typeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTypeSelectIv.setImageResource(R.drawable.arrow_down_grey);
            }
        });
        View mainView = typeWindow.getContentView();
        CommonGridView gridView = ButterKnife.findById(mainView, R.id.popview_grid_choice_gv);
        TextView yes = ButterKnife.findById(mainView, R.id.popview_grid_yes_tv);
        gridView.setAdapter(new MultipleSelectedGridAdapter(this, MultipleSelectedGridAdapter.ChoiceType.order_audit_type));
        yes.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceParams.setAuditType(selectedType);
                refreshList();
                typeWindow.dismiss();
            }
        }));
    }

    private void initListeners() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        mOrderListRv.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                // The position indexes the adapter's data directly, so every row must be an
                // AuditOrder.ContentBean.
                AuditOrder.ContentBean item = (AuditOrder.ContentBean) adapter.getData().get(position);
                ProtocolJumpUtil.parseProtocolLogicalUtil(AuditedOrderListActivity.this, item.getLink());
            }
        });

    }

    private void initChoiceParams() {
        choiceParams = new AuditChoiceParams();
    }

    private void initData() {
        auditApi = RetrofitFactory.getAuditInstance().create(AuditApi.class);
        mEmptyLayout.showLoading();
        loadOrderList();
    }

    private void loadOrderList() {
        // The dialog is shown for every request, including refreshes and load-more, and each
        // callback path dismisses it.
        loadingDialog.show();
        // page++ sends the current page and then advances it. A failed request steps it back, so
        // the same page is requested next time.
        auditApi.getAuditOrderList(
                choiceParams.getAuditType(),                     //申请类型
                choiceParams.getShopCode(),                      //经销商Code
                choiceParams.getApplicantId(),                   //申请人ID
                choiceParams.getCreateDate(),                    //申请日期
                choiceParams.getAuditStatus(),              //审批状态
                "finished",                //页面类型 我已审批:finished
                page++,                     //第n页
                orderAdapter.getPageSize()).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                showOrders((AuditOrder) o);
            }

            // Clears the dialog and the refresh spinner, then calls the activity's showOrders. The
            // qualified AuditedOrderListActivity.this is needed because the bare name would
            // resolve to this helper itself.
            protected void showOrders(AuditOrder data) {
                loadingDialog.dismiss();
                mRefreshLayout.setRefreshing(false);
                AuditedOrderListActivity.this.showOrders(data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                page--;
                loadingDialog.dismiss();
                mRefreshLayout.setRefreshing(false);
                mEmptyLayout.showError();
            }
        });
    }


    /**
     * 展示订单列表
     *
     * @param data 返回的 AuditOrder 类
     */
    private void showOrders(AuditOrder data) {
        // For an empty result on the first page (page == 2) the custom empty view is shown. On a
        // later page the adapter is told that load-more returned nothing. Both cases step page
        // back: after pages 1 and 2, asking for page 3 moves page to 4, and an empty answer
        // returns it to 3.
        if (data == null || (data.getList() == null) || data.getList().size() <= 0) {
            if (page == 2) {
                mEmptyLayout.showCustomEmpty("暂无我已审批", R.drawable.carlib_empty_coopration);
            } else {
                orderAdapter.onLoadMoreSucess(data == null ? null : data.getList());
            }
            page--;
        } else {
            mEmptyLayout.hide();
            // Rows are wrapped with setDataToMultiItem first. The first page goes to
            // onRefreshSuccess and later pages go to onLoadMoreSucess.
            if (page == 2) {
                orderAdapter.onRefreshSuccess(orderAdapter.setDataToMultiItem(data.getList()));
            } else {
                orderAdapter.onLoadMoreSucess(orderAdapter.setDataToMultiItem(data.getList()));
            }
        }
    }

    private void refreshList() {
        // Resetting to 1 makes the next response count as the first page in showOrders.
        page = 1;
        loadOrderList();
    }

    /**
     * Only the ChoiceType ordinal decides which pending code is set, and events of other types are
     * ignored. A new pick overwrites the previous code.
     */
    public void onEvent(MultipleSelectEvent event) {
        if (event.mType.ordinal() == MultipleSelectedGridAdapter.ChoiceType.order_audit_type.ordinal()) {
            selectedType = event.mCode;
        } else if (event.mType.ordinal() == MultipleSelectedGridAdapter.ChoiceType.order_audit_status.ordinal()) {
            selectedStatus = event.mCode;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so selections posted while the activity is
        // stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.empty_view)
    void resetData() {
        refreshList();
    }

    @OnClick(R.id.status_select_layout)
    void selectStatus() {
        // A tap while the window is open does nothing. The dismiss listener restores the down
        // arrow.
        if (!statusWindow.isShowing()) {
            mStatusSelectIv.setImageResource(R.drawable.arrow_up_grey);
            statusWindow.showAsDropDown(mHeaderView);
        }
    }

    @OnClick(R.id.type_select_layout)
    void selectType() {
        if (!typeWindow.isShowing()) {
            mTypeSelectIv.setImageResource(R.drawable.arrow_up_grey);
            typeWindow.showAsDropDown(mHeaderView);
        }
    }

    @OnClick(R.id.choice_layout)
    void choice() {
        Intent intent = new Intent(this, ChoiceActivity.class);
        intent.putExtra(CHOICE_PARAMS, choiceParams);
        // onActivityResult accepts only request code 1 together with RESULT_OK.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The returned object replaces choiceParams entirely, so the filters become whatever
            // ChoiceActivity sends back. selectedType and selectedStatus are left as they were.
            choiceParams = data.getParcelableExtra(CHOICE_PARAMS);
            refreshList();
        }
    }
}
