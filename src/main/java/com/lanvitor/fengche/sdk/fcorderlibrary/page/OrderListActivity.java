/*
 * Shows a paged list of car sales orders whose source and header depend on the order type passed
 * in the launching intent. All and My use a filtered search request, FlipCar a report request, and
 * NewSold a range request, each page adding ten rows to the OrderListFragment. Filtering revolves
 * around one shared OrderSearchEntity: the popup edits its temp fields, and confirming copies them
 * into the live fields that the search request reads. A few pickers write live fields directly,
 * and those apply on the next load. The page counter pageNum is reset to 0 before a fresh load and
 * pre-incremented by each request, so a value of 1 in a callback marks the first page. The first
 * load waits for the business type list, because that response replaces the "all" type code the
 * query sends.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.envtype.PermissionHolderIMP;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.BaseIndexBar;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.CustomerTitleBelongAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.GridAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.AuditApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.GlobalSearchApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.NewReportApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderDefaultApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderRanPageApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.CarStatusAndSelectEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.CustomerEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.AuditStatus;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.FlipCarParams;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.NewSoldOrderParams;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderSearchEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderType;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.OrderDatePickerUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.userlibrary.IUserEnv;
import com.lanvitor.fengche.sdk.userlibrary.UserContext;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the click listener for the five date rows, as the date picker's selection listener and
 * as the OrderListFragment's listener, which is how the fragment asks for more pages or a reload.
 */
public class OrderListActivity extends FCBaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSelectedListener, OrderListFragment.OrderListListener {

