/*
 * Shows one paged order list for a store or a customer, and lets the user narrow it with a seller
 * popup, a brand picker and a condition popup. onCreate reads the launch intent and picks an
 * OrderType, and applyOrderType then sets the title, the header and the default store. All filters
 * live in the shared mSearchEntity. The condition popup edits only its temp fields, and
 * applyChoiceFilter copies them into the applied fields and reloads. Grid and calendar choices
 * come back through EventBus onEvent methods, and other screens return through onActivityResult;
 * both write to the same entity. loadOrderList turns the entity into a paged request and hands the
 * result to OrderListFragment, which is also where the OrderListListener callbacks come from.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CustomerTitleBelongAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.api.globalsearch.GlobalSearchApiService;
import com.lanvitor.fengche.api.order.OrderDefaultApi;
import com.lanvitor.fengche.common.OrderType;
import com.lanvitor.fengche.event.CustomerEvent;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.findcar.TimeRefreshEvent;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.model.customer.order.CustomerInfo;
import com.lanvitor.fengche.model.customer.order.OrderSaler;
import com.lanvitor.fengche.model.customer.order.OrderSearchEntity;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.model.workbench.OrderStateMsg;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.widget.CalendarDialog;
import com.lanvitor.fengche.widget.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.widget.window.ConditionWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 三个订单列表 全部 我的 客户  的普通列表展示
 */
public class OrderListActivity extends BaseActivity implements OrderListFragment.OrderListListener {

    /**
     * Result code that makes onActivityResult reload the list from page one; the request that uses
     * it is not started in this class.
     */
    public static final int GO_ORDER_INFO = 12;
    /**
     * Request code for the store picker opened by openBelongStoreSelect; its result goes to
     * handleStoreResult.
     */
    public static final int REQ_CODE_PICK_BELONG_STORE = 0xfe;

