/*
 * Shows the purchase orders in a refreshable, paged list, with a drop-down filter panel, a brand
 * picker, a store picker and a keyword search that narrow it. Filter state is kept in two query
 * objects, one for offline orders and one for online orders. Every UI handler writes into them and
 * then calls loadOfflineOrders or loadOnlineOrders with clear=true to fetch page 1 again;
 * load-more passes clear=false to append the next page. The orderType field decides which query
 * and which loader each handler uses. Results from other screens come back through
 * onActivityResult request codes, router callbacks and EventBus events, and all of them end in the
 * same reload.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.GridAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.PurchaseOrderAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.AuditApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.CarStatusAndSelectEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrder;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderOfflineQuery;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderOnlineQuery;
import com.lanvitor.fengche.widget.picker.FCPickerUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.OrderDatePickerUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 采购中心列表
 */
public class PurchaseOrderListActivity extends FCBaseActivity implements DatePickerDialog.OnDateSelectedListener {
    /**
     * Value for orderType: each refresh, retry and load-more branch picks loadOfflineOrders with
     * offlineQuery when it holds this constant, and the adapter is told the same type so it can
     * render offline items.
     */
    public static final int PURCHASE_ORDER_TYPE_OFFLINE = 0;  //线下订单
    /**
     * Value for orderType: those branches use loadOnlineOrders with onlineQuery, and items open
     * their detail_url instead of the offline detail page.
     */
    public static final int PURCHASE_ORDER_TYPE_ONLINE = 1;   //线上订单
    private PurchaseOrderAdapter orderAdapter;
    /**
     * Created in initViews and shown only by first-page loads (clear=true). It is dismissed only
     * in the success branches of the loaders.
     */
    private FCLoadingDialog loadingDialog;

