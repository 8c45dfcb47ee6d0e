/*
 * Shows a paged customer list with pull-to-refresh, endless scrolling and a retry view. Rows come
 * either through the presenter, using the filter, seller/group and sort choices, or, when the
 * arguments set isReport, straight from one of three report endpoints picked by the arguments.
 * Arguments are read in onCreate, views and listeners are wired in onCreateView, and page 1 is
 * requested in onActivityCreated. Each later change (a sort or filter EventBus event, or the
 * seller picker result through onActivityResult) resets pageNum and loads again, so pageNum is
 * state shared by loadPage and every result handler. EventBus registration in onCreateView is
 * undone in onDestroyView.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CustomerAdapter;
import com.lanvitor.fengche.adapter.CustomerTitleSortAdapter;
import com.lanvitor.fengche.api.report.NewReportApi;
import com.lanvitor.fengche.api.report.ReportApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.common.CustomerType;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectResult;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectActivity;
import com.lanvitor.fengche.crm.customer.CustomerListContract;
import com.lanvitor.fengche.crm.customer.CustomerListPresenter;
import com.lanvitor.fengche.crm.customer.CustomerListRepoImpl;
import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.event.CustomerEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.CustomerInfoEntity;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Crm 客户列表
 *
 */
public class CustomerListFragment extends BaseFragment implements CustomerListContract.View {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.recycler_view_custom)
    RecyclerView mRecyclerView;
    @BindView(R.id.customer_header_parent)
    LinearLayout mHeaderParent;
    @BindView(R.id.customer_title_condition_name)
    TextView mCustomerConditionName;
    @BindView(R.id.customer_title_level_arrow)
    IconTextView mCustomerConditionArrow;

    /**
     * Nullable because the binding looks these two views up as optional; updateBelongColor
     * null-checks both before use.
     */
    @Nullable
    @BindView(R.id.customer_title_belong)
    TextView mCustomerBelongName;
    @Nullable
    @BindView(R.id.customer_title_belong_arrow)
    IconTextView mCustomerBelongArrow;

    @BindView(R.id.customer_title_sort)
    TextView mCustomerTitleSort;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Orange marks a filter that differs from its default; black text with a grey arrow is the
     * default look (see updateConditionColor and updateBelongColor).
     */
    @BindColor(R.color.base_fc_c1)
    int orange;
    @BindColor(R.color.base_fc_c6)
    int grey;
    @BindColor(R.color.color_585858)
    int black;

    private CustomerAdapter adapter;

    /**
     * Popup holding the sort options; it is dismissed when a SORT_CHANGE event arrives.
     */
    private PopupWindow sortWindow;

    /**
     * Current filter conditions, used to build the query on the non-report path; it is replaced
     * whole by a ConditionChooseEvent or by a model restored from the arguments.
     */
    private CustomerFilterModel filterModel = new CustomerFilterModel();
    private CustomerFilterView filterView;

    /**
     * For the My type this starts with the logged-in user's id. Both lists are handed to the
     * seller picker as its cached selection, and onSellerSelected refills them in place.
     */
    private final ArrayList<String> selectedSellerIds = new ArrayList<>();// 显示用户列表
    private final ArrayList<String> selectedGroupIds = new ArrayList<>();// 显示用户组列表
    /**
     * 0 becomes query sort 1 in loadPage; any other value becomes sort 3.
     */
    private int sortOrder = 0;// 排序方式
    private CustomerType customerType;
    /**
     * Number of the last page requested: 0 after a reset, raised before each request and lowered
     * again after some failures.
     */
    private int pageNum = 0;//当前加载列表页

    /**
     * A reply with exactly this many rows keeps load-more on; a shorter reply switches it off.
     */
    private static final int PAGE_SIZE = 10;
    private CustomerListContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * Starts as the login store; restoreCustomerState replaces it when the restored model carries
     * a non-empty shopCode.
     */
    private String shopCode;
    private int customerTypeCode;

    // 下列参数和 Fragment Arguments 有关
    private boolean isReport;
    private String id;
    private String dimension;
    private String field;
    private String store;
    private String startDate;
    private String endDate;
    private String params;
    /**
     * Both default to -1 when absent from the arguments.
     */
    private int isFromAssess;
    private int reportType;
    private String shopCodeArg;
    private String sourceArg;
    private String seller;
    private String begin;
    private String end;
    private int typeValue;
    private String source;
    private boolean unMatched;
    private ReportApi reportApi;
    private NewReportApi newReportApi;


    /**
     * Reads the arguments into fields. Report mode has three shapes, checked in this order:
     * un_matched needs only store; otherwise a non-empty field selects the detail request and its
     * parameters; otherwise the user-list parameters are read. loadPage picks its endpoint in the
     * same order. In the user-list shape "type" is read as a String and must hold a number,
     * because Integer.parseInt throws on anything else, including a missing value.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // A missing customer_type gives -1 here before the lookup.
            customerTypeCode = arguments.getInt("customer_type", -1);
            customerType = CustomerType.valueOf(customerTypeCode);

            isReport = arguments.getBoolean("isReport", false);
            if (isReport) {
                //归类外单独处理需要特殊参数
                unMatched = arguments.getBoolean("un_matched", false);
                if (!unMatched) {
                    field = arguments.getString("field");
                    if (!TextUtils.isEmpty(field)) {
                        //属于详情
                        shopCodeArg = arguments.getString("shopCode");
                        id = arguments.getString("id");
                        dimension = arguments.getString("dimension");
                        startDate = arguments.getString("startDate");
                        endDate = arguments.getString("endDate");
                        params = arguments.getString("params");
                        isFromAssess = arguments.getInt("isFromAssess", -1);
                        reportType = arguments.getInt("type", -1);
                        sourceArg = arguments.getString("source");
                    } else {
                        seller = arguments.getString("seller");
                        begin = arguments.getString("begin");
                        end = arguments.getString("end");
                        typeValue = Integer.parseInt(arguments.getString("type"));
                        source = arguments.getString("source");
                        store = arguments.getString("store");
                    }
                } else {
                    store = arguments.getString("store");
                }
                // Both Retrofit clients are created only in report mode; the presenter path never
                // uses them.
                reportApi = RetrofitFactory.getReportInstance().create(ReportApi.class);
                newReportApi = RetrofitFactory.getNewReportInstance().create(NewReportApi.class);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_customer_all, container, false);
        unbinder = ButterKnife.bind(this, root);

        // For My, the seller filter is fixed to the current user and the belong chooser is hidden,
        // so the UI cannot change it.
        switch (customerType) {
            case My:
                selectedSellerIds.add(AccountInfoManager.getLoginInfoWithExitAction().getId());
                // 设置条件
                root.findViewById(R.id.customer_belong_chooser).setVisibility(View.GONE);
                break;
            default:
                break;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setHasFixedSize(false);
        adapter = new CustomerAdapter(getContext());
        // Report mode hides the whole filter/belong/sort header and switches the adapter into its
        // report display.
        if (isReport) {
            mHeaderParent.setVisibility(View.GONE);
            adapter.setReport();
        }
        mRecyclerView.setAdapter(adapter);
        // The sticky-header decoration keeps header views, so it is invalidated on every full data
        // change to keep headers in step with the rows.
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(headersDecor);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        // Returning true while a refresh runs consumes touches on the list, blocking scrolls and
        // taps until the refresh ends.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null && mSwipe.isRefreshing();
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager,
                new EndlessRecyclerOnScrollListener.LoadMore() {
                    @Override
                    public void onLoadMore() {
                        // Load-more is off after a short page (fewer than PAGE_SIZE rows), so
                        // endless scrolling stops at the last page.
                        if (adapter.ismEnableProg()) {
                            loadPage();
                        }
                    }
                }));

        // A pull-to-refresh and a tap on the empty/error layout both start again from page 1.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPageNum();
                loadPage();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPageNum();
                loadPage();
            }
        });
        // Set before restoreCustomerState runs, so a restored shop code can still override it.
        shopCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        initFilterView();

        presenter = new CustomerListPresenter(this, new CustomerListRepoImpl());

        EventBus.getDefault().register(this);

        // Must run after initFilterView, because it calls filterView.initData.
        restoreCustomerState();

        return root;
    }


    /**
     * 恢复 Customer State
     */
    private void restoreCustomerState() {
        // Only when customer_state_init is true and a model is stored does the saved filter
        // replace the default. The condition label color then follows the restored model's
        // isDataChanged.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments.getBoolean("customer_state_init", false)) {
                CustomerFilterModel filterModel = arguments.getParcelable("customer_filter_model");
                if (filterModel != null) {
                    this.filterModel = filterModel;
                    filterView.initData(filterModel);
                    updateConditionColor(this.filterModel.isDataChanged());

                    if (!TextUtils.isEmpty(this.filterModel.shopCode)) {
                        shopCode = this.filterModel.shopCode;
                    }
                }
            }
        }
    }

    /**
     * The loading view shows until the first reply; resetting first makes loadPage ask for page 1.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mEmptyLayout.showLoading();
        resetPageNum();
        loadPage();
    }

    private void initFilterView() {
        filterView = new CustomerFilterView(getContext());
        filterView.setManager(getFragmentManager());

        initSortWindow();
    }

    /**
     * The popup content holds a one-column list of sort choices fed by CustomerTitleSortAdapter.
     */
    private void initSortWindow() {
        sortWindow = new ConditionWindow(getContext(), R.layout.fcwidget_popview_customer_choose);
        RecyclerView recyclerView = ButterKnife.findById(sortWindow.getContentView(), R.id.recycler_view_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CustomerTitleSortAdapter(getContext()));
    }

    @OnClick(R.id.customer_condition_chooser)
    public void chooseCondition() {
        FengCheAppUtil.addBury("CRM_APP_LIST_SIFT");
        filterView.showAsDropDown(mHeaderParent);
    }

    /**
     * Request code 111 must match the check in onActivityResult. The extra no-belong header is
     * added only with either of the two permissions.
     */
    @Nullable
    @OnClick(R.id.customer_belong_chooser)
    void chooseBelong() {
        FengCheAppUtil.addBury("CRM_APP_LIST_BELONG");
        SellerMultiSelectConfig config = new SellerMultiSelectConfig.Builder()
                .setRoleType(0)
                .setResultType(2)
                .setRequestCode(111)
                .setCachedGroupIds(selectedGroupIds)
                .setCachedSellerIds(selectedSellerIds)
                .setShopCode(shopCode)
                .build();

        // 添加未归属预销售
        if (FengCheAppLike.hasPermission("SHIELD-USER-SALES-MANAGE")
                || FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER")) {
            config.addExtraHeaderView("extra_no_belong_seller");
        }
        SellerMultiSelectActivity.startMultiSelect(getActivity(), config);
    }

    @OnClick(R.id.customer_sort_chooser)
    void chooseSort() {
        sortWindow.showAsDropDown(mHeaderParent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * EventBus delivers by parameter type. Only SORT_CHANGE updates the label and sortOrder, but
     * every CustomerEvent, whatever its type, reaches the reset and reload below.
     */
    public void onEvent(CustomerEvent event) {
        switch (event.getmType()) {
            case SORT_CHANGE:
                mCustomerTitleSort.setText(event.getmOrderName());
                sortOrder = event.getmOrder();
                sortWindow.dismiss();
                if (sortOrder == 0) {
                    FengCheAppUtil.addBury("CRM_APP_LIST_SORTGJ");
                } else {
                    FengCheAppUtil.addBury("CRM_APP_LIST_SORTCJ");
                }
                break;
            default:
                break;
        }

        resetPageNum();
        loadPage();
    }

    /**
     * A null model is ignored with no reload. Otherwise the new model replaces the old one, is
     * tracked, and page 1 is loaded with it.
     */
    public void onEvent(CustomerFilterView.ConditionChooseEvent conditionEvent) {
        CustomerFilterModel filterModel = conditionEvent.filterModel;
        if (filterModel == null) {
            return;
        }

        updateConditionColor(filterModel.isDataChanged());
        this.filterModel = filterModel;
        CustomerFilterModel.trackFilter(this.filterModel);
        // 获取指定条件的数据
        resetPageNum();
        loadPage();
    }

    /**
     * true paints label and arrow orange; false restores black text and a grey arrow.
     */
    private void updateConditionColor(boolean changed) {
        if (changed) {
            mCustomerConditionName.setTextColor(orange);
            mCustomerConditionArrow.setTextColor(orange);
        } else {
            mCustomerConditionName.setTextColor(black);
            mCustomerConditionArrow.setTextColor(grey);
        }
    }

    /**
     * Re-enabling load-more matters because a short earlier page may have switched it off.
     */
    private void resetPageNum() {
        pageNum = 0;
        adapter.setmEnableProg(true);
    }

    /**
     * Each call increments pageNum before the request, e.g. after reset the calls ask for 1, 2, 3
     * with 10 rows each. The report handlers compare the field pageNum, not the page asked for, so
     * a new load started before a reply arrives changes how that reply is placed.
     */
    private void loadPage() {
        // Only the chosen branch of the nested conditional runs, so exactly one ++pageNum is
        // evaluated. The order (unmatched, then detail when field is set, then user list) matches
        // the choice made in onCreate.
        if (isReport) {
            (unMatched
                    ? reportApi.getUnMatchedUserList(store, ++pageNum, PAGE_SIZE)
                    : !TextUtils.isEmpty(field)
                    //展示详情的
                    ? newReportApi.getDetailByIndexForUserList(id, dimension, field, startDate, endDate, params, ++pageNum, PAGE_SIZE, isFromAssess, reportType, shopCodeArg, sourceArg)
                    : reportApi.getUserList(store, seller, begin, end, typeValue, source, ++pageNum, PAGE_SIZE))
                    .enqueue(new StandCallback<CustomerInfoEntity.DataBean>() {
                @Override
                protected void onSuccess(CustomerInfoEntity.DataBean response) {
                    handleBeanData(response);
                }

                @Override
                protected void onFailed(ResponseError error) {
                    // The error view appears only if page 1 fails. A later page is rolled back,
                    // e.g. page 3 fails, pageNum drops to 2, and the next scroll asks for 3 again.
                    if (mEmptyLayout != null && pageNum == 1) {
                        mEmptyLayout.showError();
                    }
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (mSwipe != null) {
                        mSwipe.setRefreshing(false);
                    }
                    ErrorHandler.commonError(CustomerListFragment.this.getContext(), error);
                }

                // A null body only stops the refresh indicator; the rows and the empty layout stay
                // as they were.
                protected void handleBeanData(CustomerInfoEntity.DataBean data) {
                    if (mSwipe != null) {
                        mSwipe.setRefreshing(false);
                    }
                    if (data != null) {
                        List<CustomerItemInfoDTO> customers = data.getItems();
                        // e.g. 7 rows is under 10, so load-more turns off.
                        adapter.setmEnableProg(customers.size() == PAGE_SIZE);
                        // Page 1 replaces the rows and hides the count header; later pages are
                        // appended.
                        if (pageNum != 1) {
                            adapter.addItems(CustomerItemInfo.map(customers));
                        } else {
                            adapter.enableCountHeader(false);
                            adapter.setItems(CustomerItemInfo.map(customers));
                        }

                        if (mEmptyLayout != null) {
                            // The empty view shows only when page 1 has no rows; any other reply
                            // hides the overlay.
                            if (customers.size() == 0 && pageNum == 1) {
                                mEmptyLayout.showEmpty();
                            } else {
                                mEmptyLayout.hide();
                            }
                        }
                    }
                }
            });
        } else {

            // The filter model seeds the query, then sort, seller ids, group ids and shop code are
            // layered on. The page number sent to the presenter comes back as the page argument of
            // the result callbacks.
            final CustomerQuery.Builder builder = CustomerQuery.Builder.createFilterModelBuilder(filterModel);
            builder.setSort(sortOrder == 0 ? 1 : 3)   // 3: 按最后成交时间排序
                    .setBelongSaleses(selectedSellerIds)
                    .setDepartments(selectedGroupIds)
                    .setShopCode(shopCode);

            // Load Data
            presenter.loadCustomerList(builder.build(), ++pageNum, PAGE_SIZE);
        }
    }

    /**
     * After the picker result is handled, every result is passed on to filterView whatever its
     * request code, so the filter view can handle its own requests.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 用户选择负责人
        if (requestCode == 111
                && resultCode == Activity.RESULT_OK
                && data != null) { // 选择负责人
            Serializable resultDetail = data.getSerializableExtra("result_detail");
            if (resultDetail != null) {
                // The extra is assumed to be a SellerSelectResult; any other type throws
                // ClassCastException.
                SellerSelectResult result = (SellerSelectResult) resultDetail;
                List<String> sellerIds = result.getSellerIds();
                onSellerSelected(result.getGroupIds(), sellerIds);
            }
        }

        if (filterView != null) {
            filterView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Null lists count as empty. The final lists are cleared and refilled rather than replaced, so
     * a later picker config gets the current selection.
     */
    private void onSellerSelected(List<String> grouids, List<String> sellerids) {
        selectedGroupIds.clear();
        if (grouids != null) {
            selectedGroupIds.addAll(grouids);
        }

        selectedSellerIds.clear();
        if (sellerids != null) {
            selectedSellerIds.addAll(sellerids);
        }

        updateBelongColor(selectedGroupIds, selectedSellerIds);

        resetPageNum();
        loadPage();
    }

    /**
     * With no sellers and no groups selected, the belong label goes back to its default colors;
     * otherwise it is orange.
     */
    private void updateBelongColor(@NonNull List<String> groupIds, @NonNull List<String> sellerIds) {
        boolean isBelongFilterReset = sellerIds.size() == 0 && groupIds.size() == 0;

        if (mCustomerBelongName != null) {
            mCustomerBelongName.setTextColor(isBelongFilterReset ? black : orange);
        }
        if (mCustomerBelongArrow != null) {
            mCustomerBelongArrow.setTextColor(isBelongFilterReset ? grey : orange);
        }
    }


    /**
     * Places rows by the page argument, not the field pageNum. Null items count as an empty page.
     * Page 1 also sets the total count shown by the adapter and replaces the rows; later pages
     * append. The empty view shows only when page 1 has no rows.
     */
    @Override
    public void loadCustomerSuccess(Page<CustomerItemInfoDTO> customers, int page) {
        List<CustomerItemInfoDTO> customerItemInfoList = customers.getItems();
        if (customerItemInfoList == null) customerItemInfoList = new ArrayList<>();
        adapter.setmEnableProg(customerItemInfoList.size() == PAGE_SIZE);
        List<UserInfo> userInfoList = CustomerItemInfo.map(customerItemInfoList);
        if (page != 1) {
            adapter.addItems(userInfoList);
        } else {
            adapter.setmNum(customers.getTotalNumber());
            adapter.setItems(userInfoList);
        }

        if (mEmptyLayout != null) {
            if (userInfoList.size() == 0 && page == 1) {
                mEmptyLayout.showEmpty();
            } else {
                mEmptyLayout.hide();
            }
        }
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * pageNum is lowered only for a failed later page that is still the latest request. e.g. page
     * 4 fails while pageNum is 4, so it becomes 3. If a refresh has already set pageNum to 1, that
     * stale failure leaves it alone.
     */
    @Override
    public void loadCustomerFailed(ResponseError error, int page) {
        // 如果加载第一页出错, 展示重试
        if (page == 1 && mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
        if (page != 1 && page == pageNum) {
            pageNum--;
        }
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }

        ErrorHandler.commonError(getContext(), error);
    }

    /**
     * Replaces the presenter built in onCreateView.
     */
    @Override
    public void setPresenter(CustomerListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Unregister and detach come before unbinding. After unbind the bound views are null, which is
     * why the async callbacks null-check mSwipe and mEmptyLayout.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        presenter.detachFromView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
