/*
 * Lists audit requests still pending for the current user and lets them approve or reject each one
 * in place. Pages are fetched through AuditApi into AuditOrderListAdapter, and pageIndex is shared
 * between loadOrderList and renderOrders to tell a first page from a later one. Tapping a row's
 * button stores that row's ids in fields. A confirm dialog (agree) or AuditReasonActivity's result
 * (refuse) then sends the decision through one of three endpoints, chosen by audit type. Filters
 * come from ChoiceActivity or the type drop-down, and a successful decision, a filter change, a
 * return from a detail screen or a RefreshUnAuditEvent all reload from page one.
 */
package com.lanvitor.fengche.ui.activity.audit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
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
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.audit.AuditOrderListAdapter;
import com.lanvitor.fengche.adapter.order.MultipleSelectedGridAdapter;
import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.audit.RefreshUnAuditEvent;
import com.lanvitor.fengche.event.order.MultipleSelectEvent;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.audit.AuditChoiceParams;
import com.lanvitor.fengche.model.audit.AuditOrder;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.WrapContentLinearLayoutManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.FixedRecyclerView;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 未审批订单列表
 */
public class UnAuditedOrderListActivity extends FCBaseActivity {

    /**
     * Intent extra key used both to send the current filter to ChoiceActivity and to read the
     * edited filter back.
     */
    public static final String CHOICE_PARAMS = "choiceParams";

    /**
     * Request codes checked in onActivityResult, next to the literal codes 1 (refuse reason) and 2
     * (filter).
     */
    public static final int REQUEST_CODE_SALE_ORDER_DETAIL = 3;
    public static final int REQUEST_CODE_PURCHASE_ORDER_DETAIL = 4;

    @BindView(R.id.choice_layout)
    LinearLayout mChoiceLayout;
    @BindView(R.id.header_view)
    LinearLayout mHeaderView;
    @BindView(R.id.type_select_iv)
    ImageView mTypeSelectIv;
    @BindView(R.id.type_select_layout)
    LinearLayout mTypeSelectLayout;
    @BindView(R.id.choice_iv)
    ImageView mChoiceIv;
    @BindView(R.id.order_list_rv)
    FixedRecyclerView mOrderListRv;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private FCLoadingDialog loadingDialog;
    private AuditApi auditApi;

    /**
     * Taken from the last tapped row and read later by agreeAudit and rejectAudit, after the
     * dialog or the reason screen returns, so a newer tap overwrites them.
     */
    private String auditType;
    private String idRef;
    private String orderId;

    private SCDialog confirmDialog;

    private AuditOrderListAdapter orderAdapter;

    /**
     * Page number for the next request; loadOrderList post-increments it, so while a response is
     * handled it is one above the page that was asked for.
     */
    private int pageIndex = 1;

    private AuditChoiceParams choiceParams;