    /**
     * Runs the delayed task that hides the result count; onDestroy clears its pending callbacks.
     */
    private Handler mHandler = new Handler();
    private OrderType mOrderType;
    /**
     * Last page requested. showLoadingState sets it to 0 and loadOrderList pre-increments it, so a
     * reset is always followed by a request for page 1.
     */
    private int mPageIndex = 0;
    /**
     * Holds both the applied filters sent with each request and the temp copies that the condition
     * popup edits before confirmation.
     */
    private OrderSearchEntity mSearchEntity = new OrderSearchEntity();
    private GlobalSearchApiService mGlobalSearchService;
    private OrderDefaultApi mOrderDefaultApi;
    /**
     * Set once a seller row is chosen, even the default row; the saler popup's dismiss listener
     * uses it to keep the header orange.
     */
    private boolean mSalerSelected;
    /**
     * Stays empty unless the list was opened with isFromCustomerInfo, in which case the customer's
     * user id restricts the search.
     */
    private String mSelectedUserId = "";
    /**
     * Customer passed to the order-creation screen; it is filled from the intent for
     * Customer_Had_Created and replaced by the result of request 11.
     */
    private CustomerInfo mCustomerInfo;
    private CustomerTitleBelongAdapter mSalerAdapter;
    private boolean mResultPending = false;      // 返回时是否通知上一界面刷新列表

    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.header_parent) LinearLayout mHeaderParent;                           // 头部布局
    @BindView(R.id.fragment_container_order_list) LinearLayout mFragmentContainer;      // 列表布局

    // 全部条件头部
    @BindView(R.id.order_list_all_customer_layout) LinearLayout mAllCustomerLayout;
    @BindView(R.id.order_list_all_customer_txt) TextView mAllCustomerTxt;
    @BindView(R.id.order_list_all_customer_icon_down) IconTextView mAllCustomerIconDown;
    @BindView(R.id.order_list_all_customer_icon_up) IconTextView mAllCustomerIconUp;

    @BindView(R.id.order_list_all_brand_layout) LinearLayout mOrderListAllBrandLayout;
    @BindView(R.id.order_list_all_brand_txt) TextView mOrderListAllBrandTxt;
    @BindView(R.id.order_list_all_brand_icon_down) IconTextView mBrandIconDown;

    @BindView(R.id.order_list_choice_layout) LinearLayout mChoiceLayout;
    @BindView(R.id.order_list_choice_txt) TextView mChoiceTxt;
    @BindView(R.id.order_list_choice_icon_down) IconTextView mChoiceIconDown;
    @BindView(R.id.order_list_choice_icon_up) IconTextView mChoiceIconUp;

    @BindColor(R.color.base_fc_c3) int mColorBlackF3;
    @BindColor(R.color.base_fc_c6) int mColorGreyF6;
    @BindColor(R.color.base_fc_c1) int mColorOrangeF1;

    @BindView(R.id.order_list_interval) View mListInterval;
    @BindView(R.id.order_list_item_num_txt) TextView mItemNumTxt;

    // 客户一览条件筛选条件
    private PopupWindow mChoicePopup;
    private PopupWindow mSalerPopup;                 // 客户一览的 销售经理
    private GridAdapter mOrderTypeAdapter;           // 订单种类
    private GridAdapter mSalesTypeAdapter;           // 销售类型
    private GridAdapter mPayTypeAdapter;             // 付款方式
    private TextView mOrderStateTxt;                 // 订单状态表示
    private TextView mSaleStartTxt;                  // 销售开始时间显示
    private TextView mSaleEndTxt;                    // 销售结束时间显示
    private TextView mBookStartTxt;                  // 预订开始时间显示
    private TextView mBookEndTxt;                    // 预订结束时间显示
    private TextView mCreateStartTxt;                // 订单创建开始时间显示
    private TextView mCreateEndTxt;                  // 订单创建结束时间显示

    /**
     * Once set it is never cleared here, so after the first confirm the choice arrow stays orange
     * on every later dismiss.
     */
    private boolean mChoiceConfirmed;               // 点击了确认键

    @BindView(R.id.btn_yes_layout) LinearLayout btnYesLayout;

    private CalendarDialog mSaleStartDialog;       // 销售开始时间选择器
    private CalendarDialog mSaleEndDialog;         // 销售结束时间选择器
    private CalendarDialog mBookStartDialog;       // 预订开始时间选择器
    private CalendarDialog mBookEndDialog;         // 预订结束时间选择器
    private CalendarDialog mSaleCreateStartDialog; // 订单创建开始时间选择
    private CalendarDialog mSaleCreateEndDialog;   // 订单创建结束时间选择

    /**
     * Receives the pages that loadOrderList fetches and shows the swipe-refresh and load-more
     * state; it must exist before any list call, which initFragment ensures.
     */
    OrderListFragment mOrderListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // Runs before the popup is built, so initChoicePopup starts with ALL_TYPE and hides the
        // type-specific sections.
        initSearchParams();

        setContentView(R.layout.activity_order_list);
        // Views must be bound before applyOrderType and initChoicePopup touch the header fields.
        ButterKnife.bind(this);

        mGlobalSearchService = RetrofitFactory.getOrderInstance().create(GlobalSearchApiService.class);
        mOrderDefaultApi = RetrofitFactory.getDefault().create(OrderDefaultApi.class);

        // The order type must be known before applyOrderType switches on it.
        parseIntent(getIntent());
        applyOrderType(mOrderType);
        initChoicePopup();
        mEmptyLayout.showLoading();
        // After a restore the fragment manager already holds the fragment, so it is looked up by
        // tag instead of being added a second time.
        initFragment(savedInstanceState);
        initEmptyLayout();
        // With false this only resets mPageIndex to 0, so the first loadOrderList asks for page 1
        // while the layout already shows loading.
        showLoadingState(false);
    }

    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mOrderListFragment = new OrderListFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_order_list, mOrderListFragment, "OrderListFragment")
                    .commit();
        } else {
            // Uses the same tag as the replace above; a rename must change both places.
            mOrderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("OrderListFragment");
        }
    }

    /**
     * Extras are read from getIntent(); the argument is only checked for null.
     */
    private void parseIntent(Intent data) {
        if (data != null) {
            if (getIntent().getBooleanExtra("isFromCustomerInfo", false)) {
                mSelectedUserId = getIntent().getStringExtra("user_id");
                mSearchEntity.setStoreId(getIntent().getStringExtra("store_id"));
            }

            // The default of -1 is used when the launcher passes no order_type.
            mOrderType = OrderType.valueOf(getIntent().getIntExtra("order_type", -1));
        }
    }

    /**
     * ALL_TYPE is the applied business type at start and is also the value that
     * updateConditionVisibility treats as the all case.
     */
    private void initSearchParams() {
        mSearchEntity.setBusinessTypes(OrderSearchEntity.ALL_TYPE);
    }

    private void initTitle() {
        enableNormalTitle();
    }

    /**
     * A tap on the error or empty layout restarts at page 1: the page index is reset, then the
     * first page is requested.
     */
    private void initEmptyLayout() {
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showLoadingState(false);
                loadOrderList();
            }
        });
    }

    /**
     * Sets the store, the title and the visible header parts for each list kind. Only All builds
     * the seller popup and loads sellers, so mSalerPopup and mSalerAdapter stay null for every
     * other type.
     */
    private void applyOrderType(OrderType type) {
        switch (type) {
            case All:
                // The last store picked in handleStoreResult is kept in memory data and wins over
                // the login store, so a new list opens on that store; this replaces any store id
                // taken from the intent.
                mSearchEntity.setStoreId(FengCheAppLike.getMemoryData("order_store_id", FengCheAppLike.getLoginInfo().getStore()));
                mTitle.setText(FengCheAppLike.getMemoryData("order_store_name", FengCheAppLike.getLoginInfo().getStoreName()));
                mItemNumTxt.setVisibility(View.VISIBLE);

                // Only holders of this permission get the arrow and a clickable title that opens
                // the store picker.
                if (FengCheAppLike.hasPermission("ORDER-FINANCE-GROUP")) {
                    mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baselib_title_arrow_down_orange_icon, 0);
                    mTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openBelongStoreSelect();
                        }
                    });
                } else {
                    mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                setHeaderVisible(true);
                setAllCustomerVisible(true);
                initSalerPopup();
                loadSalerList();
                break;
            case My:
                mSearchEntity.setStoreId(FengCheAppLike.getMemoryData("order_store_id", FengCheAppLike.getLoginInfo().getStore()));
                mTitle.setText(FengCheAppLike.getMemoryData("order_store_name", FengCheAppLike.getLoginInfo().getStoreName()));

                if (FengCheAppLike.hasPermission("ORDER-FINANCE-GROUP")) {
                    mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baselib_title_arrow_down_orange_icon, 0);
                    mTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openBelongStoreSelect();
                        }
                    });
                } else {
                    // Without the permission the store name set above is replaced by this fixed
                    // title.
                    mTitle.setText("我的销售订单");
                    mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                setHeaderVisible(true);
                setAllCustomerVisible(false);
                mItemNumTxt.setVisibility(View.VISIBLE);
                break;
            // Customer lists hide the whole filter header, so only the intent's user id and store
            // id narrow the search.
            case Customer_Sales_List:
                mTitle.setText("销售订单");
                setHeaderVisible(false);
                mItemNumTxt.setVisibility(View.GONE);
                break;
            case Customer_Had_Created:
                mTitle.setText("已有订单");
                setHeaderVisible(false);
                mItemNumTxt.setVisibility(View.GONE);

                // The create-order button at the bottom shows only with the booking permission.
                btnYesLayout.setVisibility(
                        FengCheAppLike.hasPermission("ORDER-BOOKING") ? View.VISIBLE : View.GONE);
                // Kept so that createNewOrder can pass this customer on to the car selection
                // screen.
                mCustomerInfo = (CustomerInfo) getIntent().getParcelableExtra("user_info");
                break;
        }
    }

    private void setHeaderVisible(boolean visible) {
        if (visible) {
            mHeaderParent.setVisibility(View.VISIBLE);
        } else {
            mHeaderParent.setVisibility(View.GONE);
        }
    }

    private void setAllCustomerVisible(boolean visible) {
        if (visible) {
            mAllCustomerLayout.setVisibility(View.VISIBLE);
            mListInterval.setVisibility(View.VISIBLE);
        } else {
            mAllCustomerLayout.setVisibility(View.GONE);
            mListInterval.setVisibility(View.GONE);
        }
    }

    /**
     * 选择所属门店
     */
    private void openBelongStoreSelect() {
        Intent intent = new Intent(OrderListActivity.this, CarLibCityAndShopsActivity.class);
        intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
        startActivityForResult(intent, REQ_CODE_PICK_BELONG_STORE);
    }

    /**
     * Always resets paging to page 1. With needRefresh it also shows a spinner: the empty layout's
     * own loading view if it is visible, otherwise the fragment's swipe indicator.
     */
    private void showLoadingState(boolean needRefresh) {
        mPageIndex = 0;

        if (needRefresh) {
            if (mEmptyLayout != null && mEmptyLayout.getVisibility() == View.VISIBLE) {
                mEmptyLayout.showLoading();
            } else {
                mOrderListFragment.showSwipeRefreshing();
            }
        }
    }

    @Override
    public void loadOrderList() {
        // The search is built only from the applied fields of mSearchEntity, never the temp ones,
        // so choices in the popup do nothing until applyChoiceFilter. Each call moves to the next
        // page with a page size of 10.
        mGlobalSearchService.searchOrderV2List(mSelectedUserId, mSearchEntity.getSalerId(), mSearchEntity.getStoreId(),
                "", mSearchEntity.getBusinessTypes(), mSearchEntity.getSpecBizStatus(), mSearchEntity.getRole(),
                mSearchEntity.getBrand(), mSearchEntity.getSeries(), mSearchEntity.getModel(),
                mSearchEntity.getSellType(), mSearchEntity.getTradingModel(),
                mSearchEntity.getCreateDateStart(), mSearchEntity.getCreateDateEnd(),
                mSearchEntity.getBookDateStart(), mSearchEntity.getBookDateEnd(),
                mSearchEntity.getSellDateStart(), mSearchEntity.getSellDateEnd(), ++mPageIndex, 10).enqueue(
                new Callback<StandRespS<OrderNew>>() {
                    // parseResponse yields null on success and an error object otherwise;
                    // stopRefreshing runs at the end of every path, including the early return for
                    // a null list.
                    @Override public void onResponse(Call<StandRespS<OrderNew>> call, Response<StandRespS<OrderNew>> response) {
                        ResponseError error = StandRespS.parseResponse(response);

                        if (error == null) {

                            // 加载第一页时 显示 item 数量
                            if (mPageIndex == 1) {
                                // On page 1 the total count is shown for My and All only; the hide
                                // task is posted for every type and clears the count after 2000
                                // ms.
                                if (mOrderType.ordinal() == OrderType.My.ordinal() ||
                                        mOrderType.ordinal() == OrderType.All.ordinal()) {
                                    mItemNumTxt.setVisibility(View.VISIBLE);
                                    mItemNumTxt.setText(String.format("共%s条筛选结果",
                                            response.body().getData().getTotalCount()));
                                }

                                // 显示2秒之后 数量 隐藏
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mItemNumTxt.setVisibility(View.GONE);
                                    }
                                }, 2 * 1000);
                            }

                            // Rows of the current page; their count drives the load-more state and
                            // the empty view below.
                            List<CarOrderEntity> orderEntities = response.body().getData().items;

                            // A null item list counts as empty and returns early, after the
                            // fragment's refresh indicator is cancelled.
                            if (orderEntities == null) {
                                mEmptyLayout.showEmpty();
                                stopRefreshing();
                                return;
                            }

                            // A full page of exactly 10 rows allows another load; for example 10
                            // rows keep paging on, 7 rows turn it off. A last page that holds
                            // exactly 10 rows still enables one more request, which comes back
                            // with fewer rows.
                            mOrderListFragment.enableAdapterLoadingMore(orderEntities.size() == 10);

                            // Page 1 replaces the adapter's data and decides empty versus content;
                            // later pages only append and leave the empty layout as it is.
                            if (mPageIndex == 1) {
                                mOrderListFragment.setOrderAdapterEntity(orderEntities);
                                if (orderEntities.size() == 0) {
                                    mEmptyLayout.showEmpty();
                                } else {
                                    mEmptyLayout.hide();
                                }
                            } else {
                                mOrderListFragment.addOrderAdapterEntity(orderEntities);
                            }
                        } else {
                            // Server errors show the error layout, so a tap on it retries through
                            // initEmptyLayout.
                            if (mEmptyLayout != null) mEmptyLayout.showError();
                            ErrorHandler.commonError(OrderListActivity.this, error);
                        }

                        stopRefreshing();
                    }

                    // Network failure: the refresh indicator stops and a generic network error is
                    // shown. mPageIndex keeps the failed page number, and the next reload or
                    // empty-layout tap resets it.
                    @Override public void onFailure(Call<StandRespS<OrderNew>> call, Throwable t) {
                        stopRefreshing();
                        if (mEmptyLayout != null) mEmptyLayout.showError();
                        ErrorHandler.commonError(OrderListActivity.this, ResponseError.networkError());
                    }
                }
        );
    }

    @OnClick(R.id.order_list_all_customer_layout)
    void showAllSalerView() {
        // mSalerPopup exists only for the All type, so for other types the tap does nothing.
        if (mSalerPopup != null) {
            mAllCustomerTxt.setTextColor(mColorOrangeF1);
            mAllCustomerIconDown.setVisibility(View.GONE);
            mAllCustomerIconUp.setVisibility(View.VISIBLE);
            mSalerPopup.showAsDropDown(mHeaderParent);
        }
    }

    @OnClick(R.id.order_list_choice_layout)
    void showChoiceView() {
        if (mChoicePopup != null) {
            // Before showing, the three grids are set to the applied values, not the temp ones, so
            // the highlights match the filters that are actually in use.
            mSalesTypeAdapter.setCurCode(mSearchEntity.getSellTypeCode(mSearchEntity.getSellType()));
            mPayTypeAdapter.setCurCode(mSearchEntity.getPayTypeCode(mSearchEntity.getTradingModel()));
            mOrderTypeAdapter.setCurCode(mSearchEntity.getBusinessTypeCode(mSearchEntity.getBusinessTypes()));

            // Sections are shown or hidden for the applied business type; a temp type left from a
            // cancelled opening was already reset by the dismiss listener.
            updateConditionVisibility(mSearchEntity.getBusinessTypes(), mChoicePopup.getContentView());

            mChoicePopup.showAsDropDown(mHeaderParent);
            mChoiceTxt.setTextColor(mColorOrangeF1);
            mChoiceIconDown.setVisibility(View.GONE);
            mChoiceIconUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetError() {
        // Callback for list errors that the fragment reports; it also serves the seller request's
        // failure path.
        stopRefreshing();
        if (mEmptyLayout != null) mEmptyLayout.showError();
    }

    private void stopRefreshing() {
        // Calls the fragment without a null check, so it must only run after initFragment.
        mOrderListFragment.cancelRefreshing();
    }

    /**
     * 全部条件-客户
     */
    private void initSalerPopup() {
        // 客户 销售人员列表
        mSalerPopup = new ConditionWindow(this, R.layout.popview_customer_choose);
        View contentView = mSalerPopup.getContentView();
        // Clears any touch listener on the content view, so touches reach the seller RecyclerView
        // and the outside-touch setting decides dismissal.
        contentView.setOnTouchListener(null);
        mSalerPopup.setBackgroundDrawable(new ColorDrawable(0x55000000));
        mSalerPopup.setOutsideTouchable(true);
        mSalerPopup.setAnimationStyle(R.style.PopupAnimation);
        RecyclerView mRvCustomerChoose = (RecyclerView) ButterKnife.findById(contentView, R.id.recycler_view_custom_choose);
        mRvCustomerChoose.setHasFixedSize(true);
        mRvCustomerChoose.setLayoutManager(new LinearLayoutManager(this));
        mSalerAdapter = new CustomerTitleBelongAdapter(OrderListActivity.this);
        mRvCustomerChoose.setAdapter(mSalerAdapter);

        // On close the arrow points down again; orange text and arrow stay only after a seller was
        // chosen, otherwise both go back to the normal colors.
        mSalerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                mAllCustomerIconDown.setVisibility(View.VISIBLE);
                mAllCustomerIconUp.setVisibility(View.GONE);

                if (!mSalerSelected) {
                    mAllCustomerIconDown.setTextColor(mColorGreyF6);
                    mAllCustomerTxt.setTextColor(mColorBlackF3);
                } else {
                    mAllCustomerIconDown.setTextColor(mColorOrangeF1);
                }
            }
        });
    }

    @OnClick(R.id.order_list_all_brand_layout)
    void go2ChooseCarBrand() {
        // 进入车型品牌跳转
        Intent intent = new Intent(this, CarBrandSelectActivity.class);
        // Entry type 0 opens the picker in car model mode; the result comes back under request
        // code 15.
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);//选车型.
        // 15 is handled in onActivityResult by handleCarTypeResult.
        startActivityForResult(intent, 15);
    }

    /**
     * 客户一览-筛选条件弹窗
     */
    private void initChoicePopup() {
        // The popup is built once, and its child views are kept in fields that the event handlers
        // and the reset methods update later.
        mChoicePopup = new ConditionWindow(this, R.layout.popview_order_choice);
        View contentView = mChoicePopup.getContentView();

        // 订单类型
        initOrderTypeGrid(contentView);

        // 订单状态
        initOrderStateSelector(contentView);

        // 销售方式
        initSalesTypeGrid(contentView);
        // 付款方式
        initPayTypeGrid(contentView);
        initSaleTimeViews(contentView);
        initBookTimeViews(contentView);
        initCreateTimeViews(contentView);     // 订单创建时间选择器
        // Sets the first section visibility from the applied business type, which initSearchParams
        // made ALL_TYPE.
        updateConditionVisibility(mSearchEntity.getBusinessTypes(), contentView);
        // Confirm is the only path that moves the temp choices into the applied filters.
        ButterKnife.findById(contentView, R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyChoiceFilter();
            }
        });

        // Dismiss runs after a confirm as well, since applyChoiceFilter calls dismiss; the arrow
        // color then stays orange because mChoiceConfirmed is set first.
        mChoicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mChoiceIconDown.setVisibility(View.VISIBLE);
                mChoiceIconUp.setVisibility(View.GONE);
                if (!mChoiceConfirmed) {
                    mChoiceIconDown.setTextColor(mColorGreyF6);
                    mChoiceTxt.setTextColor(mColorBlackF3);
                } else {
                    mChoiceIconDown.setTextColor(mColorOrangeF1);
                }

                // 弹窗关闭时将临时订单类型还原为当前生效的订单类型
                backupTempBusinessTypes();
            }
        });
    }

    /**
     * Copies the applied business type back into the temp one, so a type chosen but not confirmed
     * is dropped the next time the popup opens.
     */
    private void backupTempBusinessTypes() {
        mSearchEntity.setTempBusinessTypes(mSearchEntity.getBusinessTypes());
    }

    /**
     * Applies every temp condition at once, then reloads from page 1. The order state is copied
     * only when a temp bean is set; resetOrderState stores EMPTY_ORDER_BEAN rather than null, so a
     * reset state is still applied.
     */
    private void applyChoiceFilter() {
        mSearchEntity.setBusinessTypes(mSearchEntity.getTempBusinessTypes());
        if (mSearchEntity.getTempOrderBean() != null) {
            mSearchEntity.setSpecBizStatus(mSearchEntity.getTempOrderBean().getCode());
        }
        mSearchEntity.setSellType(mSearchEntity.getTempSalesType());
        mSearchEntity.setTradingModel(mSearchEntity.getTempPayType());
        mSearchEntity.setBookDateStart(mSearchEntity.getTempSalesBookingDateStart());
        mSearchEntity.setBookDateEnd(mSearchEntity.getTempSalesBookingDateEnd());
        mSearchEntity.setSellDateStart(mSearchEntity.getTempSalesDateStart());
        mSearchEntity.setSellDateEnd(mSearchEntity.getTempSalesDateEnd());
        mSearchEntity.setCreateDateStart(mSearchEntity.getTempSalesCreateDateStart());
        mSearchEntity.setCreateDateEnd(mSearchEntity.getTempSalesCreateDateEnd());

        // The header is styled by hand here because the dismiss listener would otherwise see
        // mChoiceConfirmed still false.
        mChoiceIconDown.setVisibility(View.VISIBLE);
        mChoiceIconUp.setVisibility(View.GONE);
        mChoiceTxt.setTextColor(mColorOrangeF1);
        mChoiceConfirmed = true;

        // Dismiss comes before the reload, so the listener runs backupTempBusinessTypes with the
        // type that was just applied.
        mChoicePopup.dismiss();
        reloadNewOrderListData();
    }

    /**
     * 根据选择的订单类型分别显示不同得满足条件的其他筛选条件
     *
     * @param businessType 选中哪种订单类型
     * @param contentView  布局View
     */
    private void updateConditionVisibility(String businessType, View contentView) {
        // ALL_TYPE hides the state, pay, sale-time and book-time sections; the offline type shows
        // all four; any other type shows only the order state. The creation-time section is never
        // toggled here.
        if (TextUtils.equals(businessType, OrderSearchEntity.ALL_TYPE)) {
            ButterKnife.findById(contentView, R.id.ll_orderstate_rootview).setVisibility(View.GONE);
            ButterKnife.findById(contentView, R.id.ll_pay_type_root).setVisibility(View.GONE);
            ButterKnife.findById(contentView, R.id.ll_sale_time_root_view).setVisibility(View.GONE);
            ButterKnife.findById(contentView, R.id.ll_book_time_root_view).setVisibility(View.GONE);
        } else if (TextUtils.equals(businessType, "fengche_offline_order")) {
            ButterKnife.findById(contentView, R.id.ll_orderstate_rootview).setVisibility(View.VISIBLE);
            ButterKnife.findById(contentView, R.id.ll_pay_type_root).setVisibility(View.VISIBLE);
            ButterKnife.findById(contentView, R.id.ll_sale_time_root_view).setVisibility(View.VISIBLE);
            ButterKnife.findById(contentView, R.id.ll_book_time_root_view).setVisibility(View.VISIBLE);
        } else {
            ButterKnife.findById(contentView, R.id.ll_orderstate_rootview).setVisibility(View.VISIBLE);
            ButterKnife.findById(contentView, R.id.ll_pay_type_root).setVisibility(View.GONE);
            ButterKnife.findById(contentView, R.id.ll_sale_time_root_view).setVisibility(View.GONE);
            ButterKnife.findById(contentView, R.id.ll_book_time_root_view).setVisibility(View.GONE);
        }
    }

    /**
     * Grid of order kinds; a tap is reported as a CarStatusAndSelectEvent and handled by
     * onChoiceSelected.
     */
    private void initOrderTypeGrid(View contentView) {
        CommonGridView orderGridView = (CommonGridView) ButterKnife.findById(contentView, R.id.order_type_grid);
        mOrderTypeAdapter = new GridAdapter(this, GridAdapter.ChoiceType.order_type);
        orderGridView.setAdapter(mOrderTypeAdapter);
    }

    private void initOrderStateSelector(View contentView) {
        // Opens the order state list for the temp business type; the state codes depend on the
        // type, so one of the three concrete types must be chosen first.
        ButterKnife.findById(contentView, R.id.ll_orderstate_rootview)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(OrderListActivity.this, OrderStateListActivity.class);
                                // The extra carries the chosen type string unchanged; the current
                                // temp bean is also passed in.
                                if (TextUtils.equals(mSearchEntity.getTempBusinessTypes(), "fengche_offline_order")) {
                                    intent.putExtra("OrderStateListActivity.EXTR_ORDER_TYPE", "fengche_offline_order");
                                } else if (TextUtils.equals(mSearchEntity.getTempBusinessTypes(), "straight_pay_order")) {
                                    intent.putExtra("OrderStateListActivity.EXTR_ORDER_TYPE", "straight_pay_order");
                                } else if (TextUtils.equals(mSearchEntity.getTempBusinessTypes(), "leasing_order")) {
                                    intent.putExtra("OrderStateListActivity.EXTR_ORDER_TYPE", "leasing_order");
                                } else {
                                    // ALL_TYPE or any other value lands here: a toast names the
                                    // current type and no screen opens.
                                    FCToast.toast(OrderListActivity.this,
                                            String.format(Locale.CHINA, "当前订单类型为%s,请重新选择订单类型",
                                                    mSearchEntity.getTempBusinessTypes()), 0, 0);
                                    return;
                                }
                                intent.putExtra("OrderStateListActivity.EXTR_ORDER_CODE_ENTITY",
                                        mSearchEntity.getTempOrderBean());
                                // Request 10 returns to handleOrderStateResult, which sets the
                                // temp order bean and its label.
                                startActivityForResult(intent, 10);
                            }
                        }
                );
        // Label for the chosen state; it is set by handleOrderStateResult and cleared by
        // resetOrderState.
        mOrderStateTxt = (TextView) ButterKnife.findById(contentView, R.id.tv_order_state_type);
    }

    private void initSalesTypeGrid(View contentView) {
        CommonGridView salesTypeGridView = (CommonGridView) ButterKnife.findById(contentView,
                R.id.sales_type_grid);
        mSalesTypeAdapter = new GridAdapter(this, GridAdapter.ChoiceType.order_sales_type);
        salesTypeGridView.setAdapter(mSalesTypeAdapter);
    }

    private void initPayTypeGrid(View contentView) {
        CommonGridView payTypeGridView = (CommonGridView) ButterKnife.findById(contentView,
                R.id.pay_type_grid);
        mPayTypeAdapter = new GridAdapter(this, GridAdapter.ChoiceType.order_pay_type);
        payTypeGridView.setAdapter(mPayTypeAdapter);
    }

    /**
     * 初始化销售时间选择器
     *
     * @param contentView 点击事件所在的父布局
     */
    private void initSaleTimeViews(View contentView) {
        // Each picker is created on first tap and then reused. A start picker gets the temp end
        // date with true, an end picker gets the temp start date with false, and after toShow it
        // is given the date being edited.
        mSaleStartTxt = (TextView) ButterKnife.findById(contentView, R.id.car_start_sales_time);
        mSaleStartTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog type passed here comes back as TimeRefreshEvent.mType, which
                // onSaleTimeSelected uses to pick the field.
                if (mSaleStartDialog == null) {
                    mSaleStartDialog = new CalendarDialog(OrderListActivity.this, CalendarDialog.TimeType.sale_start);
                }
                mSaleStartDialog.setHadSelectedTime(mSearchEntity.getTempSalesDateEnd(), true);
                mSaleStartDialog.toShow();
                mSaleStartDialog.setShowTime(mSearchEntity.getTempSalesDateStart());
            }
        });

        mSaleEndTxt = (TextView) ButterKnife.findById(contentView, R.id.car_end_sales_time);
        mSaleEndTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaleEndDialog == null) {
                    mSaleEndDialog = new CalendarDialog(OrderListActivity.this, CalendarDialog.TimeType.sale_end);
                }
                mSaleEndDialog.setHadSelectedTime(mSearchEntity.getTempSalesDateStart(), false);
                mSaleEndDialog.toShow();
                mSaleEndDialog.setShowTime(mSearchEntity.getTempSalesDateEnd());
            }
        });

        ButterKnife.findById(contentView, R.id.car_sales_time_reset).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetSaleTime();
                    }
                }
        );
    }

    /**
     * Clears only the temp sale dates and their labels; the applied dates stay until the next
     * confirm.
     */
    private void resetSaleTime() {
        mSaleStartTxt.setText("请选择开始时间");
        mSaleEndTxt.setText("请选择结束时间");
        mSearchEntity.setTempSalesDateEnd("");
        mSearchEntity.setTempSalesDateStart("");
    }

    /**
     * 预订时间选择
     *
     * @param contentView 点击事件所在父布局
     */
    private void initBookTimeViews(View contentView) {
        // Same pattern as the sale pickers, using the temp booking dates and the book_start and
        // book_end dialog types.
        mBookStartTxt = (TextView) ButterKnife.findById(contentView, R.id.car_start_book_time);
        mBookStartTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBookStartDialog == null) {
                    mBookStartDialog = new CalendarDialog(OrderListActivity.this, CalendarDialog.TimeType.book_start);
                }
                mBookStartDialog.setHadSelectedTime(mSearchEntity.getTempSalesBookingDateEnd(), true);
                mBookStartDialog.toShow();
                mBookStartDialog.setShowTime(mSearchEntity.getTempSalesBookingDateStart());
            }
        });

        mBookEndTxt = (TextView) ButterKnife.findById(contentView, R.id.car_end_book_time);
        mBookEndTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBookEndDialog == null) {
                    mBookEndDialog = new CalendarDialog(OrderListActivity.this, CalendarDialog.TimeType.book_end);
                }
                mBookEndDialog.setHadSelectedTime(mSearchEntity.getTempSalesBookingDateStart(), false);
                mBookEndDialog.toShow();
                mBookEndDialog.setShowTime(mSearchEntity.getTempSalesBookingDateEnd());
            }
        });

        ButterKnife.findById(contentView, R.id.car_book_time_reset).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetBookTime();
                    }
                }
        );
    }

    /**
     * Clears the temp booking dates and their labels; the applied values change only on confirm.
     */
    private void resetBookTime() {
        mBookStartTxt.setText("请选择开始时间");
        mBookEndTxt.setText("请选择结束时间");
        mSearchEntity.setTempSalesBookingDateEnd("");
        mSearchEntity.setTempSalesBookingDateStart("");
    }

    /**
     * 初始化 订单创建时间选择器
     *
     * @param contentView 点击事件所在视图
     */
    private void initCreateTimeViews(View contentView) {
        // Same pattern for the order creation dates, with the sale_create_start and
        // sale_create_end dialog types.
        mCreateStartTxt = (TextView) ButterKnife.findById(contentView, R.id.car_start_create_time);
        mCreateStartTxt.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mSaleCreateStartDialog == null) {
                            mSaleCreateStartDialog = new CalendarDialog(OrderListActivity.this, CalendarDialog.TimeType.sale_create_start);
                        }
                        mSaleCreateStartDialog.setHadSelectedTime(mSearchEntity.getTempSalesCreateDateEnd(), true);
                        mSaleCreateStartDialog.toShow();
                        mSaleCreateStartDialog.setShowTime(mSearchEntity.getTempSalesCreateDateStart());
                    }
                }
        );

        mCreateEndTxt = (TextView) ButterKnife.findById(contentView, R.id.car_end_create_time);
        mCreateEndTxt.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mSaleCreateEndDialog == null) {
                            mSaleCreateEndDialog = new CalendarDialog(OrderListActivity.this, CalendarDialog.TimeType.sale_create_end);
                        }
                        mSaleCreateEndDialog.setHadSelectedTime(mSearchEntity.getTempSalesCreateDateStart(), false);
                        mSaleCreateEndDialog.toShow();
                        mSaleCreateEndDialog.setShowTime(mSearchEntity.getTempSalesCreateDateEnd());
                    }
                }
        );

        ButterKnife.findById(contentView, R.id.car_create_time_reset).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetCreateTime();
                    }
                }
        );
    }

    /**
     * Clears the temp creation dates; this section stays visible for every order type.
     */
    private void resetCreateTime() {
        mCreateStartTxt.setText("请选择开始时间");
        mCreateEndTxt.setText("请选择结束时间");
        mSearchEntity.setTempSalesCreateDateEnd("");
        mSearchEntity.setTempSalesCreateDateStart("");
    }

    @OnClick(R.id.btn_yes)
    void createNewOrder() {
        // Starts order creation for mCustomerInfo with the login store, not the store chosen in
        // the title; request 11 stores the returned customer and reloads.
        Intent intent = new Intent(this, CarSourceTypeActivity.class);
        intent.putExtra("list_type", "zaishou");
        intent.putExtra("othertype", 2);
        intent.putExtra("user_info", mCustomerInfo);
        intent.putExtra("store_id", FengCheAppLike.getLoginInfo().getStore());
        startActivityForResult(intent, 11);
    }

    @Override
    public void onStart() {
        // Removes a deleted order before events are delivered. It calls the fragment directly,
        // which onCreate has already set up.
        clearDeletedOrder();
        // Registering in onStart and unregistering in onStop means grid and calendar events reach
        // the popup only while the screen is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    /**
     * Another screen leaves the id of a deleted order under this memory key. The matching row is
     * dropped from the adapter and the key is removed, so the removal happens only once.
     */
    private void clearDeletedOrder() {
        String deletedOrderId = FengCheAppLike.getMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID", "");

        if (!TextUtils.isEmpty(deletedOrderId)) {
            mOrderListFragment.removeAdapterSpecialityItem(deletedOrderId);
            FengCheAppLike.removeMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID");
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Each grid sends one event, and all three handlers get it; each checks the ordinal of its own
     * ChoiceType and ignores the rest.
     */
    public void onEvent(CarStatusAndSelectEvent event) {
        onChoiceSelected(event.mType.ordinal(), event.mCode);
        onSalesTypeSelected(event.mType.ordinal(), event.mCode);
        onPayTypeSelected(event.mType.ordinal(), event.mCode);
    }

    /**
     * The order type codes are turned into business type strings: all gives ALL_TYPE, 0 the
     * offline type, 1 the straight-pay type, 2 the leasing type. An unknown code changes nothing
     * but still clears the other conditions.
     */
    private void onChoiceSelected(int type, String code) {
        if (type == GridAdapter.ChoiceType.order_type.ordinal()) {
            if (TextUtils.equals(code, "all")) {
                updateConditionVisibility(OrderSearchEntity.ALL_TYPE,
                        mChoicePopup.getContentView());
                mSearchEntity.setTempBusinessTypes(OrderSearchEntity.ALL_TYPE);
            } else if (TextUtils.equals(code, "0")) {
                updateConditionVisibility("fengche_offline_order",
                        mChoicePopup.getContentView());
                mSearchEntity.setTempBusinessTypes("fengche_offline_order");
            } else if (TextUtils.equals(code, "1")) {
                updateConditionVisibility("straight_pay_order",
                        mChoicePopup.getContentView());
                mSearchEntity.setTempBusinessTypes("straight_pay_order");
            } else if (TextUtils.equals(code, "2")) {
                updateConditionVisibility("leasing_order",
                        mChoicePopup.getContentView());
                mSearchEntity.setTempBusinessTypes("leasing_order");
            }

            // Pay, sales, state and date conditions depend on the order type, so choosing any type
            // clears all of their temp values and labels.
            resetSalesType();
            resetPayType();
            resetOrderState();
            resetBookTime();
            resetSaleTime();
            resetCreateTime();
        }
    }

    private void resetPayType() {
        mSearchEntity.setTempPayType("");
        // The pay adapter's code is looked up with getPayTypeCode, as in showChoiceView.
        mPayTypeAdapter.setCurCode(
                mSearchEntity.getPayTypeCode(mSearchEntity.getTempPayType()));
    }

    /**
     * An empty temp sales type is turned back into a grid code, so the highlight follows the
     * cleared value.
     */
    private void resetSalesType() {
        mSearchEntity.setTempSalesType("");
        mSalesTypeAdapter.setCurCode(mSearchEntity.getSellTypeCode(mSearchEntity.getTempSalesType()));
    }

    /**
     * A null label clears the displayed state; the bean is set to the shared empty bean so that
     * applyChoiceFilter still copies its code.
     */
    private void resetOrderState() {
        mOrderStateTxt.setText(null);
        mSearchEntity.setTempOrderBean(OrderStateMsg.DataBean.OrderBean.EMPTY_ORDER_BEAN);
    }

    /**
     * Grid code 3 sets mortgage and code 2 sets full; any other code clears the pay type filter.
     */
    private void onPayTypeSelected(int type, String code) {
        if (type == GridAdapter.ChoiceType.order_pay_type.ordinal()) {
            if (code.equals("3")) {
                mSearchEntity.setTempPayType("mortgage");
            } else if (code.equals("2")) {
                mSearchEntity.setTempPayType("full");
            } else mSearchEntity.setTempPayType("");
        }
    }

    /**
     * Grid code 0 sets RESALE and code 1 sets WHOLESALE; any other code clears the sales type
     * filter.
     */
    private void onSalesTypeSelected(int type, String code) {
        if (type == GridAdapter.ChoiceType.order_sales_type.ordinal()) {
            if (code.equals("0")) {
                mSearchEntity.setTempSalesType("RESALE");
            } else if (code.equals("1")) {
                mSearchEntity.setTempSalesType("WHOLESALE");
            } else {
                mSearchEntity.setTempSalesType("");
            }
        }
    }

    /**
     * Turns the picked date into a padded year-month-day string. mMonth is raised by 1 before
     * formatting, so mMonth 2 with mDay 5 gives the suffix -03-05 after the year.
     */
    public void onEvent(TimeRefreshEvent event) {
        int selectedMonth = event.mMonth + 1;
        String selectedDateStr =
                event.mYear + "-" + (selectedMonth < 10 ? ("0" + selectedMonth) : selectedMonth) + "-" +
                        (event.mDay < 10 ? ("0" + event.mDay) : event.mDay);
        // Each of the three handlers matches only its own pair of TimeType ordinals, so one event
        // updates exactly one label and its temp field.
        onCreateTimeSelected(event.mType.ordinal(), selectedDateStr);
        onSaleTimeSelected(event.mType.ordinal(), selectedDateStr);
        onBookTimeSelected(event.mType.ordinal(), selectedDateStr);
    }

    /**
     * book_start fills the start label and temp value, book_end the end ones; other types fall
     * through unchanged.
     */
    private void onBookTimeSelected(int type, String book) {
        if (type == CalendarDialog.TimeType.book_start.ordinal()) {
            mBookStartTxt.setText(book);
            mSearchEntity.setTempSalesBookingDateStart(book);
        } else if (type == CalendarDialog.TimeType.book_end.ordinal()) {
            mBookEndTxt.setText(book);
            mSearchEntity.setTempSalesBookingDateEnd(book);
        }
    }

    private void onSaleTimeSelected(int type, String sell) {
        if (type == CalendarDialog.TimeType.sale_start.ordinal()) {
            mSaleStartTxt.setText(sell);
            mSearchEntity.setTempSalesDateStart(sell);
        } else if (type == CalendarDialog.TimeType.sale_end.ordinal()) {
            mSaleEndTxt.setText(sell);
            mSearchEntity.setTempSalesDateEnd(sell);
        }
    }

    private void onCreateTimeSelected(int type, String created) {
        if (type == CalendarDialog.TimeType.sale_create_start.ordinal()) {
            mCreateStartTxt.setText(created);
            mSearchEntity.setTempSalesCreateDateStart(created);
        } else if (type == CalendarDialog.TimeType.sale_create_end.ordinal()) {
            mCreateEndTxt.setText(created);
            mSearchEntity.setTempSalesCreateDateEnd(created);
        }
    }

    /**
     * The event index points into the adapter's seller list, where index 0 is the default row with
     * an empty id, so choosing it clears the seller filter. The list reloads before the popup
     * closes.
     */
    public void onEvent(CustomerEvent event) {
        mSalerSelected = true;
        // The applied seller id is set directly; unlike the condition popup, there is no temp step
        // here.
        mSearchEntity.setSalerId(mSalerAdapter.getSalerList().get(event.getmIndex()).getId());
        mAllCustomerTxt.setText(mSalerAdapter.getSalerList().get(event.getmIndex()).getName());
        mAllCustomerTxt.setTextColor(mColorOrangeF1);
        reloadNewOrderListData();
        mSalerPopup.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled picker leaves every filter as it was.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 15:
                    handleCarTypeResult(data);
                    break;
                case 10:
                    handleOrderStateResult(data);
                    break;
                case 11:
                    // The returned Intent is used without a null check, unlike the other branches,
                    // which check it.
                    mCustomerInfo = (CustomerInfo) data.getParcelableExtra("user_info");
                    reloadNewOrderListData();
                    break;
                case GO_ORDER_INFO:
                    reloadNewOrderListData();
                    break;
                // 0xfe is REQ_CODE_PICK_BELONG_STORE from openBelongStoreSelect.
                case REQ_CODE_PICK_BELONG_STORE:
                    handleStoreResult(data);
                    break;
            }
        }
    }

    /**
     * Sets only the temp order bean and its label; the list does not reload until the popup is
     * confirmed.
     */
    private void handleOrderStateResult(Intent data) {
        if (data != null) {
            OrderStateMsg.DataBean.OrderBean bean = (OrderStateMsg.DataBean.OrderBean) data.getParcelableExtra("OrderStateListActivity.EXTR_ORDER_CODE_ENTITY");
            mSearchEntity.setTempOrderBean(bean);
            mOrderStateTxt.setText(bean.getName());
        }
    }

    /**
     * Brand, series and model are cleared first, so a level missing from the result stays empty
     * instead of keeping an old code. The header turns orange when any of the three is set,
     * otherwise it goes back to the normal colors, and then the list reloads.
     */
    private void handleCarTypeResult(Intent data) {
        if (data != null) {
            // A result without a car_type extra therefore clears the brand filter altogether.
            mSearchEntity.resetBrandModelSeries();
            SelectEvent mCarType = (SelectEvent) data.getExtras().getParcelable("car_type");

            if (mCarType != null) {
                if (mCarType.getBrand() != null) {
                    mSearchEntity.setBrand(mCarType.getBrand().getCode());
                }

                if (mCarType.getSeries() != null) {
                    mSearchEntity.setSeries(mCarType.getSeries().getCode());
                }

                if (mCarType.getModel() != null) {
                    mSearchEntity.setModel(mCarType.getModel().getCode());
                }
            }

            if (TextUtils.isEmpty(mSearchEntity.getBrand()) &&
                    TextUtils.isEmpty(mSearchEntity.getSeries()) &&
                    TextUtils.isEmpty(mSearchEntity.getModel())) {
                mOrderListAllBrandTxt.setTextColor(mColorBlackF3);
                mBrandIconDown.setTextColor(mColorGreyF6);
            } else {
                mOrderListAllBrandTxt.setTextColor(mColorOrangeF1);
                mBrandIconDown.setTextColor(mColorOrangeF1);
            }

            reloadNewOrderListData();
        }
    }

    /**
     * Switching stores applies at once: the title changes, the seller filter and its label go back
     * to all, and the list reloads from page 1.
     */
    private void handleStoreResult(Intent data) {
        if (data != null) {

            mSearchEntity.setStoreId(data.getStringExtra("STORE_ID"));
            String storeName = data.getStringExtra("STORE_NAME");

            // 临时保存选择的门店和门店id 作为下次进入需要的参数
            FengCheAppLike.putMemoryData("order_store_name", storeName);
            // Both values go to memory data so that applyOrderType opens later lists on this
            // store.
            FengCheAppLike.putMemoryData("order_store_id", mSearchEntity.getStoreId());

            mTitle.setText(storeName);
            // The old seller belongs to the previous store, so the id is cleared before the
            // reload.
            mSearchEntity.setSalerId("");

            // 全部销售顾问   重置数据 并刷新列表
            mAllCustomerTxt.setText(getString(R.string.order_list_all_customer));
            // The seller adapter exists only for the All type; there its selection is reset and
            // the sellers of the new store are fetched.
            if (mSalerAdapter != null) {
                // 重置销售顾问的选中状态
                mSalerAdapter.resetSelectPos();
                loadSalerList();
            }
            reloadNewOrderListData();
        }
    }

    /**
     * The common reload path: the list goes back to page 1 with a visible spinner and the first
     * page is requested.
     */
    @Override
    public void reloadNewOrderListData() {
        showLoadingState(true);
        loadOrderList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both the back key and the title back action set RESULT_OK when mResultPending is true,
        // so the calling list can refresh.
        if (keyCode == KeyEvent.KEYCODE_BACK && mResultPending) {
            // 这里通知 主界面列表刷新
            setResult(RESULT_OK, new Intent());
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void back() {
        // Same result rule as onKeyDown, then the activity finishes.
        if (mResultPending) {
            // 这里通知 主界面列表刷新
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Fetches the sellers of the applied store. A null response leaves the current rows as they
     * are.
     */
    private void loadSalerList() {
        mOrderDefaultApi.getSalerList(mSearchEntity.getStoreId())
                .enqueue(new StandCallback() {
                    @Override protected void onSuccess(Object response) {
                        applySalerList((List<OrderSaler>) response);
                    }

                    protected void applySalerList(List<OrderSaler> response) {
                        if (response != null) {
                            // An all-sellers row with an empty id is always put first, so index 0
                            // in onEvent(CustomerEvent) clears the seller filter.
                            Salesman.FormatBean defSaler = new Salesman.FormatBean();
                            defSaler.setName(getString(R.string.order_list_all_customer));
                            defSaler.setId("");
                            // The list is cleared before rows are added, so reloading for a new
                            // store does not keep sellers from the old one.
                            mSalerAdapter.getSalerList().clear();
                            mSalerAdapter.getSalerList().add(defSaler);
                            for (OrderSaler orderSaler : response) {
                                Salesman.FormatBean saler = new Salesman.FormatBean();
                                saler.setName(orderSaler.userName);
                                saler.setId(orderSaler.userId);
                                saler.setNum(String.valueOf(orderSaler.orderCount));
                                mSalerAdapter.getSalerList().add(saler);
                            }
                            mSalerAdapter.notifyDataSetChanged();
                        }
                    }

                    // Failure takes the same path as a list network error: the refresh stops, the
                    // error layout shows and the message appears.
                    @Override protected void onFailed(ResponseError error) {
                        onNetError();
                        ErrorHandler.commonError(OrderListActivity.this, error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes the pending hide-count task so it does not touch the view after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