    /**
     * Intent extra holding the parcelable request parameters read for the FlipCar and NewSold
     * order types.
     */
    public static final String KEY_ORDER_PARAMS = "key_order_params";
    public static final String CAR_TYPE_SELLING_ZAISHOU = "zaishou";
    /**
     * Request code 12 means a returned result just reloads the list, and 12 - 2 = 10 is the
     * request code for the order state picker. The other pickers use 13 (audit status), 14 (sale
     * type) and 15 (car brand).
     */
    public static final int REQUEST_CODE_SALE_ORDER_DETAIL = 12;
    /**
     * Request code for ShopSelectActivity, whose result switches the store and reloads the
     * salesmen, the order types and the list.
     */
    public static final int REQ_CODE_PICK_BELONG_STORE = 254;
    /**
     * Memory cache key checked in onStart. Any id found there is removed from the adapter and the
     * key is cleared, so each deleted order is dropped only once.
     */
    public static final String DELETE_ORDER_ID = "TransactionOrderCallBack.DELETE_ORDER_ID";
    private LinearLayout saleTypeLayout;
    private TextView saleTypeTxt;
    private TextView salesEndTxt;
    private LinearLayout salesTimeLayout;
    private TextView salesStartTxt;
    private TextView createEndTxt;
    private TextView createStartTxt;
    private LinearLayout createTimeLayout;
    private TextView bookEndTxt;
    private TextView bookStartTxt;
    private LinearLayout bookTimeLayout;
    private TextView orderStateTxt;
    private TextView firstPaymentStartTxt;
    private TextView firstPaymentEndTxt;
    private LinearLayout firstPaymentLayout;
    private LinearLayout firstPaymentSelectLayout;
    private LinearLayout firstPaymentStatusLayout;
    private TextView getCarStartTxt;
    private TextView getCarEndTxt;
    private LinearLayout getCarStatusLayout;
    private LinearLayout getCarDateLayout;
    private LinearLayout getCarDateSelectLayout;
    private LinearLayout contractStatusLayout;
    private LinearLayout approveStatusLayout;
    private TextView approveStatusTxt;
    @BindView(R2.id.fragment_container_order_list)
    LinearLayout mFragmentContainer;
    @BindView(R2.id.ll_header_parent)
    LinearLayout mHeaderParent;
    @BindView(R2.id.tv_order_list_all_customer)
    TextView mAllCustomerTxt;
    @BindView(R2.id.order_list_icon_all_customer_down)
    IconTextView mAllCustomerIconDown;
    @BindView(R2.id.order_list_icon_all_customer_up)
    IconTextView mAllCustomerIconUp;
    @BindView(R2.id.tv_choice)
    TextView mChoiceTxt;
    @BindView(R2.id.order_list_icon_choice_down)
    IconTextView mChoiceIconDown;
    @BindView(R2.id.order_list_icon_choice_up)
    IconTextView mChoiceIconUp;
    @BindView(R2.id.order_list_all_customer_layout)
    LinearLayout mAllCustomerLayout;
    @BindView(R2.id.order_list_all_customer_brand_layout)
    LinearLayout mOrderListAllBrandLayout;
    @BindView(R2.id.order_list_all_brand_txt)
    TextView mOrderListAllBrandTxt;
    @BindView(R2.id.order_list_choice_layout)
    LinearLayout mChoiceLayout;
    @BindView(R2.id.iv_order_list_all_brand_down)
    IconTextView mBrandIconDown;
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindColor(R2.color.orderlist_color_orange_f1)
    int mColorOrangeF1;
    @BindColor(R2.color.orderlist_color_black_f3)
    int mColorBlackF3;
    OrderListFragment listFragment;
    @BindColor(R2.color.orderlist_color_grey_f6)
    int mColorGreyF6;
    @BindView(R2.id.btn_yes)
    LinearLayout btnYesLayout;
    @BindView(R2.id.order_list_all_customer_interval)
    View mListInterval;
    @BindView(R2.id.order_list_newcar_sale_count)
    TextView mItemNumTxt;
    private PopupWindow customerWindow, choiceWindow;
    private int createOrderRequestCode;
    private Handler handler = new Handler();
    private FlipCarParams flipCarParams;
    private NewSoldOrderParams newSoldParams;
    private CustomerInfo customerInfo;
    /**
     * choiceChanged and customerSelected decide whether the header labels stay orange after their
     * popups close. auditEnabled is set only by the audit query and gates the approve status row.
     */
    private boolean choiceChanged, customerSelected, auditEnabled;
    private String userId = "";
    /**
     * Page cursor shared by all three loaders: 0 before a fresh load, and then the number of the
     * page last requested.
     */
    private int pageNum = 0;
    private OrderType orderType;
    /**
     * Holds both the committed filter values sent to the server and the temp values edited in the
     * popup. Popup edits reach the request only after confirmChoice copies them across.
     */
    private OrderSearchEntity searchEntity = new OrderSearchEntity();
    private OrderApiService orderApi;
    private GridAdapter payTypeAdapter, orderTypeAdapter, firstPaymentAdapter, getCarAdapter, contractStatusAdapter;
    /**
     * Range last chosen in the date picker. All six are zeroed before the picker opens and by
     * every reset, and are only formatted right after a selection sets them.
     */
    private int selectedStartYear, selectedStartMonth, selectedStartDay, selectedEndYear, selectedEndMonth, selectedEndDay;
    /**
     * Records which date row opened the picker, so onSelectCompleted knows where to write: 0
     * create, 1 sales, 2 booking, 3 first payment, 4 pickup.
     */
    private int dateType = -1;
    private TextView submitTxt;
    private OrderDatePickerUtils datePickerUtils;
    /**
     * Maps each initial letter to the adapter position of the first salesman with that letter, and
     * the index bar scrolls the list to it.
     */
    private Map<Character, Integer> letterPositions = new ArrayMap<>(27);
    private BaseIndexBar indexBar;
    private CustomerTitleBelongAdapter customerTitleAdapter;
    private List<Salesman.FormatBean> salesmanList;
    private GlobalSearchApiService searchApi;
    private OrderDefaultApi orderDefaultApi;
    private OrderRanPageApi rangeApi;
    /**
     * Request code returned when the search page is opened; 0 means no search was started and the
     * search branch in onActivityResult is skipped.
     */
    private int searchRequestCode;
    private Button searchButton;
    private NewReportApi newReportApi;
    private TextView shopNameTxt;
    private String storeName = "";
    private String orderTypeCode = "";
    private List<CarSortItem> sortItems = new ArrayList<>();
    private Map<String, List<OrderStateMsg.OrderBean>> orderStates = new ArrayMap<>();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: readIntent must set orderType before the toolbar and layout
        // code read it, and applyOrderType needs the views bound by ButterKnife.
        super.onCreate(savedInstanceState);
        initApis();
        datePickerUtils = new OrderDatePickerUtils(this);
        // isFromCustomerInfo can preset userId and the store id here, but for All and My
        // applyOrderType later replaces that store id with the user's own store.
        readIntent(getIntent());
        setupTitle();
        setDefaultBusinessType();
        // The bound views, the choice window and the fragment all depend on this layout, so it
        // must be set before ButterKnife.bind and everything after.
        setContentView(R.layout.orderlist_activity_order_list);
        ButterKnife.bind(this);
        // Runs before initChoiceWindow because initShopSelect shows the storeName set here. For
        // All it also builds the customer window, whose adapter the async salesmen callback fills.
        applyOrderType(orderType);
        // Must exist before the order types response arrives, because that callback reads
        // choiceWindow's content view without a null check.
        initChoiceWindow();
        mEmptyLayout.showLoading();
        initFragment(savedInstanceState);
        bindEmptyRetry();
        // With accurate false this only resets pageNum to 0, so the deferred load asks for page 1
        // while the empty layout's loading view stays up.
        showLoadingState(false);
        // The first page is requested only after the order types request completes, because that callback
        // overwrites the shared "all" business type code that the list query sends; the fragment
        // is created with auto-load off so it does not fetch earlier with a stale code.
        loadOrderTypes(true, new Runnable() {
            @Override
            public void run() {
                // Runs on both success and failure of the types request. A failed request still
                // loads page 1, using the default business type set earlier.
                listFragment.loadViewData();
            }
        });
    }

    /**
     * Each API comes from its factory's shared Retrofit instance. The list loaders choose between
     * searchApi, newReportApi and rangeApi by order type.
     */
    private void initApis() {
        searchApi = OrderRetrofitFactory.getOrderInstance().create(GlobalSearchApiService.class);
        orderDefaultApi = OrderRetrofitFactory.getOrderInstance().create(OrderDefaultApi.class);
        newReportApi = OrderRetrofitFactory.getNewReportInstance().create(NewReportApi.class);
        orderApi = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
        rangeApi = OrderRetrofitFactory.getRangeInstance().create(OrderRanPageApi.class);
    }

    private void initFragment(Bundle savedInstanceState) {
        // On a fresh start the fragment is created with auto-load turned off. After recreation the
        // fragment manager has already restored it, so it is looked up by the same tag instead of
        // being added a second time.
        if (savedInstanceState == null) {
            listFragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ORDER_LIST_AUTO_LOAD", false);
            listFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_order_list, listFragment, "OrderListFragment").commit();
        } else {
            listFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag("OrderListFragment");
        }
    }

    private void readIntent(Intent intent) {
        if (intent != null) {
            if (getIntent().getBooleanExtra("isFromCustomerInfo", false)) {
                userId = getIntent().getStringExtra("user_id");
                searchEntity.setStoreId(getIntent().getStringExtra("store_id"));
            }
            // Missing order_type extra falls back to -1, and the result is converted by
            // OrderType.valueOf.
            orderType = OrderType.valueOf(getIntent().getIntExtra("order_type", -1));
        }
    }

    private void setupTitle() {
        setupToolbar();
        checkChannelState(orderType);
    }

    private void setupToolbar() {
        // Only All and My get the search toolbar and the custom submit text. For other types
        // submitTxt and searchButton stay null, which is why the channel title methods branch on
        // the order type.
        if (orderType.ordinal() == OrderType.All.ordinal() || orderType.ordinal() == OrderType.My.ordinal()) {
            enableSearchBack();
            submitTxt = (TextView) mToolbar.findViewById(R.id.base_toolbar_submit_custom);
            submitTxt.setMaxEms(4);
            submitTxt.setOnClickListener(Zeus.newEventDelegate(this));
            searchButton = ButterKnife.findById(mToolbar, R.id.base_toolbar_search_title);
        } else {
            enableNormalTitle();
        }
    }

    @Override
    protected void search() {
        super.search();
        // Keeps the request code of the search page that was opened, so onActivityResult can
        // recognise its result and apply the keyword.
        searchRequestCode = FcOrderRouterUtil.getCarSearchType(this);
    }

    private void setDefaultBusinessType() {
        // Starts from the static default "all" code. loadOrderTypes later replaces both the static
        // value and this field with the first sort item's code.
        searchEntity.setBusinessTypes(OrderSearchEntity.ALL_TYPE_DYNAMIC);
    }

    /**
     * Tapping the empty or error layout restarts from page 1 and also reloads the business types
     * together with their order states.
     */
    private void bindEmptyRetry() {
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingState(false);
                loadOrderList();
                refreshOrderTypes(true);
            }
        });
    }

    private void applyOrderType(OrderType orderType) {
        UserContext context = UserContextImp.getInstance();
        // The permission holder returned here is not used; the user holder that follows supplies
        // the store name and store code.
        context.getPermissionIMP(PermissionHolderIMP.class.getSimpleName());
        IUserEnv userEnv = context.getUserIMP(UserHolderIMP.class.getSimpleName());
        String name = ((User) userEnv.getUserExt()).getStoreName();
        String code = ((User) userEnv.getUserExt()).getStore();
        storeName = name;
        switch (orderType) {
            // Only All shows the salesman column, builds its popup and loads the store's salesmen.
            // My uses the same store but hides that column and shows the store name as the title.
            case All:
                searchEntity.setStoreId(code);
                mItemNumTxt.setVisibility(View.VISIBLE);
                setHeaderVisible(true);
                setAllCustomerVisible(true);
                initCustomerWindow();
                loadSalesmen();
                break;
            case My:
                searchEntity.setStoreId(code);
                mTitle.setText(storeName);
                setHeaderVisible(true);
                setAllCustomerVisible(false);
                mItemNumTxt.setVisibility(View.VISIBLE);
                break;
            // FlipCar and NewSold read their fixed query parameters from the intent, hide the
            // filter header and the result count, and clear the title's compound drawables.
            case FlipCar:
                flipCarParams = getIntent().getParcelableExtra(KEY_ORDER_PARAMS);
                mTitle.setText("弹个车订单");
                setHeaderVisible(false);
                mItemNumTxt.setVisibility(View.GONE);
                mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case NewSold:
                newSoldParams = getIntent().getParcelableExtra(KEY_ORDER_PARAMS);
                mTitle.setText("示例商家新零售订单");
                mTitle.getLayoutParams().width = DisplayUtils.dpToPxInt(this, 180.0F);
                setHeaderVisible(false);
                mItemNumTxt.setVisibility(View.GONE);
                mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case Customer_Sales_List:
                mTitle.setText("销售订单");
                setHeaderVisible(false);
                mItemNumTxt.setVisibility(View.GONE);
                break;
            // The create button appears only with the booking permission, and customerInfo is kept
            // so createNewOrder can pass it to the new order page.
            case Customer_Had_Created:
                mTitle.setText("已有订单");
                setHeaderVisible(false);
                mItemNumTxt.setVisibility(View.GONE);
                btnYesLayout.setVisibility(FcOrderRouterUtil.hasPermission("ORDER-BOOKING") ? View.VISIBLE : View.GONE);
                customerInfo = getIntent().getParcelableExtra("user_info");
                break;
        }
    }

    private void setHeaderVisible(boolean visible){
        if(visible){
            mHeaderParent.setVisibility(View.VISIBLE);
        }else{
            mHeaderParent.setVisibility(View.GONE);
        }
    }

    private void setAllCustomerVisible(boolean visible){
        if(visible){
            mAllCustomerLayout.setVisibility(View.VISIBLE);
            mListInterval.setVisibility(View.VISIBLE);
        }else{
            mAllCustomerLayout.setVisibility(View.GONE);
            mListInterval.setVisibility(View.GONE);
        }
    }

    /**
     * Always rewinds pageNum to 0. With accurate true it also shows a loading indicator: the
     * full-page loader when the empty layout is visible, otherwise the fragment's swipe refresh.
     */
    private void showLoadingState(boolean accurate) {
        pageNum = 0;
        if (accurate) {
            if (mEmptyLayout != null && mEmptyLayout.getVisibility() == View.VISIBLE) {
                mEmptyLayout.showLoading();
            } else {
                listFragment.showSwipeRefreshing();
            }
        }
    }

    @Override
    public void loadOrderList() {
        // Chooses the loader by order type; every type other than FlipCar and NewSold, including
        // the customer types, goes through the filtered search.
        if (OrderType.FlipCar.ordinal() == orderType.ordinal()) {
            loadFlipCarOrders();
        } else if (OrderType.NewSold.ordinal() == orderType.ordinal()) {
            loadNewSoldOrders();
        } else {
            loadNormalOrderList();
        }
    }

    /**
     * Sends every committed filter from searchEntity with a page size of 10. The pre-increment
     * turns pageNum 0 into 1 for the first request, so callbacks compare against 1 to detect the
     * first page.
     */
    private void loadNormalOrderList() {
        searchApi.searchOrderV2List(
                searchEntity.getKeyWord(),
                userId,
                searchEntity.getSalerId(),
                searchEntity.getStoreId(),
                "",
                searchEntity.getBusinessTypes(),
                searchEntity.getSpecBizStatus(),
                searchEntity.getLinkedOrderStatus(),
                searchEntity.getRole(),
                searchEntity.getBrand(),
                searchEntity.getSeries(),
                searchEntity.getModel(),
                searchEntity.getSaleType(),
                searchEntity.getTradingModel(),
                searchEntity.getCreateDateStart(),
                searchEntity.getCreateDateEnd(),
                searchEntity.getBookDateStart(),
                searchEntity.getBookDateEnd(),
                searchEntity.getSellDateStart(),
                searchEntity.getSellDateEnd(),
                searchEntity.getAuditStatusCode(),
                searchEntity.getContractStatus(),
                searchEntity.getPrepaidStatus(),
                searchEntity.getPrepaidAtBegin(),
                searchEntity.getPrepaidAtEnd(),
                searchEntity.getPickupStatus(),
                searchEntity.getPickupAtBegin(),
                searchEntity.getPickupAtEnd(),
                ++pageNum,
                10).enqueue(new retrofit2.Callback<StandRespS<OrderNew>>() {
            @Override
            public void onResponse(Call<StandRespS<OrderNew>> call, Response<StandRespS<OrderNew>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) { // success
                    // On the first page All and My show the total, for example "共37条筛选结果" for 37
                    // matches. A posted runnable hides the label 2000 ms later, and onDestroy
                    // removes it if it is still pending.
                    if (pageNum == 1) {
                        if (orderType.ordinal() == OrderType.My.ordinal() || orderType.ordinal() == OrderType.All.ordinal()) {
                            mItemNumTxt.setVisibility(View.VISIBLE);
                            mItemNumTxt.setText(String.format("共%s条筛选结果", response.body().getData().getTotalCount()));
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mItemNumTxt.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }
                    List<CarOrderEntity> entities = response.body().getData().items;
                    // A null items list is treated as empty. The refresh indicator is cleared
                    // before returning.
                    if (entities == null) {
                        mEmptyLayout.showEmpty();
                        stopRefreshing();
                        return;
                    } else {
                        // Loading more stays on only when a full page of 10 arrived. A page of 7
                        // rows, or exactly 0, turns it off.
                        listFragment.enableAdapterLoadingMore(entities.size() == 10);
                        // The first page replaces the adapter contents and decides between empty
                        // and hidden states; later pages append.
                        if (pageNum == 1) { // first page
                            listFragment.setOrderAdapterEntity(entities);
                            if (entities.size() == 0) {
                                mEmptyLayout.showEmpty();
                            } else {
                                mEmptyLayout.hide();
                            }
                        } else { // further pages
                            listFragment.addOrderAdapterEntity(entities);
                        }
                    }
                } else { // has error
                    // Server errors show the error layout and hand the parsed error to the
                    // router's errorHandler page.
                    if (mEmptyLayout != null) {
                        mEmptyLayout.showError();
                    }
                    Router.start(OrderListActivity.this,
                            RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
                }
                // Reached after both success and server error; only the null-items branch returns
                // early, and it clears the indicator itself.
                stopRefreshing();
            }

            @Override
            public void onFailure(Call<StandRespS<OrderNew>> call, Throwable t) {
                stopRefreshing();
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                Router.start(OrderListActivity.this,
                        RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error_2(t))));
            }
        });
    }

    private void loadFlipCarOrders() {
        // Pages through the report query built from the FlipCar parameters, with the same size of
        // 10 and the same pre-incremented pageNum.
        newReportApi.getFlipCarOrders(flipCarParams.getParams(),
                flipCarParams.getDimension(),
                flipCarParams.getField(),
                flipCarParams.getStartDate(),
                flipCarParams.getEndDate(),
                ++pageNum,
                10).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleOrders((List<CarOrderEntity>) data);
            }

            protected void handleOrders(List<CarOrderEntity> orders) {
                // A first page that is null or empty only shows the empty layout. A later empty
                // page simply turns off loading more, so rows already shown stay.
                if (pageNum == 1) {
                    if (orders == null || orders.size() == 0) {
                        mEmptyLayout.showEmpty();
                    } else {
                        listFragment.setOrderAdapterEntity(orders);
                        listFragment.enableAdapterLoadingMore(orders.size() == 10);
                        mEmptyLayout.hide();
                    }
                } else {
                    if (orders == null || orders.size() == 0) {
                        listFragment.enableAdapterLoadingMore(false);
                    } else {
                        listFragment.enableAdapterLoadingMore(orders.size() == 10);
                        listFragment.addOrderAdapterEntity(orders);
                    }
                }
                stopRefreshing();
            }

            @Override
            protected void onFailed(ResponseError error) {
                stopRefreshing();
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                // Network and server failures both show the error layout and are routed to the
                // shared error handler page with the callback's error.
                Router.start(OrderListActivity.this,
                        RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
            }
        });
    }

    private void loadNewSoldOrders() {
        // Pages through the NewSold range query using the shop code and field from the intent
        // parameters.
        rangeApi.getNewSoldOrderList(
                newSoldParams.getShopCode(),
                newSoldParams.getField(),
                ++pageNum,
                10).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleOrders((List<CarOrderEntity>) data);
            }

            // Same page handling as the FlipCar loader: 10 rows keep loading more on, and fewer
            // rows or an empty later page turn it off.
            protected void handleOrders(List<CarOrderEntity> orders) {
                if (pageNum == 1) {
                    if (orders == null || orders.size() == 0) {
                        mEmptyLayout.showEmpty();
                    } else {
                        listFragment.setOrderAdapterEntity(orders);
                        listFragment.enableAdapterLoadingMore(orders.size() == 10);
                        mEmptyLayout.hide();
                    }
                } else {
                    if (orders == null || orders.size() == 0) {
                        listFragment.enableAdapterLoadingMore(false);
                    } else {
                        listFragment.enableAdapterLoadingMore(orders.size() == 10);
                        listFragment.addOrderAdapterEntity(orders);
                    }
                }
                stopRefreshing();
            }

            @Override
            protected void onFailed(ResponseError error) {
                stopRefreshing();
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                // Failures here are always routed as a generic network error rather than the error
                // passed to the callback.
                Router.start(OrderListActivity.this,
                        RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.networkError())));
            }
        });
    }

    private void refreshOrderTypes(boolean needOrders) {
        // Refresh with no follow-up action. With needOrders true the order states are fetched
        // again after the types arrive.
        loadOrderTypes(needOrders, null);
    }

    /**
     * Fetches the business types for the current store. When needOrders is true it then loads the
     * order states after a non-null list arrives, and runnable, if given, runs once the request
     * completes, whether it succeeds or fails.
     */
    private void loadOrderTypes(final boolean needOrders, final Runnable runnable) {
        orderDefaultApi.getOrderTypes(searchEntity.getStoreId()).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleSortItems((List<CarSortItem>) data);
            }

            protected void handleSortItems(List<CarSortItem> items) {
                // A null list leaves the old items and the business type untouched.
                if (items != null) {
                    // The list is replaced in place so refreshSortItems and the order state row
                    // always read the latest store's types.
                    sortItems.clear();
                    sortItems.addAll(items);
                    // 全部
                    if (items.size() > 0) {
                        // The first item is taken as the "all" entry. Its code goes into the
                        // static default, which every instance of OrderSearchEntity comparison
                        // shares, and becomes the committed business type, so the first query
                        // filters on it.
                        OrderSearchEntity.ALL_TYPE_DYNAMIC = items.get(0).getCode();
                        searchEntity.setBusinessTypes(OrderSearchEntity.ALL_TYPE_DYNAMIC);
                        // Redraws the popup rows for the new "all" code so the visible filter
                        // sections match what will be sent.
                        updateFilterVisibility(searchEntity.getBusinessTypes(), choiceWindow.getContentView());
                    }
                    refreshSortItems();
                    if (needOrders) {
                        loadOrderStates();
                    }
                }
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                Router.start(OrderListActivity.this,
                        RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Does nothing before the choice window exists. Resetting orderTypeCode to the first code
     * makes the order state row treat the selection as "all" again.
     */
    private void refreshSortItems() {
        if (choiceWindow != null) {
            if (sortItems.size() > 0) {
                orderTypeAdapter.addAllSortItems(sortItems);
                orderTypeCode = sortItems.get(0).getCode();
            }
        }
    }

    private void loadOrderStates() {
        // The states map is kept on success and, as JSON, in the in-memory cache under a fixed
        // key. A null map returns before either happens.
        orderApi.getOrderStatus().enqueue(new retrofit2.Callback<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>>() {
            @Override
            public void onResponse(Call<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> call, Response<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    Map<String, List<OrderStateMsg.OrderBean>> status = response.body().getData();
                    if (status == null) {
                        return;
                    }
                    CacheDataUtil.putMemoryData("ORDER_STATE_MEMERY_CACHE_KEY", SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                    orderStates = response.body().getData();
                    if (choiceWindow == null) {
                        return;
                    }
                } else {
                    // Server errors go to the error handler page; network failures also put the
                    // list into its error state through onNetError.
                    Router.start(OrderListActivity.this,
                            RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> call, Throwable t) {
                onNetError();
                Router.start(OrderListActivity.this,
                        RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error_2(t))));
            }
        });
    }

    @OnClick(R2.id.order_list_all_customer_layout)
    void showAllSalerView() {
        // customerWindow is built only for the All type, so for other types this tap does nothing.
        if (customerWindow != null) {
            mAllCustomerTxt.setTextColor(mColorOrangeF1);
            mAllCustomerIconDown.setVisibility(View.GONE);
            mAllCustomerIconUp.setVisibility(View.VISIBLE);
            customerWindow.showAsDropDown(mHeaderParent);
        }
    }

    @OnClick(R2.id.order_list_choice_layout)
    void showChoiceView() {
        if (choiceWindow != null) {
            // Before showing, the grids are set from the committed values, not the temp ones.
            // Edits left unconfirmed when the popup last closed are therefore not shown as
            // selected.
            payTypeAdapter.setCurCode(searchEntity.getPayTypeCode(searchEntity.getTradingModel()));
            orderTypeAdapter.setCurCode(searchEntity.getBusinessTypes());
            updateFilterVisibility(searchEntity.getBusinessTypes(), choiceWindow.getContentView());
            choiceWindow.showAsDropDown(mHeaderParent);
            mChoiceTxt.setTextColor(mColorOrangeF1);
            mChoiceIconDown.setVisibility(View.GONE);
            mChoiceIconUp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for failures outside the list loaders: it clears the refresh indicator and shows the
     * error layout when that view exists.
     */
    public void onNetError() {
        stopRefreshing();
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    private void stopRefreshing() {
        // Stops the fragment's refresh indicator. Every loader calls this on both its success and
        // failure paths.
        listFragment.cancelRefreshing();
    }

    private void initCustomerWindow() {
        // Builds the salesman popup with a dimmed background and outside-touch dismissal. It is
        // filled later by loadSalesmen.
        customerWindow = new ConditionWindow(this, R.layout.baselib_view_letter_index);
        final View layout = customerWindow.getContentView();
        layout.setOnTouchListener(null);
        customerWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        customerWindow.setOutsideTouchable(true);
        customerWindow.setAnimationStyle(R.style.PopupAnimation);
        RecyclerView rv = ButterKnife.findById(layout, R.id.baselib_letter_index_rv);
        rv.setHasFixedSize(true);
        final LinearLayoutManager lm;
        rv.setLayoutManager(lm = new LinearLayoutManager(this));
        customerTitleAdapter = new CustomerTitleBelongAdapter(this);
        rv.setAdapter(customerTitleAdapter);
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(customerTitleAdapter);
        rv.addItemDecoration(decoration);
        // Sticky headers are cached by the decoration, so they are invalidated whenever the
        // adapter reports a change, such as a new store's salesmen.
        customerTitleAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
        // When closed, the icon is reset. The text stays orange only when a salesman has been
        // picked; otherwise both fall back to the default colours.
        customerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mAllCustomerIconDown.setVisibility(View.VISIBLE);
                mAllCustomerIconUp.setVisibility(View.GONE);
                if (!customerSelected) {
                    mAllCustomerIconDown.setTextColor(mColorGreyF6);
                    mAllCustomerTxt.setTextColor(mColorBlackF3);
                } else {
                    mAllCustomerIconDown.setTextColor(mColorOrangeF1);
                }
            }
        });
        final TextView tipView = ButterKnife.findById(layout, R.id.baselib_letter_index_letter_tip_tv);
        indexBar = ButterKnife.findById(layout, R.id.baselib_letter_index_slider_bar);
        // Stays hidden until a non-empty salesman list fills the letter map in fillIndexBar.
        indexBar.setVisibility(View.GONE);
        indexBar.setIndexBarFilter(new BaseIndexBar.IIndexBarFilter() {
            @Override
            public void filterList(float x, int y, char s) {
                // A letter that has no salesman hides the tip. A known letter shows it and scrolls
                // so the first salesman with that letter sits at the top.
                Integer position = letterPositions.get(s);
                if (position == null) {
                    tipView.setVisibility(View.GONE);
                } else {
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText(String.valueOf(s));
                    lm.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @OnClick(R2.id.order_list_all_customer_brand_layout)
    void go2ChooseCarBrand() {
        Intent intent = new Intent(this, CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
        // Opens the brand picker with request code 15. Its result resets and applies brand, series
        // and model and reloads at once, without waiting for confirm.
        startActivityForResult(intent, 15);
    }

    private void initChoiceWindow() {
        choiceWindow = new ConditionWindow(this, R.layout.orderlist_popview_order_choice);
        final View layout = choiceWindow.getContentView();
        // Kept in a field because handleChoiceChanged shows the contract section only while the
        // first ("all") order type is picked.
        contractStatusLayout = ButterKnife.findById(layout, R.id.ll_contract_status);
        initShopSelect(layout);
        initOrderTypeGrid(layout);
        initApproveStatus(layout);
        initOrderState(layout);
        initSaleType(layout);
        initPayTypeGrid(layout);
        initSalesTime(layout);
        initBookTime(layout);
        initCreateTime(layout);
        initFirstPayment(layout);
        initGetCarDate(layout);
        initContractGrid(layout);
        initFirstPaymentGrid(layout);
        initGetCarGrid(layout);
        // Initial visibility uses the committed business type, which at this point is still the
        // default code.
        updateFilterVisibility(searchEntity.getBusinessTypes(), layout);
        // The confirm button is the only path that copies temp filters into the committed ones and
        // reloads.
        ButterKnife.findById(layout, R.id.yes).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmChoice();
            }
        }));
        // On close, the temp business type is overwritten with the committed one, so a type picked
        // but not confirmed is discarded. confirmChoice commits first and then dismisses, so the
        // sync copies the new value back unchanged.
        choiceWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mChoiceIconDown.setVisibility(View.VISIBLE);
                mChoiceIconUp.setVisibility(View.GONE);
                if (!choiceChanged) {
                    mChoiceIconDown.setTextColor(mColorGreyF6);
                    mChoiceTxt.setTextColor(mColorBlackF3);
                } else {
                    mChoiceIconDown.setTextColor(mColorOrangeF1);
                }
                syncTempBusinessType();
            }
        });
        AuditApi auditApi = OrderRetrofitFactory.getAuditInstance().create(AuditApi.class);
        // Asks whether auditing is on for the SALE resource. Only a true answer enables audit
        // display in the fragment and lets the approve row appear for the offline order type;
        // network failures are ignored.
        auditApi.queryAuditStatusByResource("SALE").enqueue(new retrofit2.Callback<StandRespS<Boolean>>() {
            @Override
            public void onResponse(Call<StandRespS<Boolean>> call, Response<StandRespS<Boolean>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    if (response.body().getData()) {
                        // enable audit module
                        auditEnabled = true;
                        listFragment.setAudit(true);
                    }
                } else {
                    BasicToast.toast(error.serveErrorMsg);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Boolean>> call, Throwable t) {
            }
        });
    }

    private void syncTempBusinessType() {
        searchEntity.setTempBusinessTypes(searchEntity.getBusinessTypes());
    }

    private void confirmChoice() {
        // Prepaid and pickup filters, audit status and sale type are not copied here, because
        // their handlers already write the live fields directly.
        searchEntity.setBusinessTypes(searchEntity.getTempBusinessTypes());
        // A picked order state is routed by type: for the two retail types its code becomes the
        // linked order status and the special status is cleared, and for every other type the
        // reverse.
        if (searchEntity.getTempOrderBean() != null) {
            if ("retail_purchase_order".equals(searchEntity.getBusinessTypes()) || "retail_sale_order".equals(searchEntity.getBusinessTypes())) {
                searchEntity.setSpecBizStatus("");
                searchEntity.setLinkedOrderStatus(searchEntity.getTempOrderBean().getCode());
            } else {
                searchEntity.setSpecBizStatus(searchEntity.getTempOrderBean().getCode());
                searchEntity.setLinkedOrderStatus("");
            }
        }
        searchEntity.setTradingModel(searchEntity.getTempPayType());
        searchEntity.setBookDateStart(searchEntity.getTempSalesBookingDateStart());
        searchEntity.setBookDateEnd(searchEntity.getTempSalesBookingDateEnd());
        searchEntity.setSellDateStart(searchEntity.getTempSalesDateStart());
        searchEntity.setSellDateEnd(searchEntity.getTempSalesDateEnd());
        searchEntity.setCreateDateStart(searchEntity.getTempSalesCreateDateStart());
        searchEntity.setCreateDateEnd(searchEntity.getTempSalesCreateDateEnd());
        searchEntity.setContractStatus(searchEntity.getmTempContractStatus());
        mChoiceIconDown.setVisibility(View.VISIBLE);
        mChoiceIconUp.setVisibility(View.GONE);
        mChoiceTxt.setTextColor(mColorOrangeF1);
        // Marks the filter as active so the dismiss listener keeps the header icon orange, then
        // closes the popup and reloads from page 1.
        choiceChanged = true;
        choiceWindow.dismiss();
        reloadNewOrderListData();
    }

    /**
     * Four popup sections follow the business type. "All" shows only sale type; the offline type
     * shows sale type, pay type, sale time and booking time; the two retail types hide all four;
     * any other type shows only sale type.
     */
    private void updateFilterVisibility(String businessType, View layout) {
        if (TextUtils.equals(businessType, OrderSearchEntity.ALL_TYPE_DYNAMIC)) {
            ButterKnife.findById(layout, R.id.ll_sale_type_rootview).setVisibility(View.VISIBLE);
            ButterKnife.findById(layout, R.id.ll_pay_type_root).setVisibility(View.GONE);
            ButterKnife.findById(layout, R.id.ll_sale_time_root_view).setVisibility(View.GONE);
            ButterKnife.findById(layout, R.id.ll_book_time_root_view).setVisibility(View.GONE);
        } else if (TextUtils.equals(businessType, "fengche_offline_order")) {
            ButterKnife.findById(layout, R.id.ll_sale_type_rootview).setVisibility(View.VISIBLE);
            ButterKnife.findById(layout, R.id.ll_pay_type_root).setVisibility(View.VISIBLE);
            ButterKnife.findById(layout, R.id.ll_sale_time_root_view).setVisibility(View.VISIBLE);
            ButterKnife.findById(layout, R.id.ll_book_time_root_view).setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(businessType, "retail_purchase_order") || TextUtils.equals(businessType, "retail_sale_order")) {
            ButterKnife.findById(layout, R.id.ll_sale_type_rootview).setVisibility(View.GONE);
            ButterKnife.findById(layout, R.id.ll_pay_type_root).setVisibility(View.GONE);
            ButterKnife.findById(layout, R.id.ll_sale_time_root_view).setVisibility(View.GONE);
            ButterKnife.findById(layout, R.id.ll_book_time_root_view).setVisibility(View.GONE);
        } else {
            ButterKnife.findById(layout, R.id.ll_sale_type_rootview).setVisibility(View.VISIBLE);
            ButterKnife.findById(layout, R.id.ll_pay_type_root).setVisibility(View.GONE);
            ButterKnife.findById(layout, R.id.ll_sale_time_root_view).setVisibility(View.GONE);
            ButterKnife.findById(layout, R.id.ll_book_time_root_view).setVisibility(View.GONE);
        }
    }

    private void initShopSelect(View parent) {
        // The shop row appears only for All and My with the finance group permission. shopNameTxt
        // is otherwise never set, and handleShopResult is only reached from this row.
        if (orderType.ordinal() == OrderType.All.ordinal() || orderType.ordinal() == OrderType.My.ordinal()) {
            if (FcOrderRouterUtil.hasPermission("ORDER-FINANCE-GROUP")) {
                View view = ButterKnife.findById(parent, R.id.ll_order_shop);
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderListActivity.this, ShopSelectActivity.class);
                        intent.putExtra("store_id", OrderListActivity.this.searchEntity.getStoreId());
                        // Passes the current store id to the shop picker; the result comes back
                        // under REQ_CODE_PICK_BELONG_STORE.
                        startActivityForResult(intent, REQ_CODE_PICK_BELONG_STORE);
                    }
                }));
                shopNameTxt = ButterKnife.findById(parent, R.id.order_shop);
                shopNameTxt.setText(storeName);
            }
        }
    }

    private void initOrderTypeGrid(View parent) {
        CommonGridView gridView = ButterKnife.findById(parent, R.id.order_type_grid);
        orderTypeAdapter = new GridAdapter(this, GridAdapter.ChoiceType.order_type);
        gridView.setAdapter(orderTypeAdapter);
        // Fills the grid immediately if the types request already finished; otherwise the types
        // callback fills it later.
        refreshSortItems();
    }

    private void initContractGrid(View parent) {
        CommonGridView contractStatusGrid = ButterKnife.findById(parent, R.id.contact_status_grid);
        contractStatusAdapter = new GridAdapter(this, GridAdapter.ChoiceType.contract_status);
        contractStatusGrid.setAdapter(contractStatusAdapter);
    }

    private void initFirstPaymentGrid(View parent) {
        firstPaymentStatusLayout = ButterKnife.findById(parent, R.id.first_payment_status_ll);
        CommonGridView firstPaymentStatusGrid = ButterKnife.findById(parent, R.id.first_payment_status_grid);
        firstPaymentAdapter = new GridAdapter(this, GridAdapter.ChoiceType.first_payment_status);
        firstPaymentStatusGrid.setAdapter(firstPaymentAdapter);
    }

    private void initGetCarGrid(View parent) {
        getCarStatusLayout = ButterKnife.findById(parent, R.id.get_car_status_ll);
        CommonGridView getCarGrid = ButterKnife.findById(parent, R.id.get_car_status_grid);
        getCarAdapter = new GridAdapter(this, GridAdapter.ChoiceType.get_car_date);
        getCarGrid.setAdapter(getCarAdapter);
    }

    private void initApproveStatus(View parent) {
        // The local layout attaches the click; the field of the same name is assigned below,
        // because handleChoiceChanged toggles its visibility.
        View approveStatusLayout = ButterKnife.findById(parent, R.id.ll_approve_status);
        approveStatusLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderListActivity.this, AuditStatusListActivity.class);
                // Passes the committed audit status so the picker can preselect it. The result is
                // applied in handleAuditResult with request code 13.
                intent.putExtra("PICKED_AUDIT_STATUS", new AuditStatus(
                        searchEntity.getAuditStatusCode(),
                        searchEntity.getAuditStatusName()));
                startActivityForResult(intent, 13);
            }
        }));
        this.approveStatusLayout = ButterKnife.findById(parent, R.id.ll_approve_status);
        approveStatusTxt = ButterKnife.findById(parent, R.id.tv_order_approve_status);
    }

    private void initSaleType(View parent) {
        View saleTypeLayout = ButterKnife.findById(parent, R.id.ll_sale_type_rootview);
        saleTypeLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderListActivity.this, SaleTypeActivity.class);
                // Sale type reuses the AuditStatus parcel for its code and name. The picker
                // answers with request code 14.
                intent.putExtra("PICKED_SALE_TYPE", new AuditStatus(
                        searchEntity.getSaleType(),
                        searchEntity.getSaleTypeName()
                ));
                startActivityForResult(intent, 14);
            }
        }));
        this.saleTypeLayout = ButterKnife.findById(parent, R.id.ll_sale_type_rootview);
        saleTypeTxt = ButterKnife.findById(parent, R.id.tv_order_sale_type);
    }

    private void initOrderState(View parent) {
        View orderStateLayout = ButterKnife.findById(parent, R.id.ll_orderstate_rootview);
        orderStateLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state picker needs a concrete order type. While the selected type is still
                // the first sort item named "全部" (all), a toast asks for a type first.
                if (!sortItems.isEmpty() && TextUtils.equals(sortItems.get(0).getCode(), orderTypeCode)
                        && TextUtils.equals(sortItems.get(0).getName(), "全部")) {
                    FCToast.toast(OrderListActivity.this, "请先选择订单类型", 0, 0);
                } else {
                    Intent intent = new Intent(OrderListActivity.this, OrderStateListActivity.class);
                    // Sends the temp business type and temp state, so the list matches the type
                    // picked in the open popup even before confirmation.
                    intent.putExtra("OrderStateListActivity.EXTR_ORDER_TYPE", searchEntity.getTempBusinessTypes());
                    intent.putExtra("OrderStateListActivity.EXTR_ORDER_CODE_ENTITY", searchEntity.getTempOrderBean());
                    startActivityForResult(intent, REQUEST_CODE_SALE_ORDER_DETAIL - 2);
                }
            }
        }));
        orderStateTxt = ButterKnife.findById(parent, R.id.tv_order_state_type);
    }

    private void initPayTypeGrid(View parent) {
        CommonGridView gridView = ButterKnife.findById(parent, R.id.pay_type_grid);
        payTypeAdapter = new GridAdapter(this, GridAdapter.ChoiceType.order_pay_type);
        gridView.setAdapter(payTypeAdapter);
    }

    private void initSalesTime(View parent) {
        salesStartTxt = ButterKnife.findById(parent, R.id.car_start_sales_time);
        salesTimeLayout = ButterKnife.findById(parent, R.id.ll_car_sales_time);
        salesEndTxt = ButterKnife.findById(parent, R.id.car_end_sales_time);
        // The date rows click through the activity's onClick, which uses the view id to choose
        // dateType and the pair of text views.
        salesTimeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        View reset = ButterKnife.findById(parent, R.id.car_sales_time_reset);
        reset.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSalesTime();
            }
        }));
    }

    /**
     * Clears the sales date text and the temp range, which confirmChoice will then commit as
     * empty.
     */
    private void resetSalesTime() {
        salesStartTxt.setText("");
        salesEndTxt.setText("");
        searchEntity.setTempSalesDateEnd("");
        searchEntity.setTempSalesDateStart("");
        resetDateIndexes();
    }

    private void initBookTime(View parent) {
        bookStartTxt = ButterKnife.findById(parent, R.id.car_start_book_time);
        bookEndTxt = ButterKnife.findById(parent, R.id.car_end_book_time);
        bookTimeLayout = ButterKnife.findById(parent, R.id.ll_car_book_time);
        bookTimeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        View reset = ButterKnife.findById(parent, R.id.car_book_time_reset);
        reset.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetBookTime();
            }
        }));
    }

    /**
     * Clears the booking date text and its temp range, which confirmChoice commits as empty.
     */
    private void resetBookTime() {
        bookStartTxt.setText("");
        bookEndTxt.setText("");
        searchEntity.setTempSalesBookingDateEnd("");
        searchEntity.setTempSalesBookingDateStart("");
        resetDateIndexes();
    }

    private void initCreateTime(View parent) {
        createStartTxt = ButterKnife.findById(parent, R.id.car_start_create_time);
        createEndTxt = ButterKnife.findById(parent, R.id.car_end_create_time);
        createTimeLayout = ButterKnife.findById(parent, R.id.ll_car_create_time);
        createTimeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        View reset = ButterKnife.findById(parent, R.id.car_create_time_reset);
        reset.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCreateTime();
            }
        }));
    }

    /**
     * Clears the creation date text and its temp range, which confirmChoice commits as empty.
     */
    private void resetCreateTime() {
        createStartTxt.setText("");
        createEndTxt.setText("");
        searchEntity.setTempSalesCreateDateEnd("");
        searchEntity.setTempSalesCreateDateStart("");
        resetDateIndexes();
    }

    private void initFirstPayment(View parent) {
        firstPaymentStartTxt = ButterKnife.findById(parent, R.id.first_payment_start_time_tv);
        firstPaymentEndTxt = ButterKnife.findById(parent, R.id.first_payment_end_time_tv);
        firstPaymentLayout = ButterKnife.findById(parent, R.id.first_payment_ll);
        firstPaymentLayout.setOnClickListener(Zeus.newEventDelegate(this));
        firstPaymentSelectLayout = ButterKnife.findById(parent, R.id.first_payment_select_ll);
        View resetLayout = ButterKnife.findById(parent, R.id.first_payment_reset_tv);
        resetLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFirstPayment();
            }
        }));
    }

    /**
     * Unlike the three resets above, this clears the live prepaid range, so it drops out of the
     * next request even without confirmation.
     */
    private void resetFirstPayment() {
        firstPaymentStartTxt.setText("");
        firstPaymentEndTxt.setText("");
        searchEntity.setPrepaidAtBegin("");
        searchEntity.setPrepaidAtEnd("");
        resetDateIndexes();
    }

    private void initGetCarDate(View parent) {
        getCarStartTxt = ButterKnife.findById(parent, R.id.get_car_start_time_tv);
        getCarEndTxt = ButterKnife.findById(parent, R.id.get_car_end_time_tv);
        getCarDateLayout = ButterKnife.findById(parent, R.id.get_car_date_ll);
        getCarDateLayout.setOnClickListener(Zeus.newEventDelegate(this));
        getCarDateSelectLayout = ButterKnife.findById(parent, R.id.get_car_date_select_ll);
        View resetLayout = ButterKnife.findById(parent, R.id.get_car_reset_tv);
        resetLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetGetCarDate();
            }
        }));
    }

    /**
     * Clears the live pickup range directly, the same way as the first payment reset.
     */
    private void resetGetCarDate() {
        getCarStartTxt.setText("");
        getCarEndTxt.setText("");
        searchEntity.setPickupAtBegin("");
        searchEntity.setPickupAtEnd("");
        resetDateIndexes();
    }

    private void resetDateIndexes() {
        selectedStartYear = 0;
        selectedStartMonth = 0;
        selectedStartDay = 0;
        selectedEndYear = 0;
        selectedEndMonth = 0;
        selectedEndDay = 0;
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first. Ids that match none of the date rows fall through
        // with dateType left unchanged.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_car_create_time) {
            dateType = 0;
            showDatePicker(createStartTxt, createEndTxt);
        } else if (id == R.id.ll_car_sales_time) {
            dateType = 1;
            showDatePicker(salesStartTxt, salesEndTxt);
        } else if (id == R.id.ll_car_book_time) {
            dateType = 2;
            showDatePicker(bookStartTxt, bookEndTxt);
        } else if (id == R.id.first_payment_ll) {
            dateType = 3;
            showDatePicker(firstPaymentStartTxt, firstPaymentEndTxt);
        } else if (id == R.id.get_car_date_ll) {
            dateType = 4;
            showDatePicker(getCarStartTxt, getCarEndTxt);
        }
    }

    private void showDatePicker(TextView startTxt, TextView endTxt) {
        // Passes the current texts so the picker can open on the range already shown; empty texts
        // mean nothing was picked.
        resetDateIndexes();
        datePickerUtils.showDatePicker(startTxt.getText().toString(), endTxt.getText().toString());
    }


    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Each date is stored and then zero-padded by the formatters. For example, month 3 and day
        // 7 of year Y become "Y-03-07".
        selectedStartYear = startYear;
        selectedStartMonth = startMonth;
        selectedStartDay = startDay;
        selectedEndYear = endYear;
        selectedEndMonth = endMonth;
        selectedEndDay = endDay;
        String start = formatStartDate();
        String end = formatEndDate();
        // Create, sales and booking ranges (0 to 2) go to temp fields and apply on confirm. First
        // payment and pickup (3 and 4) write live fields at once.
        switch (dateType) {
            case 0:
                createStartTxt.setText(start);
                searchEntity.setTempSalesCreateDateStart(start);
                createEndTxt.setText(end);
                searchEntity.setTempSalesCreateDateEnd(end);
                break;
            case 1:
                salesStartTxt.setText(start);
                searchEntity.setTempSalesDateStart(start);
                salesEndTxt.setText(end);
                searchEntity.setTempSalesDateEnd(end);
                break;
            case 2:
                bookStartTxt.setText(start);
                searchEntity.setTempSalesBookingDateStart(start);
                bookEndTxt.setText(end);
                searchEntity.setTempSalesBookingDateEnd(end);
                break;
            case 3:
                firstPaymentStartTxt.setText(start);
                firstPaymentEndTxt.setText(end);
                searchEntity.setPrepaidAtBegin(start);
                searchEntity.setPrepaidAtEnd(end);
                break;
            case 4:
                getCarStartTxt.setText(start);
                getCarEndTxt.setText(end);
                searchEntity.setPickupAtBegin(start);
                searchEntity.setPickupAtEnd(end);
                break;
        }
    }

    private String formatStartDate() {
        String month;
        String day;
        // Single-digit months get a leading zero so the text is always two digits, for example 9
        // becomes "09" and 11 stays "11".
        if (selectedStartMonth < 10) {
            month = "0" + selectedStartMonth;
        } else {
            month = String.valueOf(selectedStartMonth);
        }
        if (selectedStartDay < 10) {
            day = "0" + selectedStartDay;
        } else {
            day = String.valueOf(selectedStartDay);
        }
        return selectedStartYear + "-" + month + "-" + day;
    }

    private String formatEndDate() {
        String month;
        String day;
        // Pads the end month and day to two digits the same way as the start date.
        if (selectedEndMonth < 10) {
            month = "0" + selectedEndMonth;
        } else {
            month = String.valueOf(selectedEndMonth);
        }
        if (selectedEndDay < 10) {
            day = "0" + selectedEndDay;
        } else {
            day = String.valueOf(selectedEndDay);
        }
        return selectedEndYear + "-" + month + "-" + day;
    }

    @OnClick(R2.id.btn_yes)
    void createNewOrder() {
        // Keeps the request code used to open the new order page; a RESULT_OK for that code later
        // closes this list.
        createOrderRequestCode = FcOrderRouterUtil.createNewOrder(this, CAR_TYPE_SELLING_ZAISHOU, customerInfo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStart() {
        // Removed before registering so a delete made on another page is reflected as soon as the
        // list is visible again.
        removeDeletedOrder();
        // Grid and salesman selections arrive as EventBus events and are delivered only between
        // onStart and onStop.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    private void removeDeletedOrder() {
        String jsonStr = CacheDataUtil.getMemoryData(DELETE_ORDER_ID, "");
        if (!TextUtils.isEmpty(jsonStr)) {
            listFragment.removeAdapterSpecialityItem(jsonStr);
            CacheDataUtil.removeMemoryData(DELETE_ORDER_ID);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @SuppressWarnings("unused")
    public void onEvent(CarStatusAndSelectEvent event) {
        // Remembers the picked order type code, which the order state row compares against the
        // first sort item.
        if (event.mType.ordinal() == GridAdapter.ChoiceType.order_type.ordinal()) {
            orderTypeCode = event.mCode;
        }
        // Both handlers receive every grid event and each ignores types that are not its own.
        handleChoiceChanged(event.mType.ordinal(), event.mCode);
        handlePayTypeChanged(event.mType.ordinal(), event.mCode);
    }

    private void handleChoiceChanged(int type, String code) {
        if (type == GridAdapter.ChoiceType.order_type.ordinal()) {
            // The contract section shows only while the first ("all") type is picked. Any other
            // type hides it and resets its temp value to "0".
            if (TextUtils.equals(((CarSortItem) orderTypeAdapter.getItem(0)).getCode(), code)) {
                contractStatusLayout.setVisibility(View.VISIBLE);
            } else {
                contractStatusLayout.setVisibility(View.GONE);
                resetContractStatus();
            }
            updateLeasingVisibility(code);
            // Approve status starts hidden and reappears only for the offline type while audit is
            // enabled.
            approveStatusLayout.setVisibility(View.GONE);
            if (TextUtils.equals(code, "fengche_offline_order") && auditEnabled) {
                approveStatusLayout.setVisibility(View.VISIBLE);
            }
            updateFilterVisibility(code, choiceWindow.getContentView());
            // Changing the type resets every dependent filter, so states or dates picked for the
            // previous type are never sent with the new one.
            searchEntity.setTempBusinessTypes(code);
            resetSaleType();
            resetApproveStatus();
            resetPayType();
            resetOrderState();
            resetBookTime();
            resetSalesTime();
            resetCreateTime();
            resetContractStatus();
        } else if (type == GridAdapter.ChoiceType.contract_status.ordinal()) {
            if (TextUtils.isEmpty(code)) {
                // An empty code, meaning no contract status, is stored as "0", the same value
                // resetContractStatus uses.
                searchEntity.setmTempContractStatus("0");
            } else {
                searchEntity.setmTempContractStatus(code);
            }
        } else if (type == GridAdapter.ChoiceType.first_payment_status.ordinal()) {
            List<CarSortItem> datas = firstPaymentAdapter.getData();
            // Fewer than three status items returns without storing the code. Otherwise the second
            // item's code reveals the date range; any other code clears and hides it.
            if (datas.size() < 3) {
                return;
            }
            if (TextUtils.equals(datas.get(1).getCode(), code)) {
                firstPaymentSelectLayout.setVisibility(View.VISIBLE);
            } else {
                resetFirstPayment();
                firstPaymentSelectLayout.setVisibility(View.GONE);
            }
            // Written to the live field, so this status takes effect on the next load even if the
            // popup is closed without confirming.
            searchEntity.setPrepaidStatus(code);
        } else if (type == GridAdapter.ChoiceType.get_car_date.ordinal()) {
            List<CarSortItem> datas = getCarAdapter.getData();
            if (datas.size() < 3) {
                return;
            }
            // Same rule as first payment: only the second item's code shows the pickup range. The
            // status is stored in the live field after this check.
            if (TextUtils.equals(datas.get(1).getCode(), code)) {
                getCarDateSelectLayout.setVisibility(View.VISIBLE);
            } else {
                resetGetCarDate();
                getCarDateSelectLayout.setVisibility(View.GONE);
            }
            searchEntity.setPickupStatus(code);
        }
    }

    private void resetPayType() {
        searchEntity.setTempPayType("");
        // Resets the grid highlight to whatever code the empty temp pay type maps to.
        payTypeAdapter.setCurCode(searchEntity.getPayTypeCode(searchEntity.getTempPayType()));
    }

    private void resetContractStatus() {
        // "0" is also what the contract grid handler stores for an empty code, while the adapter
        // highlight is cleared with "".
        searchEntity.setmTempContractStatus("0");
        contractStatusAdapter.setCurCode("");
    }

    private void resetApproveStatus() {
        // Clears the live audit code, so a type change drops the audit filter from the next load
        // as well.
        searchEntity.setAuditStatusCode("");
        approveStatusTxt.setText("");
    }

    private void resetSaleType() {
        searchEntity.setSaleType("");
        saleTypeTxt.setText("");
    }

    private void resetOrderState() {
        orderStateTxt.setText(null);
        // Uses the empty bean rather than null, so confirmChoice still runs its status branch and
        // overwrites any earlier special or linked status with that bean's code.
        searchEntity.setTempOrderBean(OrderStateMsg.OrderBean.EMPTY_ORDER_BEAN);
    }

    private void handlePayTypeChanged(int type, String code) {
        if (type == GridAdapter.ChoiceType.order_pay_type.ordinal()) {
            // Grid code "3" maps to "mortgage" and "2" to "full"; any other code clears the pay
            // type filter.
            if (code.equals("3")) {
                searchEntity.setTempPayType("mortgage");
            } else if (code.equals("2")) {
                searchEntity.setTempPayType("full");
            } else {
                searchEntity.setTempPayType("");
            }
        }
    }

    private void updateLeasingVisibility(String code) {
        // Only the two leasing types show first payment and pickup status. Whatever the type, both
        // statuses, their date ranges and their range selectors are cleared.
        if (TextUtils.equals("used_car_leasing_order", code) || TextUtils.equals("leasing_order", code)) {
            getCarStatusLayout.setVisibility(View.VISIBLE);
            firstPaymentStatusLayout.setVisibility(View.VISIBLE);
        } else {
            getCarStatusLayout.setVisibility(View.GONE);
            firstPaymentStatusLayout.setVisibility(View.GONE);
        }
        firstPaymentAdapter.setCurCode("");
        getCarAdapter.setCurCode("");
        searchEntity.setPrepaidStatus("");
        searchEntity.setPickupStatus("");
        resetFirstPayment();
        resetGetCarDate();
        firstPaymentSelectLayout.setVisibility(View.GONE);
        getCarDateSelectLayout.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    public void onEvent(CustomerEvent event) {
        customerSelected = true;
        // The event carries an index into the adapter's current salesman list; that entry's id
        // becomes the committed filter and its name the header label.
        searchEntity.setSalerId(customerTitleAdapter.getSalerList().get(event.getmIndex()).getId());
        mAllCustomerTxt.setText(customerTitleAdapter.getSalerList().get(event.getmIndex()).getName());
        mAllCustomerTxt.setTextColor(mColorOrangeF1);
        // Reloads before dismissing; customerSelected is already true, so the dismiss listener
        // keeps the header orange.
        reloadNewOrderListData();
        customerWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 10 is the order state picker, and 12
        // returns from an order detail and just reloads.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SALE_ORDER_DETAIL - 2) {
                handleOrderStateResult(data);
            } else if (requestCode == 13) {
                handleAuditResult(data);
            } else if (requestCode == 14) {
                handleSaleTypeResult(data);
            } else if (requestCode == 15) {
                handleCarTypeResult(data);
            } else if (requestCode == REQUEST_CODE_SALE_ORDER_DETAIL) {
                reloadNewOrderListData();
            } else if (requestCode == REQ_CODE_PICK_BELONG_STORE) {
                handleShopResult(data);
            }
        }
        // Independent of the chain above: matches the code saved by search(). An empty query
        // clears the keyword and restores the default button label.
        if (searchRequestCode != 0 && resultCode == RESULT_OK && searchRequestCode == requestCode) {
            String searchWord = data.getStringExtra("query");
            if (TextUtils.isEmpty(searchWord)) {
                searchEntity.setKeyWord("");
                if (searchButton != null) {
                    searchButton.setText("搜索");
                }
            } else {
                if (searchButton != null) {
                    searchButton.setText(searchWord);
                }
                searchEntity.setKeyWord(searchWord);
            }
            pageNum = 0;
            // Calls the filtered loader directly, since only All and My have a search button.
            // Resetting pageNum first makes this page 1.
            loadNormalOrderList();
        }
        if (createOrderRequestCode != 0 && resultCode == RESULT_OK && createOrderRequestCode == requestCode) {
            // After a new order is created, reports back to the router caller registered under the
            // intent's router id, then closes the list.
            Router.invokeCallback(getIntent().getIntExtra("__RouterId__", -1), Collections.emptyMap());
            finish();
        }
    }

    private void handleOrderStateResult(Intent data) {
        if (data != null) {
            OrderStateMsg.OrderBean bean = data.getParcelableExtra("OrderStateListActivity.EXTR_ORDER_CODE_ENTITY");
            // Stored only as the temp state; confirmChoice later routes its code to the special or
            // linked status field.
            searchEntity.setTempOrderBean(bean);
            orderStateTxt.setText(bean.getName());
        }
    }

    private void handleAuditResult(Intent data) {
        if (data != null) {
            AuditStatus auditStatus = data.getParcelableExtra("PICKED_AUDIT_STATUS");
            // The audit code and name go straight into the live fields, so they apply on the next
            // load even without confirmation.
            searchEntity.setAuditStatusCode(auditStatus.getCode());
            searchEntity.setAuditStatusName(auditStatus.getName());
            approveStatusTxt.setText(auditStatus.getName());
        }
    }

    private void handleSaleTypeResult(Intent data) {
        if (data != null) {
            AuditStatus saleType = data.getParcelableExtra("PICKED_SALE_TYPE");
            // Stored in the live sale type fields, like the audit result, without waiting for
            // confirmation.
            searchEntity.setSaleType(saleType.getCode());
            searchEntity.setSaleTypeName(saleType.getName());
            saleTypeTxt.setText(saleType.getName());
        }
    }

    private void handleCarTypeResult(Intent data) {
        if (data != null) {
            //清空原来选中的车型
            searchEntity.resetBrandModelSeries();
            //获取新的车型
            SelectEvent event = data.getExtras().getParcelable("car_type");
            // Each part that is present is applied after the reset, so a brand with no series or
            // model filters by brand alone.
            if (event != null) {
                if (event.getBrand() != null) {
                    searchEntity.setBrand(event.getBrand().getCode());
                }
                if (event.getSeries() != null) {
                    searchEntity.setSeries(event.getSeries().getCode());
                }
                if (event.getModel() != null) {
                    searchEntity.setModel(event.getModel().getCode());
                }
            }

            // The brand header is orange while any of brand, series or model is set, and grey when
            // all three are empty.
            if (TextUtils.isEmpty(searchEntity.getBrand()) && TextUtils.isEmpty(searchEntity.getSeries()) && TextUtils.isEmpty(searchEntity.getModel())) {
                mOrderListAllBrandTxt.setTextColor(mColorBlackF3);
                mBrandIconDown.setTextColor(mColorGreyF6);
            } else {
                mOrderListAllBrandTxt.setTextColor(mColorOrangeF1);
                mBrandIconDown.setTextColor(mColorOrangeF1);
            }
            reloadNewOrderListData();
        }
    }

    private void handleShopResult(Intent data) {
        if (data != null) {
            // Switching store clears the chosen salesman, who belongs to the old store, and resets
            // the header label.
            searchEntity.setStoreId(data.getStringExtra("store_id"));
            storeName = data.getStringExtra("store_name");
            shopNameTxt.setText(storeName);
            searchEntity.setSalerId("");
            mAllCustomerTxt.setText(getString(R.string.orderlist_all_customer));

            // The customer adapter exists only for the All type, so salesmen are reloaded only
            // there.
            if (customerTitleAdapter != null) {
                customerTitleAdapter.resetSelectPos();
                loadSalesmen();
            }
            // Reloads the new store's types without order states, then reloads the list once the
            // "all" code for that store is in place. This is the same ordering as onCreate.
            loadOrderTypes(false, new Runnable() {
                @Override
                public void run() {
                    reloadNewOrderListData();
                }
            });
        }
    }

    @Override
    public void reloadNewOrderListData() {
        // Starts from page 1 with a visible loading indicator, then dispatches to the loader for
        // the current order type.
        showLoadingState(true);
        loadOrderList();
    }

    @Override
    protected void back() {
        // Drops the router callback registered for this page before leaving.
        Router.removeCallback(getIntent().getIntExtra("__RouterId__", -1));
        String type = getIntent().getStringExtra("_type");
        // When the _type extra matches this constant, the native protocol from the _protocol extra
        // is opened before finishing.
        if ("DFCNewRetail".equals(type)) {
            String protocol = getIntent().getStringExtra("_protocol");
            IntellijCall.create("rawNativeProtocol", "open")
                    .put("protocol", protocol)
                    .call(this);
        }
        finish();
    }

    /**
     * Salesmen are formatted on every successful response, so a shop change replaces the earlier
     * list.
     */
    private void loadSalesmen() {
        orderDefaultApi.getSalesAndAppraisers(searchEntity.getStoreId()).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleSalesmen((List<Salesman>) data);
            }

            protected void handleSalesmen(List<Salesman> salesmen) {
                // Cleared first, so letters from a previous store never point at positions in the
                // new list.
                letterPositions.clear();
                if (salesmen != null && salesmen.size() > 0) {
                    // A non-empty result is grouped by the adapter and fills the letter index. An
                    // empty or null result shows an empty list and hides the bar.
                    salesmanList = customerTitleAdapter.formatSalesman(salesmen);
                    customerTitleAdapter.setItem(salesmanList);
                    fillIndexBar(salesmanList);
                } else {
                    salesmanList = new ArrayList<>();
                    customerTitleAdapter.setItem(salesmanList);
                    indexBar.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                onNetError();
                Router.start(OrderListActivity.this,
                        RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
            }
        });
    }

    private void fillIndexBar(List<Salesman.FormatBean> items) {
        for (int i = 0; i < items.size(); i++) {
            Salesman.FormatBean item = items.get(i);
            // Only the first salesman with each initial is recorded. For example, indexes A, A, B
            // map A to 0 and B to 2, and entries with no index are skipped.
            if (!TextUtils.isEmpty(item.getIndex())) {
                char c = item.getIndex().charAt(0);
                if (!letterPositions.containsKey(c)) {
                    letterPositions.put(c, i);
                }
            }
            indexBar.setSections(letterPositions);
            indexBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending runnable that hides the result count, so it cannot run after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void checkChannelState(OrderType orderType) {
        // Only All and My ask whether separate-shop orders are enabled; the check runs on the IO
        // scheduler.
        if (OrderType.My.ordinal() == orderType.ordinal() || OrderType.All.ordinal() == orderType.ordinal()) {
            OrderApiService api = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
            api.getSeparateShopOrderCheckState().compose(RxOptionUtil.applySchedulersIO()).subscribe(new RxApiCallBack() {
                @Override
                public void doOnDataAction(Object data) {
                    handleCheckState((StandRespS<Boolean>) data);
                }

                @Override
                public void onUnCatchError(Throwable throwable) {
                    Router.start(OrderListActivity.this,
                            RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.networkError())));
                }

                @Override
                public void onHttpError(ResponseError data) {
                    Router.start(OrderListActivity.this,
                            RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(data)));
                }

                public void handleCheckState(StandRespS<Boolean> resp) {
                    // A null response, null data or false hides the channel entry; only true shows
                    // it.
                    if (resp == null || resp.getData() == null || !resp.getData()) {
                        hideChannelTitle();
                    } else {
                        showChannelTitle();
                    }
                }
            });
        }
    }

    @Override
    protected void submit() {
        // The toolbar's submit action opens the separate (channel) order list.
        openSeparateOrderList();
    }

    private void showChannelTitle() {
        // All and My use the custom submitTxt found in setupToolbar; other types use the base
        // class's mTitleSubmit.
        if (orderType.ordinal() == OrderType.All.ordinal() || orderType.ordinal() == OrderType.My.ordinal()) {
            submitTxt.setText("渠道订单");
            submitTxt.setVisibility(View.VISIBLE);
        } else {
            mTitleSubmit.setVisibility(View.VISIBLE);
            mTitleSubmit.setText("渠道订单");
        }
    }

    private void openSeparateOrderList() {
        FcOrderRouterUtil.openSeparateOrderList(this);
        // Records a tracking event under this key each time the list is opened.
        FcOrderRouterUtil.bury("APP_DISTRIBUTORS_ORDER");
    }

    private void hideChannelTitle() {
        if (orderType.ordinal() == OrderType.All.ordinal() || orderType.ordinal() == OrderType.My.ordinal()) {
            submitTxt.setVisibility(View.GONE);
        } else {
            mTitleSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel() {

    }
}