    /**
     * Starts as offline, so the first fetch in initData and every branch on this field go to the
     * offline loader unless the field holds the online constant.
     */
    private int orderType = PURCHASE_ORDER_TYPE_OFFLINE;

    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.ll_choice)
    LinearLayout mChoiceLayout;
    @BindView(R.id.tv_choice)
    TextView mChoiceTxt;
    @BindView(R.id.iv_choice_down)
    IconTextView mChoiceIconDown;
    @BindView(R.id.iv_choice_up)
    IconTextView mChoiceIconUp;
    @BindColor(R.color.base_fc_c21)
    int mColorBlackF3;
    /**
     * Orange used for the filter label once the filter popup has been opened or confirmed.
     */
    @BindColor(R.color.base_fc_c1)
    int mColorOrangeF1;
    @BindColor(R.color.base_fc_divider)
    int mColorGreyF6;
    @BindView(R.id.order_list_all_brand)
    LinearLayout mOrderListAllBrandLayout;
    @BindView(R.id.order_list_all_brand_txt)
    TextView mOrderListAllBrandTxt;
    @BindView(R.id.purchase_brands_down_icon)
    IconTextView mBrandIconDown;
    @BindView(R.id.list_interval)
    View mListInterval;
    @BindView(R.id.fragment_container)
    LinearLayout mFragmentContainer;
    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindView(R.id.vg_empty)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.srl_list)
    SwipeRefreshLayout mSrlList;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    // 选择弹框
    View popupContentView;
    PopupWindow choicePopup;
    LinearLayout appraiserLayout;
    TextView appraiserText;
    LinearLayout storeLayout;
    TextView storeText;
    LinearLayout approvalStatusLayout;
    CommonGridView approvalStatusGrid;
    LinearLayout orderStatusLayout;
    CommonGridView orderStatusGrid;
    // 采购时间
    LinearLayout purchaseTimeLayout;
    TextView purchaseCreateTimeText;
    TextView purchaseEndTimeText;
    LinearLayout purchaseTimeRangeLayout;
    // 创单时间
    TextView orderCreateTimeText;
    TextView orderEndTimeText;
    LinearLayout createTimeLayout;
    Button searchButton;

    /**
     * Holds the offline filter state. It is written by the popup, the brand result, the search
     * keyword and EventBus events, and read by loadOfflineOrders, which also advances its
     * pageIndex.
     */
    private PurchaseOrderOfflineQuery offlineQuery;
    /**
     * Holds the online filter state. It carries brand, series and model codes, not names, plus the
     * store chosen through request code 2.
     */
    private PurchaseOrderOnlineQuery onlineQuery;
    private OrderApiService orderApi;
    /**
     * Becomes true only when the audit query returns a non-null true. In every other case it stays
     * false and the approval-status row keeps whatever visibility the layout gives it.
     */
    private boolean auditEnabled;

    /**
     * Builds the API client and both query objects, wires the empty-view retry, asks whether audit
     * status applies to "PURCHASE", and starts the first offline load. onCreate runs it after
     * initViews because the callbacks here use orderAdapter, loadingDialog and
     * approvalStatusLayout, which initViews creates.
     */
    private void initData() {
        orderApi = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
        offlineQuery = new PurchaseOrderOfflineQuery();
        onlineQuery = new PurchaseOrderOnlineQuery();
        // Tapping the empty or error view retries page 1 with the current filters of whichever
        // order type is active.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                    loadOfflineOrders(offlineQuery, true);
                } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                    loadOnlineOrders(onlineQuery, true);
                }

            }
        });
        //是否展示审核状态
        OrderRetrofitFactory.getAuditInstance().create(AuditApi.class).queryAuditStatusByResource("PURCHASE").
                enqueue(new retrofit2.Callback<StandRespS<Boolean>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Boolean>> call, Response<StandRespS<Boolean>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null) {
                            // The null check comes first because getData() returns a Boolean, and
                            // unboxing null in the && test would throw.
                            if (null != response.body().getData() && response.body().getData()) {
                                auditEnabled = true;
                                approvalStatusLayout.setVisibility(View.VISIBLE);
                                orderAdapter.setAudit(true);
                            }
                        } else {
                            // A parsed server error is only shown as a toast, and nothing else
                            // changes. A transport failure in onFailure does nothing, so audit
                            // stays disabled.
                            BasicToast.toast(error.serveErrorMsg);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Boolean>> call, Throwable t) {

                    }
                });
        // First page of offline orders; clear=true resets pageIndex to 1 and shows the loading
        // dialog.
        loadOfflineOrders(offlineQuery, true);
    }

    /**
     * Opens the city and shop chooser with request code 2. onActivityResult case 2 reads STORE_ID
     * into onlineQuery.buyerId, shows STORE_NAME, and reloads the online list straight away,
     * without waiting for the popup's confirm button.
     */
    private void openStoreSelect() {
        Intent toStore = new Intent(this, CarLibCityAndShopsActivity.class);
        toStore.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
        startActivityForResult(toStore, 2);
    }

    /**
     * The picker is seeded with the current offlineQuery.appraiser. On a pick, optionModel goes
     * into the query and optionCode is what the popup text shows. Nothing reloads until the
     * popup's confirm button is pressed.
     */
    private void showAppraiserPicker() {
        FCPickerUtils.pickAppraiser(this, new PickerModel(offlineQuery.appraiser, ""),
                new FCOptionPicker.OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(String optionModel, String optionCode) {
                        offlineQuery.appraiser = optionModel;
                        appraiserText.setText(optionCode);
                    }
                });
    }

    //点击筛选，弹出筛选条件窗口
    @OnClick(R.id.ll_choice)
    void showChoiceView() {
        // choicePopup is built in initViews, and this guard only skips the call if that has not
        // happened yet. The popup drops down under the header and the arrow flips to point up.
        if (null != choicePopup) {
            choicePopup.showAsDropDown(mLlHeader);
            mChoiceTxt.setTextColor(mColorOrangeF1);
            mChoiceIconDown.setVisibility(View.GONE);
            mChoiceIconUp.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.order_list_all_brand)
    void go2ChooseCarBrand() {
        Intent intent = new Intent(this, CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
        startActivityForResult(intent, 3);
    }

    private void initViews() {
        datePickerUtils = new OrderDatePickerUtils(this);
        loadingDialog = new FCLoadingDialog(this);
        // Taken from the toolbar; it can be null, which is why applySearchKeyword checks it before
        // setting text.
        searchButton = ButterKnife.findById(mToolbar, R.id.base_toolbar_search_title);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        List<PurchaseOrder.ItemsBean> orderList = new ArrayList<>();
        orderAdapter = new PurchaseOrderAdapter(orderList);
        mRvList.setAdapter(orderAdapter);
        mRvList.setHasFixedSize(true);

        mRvList.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                // The tapped position is stored in selectedItemIndex before the detail screen
                // opens. The id or URL is read from the adapter's current data at that same
                // position.
                selectedItemIndex = position;
                if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                    // When the offline detail screen reports back through the router callback, the
                    // offline list reloads from page 1 so changes made there show up.
                    FcOrderRouterUtil.toOrderOfflineDetail(
                            PurchaseOrderListActivity.this,
                            orderAdapter.getData().get(position).getPurchaseId(),
                            new com.lanvitor.android.router.core.Callback() {
                                @Override
                                public void onResult(Map result) {
                                    loadOfflineOrders(offlineQuery, true);
                                }
                            });
                } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                    FcOrderRouterUtil.openRawNativeProtocol(
                            PurchaseOrderListActivity.this,
                            orderAdapter.getData().get(position).getDetail_url());
                }

            }
        });
        mSrlList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; progress for the reload is shown by
                // loadingDialog, because clear=true shows it.
                mSrlList.setRefreshing(false);
                if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                    loadOfflineOrders(offlineQuery, true);
                } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                    loadOnlineOrders(onlineQuery, true);
                }
            }
        });
        // Load-more passes clear=false: pageIndex is not reset, the loading dialog is not shown,
        // and the adapter appends the response instead of replacing its data.
        orderAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                    loadOfflineOrders(offlineQuery, false);
                } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                    loadOnlineOrders(onlineQuery, false);
                }
            }
        });

        // ConditionWindow is assigned to a PopupWindow field, so it is a PopupWindow subclass; its
        // content view holds every filter control found below.
        choicePopup = new ConditionWindow(this, R.layout.ordermodule_popview_purchase_order_choice);
        popupContentView = choicePopup.getContentView();
        appraiserLayout = (LinearLayout) popupContentView.findViewById(R.id.purchase_order_ll_appraiser);
        appraiserText = (TextView) popupContentView.findViewById(R.id.purchase_order_tv_appraiser);
        // Clicks are wrapped by Zeus.newEventDelegate before they reach the listener. This pattern
        // is used for every popup control here.
        appraiserLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAppraiserPicker();
            }
        }));
        storeLayout = (LinearLayout) popupContentView.findViewById(R.id.purchase_order_ll_store);
        storeText = (TextView) popupContentView.findViewById(R.id.purchase_order_tv_store);
        storeLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreSelect();
            }
        }));
        approvalStatusLayout = (LinearLayout) popupContentView.findViewById(R.id.purchase_order_ll_approval_status);
        approvalStatusGrid = ButterKnife.findById(popupContentView, R.id.purchase_order_gv_approval_status);
        GridAdapter approvaStatusAdapter = new GridAdapter(this, GridAdapter.ChoiceType.purchase_audit_status);
        approvaStatusAdapter.setCurCode("");
        // Selections in these grids reach this activity as CarStatusAndSelectEvent, handled in
        // onEvent, which fills offlineQuery.auditStatus or offlineQuery.status.
        approvalStatusGrid.setAdapter(approvaStatusAdapter);

        orderStatusLayout = (LinearLayout) popupContentView.findViewById(R.id.purchase_order_ll_order_status);
        orderStatusGrid = ButterKnife.findById(popupContentView, R.id.purchase_order_gv_order_status);
        GridAdapter orderStatusAdapter = new GridAdapter(this, GridAdapter.ChoiceType.purchase_order_status);
        orderStatusAdapter.setCurCode("");
        orderStatusGrid.setAdapter(orderStatusAdapter);

        purchaseTimeLayout = (LinearLayout) popupContentView.findViewById(R.id.purchase_order_ll_purchase_time);
        purchaseCreateTimeText = ButterKnife.findById(popupContentView, R.id.purchase_order_tv_purchase_create_time);
        purchaseEndTimeText = ButterKnife.findById(popupContentView, R.id.purchase_order_tv_purchase_end_time);
        purchaseTimeRangeLayout = ButterKnife.findById(popupContentView, R.id.ll_purchase_time);
        // The activity itself is the listener, so a click on this row goes to onClick, which sets
        // datePickTarget to 0 before opening the range picker.
        purchaseTimeRangeLayout.setOnClickListener(Zeus.newEventDelegate(this));

        ButterKnife.findById(popupContentView, R.id.purchase_order_tv_purchase_reset_time).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Purchase-time reset clears only offlineQuery, because onlineQuery has no
                // purchase-time fields. The list is not reloaded until confirm.
                offlineQuery.startTime = "";
                offlineQuery.endTime = "";
                purchaseCreateTimeText.setText("");
                purchaseEndTimeText.setText("");
            }
        }));

        orderCreateTimeText = ButterKnife.findById(popupContentView, R.id.purchase_order_tv_order_create_time);
        orderEndTimeText = ButterKnife.findById(popupContentView, R.id.purchase_order_tv_order_end_time);
        createTimeLayout = ButterKnife.findById(popupContentView, R.id.ll_create_time);
        // Routed to onClick, which sets datePickTarget to 1 for the order-creation range.
        createTimeLayout.setOnClickListener(Zeus.newEventDelegate(this));

        ButterKnife.findById(popupContentView, R.id.purchase_order_tv_order_reset_time).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creation-time reset clears both queries, because onSelectCompleted target 1
                // writes this range into both of them.
                offlineQuery.createTimeStart = "";
                onlineQuery.dateCreateBegin = "";
                offlineQuery.createTimeEnd = "";
                onlineQuery.dateCreateEnd = "";
                orderCreateTimeText.setText("");
                orderEndTimeText.setText("");
            }
        }));

        // Confirm closes the popup and reloads page 1 with the filters collected so far; the
        // dismiss listener below also restores the arrow.
        ButterKnife.findById(popupContentView, R.id.yes).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChoiceIconDown.setVisibility(View.VISIBLE);
                mChoiceIconUp.setVisibility(View.GONE);
                // The label keeps the orange colour after confirm. Only the arrow is restored,
                // both here and in the dismiss listener.
                mChoiceTxt.setTextColor(mColorOrangeF1);
                choicePopup.dismiss();
                if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                    //  接口查询数据
                    loadOfflineOrders(offlineQuery, true);
                } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                    loadOnlineOrders(onlineQuery, true);
                }
            }
        }));

        //弹框消失时，箭头恢复为向下状态
        choicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mChoiceIconDown.setVisibility(View.VISIBLE);
                mChoiceIconUp.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Cancelling the date picker changes nothing, so the previous range stays in the query and the
     * popup text.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_purchase_time) {
            //选择采购时间
            datePickTarget = 0;
            showDatePicker(purchaseCreateTimeText, purchaseEndTimeText);
        } else if (v.getId() == R.id.ll_create_time) {
            //选择创单时间
            datePickTarget = 1;
            showDatePicker(orderCreateTimeText, orderEndTimeText);
        }
    }

    /**
     * Clears the stored picker result so values from an earlier selection cannot leak into the
     * next formatStartDate or formatEndDate call.
     */
    private void resetDates() {
        startYear = 0;
        startMonth = 0;
        startDay = 0;
        endYear = 0;
        endMonth = 0;
        endDay = 0;
    }

    /**
     * The current popup texts are passed as the picker's initial range. Both are empty strings
     * after a reset.
     */
    private void showDatePicker(TextView startTimeText, TextView endTimeText) {
        resetDates();
        datePickerUtils.showDatePicker(
                startTimeText.getText().toString(),
                endTimeText.getText().toString()
        );
    }

    /**
     * Last range reported by the picker. Month and day are formatted as given, with no offset
     * added.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;

    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;

        String start = formatStartDate();
        String end = formatEndDate();
        // Target 0 fills the offline purchase-time fields. Target 1 fills the creation range in
        // both queries. The initial -1 matches no case, so nothing is written.
        switch (datePickTarget) {
            case 0:
                offlineQuery.startTime = start;
                purchaseCreateTimeText.setText(start);
                offlineQuery.endTime = end;
                purchaseEndTimeText.setText(end);
                break;
            case 1:
                offlineQuery.createTimeStart = start;
                onlineQuery.dateCreateBegin = start;
                orderCreateTimeText.setText(start);
                offlineQuery.createTimeEnd = end;
                onlineQuery.dateCreateEnd = end;
                orderEndTimeText.setText(end);
                break;
        }
    }

    /**
     * Set only by onClick before the picker opens. It holds 0 for the purchase-time range and 1
     * for the creation-time range.
     */
    private int datePickTarget = -1;

    @NonNull
    private String formatStartDate() {
        // Month and day are zero-padded to two digits; for example, month 3 and day 15 become
        // "-03-15", while month 11 stays "11". The year is not padded.
        return startYear + "-" + (startMonth < 10 ? "0" + startMonth : startMonth) + "-" + (startDay < 10 ? "0" + startDay : startDay);
    }

    @NonNull
    private String formatEndDate() {
        return endYear + "-" + (endMonth < 10 ? "0" + endMonth : endMonth) + "-" + (endDay < 10 ? "0" + endDay : endDay);
    }

    private OrderDatePickerUtils datePickerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.ordermodule_activity_purchase_order_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onStart() {
        //清除上一次删除了的订单id
        clearDeleteOrderCache();
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Paired with the register in onStart, so events arriving while the activity is stopped
        // are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void search() {
        super.search();
        FcOrderRouterUtil.toPurchaseOrderListSearch(this, new com.lanvitor.android.router.core.Callback() {
            @Override
            public void onResult(Map result) {
                applySearchKeyword((String) result.get("query"));
            }
        });
    }

    /**
     * 清除缓存中被删除的订单id
     */
    private void clearDeleteOrderCache() {
        // The key is removed only when it holds a non-empty value; the "" default makes a missing
        // key count as empty.
        if (!TextUtils.isEmpty(CacheDataUtil.getMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID", ""))) {
            CacheDataUtil.removeMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID");
        }
    }

    /**
     * mType says which grid produced the event, and mCode becomes the matching offline filter.
     * Only offlineQuery is updated, and no reload happens until confirm.
     */
    public void onEvent(CarStatusAndSelectEvent event) {
        switch (event.mType) {
            case purchase_audit_status:
                offlineQuery.auditStatus = event.mCode;
                break;
            case purchase_order_status:
                offlineQuery.status = event.mCode;
                break;
        }
    }

    int selectedItemIndex;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    //选择门店
                    String storeId = data.getStringExtra("STORE_ID");
                    onlineQuery.buyerId = storeId;
                    String storeName = data.getStringExtra("STORE_NAME");
                    storeText.setText(storeName);
                    loadOnlineOrders(onlineQuery, true);
                    break;
                case 1:
                    //搜索
                    String keyWord = data.getStringExtra("query");
                    applySearchKeyword(keyWord);
                    break;
                case 3:
                    //选择品牌
                    Bundle extras = data.getExtras();
                    // The brand, series and model levels are read in turn. offlineQuery.brand ends
                    // up holding the most specific real name, while onlineQuery keeps a separate
                    // code for each level.
                    SelectEvent mBrandEvent = extras.getParcelable("car_type");
                    if (mBrandEvent != null) {
                        mOrderListAllBrandTxt.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
                        if (null != mBrandEvent.getBrand()) {
                            // An empty name or the "no brand limit" option clears the offline
                            // brand and greys the label. Otherwise the brand name becomes the
                            // offline filter.
                            if (TextUtils.isEmpty(mBrandEvent.getBrand().getName())
                                    || TextUtils.equals(mBrandEvent.getBrand().getName(), "不限品牌")) {
                                offlineQuery.brand = "";
                                mOrderListAllBrandTxt.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
                            } else {
                                offlineQuery.brand = mBrandEvent.getBrand().getName();
                            }
                            // The online brand code is copied even when the name means no limit.
                            onlineQuery.brand = mBrandEvent.getBrand().getCode();
                        } else {
                            offlineQuery.brand = "";
                            mOrderListAllBrandTxt.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
                            onlineQuery.brand = "";
                            onlineQuery.series = "";
                            onlineQuery.model = "";
                        }
                        // A real series name replaces the brand name in the offline filter. The
                        // no-limit series option keeps the brand name as it was.
                        if (null != mBrandEvent.getSeries()) {
                            if (TextUtils.isEmpty(mBrandEvent.getSeries().getName())
                                    || TextUtils.equals(mBrandEvent.getSeries().getName(), "不限车系")) {
                                // 不限车系时保留品牌筛选
                            } else {
                                offlineQuery.brand = mBrandEvent.getSeries().getName();
                            }
                            onlineQuery.series = mBrandEvent.getSeries().getCode();
                        } else {
                            onlineQuery.series = "";
                            onlineQuery.model = "";
                        }
                        if (null != mBrandEvent.getModel()) {
                            if (TextUtils.isEmpty(mBrandEvent.getModel().getName())
                                    || TextUtils.equals(mBrandEvent.getModel().getName(), "不限车型")) {
                                // 不限车型时保留上一级筛选
                            } else {
                                // A real model name overrides the series or brand name in the
                                // single offline brand field.
                                offlineQuery.brand = mBrandEvent.getModel().getName();
                            }
                            onlineQuery.model = mBrandEvent.getModel().getCode();
                        } else {
                            onlineQuery.model = "";
                        }
                    }

                    if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                        //  接口查询数据
                        loadOfflineOrders(offlineQuery, true);
                    } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                        loadOnlineOrders(onlineQuery, true);
                    }
                    break;
                // Request codes 5 and 6 only reload page 1 for the active order type; they read
                // nothing from data.
                case 5:
                    if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                        //  接口查询数据
                        loadOfflineOrders(offlineQuery, true);
                    } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                        loadOnlineOrders(onlineQuery, true);
                    }
                    break;
                case 6:
                    if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
                        //  接口查询数据
                        loadOfflineOrders(offlineQuery, true);
                    } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
                        loadOnlineOrders(onlineQuery, true);
                    }
                    break;
                // Request code 7 always reloads offline orders and code 8 always reloads online
                // orders, whatever orderType holds.
                case 7:
                    loadOfflineOrders(offlineQuery, true);
                    break;
                case 8:
                    loadOnlineOrders(onlineQuery, true);
                    break;
            }
        }
    }

    /**
     * An empty keyword clears offlineQuery.sea and resets the button text to the default search
     * label. A non-empty one is shown on the button and written to both queries. Either way, page
     * 1 of the active type reloads.
     */
    private void applySearchKeyword(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            offlineQuery.sea = "";
            if (null != searchButton) {
                searchButton.setText("搜索");
            }
        } else {
            if (null != searchButton) {
                searchButton.setText(keyWord);
            }
            offlineQuery.sea = keyWord;
            onlineQuery.keyWord = keyWord;
        }
        if (orderType == PURCHASE_ORDER_TYPE_OFFLINE) {
            loadOfflineOrders(offlineQuery, true);
        } else if (orderType == PURCHASE_ORDER_TYPE_ONLINE) {
            loadOnlineOrders(onlineQuery, true);
        }
    }

    /**
     * Fetches one page of online purchase orders. With clear=true it restarts at page 1, shows the
     * loading dialog and replaces the adapter's data; with clear=false it appends the next page.
     */
    private void loadOnlineOrders(PurchaseOrderOnlineQuery query, final boolean clear) {
        if (clear) {
            query.pageIndex = 1;
            loadingDialog.show();
        }
        // role and businessTypes are fixed values written into the query on every call, so
        // whatever a caller set in them is replaced.
        query.role = "purchase";
        query.businessTypes = "straight_pay_order";
        orderApi.getOnlinePurchaseOrderList(
                query.role,
                query.keyWord,
                query.buyerId,
                query.salerId,
                query.sellerId,
                query.evaluatorId,
                query.businessTypes,
                query.specBizStatus,
                query.brand,
                query.series,
                query.model,
                query.saleType,
                query.tradingModel,
                query.dateCreateBegin,
                query.dateCreateEnd,
                query.dateReservedBegin,
                query.dateReservedEnd,
                query.datesSelledBegin,
                query.dateSelledEnd,
                query.auditStatus,
                query.pageIndex++,
                query.pageSize)
                .enqueue(new retrofit2.Callback<StandRespS<PurchaseOrder>>() {
                    @Override
                    public void onResponse(Call<StandRespS<PurchaseOrder>> call, Response<StandRespS<PurchaseOrder>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        if (null == error) {
                            if (clear) {
                                loadingDialog.dismiss();
                                // A null item list shows the empty view and a zero-count tip, then
                                // returns before the adapter is touched, so the previous rows stay
                                // in the adapter.
                                List<PurchaseOrder.ItemsBean> items = response.body().getData().getItems();
                                if (null == items) {
                                    if (null != mEmptyLayout)
                                        mEmptyLayout.showEmpty();
                                    showTotalCountTip("共0条筛选结果");
                                    return;
                                }
                                orderAdapter.setOrderType(PURCHASE_ORDER_TYPE_ONLINE);
                                orderAdapter.onRefreshSuccess(items);
                                showTotalCountTip("共" + response.body().getData().getTotal_count() + "条筛选结果");
                                // An empty but non-null list has already replaced the adapter data
                                // above; the empty view is then drawn over it.
                                if (items.size() == 0) {
                                    if (null != mEmptyLayout)
                                        mEmptyLayout.showEmpty();
                                } else {
                                    mEmptyLayout.hide();
                                }
                            } else {
                                orderAdapter.setOrderType(PURCHASE_ORDER_TYPE_ONLINE);
                                // Load-more passes the items straight to the adapter, with no null
                                // or empty check here.
                                orderAdapter.onLoadMoreSucess(response.body().getData().getItems());
                            }
                        } else {
                            // Server errors and transport failures both show the error view, whose
                            // click retries page 1, and open the router's "errorHandler" page with
                            // parameters built from the error.
                            if (null != mEmptyLayout) {
                                mEmptyLayout.showError();
                                Router.start(
                                        PurchaseOrderListActivity.this,
                                        RouteIntent.createWithParams(
                                                "errorHandler",
                                                "open",
                                                ResponseError.makeRouterParam(error))
                                );
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<PurchaseOrder>> call, Throwable t) {
                        if (null != mEmptyLayout) {
                            mEmptyLayout.showError();
                            Router.start(
                                    PurchaseOrderListActivity.this,
                                    RouteIntent.createWithParams(
                                            "errorHandler",
                                            "open",
                                            ResponseError.makeRouterParam(
                                                    ResponseError.error_2(t)))
                            );
                        }
                    }
                });

    }

    /**
     * Same flow as loadOnlineOrders, but for offline orders. Null items still reach
     * onRefreshSuccess before the empty view is shown, and the total count comes from
     * getTotalNumber.
     */
    private void loadOfflineOrders(PurchaseOrderOfflineQuery query, final boolean clear) {
        if (clear) {
            query.pageIndex = 1;
            loadingDialog.show();
        }
        orderApi.getOfflinePurchaseOrderList(
                query.shopCode,
                query.status,
                query.appraiser,
                query.brand,
                query.sea,
                query.startTime,
                query.endTime,
                query.auditStatus,
                query.createTimeStart,
                query.createTimeEnd,
                query.pageIndex++,
                query.pageSize)
                .enqueue(new retrofit2.Callback<StandRespS<PurchaseOrder>>() {
                    @Override
                    public void onResponse(Call<StandRespS<PurchaseOrder>> call, Response<StandRespS<PurchaseOrder>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        if (null == error) {
                            if (clear) {
                                loadingDialog.dismiss();
                                List<PurchaseOrder.ItemsBean> items = response.body().getData().getItems();
                                orderAdapter.setOrderType(PURCHASE_ORDER_TYPE_OFFLINE);
                                orderAdapter.onRefreshSuccess(items);
                                showTotalCountTip("共" + response.body().getData().getTotalNumber() + "条筛选结果");
                                if (null == items || items.size() == 0) {
                                    if (null != mEmptyLayout)
                                        mEmptyLayout.showEmpty();
                                } else {
                                    mEmptyLayout.hide();
                                }
                            } else {
                                orderAdapter.setOrderType(PURCHASE_ORDER_TYPE_OFFLINE);
                                orderAdapter.onLoadMoreSucess(response.body().getData().getItems());
                            }
                        } else {
                            if (null != mEmptyLayout) {
                                mEmptyLayout.showError();
                                Router.start(
                                        PurchaseOrderListActivity.this,
                                        RouteIntent.createWithParams(
                                                "errorHandler",
                                                "open",
                                                ResponseError.makeRouterParam(error))
                                );
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<PurchaseOrder>> call, Throwable t) {
                        if (null != mEmptyLayout) {
                            mEmptyLayout.showError();
                            Router.start(
                                    PurchaseOrderListActivity.this,
                                    RouteIntent.createWithParams(
                                            "errorHandler",
                                            "open",
                                            ResponseError.makeRouterParam(
                                                    ResponseError.error_2(t)))
                            );
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the Android back key; pressing it sets RESULT_OK with an empty Intent
        // before the default handling closes the activity.
        if (keyCode == 4) {
            setResult(RESULT_OK, new Intent());
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 展示数量
     */
    private void showTotalCountTip(String string) {
        mTvTotalCount.setVisibility(View.VISIBLE);
        mTvTotalCount.setText(string);
        mTvTotalCount.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvTotalCount.setVisibility(View.GONE);
            }
        }, 1500);
    }
}