    /**
     * 当前操作的 position
     */
    private int selectedPosition;
    private ConditionWindow conditionWindow;
    /**
     * Type code picked in the drop-down grid, set only by the MultipleSelectEvent handler and
     * copied into choiceParams when the window's confirm button is pressed.
     */
    private String selectedTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_audited_order_list);
        ButterKnife.bind(this);

        // Order matters: loadOrderList, started from initApi, reads choiceParams, loadingDialog
        // and orderAdapter, so those must exist first.
        initChoiceParams();
        initView();
        bindListeners();
        initApi();
        // Registered here and unregistered in onDestroy, so the onEvent handlers run only while
        // the activity is alive.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        enableNormalTitle("我已审批");

        loadingDialog = new FCLoadingDialog(this);

        initRecyclerView();
        initConditionWindow();
    }

    private void initRecyclerView() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        mOrderListRv.setLayoutManager(layoutManager);
        orderAdapter = new AuditOrderListAdapter(new ArrayList<>(), true);
        mOrderListRv.setAdapter(orderAdapter);
        // Reaching the end of the list asks for the page held in pageIndex.
        orderAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrderList();
            }
        });
    }

    private void bindListeners() {
        // Tapping the empty or error view reloads from page one.
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshList();
            }
        }));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        mOrderListRv.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                AuditOrder.ContentBean contentBean = (AuditOrder.ContentBean) adapter.getData().get(position);
                // An empty idRef is stored as null so the numeric check for the sale detail screen
                // skips it.
                if (TextUtils.isEmpty(contentBean.getIdRef())) {
                    idRef = null;
                } else {
                    idRef = contentBean.getIdRef();
                }
                auditType = contentBean.getAuditType();
                orderId = contentBean.getId();
                // Kept so onAuditDone knows which row to animate out of the list.
                selectedPosition = position;
                if (view.getId() == R.id.refuse_tv) {
                    Intent intent = new Intent();
                    intent.setClass(UnAuditedOrderListActivity.this, AuditReasonActivity.class);
                    intent.putExtra("enterType", "refuse");
                    // Request code 1: the reason comes back in onActivityResult, which then calls
                    // rejectAudit.
                    startActivityForResult(intent, 1);
                } else if (view.getId() == R.id.agree_tv) {
                    showAgreeConfirm();
                } else if (view.getId() == R.id.sale_root_view) {
                    Intent intent = new Intent(UnAuditedOrderListActivity.this, SaleOrderDetailActivity.class);
                    // order_id is added only when idRef consists of digits; otherwise the detail
                    // screen starts without it.
                    if (idRef != null && StringUtils.isNumeric(idRef)) {
                        intent.putExtra("order_id", Long.parseLong(idRef));
                    }
                    startActivityForResult(intent, REQUEST_CODE_SALE_ORDER_DETAIL);
                } else {
                    // Any other child view opens the row's link through ProtocolJumpUtil.
                    ProtocolJumpUtil.parseProtocolLogicalUtil(UnAuditedOrderListActivity.this, contentBean.getLink());
                }
            }
        });
    }

    private void initConditionWindow() {
        conditionWindow = new ConditionWindow(this, R.layout.popview_grid_choice);
        // Resets the arrow however the window closes, including the confirm button below.
        conditionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTypeSelectIv.setImageResource(R.drawable.arrow_down_grey);
            }
        });

        View choiceView = conditionWindow.getContentView();

        CommonGridView choiceGridView = (CommonGridView) ButterKnife.findById(choiceView, R.id.popview_grid_choice_gv);
        TextView confirmTv = (TextView) ButterKnife.findById(choiceView, R.id.popview_grid_yes_tv);

        choiceGridView.setAdapter(
                new MultipleSelectedGridAdapter(this, MultipleSelectedGridAdapter
                        .ChoiceType.order_audit_type));

        confirmTv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the picked type to the filter and reloads from page one; if no
                // MultipleSelectEvent has arrived yet, selectedTypeCode is still null.
                choiceParams.setAuditType(selectedTypeCode);
                refreshList();
                mTypeSelectIv.setImageResource(R.drawable.arrow_down_grey);
                conditionWindow.dismiss();
            }
        }));
    }

    private void showAgreeConfirm() {
        // Showing a dialog on a finishing activity can fail, so nothing is shown then.
        if (isFinishing()) {
            return;
        }

        // Built once and reused; agreeAudit reads the row fields at click time, so the reused
        // dialog still acts on the latest tapped row.
        if (confirmDialog == null) {
            confirmDialog = new SCDialog(this);
            confirmDialog.withTitle("确认审批通过？");
            confirmDialog.withLeftButton("取消");
            confirmDialog.withRightButton("确认", new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    agreeAudit();
                    confirmDialog.dismiss();
                }
            });
        }

        confirmDialog.show();
    }

    private void initChoiceParams() {
        choiceParams = new AuditChoiceParams();
    }

    private void initApi() {
        // Once the API exists, the full-screen loading state is shown and page one is requested.
        auditApi = RetrofitFactory.getAuditInstance().create(AuditApi.class);
        mEmptyLayout.showLoading();
        loadOrderList();
    }

    private void loadOrderList() {
        loadingDialog.show();

        // Sends the filter fields, two fixed "pending" values, the page number and the adapter's
        // page size; pageIndex++ passes the current value and then advances it.
        auditApi.getAuditOrderList(choiceParams.getAuditType(), choiceParams.getShopCode(),
                choiceParams.getApplicantId(), choiceParams.getCreateDate(), "pending", "pending", pageIndex++, orderAdapter.getPageSize())
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object result) {
                        onOrdersLoaded((AuditOrder) result);
                    }

                    // Shared end of a successful load: hides the dialog and stops the
                    // pull-to-refresh spinner before the rows are drawn.
                    protected void onOrdersLoaded(AuditOrder result) {
                        loadingDialog.dismiss();
                        mRefreshLayout.setRefreshing(false);

                        renderOrders(result);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // Undoes the increment made when the request was sent, so a retry asks for
                        // the same page.
                        pageIndex--;

                        loadingDialog.dismiss();
                        mRefreshLayout.setRefreshing(false);
                        mEmptyLayout.showError();
                    }
                });
    }

    private void renderOrders(AuditOrder result) {
        if (null != result
                && null != result.getList()
                && result.getList().size() > 0) {
            mEmptyLayout.hide();
            // Example: refreshList sets pageIndex to 1, the request sends 1 and leaves 2, so 2
            // here means page one came back and the list is replaced; the next load sends 2,
            // leaves 3, and its rows are appended.
            if (pageIndex == 2) {
                orderAdapter.onRefreshSuccess(orderAdapter.setDataToMultiItem(result.getList()));
            } else {
                orderAdapter.onLoadMoreSucess(orderAdapter.setDataToMultiItem(result.getList()));
            }
        } else {
            // An empty first page shows the empty view, while an empty later page is handed to the
            // adapter as a finished load-more.
            if (pageIndex == 2) {
                mEmptyLayout.showCustomEmpty("暂无待我审批", R.drawable.carlib_empty_coopration);
            } else {
                orderAdapter.onLoadMoreSucess(result == null ? null : result.getList());
            }
            // Undoes the increment for a page with no rows, so the next load asks for that page
            // again.
            pageIndex--;
        }
    }

    private void agreeAudit() {
        loadingDialog.show();
        // PURCHASE and SALE send idRef parsed as a Long, DEFEAT sends the row's id string, and for
        // any other auditType no request is made.
        if (TextUtils.equals(auditType, "PURCHASE")) {
            operatePurchaseAudit(Long.valueOf(idRef), "agree", "");
        } else if (TextUtils.equals(auditType, "SALE")) {
            operateSaleAudit(Long.valueOf(idRef), "agree", "");
        } else if (TextUtils.equals(auditType, "DEFEAT")) {
            operateAudit(orderId, "agree", "");
        }
    }

    /**
     * Same routing as agreeAudit, with "disagree" and the reason typed in AuditReasonActivity.
     */
    private void rejectAudit(String rejectReason) {
        loadingDialog.show();
        if (TextUtils.equals(auditType, "PURCHASE")) {
            operatePurchaseAudit(Long.valueOf(idRef), "disagree", rejectReason);
        } else if (TextUtils.equals(auditType, "SALE")) {
            operateSaleAudit(Long.valueOf(idRef), "disagree", rejectReason);
        } else if (TextUtils.equals(auditType, "DEFEAT")) {
            operateAudit(orderId, "disagree", rejectReason);
        }
    }

    /**
     * operateAudit, operatePurchaseAudit and operateSaleAudit differ only in endpoint and id type.
     * Each one hides the dialog, then calls onAuditDone with type on success, or shows a toast and
     * leaves the list unchanged on failure.
     */
    private void operateAudit(String orderId, final String type, String refuseReason) {
        auditApi.operateAudit(orderId, type, refuseReason).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object result) {
                onOperateSuccess((String) result);
            }

            protected void onOperateSuccess(String result) {
                loadingDialog.dismiss();
                onAuditDone(type);
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                FCToast.toast(UnAuditedOrderListActivity.this, "操作失败，请重试或刷新列表", 1, 0);
            }
        });
    }

    private void operatePurchaseAudit(Long orderId, final String type, String refuseReason) {
        auditApi.operatePurchaseAudit(orderId, type, refuseReason).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object result) {
                onOperateSuccess((String) result);
            }

            protected void onOperateSuccess(String result) {
                loadingDialog.dismiss();
                onAuditDone(type);
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                FCToast.toast(UnAuditedOrderListActivity.this, "操作失败，请重试或刷新列表", 1, 0);
            }
        });
    }

    private void operateSaleAudit(Long orderId, final String type, String refuseReason) {
        auditApi.operateSaleAudit(orderId, type, refuseReason).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object result) {
                onOperateSuccess((String) result);
            }

            protected void onOperateSuccess(String result) {
                loadingDialog.dismiss();
                onAuditDone(type);
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                FCToast.toast(UnAuditedOrderListActivity.this, "操作失败，请重试或刷新列表", 1, 0);
            }
        });
    }

    private void onAuditDone(String type) {
        // Animates the handled row away, then reloads page one so the list matches the server.
        orderAdapter.notifyItemRemoved(selectedPosition);
        refreshList();
        // Any type other than "agree" is reported as a rejection.
        if (TextUtils.equals(type, "agree")) {
            FCToast.toast(this, "审批已同意", 1, 0);
        } else {
            FCToast.toast(this, "审批已拒绝", 1, 0);
        }
    }

    private void refreshList() {
        // Resetting to 1 makes renderOrders see pageIndex 2 and replace the list instead of
        // appending.
        pageIndex = 1;
        loadOrderList();
    }

    /**
     * Records the code chosen in the type grid; nothing reloads until the window's confirm button
     * is pressed.
     */
    public void onEvent(MultipleSelectEvent event) {
        selectedTypeCode = event.mCode;
    }

    @OnClick(R.id.choice_layout)
    void choice() {
        Intent intent = new Intent(this, ChoiceActivity.class);
        intent.putExtra(CHOICE_PARAMS, choiceParams);
        // The current filter goes out in the intent, and the edited one comes back under request
        // code 2.
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.type_select_layout)
    void selectType() {
        // Opens below the header only if not already open, and turns the arrow up until the window
        // is dismissed.
        if (!conditionWindow.isShowing()) {
            conditionWindow.showAsDropDown(mHeaderView);
            mTypeSelectIv.setImageResource(R.drawable.arrow_up_grey);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the reason screen, changes
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                String refuseReason = data.getStringExtra("refuseReason");
                rejectAudit(refuseReason);
                break;

            case REQUEST_CODE_SALE_ORDER_DETAIL:
                refreshList();
                break;

            case REQUEST_CODE_PURCHASE_ORDER_DETAIL:
                refreshList();
                break;
            case 2:
                // Replaces the whole filter with the one returned, then reloads.
                choiceParams = data.getParcelableExtra(CHOICE_PARAMS);
                refreshList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets other screens force a reload from page one by posting RefreshUnAuditEvent.
     */
    public void onEvent(RefreshUnAuditEvent unAuditEvent) {
        refreshList();
    }

    @Override
    protected void submit() {
        super.submit();
        startActivity(new Intent(this, AuditedOrderListActivity.class));
    }
}
