/*
 * Shows a paged list of the customers one salesperson follows, with filter and sort pop-ups above
 * the list. onCreate sets up the list, pull-to-refresh, endless scrolling and retry on the empty
 * view, then loads page 1. Each of these triggers, and each filter or sort event received over
 * EventBus, goes through resetPageIndex and then loadCustomers. loadCustomers turns the current
 * filterModel and sortOrder into a request for 10 rows and passes the answer to
 * loadCustomerSuccess or loadCustomerFailed, which update the adapter, the empty layout and
 * pageIndex. The shared loadGeneration counter lets late answers from a superseded paging run be
 * dropped.
 */
package com.lanvitor.fengche.crm.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CustomerAdapter;
import com.lanvitor.fengche.adapter.CustomerTitleSortAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.FollowRecordApi;
import com.lanvitor.fengche.event.CustomerEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerFilterModel;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerFilterView;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerSearchActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowedCustomerActivity extends BaseActivity {

    /**
     * The salesperson whose followed customers are listed; set once in onCreate, from the intent
     * or from the login account.
     */
    private String saleId;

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

    @BindView(R.id.customer_title_sort)
    TextView mCustomerTitleSort;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * grey, black and orange are filled by the generated binding and colour the condition header
     * to show whether a filter is active.
     */
    @BindColor(R.color.base_fc_c6)
    int grey;

    @BindColor(R.color.color_585858)
    int black;

    @BindColor(R.color.base_fc_c1)
    int orange;

    private CustomerFilterView conditionView;
    private PopupWindow sortWindow;

    private CustomerAdapter customerAdapter;

    private FollowRecordApi followRecordApi;
    /**
     * Replaced as a whole by each ConditionChooseEvent and read on every request, so each page is
     * fetched with the filter in place when that page is requested.
     */
    private CustomerFilterModel filterModel = new CustomerFilterModel();

    /**
     * Set from SORT_CHANGE events; loadCustomers sends 1 when this is 0 and 3 for any other value.
     */
    private int sortOrder = 0;
    /**
     * The last page requested or shown; starts at 1 and goes back to 1 in resetPageIndex.
     */
    private int pageIndex = 1;
    /**
     * Bumped whenever paging restarts so responses to earlier requests are ignored.
     */
    private int loadGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        resolveSaleId(getIntent());

        setContentView(R.layout.activity_customer_my);
        // Binding must run before any view field below is touched; until then mRecyclerView,
        // mSwipe and the others are null.
        ButterKnife.bind(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setHasFixedSize(false);

        customerAdapter = new CustomerAdapter(this);

        mRecyclerView.setAdapter(customerAdapter);
        StickyRecyclerHeadersDecoration headersDecor =
                new StickyRecyclerHeadersDecoration(customerAdapter);
        mRecyclerView.addItemDecoration(headersDecor);
        // The sticky-header decoration keeps its header views, so a whole-list change clears them;
        // otherwise headers could show groups that no longer match the rows.
        customerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        // Swallow list touches while a refresh is running
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });

        // The progress flag is set in loadCustomerSuccess only when a page comes back full, so
        // scrolling stops asking for pages after the last one.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager,
                new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override public void onLoadMore() {
                if (customerAdapter.ismEnableProg()) {
                    // pageIndex is bumped before the request; a failed later page steps it
                    // back, so the next scroll asks for the same page again.
                    loadCustomers(++pageIndex);
                }
            }
        }));

        // Pull-to-refresh starts a new generation at page 1, so an older page still in flight
        // cannot add its rows afterwards.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                resetPageIndex();
                loadCustomers(pageIndex);
            }
        });
        // Tapping the empty or error view retries from page 1.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                resetPageIndex();
                loadCustomers(pageIndex);
            }
        });

        setupViews();

        // The API object must exist before the first loadCustomers call just below.
        followRecordApi = RetrofitFactory.getCrmInstance().create(FollowRecordApi.class);

        // The loading state stays until loadCustomerSuccess hides it or shows the empty view, or
        // loadCustomerFailed shows the error view for page 1.
        mEmptyLayout.showLoading();
        resetPageIndex();
        loadCustomers(pageIndex);
    }

    /**
     * A missing or empty "sale_id" extra falls back to the id of the logged-in account.
     */
    private void resolveSaleId(Intent intent) {

        if (intent != null) {
            saleId = intent.getStringExtra("sale_id");
        }

        if (TextUtils.isEmpty(saleId)) {
            saleId = AccountInfoManager.getLoginInfoWithExitAction().getId();
        }

    }

    private void setupViews() {

        initConditionView();

        initSortWindow();

        // The belong chooser is shown only to accounts with the APP-USER-MANAGER permission; the
        // null check allows layouts that lack this view.
        View belongChooser = findViewById(R.id.customer_belong_chooser);
        if (belongChooser != null) {
            belongChooser.setVisibility(
                    FengCheAppLike.hasPermission("APP-USER-MANAGER") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The header turns orange when the chosen filter reports a change and goes back to a black
     * name and a grey arrow otherwise; then the filter is replaced and the list reloads from page
     * 1.
     */
    public void onEvent(CustomerFilterView.ConditionChooseEvent event) {

        CustomerFilterModel filterModel = event.filterModel;
        if (filterModel.isDataChanged()) {
            mCustomerConditionName.setTextColor(orange);
            mCustomerConditionArrow.setTextColor(orange);
        } else {
            mCustomerConditionName.setTextColor(black);
            mCustomerConditionArrow.setTextColor(grey);
        }

        this.filterModel = filterModel;
        resetPageIndex();
        loadCustomers(pageIndex);

    }

    private void initConditionView() {
        conditionView = new CustomerFilterView(this);
        conditionView.setManager(getSupportFragmentManager());
    }

    private void initSortWindow() {

        sortWindow = new ConditionWindow(this, R.layout.fcwidget_popview_customer_choose);
        RecyclerView sortChooseRv =
                ButterKnife.findById(sortWindow.getContentView(), R.id.recycler_view_custom_choose);
        sortChooseRv.setHasFixedSize(true);
        sortChooseRv.setLayoutManager(new LinearLayoutManager(this));
        CustomerTitleSortAdapter sortAdapter = new CustomerTitleSortAdapter(this);
        sortChooseRv.setAdapter(sortAdapter);
    }

    @OnClick(R.id.base_toolbar_search)
    void goSearch() {
        startActivity(new Intent(this, CustomerSearchActivity.class));
    }

    @OnClick(R.id.customer_condition_chooser)
    public void chooseCondition() {
        conditionView.showAsDropDown(mHeaderParent);
    }

    @OnClick(R.id.customer_sort_chooser)
    void chooseSort() {
        sortWindow.showAsDropDown(mHeaderParent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events posted while the activity is
        // stopped reach neither onEvent method.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * CONDITION_CHANGE updates the header label and closes the filter pop-up; SORT_CHANGE stores
     * the new order and closes the sort pop-up. Every event type, including any other value, ends
     * in a reload from page 1.
     */
    public void onEvent(CustomerEvent event) {
        switch (event.getmType()) {
            case CONDITION_CHANGE:
                mCustomerConditionArrow.setTextColor(grey);
                conditionView.dismiss();
                mCustomerConditionName.setText(event.getmLevelName());
                break;
            case SORT_CHANGE:
                mCustomerTitleSort.setText(event.getmOrderName());
                sortOrder = event.getmOrder();
                sortWindow.dismiss();
                break;
            default:
                break;
        }
        resetPageIndex();
        loadCustomers(pageIndex);
    }

    /**
     * Incrementing loadGeneration makes every request already sent stale. For example, page 3 is
     * requested under generation 2, then a refresh moves the counter to 3, so that page-3 answer
     * returns early in its callback.
     */
    private void resetPageIndex() {
        pageIndex = 1;
        loadGeneration++;
    }

    /**
     * Each filter date is a yyyy-MM-dd string parsed to epoch milliseconds at local midnight; a
     * null, blank or malformed string throws and leaves that bound at 0.
     */
    private void loadCustomers(final int pageNo) {
        long createDateStart = 0;
        long createDateEnd = 0;
        long followDateStart = 0;
        long followDateEnd = 0;
        long visitDateStart = 0;
        long visitDateEnd = 0;
        long lastestArriveTimeFrom = 0;
        long lastestArriveTimeTo = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Captured before enqueuing so the callbacks can compare it with the counter when the
        // answer arrives.
        final int generation = loadGeneration;
        try {
            createDateStart = simpleDateFormat.parse(filterModel.createDateStart).getTime();
        } catch (Exception ignored) {
        }
        try {
            createDateEnd = simpleDateFormat.parse(filterModel.createDateEnd).getTime();
        } catch (Exception ignored) {
        }
        try {
            followDateStart = simpleDateFormat.parse(filterModel.followDateStart).getTime();
        } catch (Exception ignored) {
        }
        try {
            followDateEnd = simpleDateFormat.parse(filterModel.followDateEnd).getTime();
        } catch (Exception ignored) {
        }
        try {
            visitDateStart = simpleDateFormat.parse(filterModel.visitDateStart).getTime();
        } catch (Exception ignored) {
        }
        try {
            visitDateEnd = simpleDateFormat.parse(filterModel.visitDateEnd).getTime();
        } catch (Exception ignored) {
        }
        try {
            lastestArriveTimeFrom = simpleDateFormat.parse(filterModel.lastestArriveTimeFrom).getTime();
        } catch (Exception ignored) {
        }
        try {
            lastestArriveTimeTo = simpleDateFormat.parse(filterModel.lastestArriveTimeTo).getTime();
        } catch (Exception ignored) {
        }

        // The page size is fixed at 10, and loadCustomerSuccess relies on it to tell whether more
        // pages exist.
        Call<StandRespS<Page<CustomerItemInfoDTO>>> responseCall =
                followRecordApi.getFollowedCustomers(saleId, "", "", filterModel.levels,
                        createDateStart, createDateEnd, followDateStart, followDateEnd,
                        visitDateStart, visitDateEnd, sortOrder == 0 ? 1 : 3, filterModel.arriveStatus,
                        filterModel.visitStatus,
                        lastestArriveTimeFrom,
                        lastestArriveTimeTo, filterModel.sellerLable, pageNo, 10);

        responseCall.enqueue(new Callback<StandRespS<Page<CustomerItemInfoDTO>>>() {
            @Override
            public void onResponse(Call<StandRespS<Page<CustomerItemInfoDTO>>> call,
                                   Response<StandRespS<Page<CustomerItemInfoDTO>>> response) {
                // An answer from an older generation is dropped without touching the list, the
                // spinner or pageIndex.
                if (generation != loadGeneration) {
                    return;
                }
                // parseResponse returns null for a usable answer; any error goes to the failure
                // path with the page number, so a failed later page can step pageIndex back.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    Page<CustomerItemInfoDTO> data = response.body().getData();
                    loadCustomerSuccess(data, pageNo);
                }else {
                    loadCustomerFailed(error,pageNo);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Page<CustomerItemInfoDTO>>> call, Throwable t) {
                if (generation != loadGeneration) {
                    return;
                }
                // A transport failure is reported as a network error, in the same way as a server
                // error.
                loadCustomerFailed(ResponseError.networkError(),pageNo);
            }
        });
    }

    /**
     * Shows the error view and stops the spinner; the null checks cover views that are not bound.
     */
    @Override
    public void onNetError() {
        if (mEmptyLayout != null)
            mEmptyLayout.showError();

        if (mSwipe != null)
            mSwipe.setRefreshing(false);
    }

    /**
     * For example, a full page of 10 keeps loading enabled and a page of 7 turns it off. If items
     * is null, the flag stays as it was and no rows are added. Page 1 replaces the list and sets
     * the total count, later pages append, and an empty page 1 shows the empty view.
     */
    public void loadCustomerSuccess(Page<CustomerItemInfoDTO> dtoPage, int pageNo) {
        List<CustomerItemInfoDTO> customers = dtoPage.getItems();
        List<UserInfo> entities = new ArrayList<>();
        if (customers != null) {
            customerAdapter.setmEnableProg(customers.size() == 10);
            entities.addAll(CustomerItemInfo.map(customers));
        }
        if (pageNo != 1) {
            customerAdapter.addItems(entities);
        } else {
            customerAdapter.setmNum(dtoPage.getTotalNumber());
            customerAdapter.setItems(entities);
        }

        if (entities.size() == 0 && pageNo == 1)
            mEmptyLayout.showEmpty();
        else
            mEmptyLayout.hide();

        // Records the page actually shown; stopping the spinner also releases the touch guard on
        // the list.
        pageIndex = pageNo;
        mSwipe.setRefreshing(false);
    }

    /**
     * The refresh spinner is stopped here so the touch guard releases the list. Page 1 shows the
     * error view; later pages report the error and step pageIndex back.
     */
    public void loadCustomerFailed(ResponseError e, int pageNo) {
        if (pageNo == 1) {
            mEmptyLayout.showError();
        } else {
            ErrorHandler.commonError(this, e);
            pageIndex = pageNo - 1;
        }
        mSwipe.setRefreshing(false);
    }


}
